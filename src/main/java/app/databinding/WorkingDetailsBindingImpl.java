/*
 * Binds a form layout rooted in a CardView, with no binding expressions. The constructor maps 20
 * id-tagged views, among them text inputs, guidelines, images and a loading overlay, passes them
 * to the superclass in its parameter order and schedules one rebind. The dirty-flag methods below
 * then just set, test and clear a single bit.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class WorkingDetailsBindingImpl extends ProfileWithoutEmploymentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 20 come from these ids; slot 0 holds the CardView root, which is why mapBindings
     * is asked for 21 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_viewGradient, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView8, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_imgConcaveBackground, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView12, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline7, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ti_WorkingWith, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ed_WorkingWith, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.with_ripple_container, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ti_WorkingAs, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ed_WorkingAs, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.as_ripple_container, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline10, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.layoutProfileWithoutProfileTwo_guidlineConcaveView, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline8, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView9, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView10, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.loading_overlay, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_submit, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.progress_bar, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_tick, 20);
    }
    /**
     * Starts fully set so the binding is pending from construction; invalidateAll narrows it to
     * 0x1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView rootView;

    public WorkingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WorkingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots. For example, as_ripple_container in slot 11
        // is first, btn_submit in slot 18 is second, and with_ripple_container in slot 8 is last.
        // Four Guidelines and five ImageViews share types, so swapping them here compiles but
        // binds the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's inflation tag; setRootTag then attaches this binding to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than run it immediately.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, and every id is reported as set without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole rebind: with no expressions, clearing the flag is all that remains
            // to do.
            mDirtyFlags = 0;
        }
    }
}
