/*
 * Binds a rating item layout with no data variables: a NestedScrollView root holding an actor
 * image, a RatingBar, a rating TextView and a FrameLayout scene root. The public constructor maps
 * five slots, and the private constructor passes them to the superclass with the root as
 * scrollView. The dirty flag only tracks whether a pass is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RatingItemBinding extends CustomerSatisfactionBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.img_actor, 1);
        viewIdsToIndex.put(R.id.rating_bar, 2);
        viewIdsToIndex.put(R.id.txt_rating, 3);
        viewIdsToIndex.put(R.id.scene_root_bottom, 4);
    }

    /**
     * -1 means a pass is pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public RatingItemBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdsToIndex));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            this.dirtyFlags = 0;
        }
    }


    private RatingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.RatingBar) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and nothing is stored.
        return true;
    }
}
