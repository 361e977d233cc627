/*
 * Binds a row of three buttons to three handlers, a Reportable, a MemberContactedVIPState and an
 * Unblockable. Each setter stores its handler in an inherited field, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings attaches the three click listeners
 * only on the full-invalidation pass. Each listener carries a source id that onClick switches on,
 * and the handler is read at click time, so a handler set later is used without reattaching
 * listeners, and a click while its handler is null does nothing.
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

import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;
import app.databinding.ClickListener;

import com.gujaratishaadi.android.R;

public class MessageSentBinding extends LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding implements ClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 9 of the 10-slot array from mapBindings are filled by view id; slots 0 to 3, the
     * LinearLayout row and the three buttons, come from binding tags.
     */
    private static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.view_shadow_top_cta, 4);
        sViewIds.put(R.id.main_container, 5);
        sViewIds.put(R.id.textView_message_sent, 6);
        sViewIds.put(R.id.tv_call_consultant, 7);
        sViewIds.put(R.id.tvMessage, 8);
        sViewIds.put(R.id.tv_whatsapp, 9);
    }
    /**
     * Bit 1 is the remind handler, bit 2 the Reportable handler, bit 4 the Unblockable handler and
     * bit 8 a full invalidation.
     */
    private long mDirtyFlags;
    // listeners
    private final View.OnClickListener mCallListener;
    private final View.OnClickListener mMessageListener;
    private final View.OnClickListener mWhatsappListener;

    @Override
    public void setWhatsappHandler(Reportable handler) {
        this.actionHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setRemindHandler(MemberContactedVIPState handler) {
        this.remindHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public void setPremiumHandler(Unblockable handler) {
        this.premiumHandler = handler;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callerView) {
        boolean remindHandlerJavaLangObjectNull = false;
        boolean remindHandlerJavaLangObjectNull0 = false;
        boolean premiumHandlerJavaLangObjectNull = false;
        // A sourceId other than 1, 2 or 3 matches no case and is ignored.
        switch (sourceId) {
            case 1:
                premiumHandlerJavaLangObjectNull = this.actionHandler != null;
                if (premiumHandlerJavaLangObjectNull) {
                    this.actionHandler.react();
                }
                break;
            case 2: {
                remindHandlerJavaLangObjectNull0 = this.premiumHandler != null;
                if (remindHandlerJavaLangObjectNull0) {
                    this.premiumHandler.unblock();
                }
                break;
            }
            case 3: {
                remindHandlerJavaLangObjectNull = this.remindHandler != null;
                if (remindHandlerJavaLangObjectNull) {
                    this.remindHandler.remind();
                }
                break;
            }
        }
    }

    public MessageSentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private MessageSentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Clears the binding tags of the four tagged views now that mapBindings has used them.
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.buttonRow.setTag((Object) null);
        setRootTag(root);
        // These ids must match the cases in onClick: 2 runs unblock, 3 runs remind and 1 runs
        // react.
        this.mCallListener = new ClickListener(this, 2);
        this.mMessageListener = new ClickListener(this, 3);
        this.mWhatsappListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 8, replacing the constructor's -1, so the first executeBindings
            // attaches the listeners.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Handler bits 1, 2 and 4 are not tested here: after setPremiumHandler alone the flags are
        // 4, and 4 & 8 = 0, so nothing is reattached, while the listeners already in place reach
        // the new handler through onClick.
        if ((dirtyFlags & 8) != 0) {
            // firstButton ends up calling remind, secondButton unblock and thirdButton react.
            this.firstButton.setOnClickListener(this.mMessageListener);
            this.secondButton.setOnClickListener(this.mCallListener);
            this.thirdButton.setOnClickListener(this.mWhatsappListener);
        }
    }
}
