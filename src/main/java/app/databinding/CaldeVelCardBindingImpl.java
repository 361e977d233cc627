/*
 * Binds a fixed card layout whose root is a CardView holding one MatchesCaldeVelProfileCardView,
 * with no variables or observable fields. The public constructor maps the view tree into a
 * two-slot array, hands both views to PremiumPlusCarouselBinding and requests a first pass; after
 * that, executeBindings only clears the dirty bit, since no view in this layout takes data.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CaldeVelCardBindingImpl extends PremiumPlusCarouselBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The profile card is found by this id and stored in slot 1 of the bindings array; the
        // root takes slot 0.
        sViewsWithIds.put(R.id.profile_card, 1);
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, the pass only clears the flag that invalidateAll set.
            mDirtyFlags = 0L;
        }
    }

    //Constructor
    public CaldeVelCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    //Constructor
    private CaldeVelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.zalvara.android.feature.matches_listing.presentation.views.MatchesCaldeVelProfileCardView) bindings[1]
        );
        // The root is bindings[0]; its tag is cleared once mapBindings has located it, and
        // setRootTag then ties the root to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        // Invalidate
        invalidateAll();
    }

}
