/*
 * Binds a layout of chips, a text input and a progress group, whose only expression drives the
 * submit button from the enabled variable. setEnabled, or setVariable with id 50, stores the
 * value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the lock and, if either bit was set, passes
 * enabled and two string resources to LoaderAndTickButtonViewBinders.setContent. The other mapped
 * views go to the superclass and are never updated here.
 */
package app.databinding;

import android.view.View;

import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickButtonViewBinders;
import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickZalvaraThemeButton;

public class IdVerificationBindingImpl2 extends ChipFilterFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 21 are found by view id. Slot 0 is the root, and slot 1 is the submit button,
     * which mapBindings finds by its binding tag, so the button has no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    /**
     * Bit 0x1 marks a changed enabled value and bit 0x2 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public IdVerificationBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 slots: the root, the tag-found submit button and the 20 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IdVerificationBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the binding tag that let mapBindings locate the button; the root's tag is cleared
        // the same way below.
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, so a pending 0x1 is dropped. The
                // result is the same, because 0x2 alone still passes the 0x3 mask in
                // executeBindings and the button is refreshed.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 50 is the enabled variable, as setEnabled notifies.
        if (50 == variableId) {
            // The cast throws ClassCastException for a non-Boolean value; null passes through to
            // setEnabled.
            setEnabled((java.lang.Boolean) variable);
            return true;
        }
        // Every other id is reported as not handled, and the binding is left unchanged.
        return false;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags. A change made after that clear therefore stays pending for the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies anything observing property 50 on this binding before the rebind is scheduled.
        notifyPropertyChanged(50);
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
        // Read after the flags are cleared. It is null if setEnabled was never called, and null is
        // passed on to setContent as is.
        java.lang.Boolean enabled = this.enabled;
        // The 0x3 mask covers both bits. Flags of 0x2 after construction, or 0x1 after setEnabled,
        // each give a nonzero result and rebuild the button.
        if ((dirtyFlags & 0x3L) != 0) {
            LoaderAndTickZalvaraThemeButton button = this.submitButton;
            // Both texts are looked up from the button's resources on every rebind, so they follow
            // the current configuration.
            LoaderAndTickButtonViewBinders.setContent(button,
                    button.getResources().getString(com.gujaratishaadi.android.R.string.verify), 500, 48, enabled,
                    this.submitButton.getResources().getString(com.gujaratishaadi.android.R.string.verification_successful));
        }
    }
}
