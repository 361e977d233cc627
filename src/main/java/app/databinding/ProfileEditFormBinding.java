/*
 * Concrete binding for a form layout that maps twenty-eight view slots into
 * LoaderSubmissionBinding and performs one bind step: setting the loader view's call-to-action
 * text. ViewDataBinding.mapBindings fills slots 3 to 27 from the id table. Slots 0 to 2 (the root
 * ScrollView, a FrameLayout and the loader view) are not in the table and are found from view
 * tags. The private constructor casts and forwards twenty-six views, keeps the ScrollView and
 * FrameLayout privately, and marks the binding dirty. The first executeBindings pass after
 * invalidateAll hands two resource strings and fixed numbers to CtaTextUpdater.updateCta.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileEditFormBinding extends LoaderSubmissionBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids start at slot 3 because slots 0 to 2 belong to the root, the FrameLayout and the loader
     * view. For example, R.id.et_annual_income maps to 26, so bindings[26] is cast to
     * AutoCompleteTextView and passed as the second superclass argument.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.layout_loading, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.textView_heading, 5);
        viewsWithIds.put(R.id.il_mobile_country, 6);
        viewsWithIds.put(R.id.et_mobile_country, 7);
        viewsWithIds.put(R.id.il_mobile_number, 8);
        viewsWithIds.put(R.id.et_mobile_number, 9);
        viewsWithIds.put(R.id.iv_tooltip_mobile, 10);
        viewsWithIds.put(R.id.il_highest_qualification, 11);
        viewsWithIds.put(R.id.et_highest_qualification, 12);
        viewsWithIds.put(R.id.il_college, 13);
        viewsWithIds.put(R.id.et_college, 14);
        viewsWithIds.put(R.id.il_other_college, 15);
        viewsWithIds.put(R.id.et_other_college, 16);
        viewsWithIds.put(R.id.il_work_with, 17);
        viewsWithIds.put(R.id.et_work_with, 18);
        viewsWithIds.put(R.id.il_work_as, 19);
        viewsWithIds.put(R.id.et_work_as, 20);
        viewsWithIds.put(R.id.il_current_company, 21);
        viewsWithIds.put(R.id.et_current_company, 22);
        viewsWithIds.put(R.id.il_business, 23);
        viewsWithIds.put(R.id.et_business, 24);
        viewsWithIds.put(R.id.il_annual_income, 25);
        viewsWithIds.put(R.id.et_annual_income, 26);
        viewsWithIds.put(R.id.iv_tooltip_income, 27);
    }
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    /**
     * Bit 0x1 is the only flag executeBindings reads, and invalidateAll is the only method here
     * that sets it.
     */
    private long mDirtyFlags;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a concurrent invalidateAll lands either
        // before the copy, and is handled in this pass, or after the clear, and leads to a later
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: invalidateAll in the constructor leaves the word at 1, so 1 & 0x1 is non-zero and
        // updateCta runs on the first pass. The next pass sees 0 and skips the call until
        // invalidateAll sets the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each resource string passes through String.format with no arguments, so a bare
            // specifier such as %s in the text would throw, while %% renders as one percent sign.
            // The values 270 and 56 and the null argument are handed to updateCta unchanged.
            animation2.CtaTextUpdater.updateCta(
                this.loaderSubtextCta,
                String.format(loaderSubtextCta.getResources().getString(R.string.create_profile)),
                270,
                56,
                null,
                String.format(loaderSubtextCta.getResources().getString(R.string.btn_create_profile_msg))
                );
        }
    }
    public ProfileEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewsWithIds));
    }
    private ProfileEditFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. Slot 2 goes first as
        // the loader view, then the inputs, layouts and icons, then slot 3, the heading at slot 5
        // and the toolbar at slot 4.
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[26]
            , (android.widget.AutoCompleteTextView) bindings[24]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[22]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (android.widget.AutoCompleteTextView) bindings[20]
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Every bit is set first; invalidateAll below reduces the word to 1 and requests the
        // rebind that runs the updateCta call.
        this.mDirtyFlags = -1;
        // The tags on the three views that have no table entry are cleared here, after mapBindings
        // has used them to find those views.
        this.loaderSubtextCta.setTag(null);
        // The ScrollView (slot 0) and FrameLayout (slot 1) are kept only in private fields; no
        // superclass argument receives them.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Every variable id is reported as handled, yet nothing is stored and no dirty bit is set, so
     * values passed here never reach executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
