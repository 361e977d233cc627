/*
 * Wires a loading-placeholder layout into its base binding without binding data. The table gives
 * four view ids the slots 1 to 4, mapBindings fills a five-element array whose slot 0 is the root
 * LinearLayout, and the private constructor passes the root, the RecyclerView and three plain
 * views to the superclass. The dirty-flag methods schedule and clear a single bit, since nothing
 * is bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ShimmerCarouselBinding extends CarouselLoadingStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these four entries plus the root give the array size of 5 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_text_title, 1);
        sViewsWithIds.put(R.id.shimmer_text_sub_title, 2);
        sViewsWithIds.put(R.id.shimmer_text_sub_title_two, 3);
        sViewsWithIds.put(R.id.recyclerView_dummy_premium_carousel, 4);
    }

    public ShimmerCarouselBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    private ShimmerCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three title views are passed as plain Views in slot order 2, 3, 1, matching the
        // superclass parameters rather than the table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            );
        // loadingLayout is the root from slot 0; its tag is cleared before setRootTag links root
        // to this binding.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sets the one refresh bit and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * With no expressions, a pass only resets the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }
}
