/*
 * Binds a card of contact actions to six variables: a message string, a visibility flag and four
 * action objects. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * updates only the views whose bits are set. Four ClickListener objects are each built with this
 * handler and a callback number, and onClick switches on that number. At tap time onClick reads
 * the current action field and calls it when it is non-null, so swapping an action needs no view
 * update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContactActionsBinding6 extends InboxCardWhatsappCtaBinding2  implements ClickListener.ClickHandler {

    /**
     * No included layouts, so mapBindings only resolves views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_view_contact, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvMessage, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_whatsapp, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ctaWhatsapp, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mboundView4androidViewViewOnClickListener;
    private final android.view.View.OnClickListener mboundView6androidViewViewOnClickListener;
    private final android.view.View.OnClickListener mboundView7androidViewViewOnClickListener;
    private final android.view.View.OnClickListener mboundView9androidViewViewOnClickListener;

    /**
     * mapBindings walks the root view once and returns an array of 11 views indexed by slot, which
     * the private constructor unpacks.
     */
    public ContactActionsBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, so onFieldChange never has anything to react
     * to.
     */
    private ContactActionsBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageButton) bindings[4]
            , (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings has already read the binding tags on these views, so each tag is cleared
        // once its view is held in a field.
        this.actionButton.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mboundView4androidViewViewOnClickListener = new ClickListener(this, 3);
        mboundView6androidViewViewOnClickListener = new ClickListener(this, 4);
        mboundView7androidViewViewOnClickListener = new ClickListener(this, 1);
        mboundView9androidViewViewOnClickListener = new ClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and
        // applies visibility and text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 64 is 0x40, the full-rebind bit. Every test in executeBindings includes 0x40, so
                // assigning it instead of ORing still refreshes everything.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller learns this layout has no such variable. A value
        // of the wrong type fails with ClassCastException in the cast.
        if (22 == variableId) {
            setCtaAction((app.actions.CallAction) variable);
        } else if (25 == variableId) {
            setMessage((java.lang.String) variable);
        } else if (28 == variableId) {
            setCardInfo((app.actions.Reportable) variable);
        } else if (98 == variableId) {
            setVisible((java.lang.Boolean) variable);
        } else if (156 == variableId) {
            setReasonInfo((app.actions.Contactable) variable);
        } else if (164 == variableId) {
            setWhatsappInfo((app.actions.Unblockable) variable);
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
    public void setCtaAction(@Nullable app.actions.CallAction CtaAction) {
        // The action setters mark bits 0x2, 0x4, 0x10 and 0x20, which executeBindings never tests.
        // The new action only takes effect when onClick reads the field on a later tap.
        this.mCtaAction = CtaAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Bit 0x1 is checked together with the full-rebind bit (mask 0x41), so a new message is
        // written into mboundView2 on the next pass.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setCardInfo(@Nullable app.actions.Reportable CardInfo) {
        this.mCardInfo = CardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        // Bit 0x8 drives mboundView1's visibility through mask 0x48.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setReasonInfo(@Nullable app.actions.Contactable ReasonInfo) {
        this.mReasonInfo = ReasonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Override
    public void setWhatsappInfo(@Nullable app.actions.Unblockable WhatsappInfo) {
        this.mWhatsappInfo = WhatsappInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // binding pass sets a fresh bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.Boolean visible = mVisible;
        int visibleViewAndroidIntVisibleAndroidIntGone = 0;

        // 0x48 is visible (0x8) or full rebind (0x40). safeUnbox makes a null Boolean false, so
        // null leaves mboundView1 GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            boolean visible1 = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x48L) != 0) {
                if(visible1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // the image is shown while the flag is set
            visibleViewAndroidIntVisibleAndroidIntGone = (visible1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.actionButton.setOnClickListener(mboundView6androidViewViewOnClickListener);
            this.cardLayout.setOnClickListener(mboundView9androidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(mboundView7androidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mboundView4androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setVisibility(visibleViewAndroidIntVisibleAndroidIntGone);
        }
        // Example: after setMessage the flags are 0x1, and 0x1 & 0x41 is nonzero, so the text is
        // set. A null message shows empty text.
        if ((dirtyFlags & 0x41L) != 0) {
            this.mboundView2.setText(message);
        }
    }
    /**
     * Each case copies the field into a local before the null check, so the check and the call use
     * the same reference. Callback numbers outside 1 to 4 do nothing.
     */
    public final void onClick(int __internalCallbackNum, View __internalCallbackViewArg) {
        switch(__internalCallbackNum) {
            case 1: {
                app.actions.Contactable reasonInfo = mReasonInfo;
                // reasonInfo != null
                boolean reasonInfoJavaLangObjectNull = false;
                reasonInfoJavaLangObjectNull = (reasonInfo) != (null);
                if (reasonInfoJavaLangObjectNull) {
                    reasonInfo.contact();
                }
                break;
            }
            case 2: {
                app.actions.Reportable cardInfo = mCardInfo;
                // cardInfo != null
                boolean cardInfoJavaLangObjectNull = false;
                cardInfoJavaLangObjectNull = (cardInfo) != (null);
                if (cardInfoJavaLangObjectNull) {
                    cardInfo.react();
                }
                break;
            }
            case 3: {
                app.actions.Unblockable whatsappInfo = mWhatsappInfo;
                // whatsappInfo != null
                boolean whatsappInfoJavaLangObjectNull = false;
                whatsappInfoJavaLangObjectNull = (whatsappInfo) != (null);
                if (whatsappInfoJavaLangObjectNull) {
                    whatsappInfo.unblock();
                }
                break;
            }
            case 4: {
                app.actions.CallAction ctaAction = mCtaAction;
                // ctaAction != null
                boolean ctaActionJavaLangObjectNull = false;
                ctaActionJavaLangObjectNull = (ctaAction) != (null);
                if (ctaActionJavaLangObjectNull) {
                    ctaAction.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
