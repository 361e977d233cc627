/*
 * Binds a collapsing family-details form to one nullable Boolean, loading, which drives only the
 * submission call-to-action view. The public constructor fills 22 view slots from the inflated
 * root. It passes most of them to the superclass and keeps the two root containers in local
 * fields. setLoading and invalidateAll set bits in dirtyFlags under the object's lock and then
 * request a rebind. executeBindings later copies and clears those bits, and reapplies the CTA
 * state only when bit 0x2 or 0x4 was set.
 */
package app.databinding;

import android.view.View;

public class FamilyDetailsFormBinding extends CollapsingFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no binding expressions to their slot in the bindings
     * array. Slots 0 to 2 are missing here because those views are found by their tags, and the
     * size 22 passed below must exceed the highest slot, 21.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layout_loading, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ns_container, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_content, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.appbar, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.toolbar, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rl_skip, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_skip, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_arrow, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_header, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_sub_header, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_mother_details, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_mother_details, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_father_details, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_father_details, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_no_of_sisters, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_no_of_sisters, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.il_no_of_brothers, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.et_no_of_brothers, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FamilyDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills each slot; the private constructor casts every
        // slot to a fixed type, so a slot number that changes here without the casts changing
        // fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FamilyDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[15]
            , (android.widget.AutoCompleteTextView) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // The CTA and both roots were found by their tags, so the tags are cleared once the views
        // are stored.
        this.submissionCta.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[1];
        this.rootFrameLayout.setTag(null);
        // invalidateAll runs last so the first bind configures the CTA even if setLoading is never
        // called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces a pending 0x2, but executeBindings
                // tests the mask 0x6 and treats either bit the same way.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value the field has
            // before the constructor's invalidateAll runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLoading(@androidx.annotation.Nullable java.lang.Boolean Loading) {
        // The value is stored before the flag is set, so a rebind that sees bit 0x2 also reads the
        // new value; null is allowed.
        this.loading = Loading;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted here, so setLoading is the only way to change loading.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String submissionCtaAndroidStringBtnContinue = null;
        boolean loadingBoxed = false;

        if ((dirtyFlags & 0x6L) != 0) {


                // read loading
                loadingBoxed = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.submissionCta.setClickable(loadingBoxed);
            // String.format with no arguments still processes any % sequences in the resource
            // text, for example turning %% into %.
            submissionCtaAndroidStringBtnContinue = java.lang.String.format(this.submissionCta.getResources().getString(com.gujaratishaadi.android.R.string.btn_continue));
            // The resolved button text, two fixed integers and the raw loading value go to
            // LoaderCtaStyler, which applies the CTA's look.
            app.ui.widget.LoaderCtaStyler.configureCustomCta(this.submissionCta, submissionCtaAndroidStringBtnContinue, 270, 48, loading);
        }
    }
    // dirty flag: 0x2L loading changed, 0x4L full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
