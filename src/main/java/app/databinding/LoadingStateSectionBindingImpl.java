/*
 * Binds the loading section's layout, which declares no variables. At construction mapBindings
 * walks the inflated tree once and fills a 21-slot array: slot 0 is the root, and slots 1 to 20
 * hold the container and nineteen shimmer lines, handed to the superclass in that order. The only
 * state is the dirty flag. The constructor's invalidateAll sets it and schedules a rebind, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The loading section's binding (list_item_section_loading_state_v3): its container and the
 * placeholder lines in it; nothing is bound.
 */
public class LoadingStateSectionBindingImpl extends LoadingStateSectionBinding {

    /**
     * Null because the layout has no include tags for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The numbers must match the casts in
        // the private constructor; for example, shimmer_item1 is slot 2, the first View passed
        // after the container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.shimmer_item1, 2);
        sViewsWithIds.put(R.id.shimmer_item2, 3);
        sViewsWithIds.put(R.id.shimmer_item3, 4);
        sViewsWithIds.put(R.id.shimmer_item4, 5);
        sViewsWithIds.put(R.id.shimmer_item5, 6);
        sViewsWithIds.put(R.id.shimmer_item6, 7);
        sViewsWithIds.put(R.id.shimmer_item7, 8);
        sViewsWithIds.put(R.id.shimmer_item8, 9);
        sViewsWithIds.put(R.id.shimmer_item9, 10);
        sViewsWithIds.put(R.id.shimmer_item10, 11);
        sViewsWithIds.put(R.id.shimmer_item11, 12);
        sViewsWithIds.put(R.id.shimmer_item12, 13);
        sViewsWithIds.put(R.id.shimmer_item13, 14);
        sViewsWithIds.put(R.id.shimmer_item14, 15);
        sViewsWithIds.put(R.id.shimmer_item15, 16);
        sViewsWithIds.put(R.id.shimmer_item16, 17);
        sViewsWithIds.put(R.id.shimmer_item17, 18);
        sViewsWithIds.put(R.id.shimmer_item18, 19);
        sViewsWithIds.put(R.id.shimmer_item19, 20);
    }

    /**
     * The root, slot 0, kept so its layout tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public LoadingStateSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 mapped ids; a view whose id is not in sViewsWithIds gets no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }

    private LoadingStateSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found the views through the root's layout tag. Clearing it and then setting
        // the root tag lets DataBindingUtil.getBinding return this binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the instance lock, so hasPendingBindings and
        // executeBindings see each other's writes.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
