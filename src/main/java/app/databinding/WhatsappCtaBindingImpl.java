/*
 * Binds a card with three buttons and routes each tap to one of three handler objects. The
 * constructor maps the views, builds three click listeners with source ids 1, 2 and 3, and
 * requests a full rebind (bit 0x8), during which executeBindings attaches them. The setters only
 * store a handler and set their own bit. Because the listeners read the current handlers when a
 * tap happens, a replaced handler takes effect on the next tap without reattaching anything. Each
 * tap reaches the callback, which picks the handler by source id and skips it if null.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.actions.Refreshable;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;

public class WhatsappCtaBindingImpl extends InboxWhatsappCtaBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids map to slots 4 to 8, and slots 0 to 3 hold the root card layout and three buttons, so
     * mapBindings is asked for nine slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_view_contact, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tv_whatsapp, 7);
        sViewsWithIds.put(R.id.ctaWhatsapp, 8);
    }

    private long mDirtyFlags = -1L;

    /**
     * The slot 2 button is kept in this class instead of the base class, and it receives the
     * listener with source id 2.
     */
    @NonNull
    private final android.widget.Button actionButton;

    /**
     * Source id 2: calls unblock on the model set through setCtaModel; it is attached to
     * actionButton.
     */
    private final android.view.View.OnClickListener ctaClickListener;
    /**
     * Source id 3: calls reset3 on the handler set through setCtaHandler; it is attached to
     * primaryButton.
     */
    private final android.view.View.OnClickListener whatsappClickListener;
    /**
     * Source id 1: calls react on the handler set through setUserHandler; it is attached to
     * secondaryButton.
     */
    private final android.view.View.OnClickListener contactClickListener;

    public WhatsappCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WhatsappCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.cardLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        ctaClickListener = new PositionClickListener(this, 2);
        whatsappClickListener = new PositionClickListener(this, 3);
        contactClickListener = new PositionClickListener(this, 1);
        invalidateAll();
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20, 28 and 164 select the cta handler, the user handler and the cta model. A value
        // of the wrong type makes the cast throw ClassCastException, and any other id returns
        // false.
        if (20 == variableId) {
            setCtaHandler((Refreshable) variable);
        }
        else if (28 == variableId) {
            setUserHandler((Reportable) variable);
        }
        else if (164 == variableId) {
            setCtaModel((Unblockable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCtaHandler(Refreshable ctaHandler) {
        this.mCtaHandler = ctaHandler;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setUserHandler(Reportable UserHandler) {
        this.mUserHandler = UserHandler;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCtaModel(Unblockable CtaModel) {
        this.mCtaModel = CtaModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listeners; bits 0x1, 0x2 and 0x4 from the
        // setters are cleared without touching any view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(this.whatsappClickListener);
            this.secondaryButton.setOnClickListener(this.contactClickListener);
            this.actionButton.setOnClickListener(this.ctaClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_1) {
        // localize variables for thread safety
        // userHandler != null
        boolean userHandlerJavaLangObjectNull = false;
        // ctaModel
        Unblockable ctaModel = mCtaModel;
        // ctaHandler
        Refreshable ctaHandler = mCtaHandler;
        // userHandler
        Reportable userHandler = mUserHandler;
        // ctaHandler != null
        boolean ctaHandlerJavaLangObjectNull1 = false;
        // ctaModel != null
        boolean ctaModelJavaLangObjectNull1 = false;

        // Example: a tap on primaryButton arrives with source id 3 and calls reset3 on the cta
        // handler; if no handler has been set, the tap does nothing.
        switch(sourceId) {
            case 2: {
                ctaModelJavaLangObjectNull1 = (ctaModel) != (null);
                if (ctaModelJavaLangObjectNull1) {
                    ctaModel.unblock();
                }
                break;
            }
            case 3: {
                ctaHandlerJavaLangObjectNull1 = (ctaHandler) != (null);
                if (ctaHandlerJavaLangObjectNull1) {
                    ctaHandler.reset3();
                }
                break;
            }
            case 1: {
                userHandlerJavaLangObjectNull = (userHandler) != (null);
                if (userHandlerJavaLangObjectNull) {
                    userHandler.react();
                }
                break;
            }
        }
    }
}
