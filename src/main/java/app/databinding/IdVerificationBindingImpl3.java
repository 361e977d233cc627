/*
 * Binds an ID verification form layout and drives its submit button from one Boolean variable,
 * enabled. setEnabled stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings resets the flags and, when either bit was set, hands the button
 * two resource strings, two fixed numbers and the current enabled value through
 * LoaderAndTickButtonViewBinders.setContent. The other views are only located and passed to the
 * superclass as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickButtonViewBinders;

public class IdVerificationBindingImpl3 extends ChipFilterFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 21. Slot 1, the submit button, is absent: mapBindings locates it by its
     * layout tag, and it is the one view executeBindings updates.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_verification_error, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.verification_error, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_skip, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_close, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.barrier_toolbar, 6);
        sViewsWithIds.put(com.appsflyer.R.id.icon, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.heading, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.description, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cg_id_types, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.chip_pan_card, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.chip_driving_license, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.chip_voter_id, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tl_id, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_id, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.help, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_privacy_assurance, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background, 18);
        sViewsWithIds.put(com.freshchat.consumer.sdk.R.id.progress_indicator, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_progress, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_view, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IdVerificationBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0, the tagged submit button at 1, and the id-mapped views at 2 to
        // 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IdVerificationBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. bindings[1] is the submit
        // button, whose field is used right after this call to clear its tag.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickZalvaraThemeButton) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value to the 0x2 refresh bit and schedules the first rebind.
        // That pass sets up the button even if setEnabled is never called, using whatever the
        // enabled field holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 50 :
                // The cast throws ClassCastException for a non-Boolean value. Any other variable
                // id falls to the default case and returns false.
                setEnabled((java.lang.Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 refresh bit, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setEnabled call after this locked read-and-reset sets 0x1 again, which leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // enabled is not unboxed here, so a null value reaches setContent unchanged.
        java.lang.Boolean enabled = this.enabled;
        // 0x3 covers both bits, so the button is refreshed after setEnabled (0x1) or after
        // invalidateAll (0x2). Both labels are looked up from the button's own resources on every
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {
            LoaderAndTickButtonViewBinders.setContent(this.submitButton, this.submitButton.getResources().getString(R.string.verify), 500, 48, enabled, this.submitButton.getResources().getString(R.string.verification_successful));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
