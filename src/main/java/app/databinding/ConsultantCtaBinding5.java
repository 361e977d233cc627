/*
 * Binds a contact-options row made of a title, a subtitle and three buttons, together with four
 * handler objects and one Boolean set through the setters. Each setter stores its value, marks its
 * own dirty bit and schedules a rebind. executeBindings recomputes the subtitle text from the
 * Boolean and, on a full rebind, attaches four PositionClickListeners. Clicks reach onItemClick,
 * which reads the current handler field and calls it only when it is non-null, so swapping a
 * handler takes effect on the next click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.actions.Contactable;
import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class ConsultantCtaBinding5 extends BaseContactOptionsBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id fill slots 6 to 10 of the eleven-slot array; slots 0 to 5 hold the
        // bound views, with slot 0 as buttonRow.
        sViewsWithIds.put(R.id.view_shadow_top_cta, 6);
        sViewsWithIds.put(R.id.main_container, 7);
        sViewsWithIds.put(R.id.tv_call_consultant, 8);
        sViewsWithIds.put(R.id.tvMessage, 9);
        sViewsWithIds.put(R.id.tv_whatsapp, 10);
    }
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;

    public ConsultantCtaBinding5(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConsultantCtaBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Resets the tag on each bound view once it has been mapped into a field.
        this.title.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.buttonRow.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It also covers the subtitle, because
                // executeBindings tests that step with the 0x21 mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCtaState(Reportable CtaState) {
        // Stores the handler in mCallHandler and marks bit 0x8. No binding step reads that bit, so
        // the rebind changes no view, and the new handler is used by the next position-2 click.
        this.mCallHandler = CtaState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCtaEnabled(Boolean CtaEnabled) {
        // Stores into mIsFemale and marks bit 0x1; this is the only setter whose bit makes the
        // subtitle be recomputed.
        this.mIsFemale = CtaEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShareOptions(MemberAcceptedVipState ShareOptions) {
        // Stored in mWhatsAppHandler; position 4 (primaryButton) calls its reset3.
        this.mWhatsAppHandler = ShareOptions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setCardAction(Contactable CardAction) {
        // Stored in mChatHandler; position 1 (the title) calls its contact.
        this.mChatHandler = CardAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setMemberStatus(Unblockable MemberStatus) {
        // Stored in mMessageHandler; position 3 (secondaryButton) calls its unblock.
        this.mMessageHandler = MemberStatus;
        synchronized(this) {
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
    public final void onItemClick(int position, View v) {
        // A click whose matching handler is still null is ignored, and positions outside 1 to 4 do
        // nothing.
        switch(position) {
            case 1: {
                // ctaHandler
                Contactable ctaHandler = mChatHandler;
                // ctaHandler != null
                boolean ctaHandlerJavaLangObjectNull = false;



                ctaHandlerJavaLangObjectNull = (ctaHandler) != (null);
                if (ctaHandlerJavaLangObjectNull) {


                    ctaHandler.contact();
                }
                break;
            }
            case 2: {
                // ctaHandler
                Reportable ctaHandler = mCallHandler;
                // ctaHandler != null
                boolean ctaHandlerJavaLangObjectNull = false;



                ctaHandlerJavaLangObjectNull = (ctaHandler) != (null);
                if (ctaHandlerJavaLangObjectNull) {


                    ctaHandler.react();
                }
                break;
            }
            case 3: {
                // ctaHandler
                Unblockable ctaHandler = mMessageHandler;
                // ctaHandler != null
                boolean ctaHandlerJavaLangObjectNull = false;



                ctaHandlerJavaLangObjectNull = (ctaHandler) != (null);
                if (ctaHandlerJavaLangObjectNull) {


                    ctaHandler.unblock();
                }
                break;
            }
            case 4: {
                // ctaHandler
                MemberAcceptedVipState ctaHandler = mWhatsAppHandler;
                // ctaHandler != null
                boolean ctaHandlerJavaLangObjectNull = false;



                ctaHandlerJavaLangObjectNull = (ctaHandler) != (null);
                if (ctaHandlerJavaLangObjectNull) {


                    ctaHandler.reset3();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setter running during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ctaEnabled = mIsFemale;

        java.lang.String ctaEnabledBooleanUnboxViewContextGetResourcesGetStringMIsFemaleR8StringToContactHerDirectly2ViewContextGetResourcesGetStringMIsFemaleR8StringToContactHimDirectly2IsFemaleString = null;
        boolean ctaEnabledBooleanUnbox = false;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null Boolean into false. Example: setCtaEnabled(null) gives false
            // and the subtitle shows to_contact_him_directly_2; setCtaEnabled(true) gives
            // to_contact_her_directly_2.
            ctaEnabledBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(ctaEnabled);
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= ctaEnabledBooleanUnbox ? 0x80L : 0x40L;
            }
            // read ctaEnabled ? @string/to_contact_her_directly_2 : @string/to_contact_him_directly_2
            ctaEnabledBooleanUnboxViewContextGetResourcesGetStringMIsFemaleR8StringToContactHerDirectly2ViewContextGetResourcesGetStringMIsFemaleR8StringToContactHimDirectly2IsFemaleString = ((ctaEnabledBooleanUnbox) ? (subtitle.getResources().getString(R.string.to_contact_her_directly_2)) : (subtitle.getResources().getString(R.string.to_contact_him_directly_2)));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Wiring: the title goes to position 1, primaryButton to 4, secondaryButton to 3 and
            // tertiaryButton to 2. It is done only on a full rebind, since the listener objects
            // never change.
            this.title.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback4);
            this.secondaryButton.setOnClickListener(mCallback3);
            this.tertiaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs when bit 0x1 or 0x20 is set, so the text follows every setCtaEnabled call and
            // the first pass.
            TextViewBindingAdapter.setText(this.subtitle, ctaEnabledBooleanUnboxViewContextGetResourcesGetStringMIsFemaleR8StringToContactHerDirectly2ViewContextGetResourcesGetStringMIsFemaleR8StringToContactHimDirectly2IsFemaleString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaEnabled
        flag 1 (0x2L): memberStatus
        flag 2 (0x4L): shareOptions
        flag 3 (0x8L): ctaState
        flag 4 (0x10L): cardAction
        flag 5 (0x20L): null
    flag mapping end*/
}
