/*
 * Concrete binding for a placeholder card layout: a shimmer container holding a title, a Flow of
 * seven items and a call-to-action view. The public constructor asks mapBindings for 12 slots, the
 * root plus the 11 ids listed in the static block. The private constructor reorders those slots
 * into the parameter order ProfileCardSkeletonBinding expects. With no variables, the only state
 * is the dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ShimmerPlaceholderBinding2 extends ProfileCardSkeletonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot, from 1 for the shimmer container to 11 for the call to
        // action. The casts in the private constructor read these same numbers.
        sViewsWithIds.put(R.id.shimmer_view_container, 1);
        sViewsWithIds.put(R.id.shimmer_title, 2);
        sViewsWithIds.put(R.id.shimmer_flow, 3);
        sViewsWithIds.put(R.id.shimmer_item_01, 4);
        sViewsWithIds.put(R.id.shimmer_item_02, 5);
        sViewsWithIds.put(R.id.shimmer_item_03, 6);
        sViewsWithIds.put(R.id.shimmer_item_04, 7);
        sViewsWithIds.put(R.id.shimmer_item_05, 8);
        sViewsWithIds.put(R.id.shimmer_item_06, 9);
        sViewsWithIds.put(R.id.shimmer_item_07, 10);
        sViewsWithIds.put(R.id.shimmer_cta, 11);
    }
    // views
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialLinearLayout rootLayout;

    public ShimmerPlaceholderBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is slot 0 for the root plus the 11 mapped ids. Adding a view id means
        // raising this count and adding a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ShimmerPlaceholderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not the slot order. For example, the
        // call to action comes first from slot 11, the Flow from slot 3, the seven items from
        // slots 4 to 10, the title from slot 2, and the shimmer container last from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            );
        // Slot 0 is the root, cast to MaterialLinearLayout and kept here rather than passed to the
        // superclass.
        this.rootLayout = (com.zalvara.android.feature.widgets.MaterialLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings returns true until the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, because the placeholder layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the super call passed 0 as
        // the field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock shared with invalidateAll and hasPendingBindings.
            // There are no expressions to evaluate.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
