/*
 * Binds a small verify-phone prompt: a message text whose string resource is picked from a Boolean
 * variable, and a button that forwards clicks to an action variable. The setters record which
 * variable changed in dirty bits and request a rebind. executeBindings then reads those bits to
 * decide what to refresh. The button's click handler reads the action field at click time rather
 * than during binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class ConnectButtonBinding9 extends VerifyPhoneCtaBinding2 implements ClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * A single ClickListener with case id 1, created in the constructor and attached to
     * verifyButton on the first binding pass after invalidateAll.
     */
    private final View.OnClickListener mClickListener;

    /**
     * Bit 1 marks verifyState, bit 2 marks phoneVerified and bit 4 marks a full invalidation. The
     * constructor's invalidateAll replaces -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public ConnectButtonBinding9(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views by layout tag, since there is no id or include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPhoneVerified(Boolean PhoneVerified) {
        this.phoneVerified = PhoneVerified;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 86 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setVerifyState(app.actions.Removable VerifyState) {
        this.verifyState = VerifyState;
        synchronized (this) {
            // This bit is never tested in executeBindings, so a new verifyState changes no view;
            // onClick picks it up on the next click.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    public final void onClick(int caseId, View view) {
        // localize variables for thread safety
        // verifyState
        app.actions.Removable verifyState = this.verifyState;
        // verifyState != null
        boolean verifyStateJavaLangObjectNull = false;



        // A null verifyState makes the click do nothing.
        verifyStateJavaLangObjectNull = (verifyState) != (null);
        if (verifyStateJavaLangObjectNull) {


            verifyState.remove();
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
            // Only bit 4 is set, and executeBindings treats it as a reason both to attach the
            // click listener and to recompute the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller the variable does not belong to this
        // layout.
        if (86 == variableId) {
            setPhoneVerified((Boolean) variable);
        } else if (160 == variableId) {
            setVerifyState((app.actions.Removable) variable);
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
    protected void executeBindings() {
        // The flags are copied and reset inside the lock. A setter running during binding then
        // marks a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // phoneVerified
        Boolean phoneVerified = this.phoneVerified;
        // unbox phoneVerified
        boolean phoneVerified_Boolean = ViewDataBinding.safeUnbox(phoneVerified);
        // messageText.getResources().getString(messageTextR2ResourceSuccessAndroidBoolean ? R.string.to_connect_her : R.string.to_connect_him)
        String messageTextR2ResourceSuccessAndroidBooleanMessageTextR2R1R0 = null;
        // messageTextR2ResourceSuccessAndroidBoolean ? R.string.to_connect_her : R.string.to_connect_him
        int messageTextR2ResourceSuccessAndroidBooleanR2R3 = 0;

        // Mask 0x6 means phoneVerified changed or everything was invalidated. A null or false
        // phoneVerified unboxes to false and selects to_connect_him, while true selects
        // to_connect_her. For example, setPhoneVerified(true) sets bit 2, 2 & 6 is nonzero, and so
        // the her string is loaded from messageText's resources.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(phoneVerified_Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read messageTextR2ResourceSuccessAndroidBoolean ? R.string.to_connect_her : R.string.to_connect_him
                messageTextR2ResourceSuccessAndroidBooleanR2R3 = ((phoneVerified_Boolean) ? (R.string.to_connect_her) : (R.string.to_connect_him));


            // read messageText.getResources().getString(messageTextR2ResourceSuccessAndroidBoolean ? R.string.to_connect_her : R.string.to_connect_him)
            messageTextR2ResourceSuccessAndroidBooleanMessageTextR2R1R0 = messageText.getResources().getString(messageTextR2ResourceSuccessAndroidBooleanR2R3);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.verifyButton.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applies the string computed above. It runs under the same 0x6 mask, so the string
            // assigned in the first block is the one set here.
            TextViewBindingAdapter.setText(this.messageText, messageTextR2ResourceSuccessAndroidBooleanMessageTextR2R1R0);
        }
    }

    private ConnectButtonBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // With no id table, all three views are found through their layout tags, which are cleared
        // once mapped.
        this.verifyButton.setTag(null);
        this.contentLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickListener(this, 1);
        // Sets bit 4 so the first binding pass attaches the listener and fills in the message
        // text.
        invalidateAll();
    }
}
