/*
 * Concrete binding for a card that holds a college-attended form. The card also has decorative
 * images, guidelines, a submit button, a progress bar, a loading overlay and a tick icon. The
 * public constructor lets mapBindings fill a 17-slot array from the view tree. The private one
 * passes sixteen of those views to the parent in the order the parent's constructor declares, and
 * keeps slot 0 as the root card. No variables are bound, so the dirty flag only records that a
 * first pass is pending.
 */
package app.databinding;

import android.view.View;

public class ProfileWithoutProfileTwoBinding extends ProfileWithoutEducationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets one slot from 1 to 16; these slot numbers are the indexes the constructor
        // casts read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_viewGradient, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView8, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView12, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline7, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ti_college_attended, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ed_college_attended, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ripple_container, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline10, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline8, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView5, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.loading_overlay, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_submit, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_bar, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tick, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView mRootCard;

    public ProfileWithoutProfileTwoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots: the root at index 0 plus the sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileWithoutProfileTwoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; slot 14 (the submit
        // button) comes first. Many arguments share Guideline, ImageView or View types, so
        // swapping two indexes still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Slot 0 holds the root view given to mapBindings.
        this.mRootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.mRootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag guarantees one pass after construction, even though that
                // pass writes nothing.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were reserved (count 0 above), so no change is ever handled here.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout, so the pass only resets the flag that
        // hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing it.
        return true;
    }
}
