/*
 * Binds the about-yourself form: a ScrollView root holding a ConstraintLayout, a loading view,
 * header texts, an about-me field with error and counter texts, mobile country and number inputs,
 * and an add-profile checkbox with tooltips. The public constructor collects the inflated views
 * into a 24-slot array. The private constructor passes those slots to LoaderSubmissionCtaBinding,
 * clears the tags and calls invalidateAll, which schedules a rebind. On that rebind,
 * executeBindings styles the loader CTA with the create-profile string. mDirtyFlags is the only
 * state these methods share, and each access to it synchronizes on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.LoaderCtaStyler;

public class AboutYourselfBinding extends LoaderSubmissionCtaBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here because
     * they are the root ScrollView, its ConstraintLayout and the loader CTA, whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cl_content, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_header, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_mandatory, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_abt_yourself, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_help_me, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_about, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView_about_me_error, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_suggested, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.fl_char_container, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_counter, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_counter_limit, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_mobile_country, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_mobile_country, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_mobile_number, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_mobile_number, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tooltip_mobile, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.add_profile_layout, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cb_add_profile, 21);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_add_profile, 22);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tooltip_add_profile, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AboutYourselfBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, covering indexes 0 through 23: the three tagged views plus the 21
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AboutYourselfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the superclass constructor's parameter order, and each index
        // comes from sViewsWithIds. For example, bindings[20] is add_profile_layout, bindings[21]
        // the checkbox, and bindings[2] the loader CTA stored as loaderCta.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings found these three views through their tags, so the tags are cleared once the
        // views are captured.
        this.loaderCta.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // view later.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the CTA is styled on the first binding pass after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it stands for the CTA styling done in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so the initial -1 also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a rebind requested while this runs sets
        // fresh bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Runs only when bit 0x1 was set. String.format with no arguments still parses the
                // resource text as a format string, so a percent sign in create_profile must be
                // escaped. 270, 56 and null are passed to configureCustomCta unchanged.
                LoaderCtaStyler.configureCustomCta(this.loaderCta, java.lang.String.format(this.loaderCta.getResources().getString(com.gujaratishaadi.android.R.string.create_profile)), 270, 56, null);
        }
    }
}
