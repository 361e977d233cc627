/*
 * Binds the confirm-email prompt's email field and its error layout to two state objects,
 * alongside several views that no data touches. Each setter stores its object, sets one dirty bit
 * and schedules a rebind. executeBindings later copies and clears the bits under the object's
 * lock, then updates only the views tied to the bits that were set. The email object drives the
 * field's text, and the confirm object drives the field's selectable flag and the error shown on
 * the input layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.membership.ui.InputErrorBinder;
import emailverification.ConfirmEmailCtaData;
import emailverification.EmailVerificationData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrConfirmEmailCtaBindingImpl extends ConfirmEmailCtaBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // Maps each id-only view to its slot in the bindings array; slots 0 to 2 are absent
        // because those views are found through their binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_container, 3);
        viewIds.put(R.id.gl_v_left, 4);
        viewIds.put(R.id.gl_v_right, 5);
        viewIds.put(R.id.iv_email_warning, 6);
        viewIds.put(R.id.tv_is_your_email, 7);
        viewIds.put(R.id.tv_dr_email_message, 8);
        viewIds.put(R.id.btn_confirm, 9);
        viewIds.put(R.id.iv_close, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DrConfirmEmailCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10, covering the tagged views and the eight mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIds));
    }
    private DrConfirmEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the views found by tag once they are held.
        this.emailInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidate-all bit; every mask tested in executeBindings includes
                // 0x4, so this one bit makes all bound views update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists from a setter or invalidateAll until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEmailState(@Nullable EmailVerificationData EmailState) {
        this.emailState = EmailState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises the same id that setVariable dispatches on for this variable, then schedules the
        // rebind.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setConfirmState(@Nullable ConfirmEmailCtaData ConfirmState) {
        this.confirmState = ConfirmState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; any other id changes nothing and returns
        // false. An object of the wrong type for a known id fails the cast.
        if (77 == variableId) {
            setEmailState((EmailVerificationData) variable);
        }
        else if (78 == variableId) {
            setConfirmState((ConfirmEmailCtaData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags together, so a setter that runs during the view updates
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateEmailEmail = null;
        java.lang.String stateErrorText = null;
        boolean stateInputEnabled = false;
        EmailVerificationData emailState = this.emailState;
        ConfirmEmailCtaData confirmState = this.confirmState;

        // Mask 0x5 is emailState or invalidate-all. Example: after setEmailState alone the flags
        // are 0x1, this test passes and the 0x6 tests fail, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null emailState leaves the text null, which clears the field.
                if (emailState != null) {
                    // read emailState.email
                    stateEmailEmail = emailState.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null confirmState the error stays null and the field is made
                // non-selectable.
                if (confirmState != null) {
                    // read confirmState.errorText
                    stateErrorText = confirmState.getErrorText();
                    // read confirmState.inputEnabled
                    stateInputEnabled = confirmState.isInputEnabled();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, stateEmailEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Guards the API level that setTextIsSelectable needs.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.emailInput.setTextIsSelectable(stateInputEnabled);
            }
            InputErrorBinder.setInputError(this.emailInputLayout, stateErrorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emailState
        flag 1 (0x2L): confirmState
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
