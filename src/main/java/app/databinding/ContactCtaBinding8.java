/*
 * Binds a contact call-to-action layout to five variables: a visibility flag, VIP info, a contact
 * status, and primary and secondary actions. Each setter stores its value, sets one dirty bit,
 * notifies property observers and requests a rebind. executeBindings later copies and clears the
 * bits under the lock, then updates only the views whose inputs changed. Four click listeners,
 * each built with its own source id, route taps through onClick to the matching action object.
 * onClick reads that object at tap time, and the visibility flag picks which of two strings fills
 * the message text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class ContactCtaBinding8 extends MemberContactedVipCtaBinding2 implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Covers slots 6 to 11. Slots 0 to 5 hold the six views whose tags the constructor clears
     * before setRootTag attaches this binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_anchor, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.tv_call_consultant, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
        sViewsWithIds.put(R.id.cta_guideline, 11);
    }

    /**
     * Bits 0x1 to 0x10 mark the five variables and 0x20 marks the full bind. During a pass, 0x40
     * and 0x80 record which message branch was taken. The initial -1 keeps hasPendingBindings true
     * until the first pass.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallListener;
    private final View.OnClickListener mWhatsappListener;
    private final View.OnClickListener mMessageListener;
    private final View.OnClickListener mInfoListener;

    public ContactCtaBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 sizes the bindings array for slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactCtaBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[5]
                , (Guideline) bindings[11]
                , (FrameLayout) bindings[4]
                , (Button) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[6]
        );
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.container.setTag(null);
        this.secondaryButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The integer given to each ClickListener is the source id onClick switches on. Id 1 on
        // titleText calls contact, 2 on secondaryButton calls react, 3 on container calls unblock,
        // and 4 on primaryButton calls onVipClick.
        mCallListener = new ClickListener(this, 1);
        mWhatsappListener = new ClickListener(this, 3);
        mMessageListener = new ClickListener(this, 4);
        mInfoListener = new ClickListener(this, 2);
        // Runs after the listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The single bit 0x20 still makes the next pass take both the
            // listener branch (mask 0x20) and the text branch (mask 0x21).
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public void setPrimaryCta(Reportable primaryCta) {
        // Bit 0x8 lies in no mask that executeBindings tests, so a new primary action changes only
        // what the next onClick calls. No view is redrawn.
        this.primaryCta = primaryCta;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 28 is the same id setVariable maps to this setter, so observers learn which property
        // changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            // Bit 0x1 is part of mask 0x21, which makes this the only setter whose change rewrites
            // the message text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setVipInfo(MemberContactedVIPState vipInfo) {
        this.vipInfo = vipInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setContactStatus(Contactable contactStatus) {
        this.contactStatus = contactStatus;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setSecondaryCta(Unblockable secondaryCta) {
        this.secondaryCta = secondaryCta;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the pass sets its
            // bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isVisible = this.isVisible;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsVisible = false;
        java.lang.String messageTextAndroidResourcesGetStringIsVisibleMessageTextContextGetStringRToContactHeroTextViewGetResourcesGetStringRTo = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isVisible)
            androidxDatabindingViewDataBindingSafeUnboxIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isVisible);
            if ((dirtyFlags & 0x21L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read isVisible ? @string/to_contact_her : @string/to_contact_him
            messageTextAndroidResourcesGetStringIsVisibleMessageTextContextGetStringRToContactHeroTextViewGetResourcesGetStringRTo = ((androidxDatabindingViewDataBindingSafeUnboxIsVisible) ? (messageText.getResources().getString(R.string.to_contact_her)) : (messageText.getResources().getString(R.string.to_contact_him)));
        }
        // The listeners are final and never change, so they are attached only on the full bind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.titleText.setOnClickListener(mCallListener);
            this.primaryButton.setOnClickListener(mMessageListener);
            this.container.setOnClickListener(mWhatsappListener);
            this.secondaryButton.setOnClickListener(mInfoListener);
        }
        // Example: setVisible(true) sets 0x1. Since 0x1 & 0x21 is nonzero the text is updated,
        // while 0x1 & 0x20 is zero so the listeners are left alone.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageTextAndroidResourcesGetStringIsVisibleMessageTextContextGetStringRToContactHeroTextViewGetResourcesGetStringRTo);
        }
    }

    /**
     * The four tracked variables are copied to locals first, so each case checks and calls the
     * same reference. A target that is still null makes its tap do nothing, and source ids outside
     * 1 to 4 match no case.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // vipInfo != null
        boolean vipInfoJavaLangObjectNull = false;
        // vipInfo
        MemberContactedVIPState vipInfo = this.vipInfo;
        // secondaryCta != null
        boolean secondaryCtaJavaLangObjectNull = false;
        // secondaryCta
        Unblockable secondaryCta = this.secondaryCta;
        // primaryCta
        Reportable primaryCta = this.primaryCta;
        // primaryCta != null
        boolean primaryCtaJavaLangObjectNull = false;
        // contactStatus
        Contactable contactStatus = this.contactStatus;
        // contactStatus != null
        boolean contactStatusJavaLangObjectNull = false;

        switch (sourceId) {
            case 4: {
                vipInfoJavaLangObjectNull = (vipInfo) != (null);
                if (vipInfoJavaLangObjectNull) {
                    vipInfo.onVipClick();
                }
                break;
            }
            case 3: {
                secondaryCtaJavaLangObjectNull = (secondaryCta) != (null);
                if (secondaryCtaJavaLangObjectNull) {
                    secondaryCta.unblock();
                }
                break;
            }
            case 2: {
                primaryCtaJavaLangObjectNull = (primaryCta) != (null);
                if (primaryCtaJavaLangObjectNull) {
                    primaryCta.react();
                }
                break;
            }
            case 1: {
                contactStatusJavaLangObjectNull = (contactStatus) != (null);
                if (contactStatusJavaLangObjectNull) {
                    contactStatus.contact();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): secondaryCta
        flag 2 (0x3L): vipInfo
        flag 3 (0x4L): primaryCta
        flag 4 (0x5L): contactStatus
        flag 5 (0x6L): null
        flag 6 (0x7L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? @string/to_contact_her : @string/to_contact_him
        flag 7 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(isVisible) ? @string/to_contact_her : @string/to_contact_him
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes each numeric variable id to its setter. A value of the wrong type fails the cast
        // with ClassCastException, and an unknown id returns false so the caller knows nothing was
        // applied.
        boolean variableSet = true;
        if (28 == variableId) {
            setPrimaryCta((Reportable) variable);
        }
        else if (86 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (109 == variableId) {
            setVipInfo((MemberContactedVIPState) variable);
        }
        else if (156 == variableId) {
            setContactStatus((Contactable) variable);
        }
        else if (164 == variableId) {
            setSecondaryCta((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
