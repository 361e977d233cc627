/*
 * Binds a benefits dialog layout that has no variables. The public constructor maps the inflated
 * view tree into an eight-slot array. The private constructor passes slots 1 to 7 to the
 * superclass as typed views and keeps slot 0 as the root ConstraintLayout. The dirty flags only
 * record whether the first bind has run, and executeBindings clears them without changing any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

public class BenefitsDialogBinding extends PhotoGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it is the
     * root view, which the private constructor reads directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cross, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_item_index, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.logo, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.center_male_female, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_benefits, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_got_it, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything runs. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public BenefitsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flags is what makes hasPendingBindings return
            // false after the first pass.
            mDirtyFlags = 0;
        }
    }


    private BenefitsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, slot 7 (btn_got_it) comes first as an AppCompatButton and slot 1 comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag stores this binding on the root view
        // so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored, so callers cannot detect an
        // unknown variable.
        return true;
    }
}
