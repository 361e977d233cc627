/*
 * Binds an FAQ help layout that has no variables. The views are mapped into a seven-slot array and
 * passed to the superclass. The dirty flags only record whether the single initial bind is still
 * pending. executeBindings clears those flags without updating any view, so binding never changes
 * what the layout shows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FaqHelpBinding extends ShimmerCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 6. Slot 0 holds the root, which the private constructor casts to
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_faqs, 1);
        sViewsWithIds.put(R.id.cross, 2);
        sViewsWithIds.put(R.id.cv_item_index, 3);
        sViewsWithIds.put(R.id.shimmer_5, 4);
        sViewsWithIds.put(R.id.txt_greeting, 5);
        sViewsWithIds.put(R.id.txt_help_description, 6);
    }

    /**
     * -1 makes hasPendingBindings true from construction. invalidateAll then sets 0x1, and
     * executeBindings resets the value to 0.
     */
    private long mDirtyFlags = -1L;

    public FaqHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id, so callers cannot tell that nothing was stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. It is what turns hasPendingBindings false
            // after the first bind.
            mDirtyFlags = 0;
        }
    }


    private FaqHelpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. Slots 5 and 6 (txt_greeting,
        // txt_help_description) are typed as plain View.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
        );
        // Clears the root's tag after mapping, then stores this binding on the root view so it can
        // be looked up from there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
