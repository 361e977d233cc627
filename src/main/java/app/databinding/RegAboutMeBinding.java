/*
 * Concrete binding for the registration about-me form. It maps the inflated views into an 18-slot
 * array, hands most of them to ScrollFormBinding, and keeps the root layout and a frame for
 * itself. It holds no layout variables, so its only binding work is styling the loader CTA after
 * each invalidateAll. Dirty state lives in a single long guarded by synchronized blocks:
 * invalidateAll sets it, and executeBindings snapshots and clears it under the lock, then updates
 * views outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.LoaderCtaStyler;

public class RegAboutMeBinding extends ScrollFormBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 2 are absent
        // because those views are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.reg_2_5_scroll_view, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_heading, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_abt_yourself, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_help_me, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_about, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView_about_me_error, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_edit_text_and_counter, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_suggested, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_counter, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_counter_limit, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.add_profile_layout, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cb_add_profile, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_add_profile, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tooltip_add_profile, 17);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout18;

    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to the single bit
     * this class uses.
     */
    private long mDirtyFlags = -1;
    public RegAboutMeBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks root and fills an array of 18 slots, indices 0 to 17, which matches
        // the highest slot, 17, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RegAboutMeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers in these casts must match the static map. For example, bindings[2] is the
        // loader CTA, 14 the add-profile layout and 15 its checkbox; a mismatch assigns the wrong
        // view or fails the cast at runtime.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2], (android.widget.CheckBox) bindings[15], (android.widget.ImageView) bindings[17], (android.view.View) bindings[3], (android.widget.ScrollView) bindings[4], (android.widget.TextView) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[11]);
        // Clears the binding tags on the views that mapBindings located by tag.
        this.loaderCta.setTag(null);
        this.rootLayout18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout18.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        // Records this binding on root. invalidateAll then marks the first pass dirty, so the CTA
        // is styled on the first executeBindings.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Reports whether any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists in this binding, so 1 means everything is dirty.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * This layout observes no fields, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding logic.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock. A concurrent invalidateAll
            // therefore lands either in this pass or in the next one, never lost.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView viewBaseAndroidViewViewR1 = this.loaderCta;
            // The CTA gets the Continue string, 500, 48 and true. Only invalidateAll sets bit 0x1,
            // so this runs once per invalidation rather than on every pass.
            LoaderCtaStyler.configureCustomCta(viewBaseAndroidViewViewR1, viewBaseAndroidViewViewR1.getResources().getString(com.gujaratishaadi.android.R.string.Continue), 500, 48, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
