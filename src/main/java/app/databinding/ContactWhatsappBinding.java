/*
 * Binds a three-button card and forwards each tap to one of three variables: the call handler, the
 * card model or the unblock callback. The constructor collects an eight-slot view array, gives it
 * to the parent, and creates one PositionClickListener per button, each with its own source id.
 * Setters mark dirty bits 0x1, 0x2 and 0x4, but executeBindings checks only the invalidation bit
 * 0x8, so listeners are attached on invalidation and the current variables are read from their
 * fields at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class ContactWhatsappBinding extends InboxRemindCardBinding implements PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 4 to 7 come from this id map; slots 0 to 3 are the root layout and three buttons,
     * untagged in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_view_contact, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tv_whatsapp, 6);
        sViewsWithIds.put(R.id.ctaWhatsapp, 7);
    }
    // views
    @NonNull
    private final android.widget.Button secondaryButton2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public ContactWhatsappBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }
    private ContactWhatsappBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout.setTag(null);
        // This second secondary button is a field of this class only, so it is cast from slot 2
        // here instead of being passed to the parent.
        this.secondaryButton2 = (android.widget.Button) bindings[2];
        this.secondaryButton2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 1);
        mCallback3 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is kept; any pending variable bits are dropped, since no
                // binding reads them.
                mDirtyFlags = 0x8L;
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
    public void setCtaHandler(CallAction ctaHandler) {
        this.mCtaHandler = ctaHandler;
        synchronized(this) {
            // Bits 0x1, 0x2 and 0x4 each mark one variable; executeBindings tests none of them, so
            // these rebinds only clear flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setCardModel(Reportable cardModel) {
        this.mCardModel = cardModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCallback(Unblockable callback) {
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x5 from setting the handler and the callback, 0x5 & 0x8 is 0 and no listener
        // is touched; only the 0x8 from invalidateAll attaches them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.secondaryButton.setOnClickListener(mCallback2);
            this.secondaryButton2.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // cardModel
        Reportable cardModel = mCardModel;
        // callback
        Unblockable callback = mCallback;
        // ctaHandler
        CallAction ctaHandler = mCtaHandler;
        // cardModel != null
        boolean cardModelJavaLangObjectNull = false;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // ctaHandler != null
        boolean ctaHandlerJavaLangObjectNull = false;

        // Each variable is checked on its own, so a tap whose target is still null is ignored
        // while the other buttons keep working.
        if(cardModel != null) {
            cardModelJavaLangObjectNull = true;
        }
        if(callback != null) {
            callbackJavaLangObjectNull = true;
        }
        if(ctaHandler != null) {
            ctaHandlerJavaLangObjectNull = true;
        }
        switch(sourceId) {
            case 1: {
                // cardModel.react()
                if (cardModelJavaLangObjectNull) {
                    cardModel.react();
                }
                break;
            }
            case 2: {
                // callback.unblock()
                if (callbackJavaLangObjectNull) {
                    callback.unblock();
                }
                break;
            }
            case 3: {
                // ctaHandler.call()
                if (ctaHandlerJavaLangObjectNull) {
                    ctaHandler.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
