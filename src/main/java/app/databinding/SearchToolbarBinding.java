/*
 * Holds a search toolbar with a back button, a title, a subtitle, a filter-applied indicator and a
 * refine-search button, with no data bound. Six slots are mapped: the root ConstraintLayout at 0
 * and the five views by the ids in SPARSE_VIEW_IDS. ImageTextBinding receives them in its own
 * order, with the root exposed as container. Only one dirty bit is used; invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SearchToolbarBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.tbBtnBack, 1);
        SPARSE_VIEW_IDS.put(R.id.tbTvTitle, 2);
        SPARSE_VIEW_IDS.put(R.id.tbTvSubTitle, 3);
        SPARSE_VIEW_IDS.put(R.id.filterAppliedIndicator, 4);
        SPARSE_VIEW_IDS.put(R.id.btnRefineSearch, 5);
    }

    private long mDirtyFlags = -1L;

    public SearchToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: refine button from slot 5, indicator from 4, back button from 1, root from
        // 0, subtitle from 3, title from 2. Three views share the ImageView type, so a slot mix-up
        // would still compile.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // container is the root from slot 0; its tag is cleared after mapping.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }
}
