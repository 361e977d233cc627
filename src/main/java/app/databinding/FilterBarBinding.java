/*
 * Binds a bar of three MaterialButtons and two indicator ImageViews under a custom
 * constraint-layout root, with no variables. The views are found by id through a five-entry table
 * and handed to the superclass in its own parameter order, while this class keeps the root. The
 * dirty-flag cycle does no view work: invalidateAll sets 1 and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class FilterBarBinding extends ActionButtonsBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 for the five child views; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_switcher, 1);
        sViewsWithIds.put(R.id.btn_filters, 2);
        sViewsWithIds.put(R.id.btn_zensalio, 3);
        sViewsWithIds.put(R.id.img_filter_indicator, 4);
        sViewsWithIds.put(R.id.img_list_view_indicator, 5);
    }

    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialConstraintLayout root;
    private long mDirtyFlags = -1;

    public FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldObjectId, Object fieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2, slot 3, slot 1, then slots 4 and 5, because it matches the
        // superclass parameters rather than the table. A button placed in the wrong position would
        // still cast cleanly, since all three are MaterialButtons, and would be bound to the wrong
        // superclass field.
        super(bindingComponent, root, 0
                            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
        );
        // The root is not passed to the superclass, so it is cast from slot 0 and held here.
        this.root = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
