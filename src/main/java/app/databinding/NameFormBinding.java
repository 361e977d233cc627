/*
 * Binds the name form layout and drives its submit loader from one variable, showError.
 * setShowError stores the value and sets bit 0x1, and invalidateAll sets 0x2 for a full bind.
 * executeBindings runs when either bit is set. It passes the submit label, the numbers 500 and 48
 * and the current showError to LoaderSubmissionSubtextCtaViewBindingAdapter.updateCta on the
 * loader view. All other views are only mapped and handed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView;

public class NameFormBinding extends NameFormBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;

    private static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 the loader, neither with an id entry. The highest listed
        // slot, 14, sets the array size of 15.
        sViewIdMap.put(R.id.ll_error, 2);
        sViewIdMap.put(R.id.tv_error, 3);
        sViewIdMap.put(R.id.iv_close, 4);
        sViewIdMap.put(R.id.barrier_toolbar, 5);
        sViewIdMap.put(R.id.iv_header, 6);
        sViewIdMap.put(R.id.tv_header, 7);
        sViewIdMap.put(R.id.tv_sub_header, 8);
        sViewIdMap.put(R.id.til_first_name, 9);
        sViewIdMap.put(R.id.et_first_name, 10);
        sViewIdMap.put(R.id.til_last_name, 11);
        sViewIdMap.put(R.id.et_last_name, 12);
        sViewIdMap.put(R.id.tv_note, 13);
        sViewIdMap.put(R.id.layout_loading, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public NameFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewIdMap));
    }
    private NameFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (LoaderSubmissionSubtextCtaView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The loader and the root have their tags cleared after mapping; the views in the id table
        // do not.
        this.loader.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full bind. Together with 0x1 from setShowError, the mask 0x3 in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setShowError(@Nullable java.lang.Boolean ShowError) {
        // showError may be null and is passed on unchanged, so updateCta sees null, not false.
        this.showError = ShowError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A setShowError running at the same time
        // either lands in this pass or sets 0x1 again for the next one.
        java.lang.Boolean showError = this.showError;
        // Example: after setShowError(true) alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // updateCta runs again with true. With flags 0 the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                    app.adapters.LoaderSubmissionSubtextCtaViewBindingAdapter.updateCta(
                        this.loader,
                        this.loader.getResources().getString(R.string.submit),
                        500,
                        48,
                        showError,
                        null
                    );
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
