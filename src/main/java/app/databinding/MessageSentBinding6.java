/*
 * Binds a three-button action row to three caller-supplied actions through PositionClickListener
 * callbacks. Each setter stores an action, marks a dirty bit and requests a rebind. The binding
 * pass, however, only attaches the three fixed listeners after invalidateAll. onItemClick then
 * looks up the action for the clicked position and runs it if it is set. The variable ids and
 * action types are the same as in ContactActionsItemBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class MessageSentBinding6 extends WhatsappPremiumCtaBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Position 2, attached to secondButton, which runs ctaState.
     */
    private final View.OnClickListener mListener2;

    /**
     * Position 3, attached to firstButton, which runs contactState.
     */
    private final View.OnClickListener mListener3;

    /**
     * Position 1, attached to thirdButton, which runs profileState.
     */
    private final View.OnClickListener mListener1;

    /**
     * Bits 1, 2 and 4 mark contactState, profileState and ctaState, and bit 8 marks a full
     * invalidation. The constructor's invalidateAll replaces -1 with 8.
     */
    private long mDirtyFlags = -1L;

    public MessageSentBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setContactState(app.actions.CallAction ContactState) {
        this.contactState = ContactState;
        synchronized (this) {
            // No binding work depends on this bit; the new action is read in onItemClick at click
            // time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setProfileState(app.actions.Reportable ProfileState) {
        this.profileState = ProfileState;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCtaState(app.actions.Unblockable CtaState) {
        this.ctaState = CtaState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int caseId, View view) {
        // Position ids come from the listeners built in the constructor. Each case copies the
        // field into a local before the null check, and a null action makes the click do nothing.
        switch (caseId) {
        case 2: {
            app.actions.Unblockable ctaState = this.ctaState;
            boolean ctaStateJavaLangObjectNull = (ctaState) != (null);
            if (ctaStateJavaLangObjectNull) {



                ctaState.unblock();
            }
            break;
        }
        case 3: {
            app.actions.CallAction contactState = this.contactState;
            boolean contactStateJavaLangObjectNull = (contactState) != (null);
            if (contactStateJavaLangObjectNull) {



                contactState.call();
            }
            break;
        }
        case 1: {
            app.actions.Reportable profileState = this.profileState;
            boolean profileStateJavaLangObjectNull = (profileState) != (null);
            if (profileStateJavaLangObjectNull) {



                profileState.react();
            }
            break;
        }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the only one executeBindings tests.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once after invalidateAll, and since they read actions at click
        // time, setters need no further binding work. The order is reversed: firstButton gets
        // position 3 and thirdButton gets position 1.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mListener3);
            this.secondButton.setOnClickListener(mListener2);
            this.thirdButton.setOnClickListener(mListener1);
        }
    }

    private MessageSentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 hold the row root and three buttons found by layout tag, and slots 4 to 9
        // come from the id table.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[4]
            );
        // The four tagged views have their binding tags cleared once mapped.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mListener2 = new PositionClickListener(this, 2);
        mListener3 = new PositionClickListener(this, 3);
        mListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 4);
        sViewsWithIds.put(R.id.main_container, 5);
        sViewsWithIds.put(R.id.textView_message_sent, 6);
        sViewsWithIds.put(R.id.tv_view_contact, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.tv_whatsapp, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 22, 28 and 164 select the three setters; any other id makes the result false.
        boolean variableSet = true;
        if (22 == variableId) {
            setContactState((app.actions.CallAction) variable);
        }
        else if (28 == variableId) {
            setProfileState((app.actions.Reportable) variable);
        }
        else if (164 == variableId) {
            setCtaState((app.actions.Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
