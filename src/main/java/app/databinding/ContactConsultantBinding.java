/*
 * Binds a consultant contact panel to five variables: a Reportable, a Boolean VIP flag, a
 * MemberContactedState, a Contactable and an Unblockable. setVariable dispatches by id to a
 * setter, which stores the value, sets its dirty bit and schedules a rebind. executeBindings
 * chooses the subtitle string from the VIP flag whenever that flag or a full rebind is pending. It
 * attaches four PositionClickListener instances on a full rebind only. Clicks reach onItemClick,
 * which maps positions 1 to 4 to contact, react, unblock and onRemindClicked on whichever variable
 * is set at click time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberContactedState;
import app.actions.Reportable;
import app.actions.Unblockable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class ContactConsultantBinding extends ContactedVipWhatsappBinding implements app.listeners.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.tv_call_consultant, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
    }

    /**
     * The positions are titleText 1, thirdButton 2, secondButton 3 and firstButton 4, as assigned
     * in the constructor and attached in executeBindings. Each one selects one case in
     * onItemClick.
     */
    private final android.view.View.OnClickListener mWhatsappListener;
    private final android.view.View.OnClickListener mUnblockListener;
    private final android.view.View.OnClickListener mCallListener;
    private final android.view.View.OnClickListener mCancelListener;

    /**
     * The bits are 0x1 VIP flag, 0x2 Unblockable, 0x4 member state, 0x8 Reportable, 0x10
     * Contactable and 0x20 full rebind. The -1 start keeps hasPendingBindings true until the first
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ContactConsultantBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setVipViewModel(Reportable value) {
        this.vipViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Each setter notifies with the id that setVariable uses for it: 28 here, and 86, 109, 156
        // and 164 for the other four.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setVipEnabled(Boolean value) {
        this.vipEnabled = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setMemberState(MemberContactedState value) {
        this.memberState = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setContactState(Contactable value) {
        this.contactState = value;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setWhatsappState(Unblockable value) {
        this.whatsappState = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // For example, tapping secondButton carries position 3 and calls unblock on whatsappState.
        // A null target or a position outside 1 to 4 does nothing.
        switch (position) {
            case 1:
                Contactable contact = this.contactState;
                boolean callbackArg_0 = contact != null;
                if (callbackArg_0) {
                    contact.contact();
                }
                break;

            case 2:
                Reportable react = this.vipViewModel;
                boolean callbackArg_1 = react != null;
                if (callbackArg_1) {
                    react.react();
                }
                break;

            case 3:
                Unblockable unblock = this.whatsappState;
                boolean callbackArg_2 = unblock != null;
                if (callbackArg_2) {
                    unblock.unblock();
                }
                break;

            case 4:
                MemberContactedState remind = this.memberState;
                boolean callbackArg_3 = remind != null;
                if (callbackArg_3) {
                    remind.onRemindClicked();
                }
                break;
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
            // Only 0x20 is set. The 0x21 mask still matches it, so the first pass both attaches
            // the listeners and computes the subtitle.
            mDirtyFlags = 0x20L;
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
        // These defaults stand when the subtitle branch is skipped. The text is applied only under
        // the same 0x21 mask, so the null default never reaches the view.
        String subtitleTextJavaLangStringNull = null;
        boolean vipEnabledBoolean = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vipEnabled = this.vipEnabled;

        // 0x1: vipEnabled changed, 0x20: full rebind
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false. With no flag set, the subtitle therefore
            // uses to_contact_him_directly_2, and true selects to_contact_her_directly_2.
            vipEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vipEnabled);
            if ((dirtyFlags & 0x21L) != 0) {
                if (vipEnabledBoolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (vipEnabledBoolean) {
                // The string is looked up through the subtitle view's own resources, so it follows
                // that view's context.
                subtitleTextJavaLangStringNull = subtitleText.getResources().getString(R.string.to_contact_her_directly_2);
            } else {
                subtitleTextJavaLangStringNull = subtitleText.getResources().getString(R.string.to_contact_him_directly_2);
            }
        }

        // The setters other than setVipEnabled raise bits this method never tests. Their values
        // are read only by onItemClick at click time, so no view update is needed for them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mWhatsappListener);
            this.firstButton.setOnClickListener(mCancelListener);
            this.secondButton.setOnClickListener(mUnblockListener);
            this.thirdButton.setOnClickListener(mCallListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextJavaLangStringNull);
        }
    }


    private ContactConsultantBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 have no entries in the id table, while slots 6 to 10 do. The casts follow
        // the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[6]
        );
        this.titleText.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.buttonRow.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // All four are assigned before invalidateAll, so the first executeBindings attaches
        // existing listeners.
        mWhatsappListener = new app.listeners.PositionClickListener(this, 1);
        mUnblockListener = new app.listeners.PositionClickListener(this, 3);
        mCallListener = new app.listeners.PositionClickListener(this, 2);
        mCancelListener = new app.listeners.PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id falls to the else branch and returns false. A value of the wrong type for
        // a known id throws ClassCastException at the cast.
        if (28 == variableId) {
            setVipViewModel((Reportable) variable);
        }
        else if (86 == variableId) {
            setVipEnabled((Boolean) variable);
        }
        else if (109 == variableId) {
            setMemberState((MemberContactedState) variable);
        }
        else if (156 == variableId) {
            setContactState((Contactable) variable);
        }
        else if (164 == variableId) {
            setWhatsappState((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
