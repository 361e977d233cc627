/*
 * Binds a member-contacted panel with three buttons to WhatsappCtaPremiumBinding and routes their
 * clicks to three optional handlers. The constructor creates one PositionClickListener per button,
 * each given a position and pointing back to this class. executeBindings attaches those listeners
 * only when the full-invalidation bit 0x8 is set. Setting a handler through setVariable or its
 * setter only stores it and marks its own bit. onItemClick reads the current field at click time,
 * so a handler swapped later takes effect without reattaching listeners, and a click with no
 * handler set does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

public class MemberContactedBinding5 extends WhatsappCtaPremiumBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 4);
        sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 5);
        sViewsWithIds.put(R.id.tv_view_contact, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tv_whatsapp, 8);
        sViewsWithIds.put(R.id.cta_guideline, 9);
    }
    /**
     * Each listener is built once in the constructor and reused, so a later full rebind attaches
     * the same objects again instead of creating new ones.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public MemberContactedBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MemberContactedBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.btnCallMember.setTag(null);
        this.btnChatMember.setTag(null);
        this.btnRemind.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new PositionClickListener(this, 2);
        mCallback94 = new PositionClickListener(this, 1);
        mCallback95 = new PositionClickListener(this, 3);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit executeBindings tests, so a full invalidation is what
                // puts the listeners on the buttons.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22, 28 and 164 match the ids each setter passes to notifyPropertyChanged, and any
        // other id returns false. A value of the wrong type for its id throws ClassCastException
        // at the cast.
        if (22 == variableId) {
            setReminderListener((CallAction) variable);
        } else if (28 == variableId) {
            setCtaListener((Reportable) variable);
        } else if (164 == variableId) {
            setPremiumModel((Unblockable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setReminderListener(CallAction ReminderListener) {
        this.reminderListener = ReminderListener;
        synchronized(this) {
            // Bit 0x1 is only recorded. executeBindings tests just 0x8, so this rebind does not
            // touch the buttons.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCtaListener(Reportable CtaListener) {
        this.ctaListener = CtaListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPremiumModel(Unblockable PremiumModel) {
        this.premiumModel = PremiumModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. For example, flags of 0x7 after all
        // three setters skip this block, while the 0x8 from the constructor's invalidateAll runs
        // it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnCallMember.setOnClickListener(mCallback95);
            this.btnChatMember.setOnClickListener(mCallback96);
            this.btnRemind.setOnClickListener(mCallback94);
        }
    }

    // position is the id the click listener was created with
    @Override
    public final void onItemClick(int position, View view) {
        // Positions outside 1 to 3 match no case, and the click does nothing.
        switch (position) {
            // Reached from btnRemind's listener, which was created with position 1.
            case 1:
            {
                // Copying the field to a local before the null check means the same object is
                // checked and then invoked, even if a setter replaces the field in between.
                Reportable ctaListener = this.ctaListener;
                if (ctaListener != null) {
                    ctaListener.react();
                }
                break;
            }
            // Reached from btnChatMember's listener, which was created with position 2.
            case 2:
            {
                Unblockable premiumModel = this.premiumModel;
                if (premiumModel != null) {
                    premiumModel.unblock();
                }
                break;
            }
            // Reached from btnCallMember's listener, which was created with position 3.
            case 3:
            {
                CallAction reminderListener = this.reminderListener;
                if (reminderListener != null) {
                    reminderListener.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderListener
        flag 1 (0x2L): ctaListener
        flag 2 (0x4L): premiumModel
        flag 3 (0x8L): null
    flag mapping end*/
}
