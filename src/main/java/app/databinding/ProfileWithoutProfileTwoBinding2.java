/*
 * Binds a form card: a CardView root holding gradient and image views, a text input inside a
 * TextInputLayout, guidelines, a submit button with a progress bar, a tick image and an overlay
 * view. The constructor maps the tree into seventeen slots, index 0 for the root and 1 to 16 from
 * the id table. It then passes sixteen of them to the parent in the parent's own parameter order.
 * No variables are bound, and the dirty flag only records whether a rebind pass is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class ProfileWithoutProfileTwoBinding2 extends ProfileWithoutEmployerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        viewIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_viewGradient, 1);
        viewIds.put(com.gujaratishaadi.android.R.id.imageView8, 2);
        viewIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 3);
        viewIds.put(com.gujaratishaadi.android.R.id.textView12, 4);
        viewIds.put(com.gujaratishaadi.android.R.id.guideline7, 5);
        viewIds.put(com.gujaratishaadi.android.R.id.ti_employer, 6);
        viewIds.put(com.gujaratishaadi.android.R.id.ed_employer, 7);
        viewIds.put(com.gujaratishaadi.android.R.id.ripple_container, 8);
        viewIds.put(com.gujaratishaadi.android.R.id.guideline10, 9);
        viewIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 10);
        viewIds.put(com.gujaratishaadi.android.R.id.guideline8, 11);
        viewIds.put(com.gujaratishaadi.android.R.id.imageView5, 12);
        viewIds.put(com.gujaratishaadi.android.R.id.loading_overlay, 13);
        viewIds.put(com.gujaratishaadi.android.R.id.btn_submit, 14);
        viewIds.put(com.gujaratishaadi.android.R.id.progress_bar, 15);
        viewIds.put(com.gujaratishaadi.android.R.id.iv_tick, 16);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProfileWithoutProfileTwoBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 is one past the highest index in viewIds, which is 16. A new id needs
        // a new index and a larger size here, or reading that slot fails with
        // ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private ProfileWithoutProfileTwoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not the slot numbers: slot 14 goes first
        // as a Button and slot 7 second as a TextInputEditText. Each cast must match the view's
        // real class in the layout, or construction throws ClassCastException.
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag once mapping is done. setRootTag then links this binding to the
        // root view so the binding can be looked up from that view later.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
