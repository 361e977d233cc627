/*
 * Binds a layout with a ConstraintLayout root and three views that have ids: a text view, a
 * ScrollView and a SelectedPreferencesChipGroupView. It passes all four views to the parent
 * binding. No variables are declared here, so executeBindings only clears the dirty flags, and
 * whatever the chip group shows is set directly through the exposed views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zensalio.presentation.zensalio.custom.SelectedPreferencesChipGroupView;

public class SelectedPreferencesBinding extends SelectedPreferencesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 3 to the three ids. The root always takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SelectedPreferencesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectedPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed to the parent as the second view argument rather than kept
        // in a field here. The remaining casts follow the parent's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (SelectedPreferencesChipGroupView) bindings[3]
            , (TextView) bindings[1]
        );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_selected_header, 1);
        sViewsWithIds.put(R.id.chips_scroller, 2);
        sViewsWithIds.put(R.id.selection_group_view, 3);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
