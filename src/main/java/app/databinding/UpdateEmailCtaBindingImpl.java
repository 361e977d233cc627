/*
 * Drives the edit email page from one EmailVerificationState. setViewState stores the state and
 * flags a rebind, and executeBindings later copies its error text, error visibility and input
 * enablement onto the views. Bits in dirtyFlags, guarded by the object's monitor, record what
 * changed between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.emailverification.edit.EmailVerificationState;
import com.gujaratishaadi.android.R;

/**
 * The edit email page's binding (fragment_edit_email): the state's error shows in errorText, and the input is enabled
 * as the state says.
 */
public class UpdateEmailCtaBindingImpl extends UpdateEmailCtaBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids start at
     * 1 and mapBindings needs 11 slots.
     */
    private static final SparseIntArray viewIdsToIndex;

    static {
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.btn_update_email, 1);
        viewIdsToIndex.put(R.id.et_email, 2);
        viewIdsToIndex.put(R.id.gl_v_left, 3);
        viewIdsToIndex.put(R.id.gl_v_right, 4);
        viewIdsToIndex.put(R.id.iv_email_valid, 5);
        viewIdsToIndex.put(R.id.iv_email_invalid, 6);
        viewIdsToIndex.put(R.id.til_email, 7);
        viewIdsToIndex.put(R.id.tv_edit_email_title, 8);
        viewIdsToIndex.put(R.id.tv_edit_email_subtitle, 9);
        viewIdsToIndex.put(R.id.tv_email_error, 10);
    }

    private long dirtyFlags = -1L;

    public UpdateEmailCtaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdsToIndex));
    }

    private UpdateEmailCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass constructor parameter in the same position, so any
        // change to viewIdsToIndex means changing this list too.
        super(bindingComponent, root, 0,
                (com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (androidx.constraintlayout.widget.Guideline) bindings[4],
                (android.widget.ImageView) bindings[5],
                (android.widget.ImageView) bindings[6],
                (com.google.android.material.textfield.TextInputLayout) bindings[7],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewState(EmailVerificationState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 1 marks the state as changed, and OR keeps any bit already set, such as 2 from
            // invalidateAll.
            dirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the state reaches the binding only through setViewState.
        return false;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a setViewState that races with
            // this pass sets a fresh bit and requests another pass.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        EmailVerificationState state = this.viewState;
        // The mask 0x3 covers both bits, so a pass after invalidateAll (2 & 3 = 2) or after
        // setViewState (1) rewrites the views. With a null state nothing is written and the views
        // keep their layout values.
        if ((flags & 0x3L) != 0 && state != null) {
            TextViewBindingAdapter.setText(this.errorText, state.getErrorText());
            // Only a null error hides the text; any non-null value shows it.
            this.errorText.setVisibility(state.getErrorText() == null ? View.GONE : View.VISIBLE);
            this.emailInput.setEnabled(state.getInputEnable());
        }
    }
}
