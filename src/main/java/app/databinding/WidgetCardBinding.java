/*
 * Concrete binding for a card that holds a fragment container: the card is the root at index 0 and
 * the container, found by id, is at index 1. It binds no values, and a single dirty bit marks a
 * pending rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public class WidgetCardBinding extends FragmentContainerBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.widget_view, 1);
    }

    private long mDirtyFlags;


    public WidgetCardBinding(DataBindingComponent component, @NonNull View root) {
        // Two slots and no include table; the id table supplies only index 1, and the root fills
        // index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private WidgetCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (CardView) bindings[0]
                , (FragmentContainerView) bindings[1]

        );
        // Replaced by invalidateAll right away, leaving bit 1 set until the first executeBindings.
        this.mDirtyFlags = -1L;
        this.cardView.setTag((Object)null);
        setRootTag(root);
        invalidateAll();

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so callers are told that no variable was accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }


    }
}
