/*
 * Concrete binding that fills eighteen view slots of a layout and passes seventeen of them to
 * PhotoBelvoRoBinding, keeping the root ConstraintLayout privately. Static setup builds the
 * id-to-slot table once per class load. The private constructor receives the array from
 * ViewDataBinding.mapBindings, casts each slot and then marks the binding dirty. Binding does
 * nothing but clear the flag word, and setVariable accepts any id without storing the value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PhotoPromoBinding extends PhotoBelvoRoBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Slot 0 is the root and the ids take slots 1 to 17, hence the 18 slots requested from
     * mapBindings. As a trace, R.id.close_button maps to 1, so bindings[1] is cast to ImageView
     * and passed first. R.id.count_text_view maps to 8 and becomes the second argument as a
     * TextView.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // With no included layouts, mapBindings has none to resolve.
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.close_button, 1);
        viewsWithIds.put(R.id.heading_image_view, 2);
        viewsWithIds.put(R.id.img_background, 3);
        viewsWithIds.put(R.id.second_image_view, 4);
        viewsWithIds.put(R.id.img2Layer, 5);
        viewsWithIds.put(R.id.lock, 6);
        viewsWithIds.put(R.id.first_image_view, 7);
        viewsWithIds.put(R.id.count_text_view, 8);
        viewsWithIds.put(R.id.imageGroup, 9);
        viewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardLeftMargin, 10);
        viewsWithIds.put(R.id.layoutProfileWithoutProfileTwo_guidlineCardRightMargin, 11);
        viewsWithIds.put(R.id.guideline5, 12);
        viewsWithIds.put(R.id.guideline6, 13);
        viewsWithIds.put(R.id.photo_bottom_barrier, 14);
        viewsWithIds.put(R.id.heading_text_view, 15);
        viewsWithIds.put(R.id.sub_title_text_view, 16);
        viewsWithIds.put(R.id.view_plans_button, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Non-zero while a rebind is pending; read and cleared under this object's lock except for the
     * constructor's first write.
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
    /**
     * There are no variables or observed fields, so clearing the flag word is the entire bind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    public PhotoPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private PhotoPromoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional: argument order must match the superclass constructor, and a
        // slot whose view type differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            );
        // Every bit is set first; invalidateAll then stores 1 and requests the first rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        this.mDirtyFlags = -1;
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reports every variable id as handled but keeps nothing, so values passed here never reach
     * the views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
