/*
 * Binds the email confirmation layout to an InitialState view model and copies its email into the
 * title TextView. setViewModel stores the model, sets dirty bit 1 and schedules a rebind;
 * invalidateAll sets bit 2. executeBindings takes a snapshot of the flags and clears them under
 * the lock, then writes the text if either bit is set. The private constructor hands ten mapped
 * views to the superclass. The title at slot 1 comes from its binding tag, not from the id table.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import emailverification.InitialState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmEmailBinding extends EmailVerificationLayerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.gl_v_center, 2);
        viewIdsToIndex.put(R.id.btn_close, 3);
        viewIdsToIndex.put(R.id.iv_email_warning, 4);
        viewIdsToIndex.put(R.id.tv_is_your_email, 5);
        viewIdsToIndex.put(R.id.grp_cta, 6);
        viewIdsToIndex.put(R.id.tv_verification_pending_msg, 7);
        viewIdsToIndex.put(R.id.btn_edit_email, 8);
        viewIdsToIndex.put(R.id.btn_confirm, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; -1 starts with every bit set, so
     * the first pass runs.
     */
    private long dirtyFlags = -1L;

    public ConfirmEmailBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdsToIndex));
    }

    @Override
    public void setViewModel(InitialState viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id, 77, that setVariable matches, so observers of this binding learn that
        // the view model changed.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes id 77 to setViewModel. The cast throws ClassCastException if the object is not an
        // InitialState; null passes through.
        if (variableId == 77) {
            setViewModel((InitialState) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR-ing, which also drops bit 1. Both bits lie inside the 0x3
            // mask that executeBindings tests, so the text is still rewritten.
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
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets fresh bits and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        emailverification.InitialState viewModel = this.mViewModel;
        // A null viewModel leaves this null, and that null is passed on to TextViewBindingAdapter.setText.
        java.lang.String viewModelGetEmail = null;

        // 0x3 covers bits 1 and 2. Either setViewModel (flags 1) or invalidateAll (flags 2)
        // reaches the read; with flags 0 the title is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelGetEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetEmail);
        }
    }



    private ConfirmEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView) bindings[9]
                , (android.widget.Button) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tag on the title now that mapping has read it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
