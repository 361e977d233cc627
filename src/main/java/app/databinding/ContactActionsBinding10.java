/*
 * Binds the contact action card by storing five inputs, each behind its own dirty bit. Each setter
 * stores its value, marks its bit and requests a rebind, and executeBindings later applies the
 * pending bits in a single pass. The handler to run is looked up only when a click arrives, so
 * swapping a handler never requires the views to be rewired. Bit 0x20 marks everything stale, and
 * together with 0x1 it decides when the phone text is rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.actions.Contactable;
import app.actions.Refreshable;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

/**
 * Binds the contact action card. Four buttons share one onClick through ClickListener ids,
 * and the phone number is written into messageText. No other bound value reaches a view.
 */
public class ContactActionsBinding10 extends InboxCardWhatsappCtaBinding4 implements ClickListener.ClickHandler {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Covers slots 6 to 10 only. mapBindings fills slots 1 to 5 from the views' own binding tags,
     * and the constructor then clears those tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv_view_contact, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
        sViewsWithIds.put(R.id.tv_whatsapp, 9);
        sViewsWithIds.put(R.id.ctaWhatsapp, 10);
    }

    // views
    @NonNull
    private final TextView messageText;
    // listeners
    private final View.OnClickListener tertiaryClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    @NonNull
    private final MaterialButton ctaButton;
    @NonNull
    private final ImageButton whatsappButton;
    /**
     * Bits are 0x1 phone number, 0x2 action handler, 0x4 user model, 0x8 message handler, 0x10
     * view state and 0x20 invalidate all. The value -1 keeps every bit set until the constructor
     * calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ContactActionsBinding10(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ContactActionsBinding10(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageButton) bindings[5], (android.widget.FrameLayout) bindings[10], (android.widget.ImageButton) bindings[3], (android.widget.ImageView) bindings[6], (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[9]);
        this.buttonBack.setTag(null);
        this.buttonClose.setTag(null);
        this.layoutCta.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.ctaButton = (com.google.android.material.button.MaterialButton) bindings[2];
        this.ctaButton.setTag(null);
        this.whatsappButton = (android.widget.ImageButton) bindings[4];
        this.whatsappButton.setTag(null);
        setRootTag(root);
        // listeners
        tertiaryClickListener = new ClickListener(this, 3);
        // Each listener carries a fixed source id. onClick switches on that id, so all four
        // buttons can share this binding as their handler.
        backClickListener = new ClickListener(this, 4);
        primaryClickListener = new ClickListener(this, 1);
        secondaryClickListener = new ClickListener(this, 2);
        // Runs last, so the first rebind that sees bit 0x20 finds all four listener fields already
        // assigned.
        invalidateAll();
    }

    @Override
    public void setActionHandler(Refreshable ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized (this) {
            // Bit 0x2 only schedules a rebind. executeBindings reads no handler, because onClick
            // fetches mActionHandler each time a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized (this) {
            // Bit 0x1 is the only variable bit that executeBindings tests, through the 0x21 mask,
            // so a new number reaches messageText on the next rebind.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setUserModel(Reportable UserModel) {
        this.mUserModel = UserModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setMessageHandler(Contactable MessageHandler) {
        this.mMessageHandler = MessageHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setViewState(Unblockable ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids follow the wiring in executeBindings: 1 is ctaButton and calls contact, 2 is
        // buttonClose and calls react, 3 is whatsappButton and calls unblock, and 4 is buttonBack
        // and calls reset3.
        switch (sourceId) {
            case 1:
                // messageHandler
                Contactable messageHandler = mMessageHandler;
                // messageHandler != null
                boolean messageHandlerJavaLangObjectNull = false;

                messageHandlerJavaLangObjectNull = (messageHandler) != (null);
                // A null handler makes the click do nothing instead of throwing. The same check
                // guards every case below.
                if (messageHandlerJavaLangObjectNull) {
                    messageHandler.contact();
                }
                break;
            case 2:
                // userModel
                Reportable userModel = mUserModel;
                // userModel != null
                boolean userModelJavaLangObjectNull = false;

                userModelJavaLangObjectNull = (userModel) != (null);
                if (userModelJavaLangObjectNull) {
                    userModel.react();
                }
                break;
            case 3:
                // viewState
                Unblockable viewState = mViewState;
                // viewState != null
                boolean viewStateJavaLangObjectNull = false;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.unblock();
                }
                break;
            case 4:
                // actionHandler
                Refreshable actionHandler = mActionHandler;
                // actionHandler != null
                boolean actionHandlerJavaLangObjectNull = false;

                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.reset3();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, leaving 0x20 alone. Setters called
            // later add their own bits on top.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException, and an unknown id returns false to report that it
        // was not handled.
        if (20 == variableId) {
            setActionHandler((Refreshable) variable);
        } else if (25 == variableId) {
            setPhoneNumber((String) variable);
        } else if (28 == variableId) {
            setUserModel((Reportable) variable);
        } else if (156 == variableId) {
            setMessageHandler((Contactable) variable);
        } else if (164 == variableId) {
            setViewState((Unblockable) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // lands in the next rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String phoneNumber = mPhoneNumber;

        // the click listeners are attached only after invalidateAll()
        if (((dirtyFlags & 0x20L) != 0)) {
            this.buttonBack.setOnClickListener(backClickListener);
            this.buttonClose.setOnClickListener(secondaryClickListener);
            this.ctaButton.setOnClickListener(primaryClickListener);
            this.whatsappButton.setOnClickListener(tertiaryClickListener);
        }
        // Mask 0x21 rewrites the text after a phone number change (0x1) or a full invalidate
        // (0x20). A null number goes to setText as is, which leaves the view empty.
        if ((dirtyFlags & 0x21L) != 0) {
            this.messageText.setText(phoneNumber);
        }
    }
}
