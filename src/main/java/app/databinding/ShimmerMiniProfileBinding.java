/*
 * Concrete binding for a shimmer placeholder layout with no variables. The public constructor runs
 * mapBindings to collect the root LinearLayout and ten views with ids, and passes those views to
 * MatchesCardLoadingStateBinding. It then tags the root and requests a rebind. executeBindings
 * only clears the dirty flags set by the initial value and by invalidateAll, since there is
 * nothing to push into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ShimmerMiniProfileBinding extends MatchesCardLoadingStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummy_mini_profile_two, 1);
        sViewsWithIds.put(R.id.shimmer_text_area1_two, 2);
        sViewsWithIds.put(R.id.shimmer_text_area2_two, 3);
        sViewsWithIds.put(R.id.shimmer_text_area3_two, 4);
        sViewsWithIds.put(R.id.dummy_mini_profile_bottom_two, 5);
        sViewsWithIds.put(R.id.dummy_mini_profile, 6);
        sViewsWithIds.put(R.id.shimmer_text_area1, 7);
        sViewsWithIds.put(R.id.shimmer_text_area2, 8);
        sViewsWithIds.put(R.id.shimmer_text_area3, 9);
        sViewsWithIds.put(R.id.dummy_mini_profile_bottom, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; invalidateAll
     * in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ShimmerMiniProfileBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: index 0 holds the root, and 1 to 10 hold the ids
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShimmerMiniProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not index order, so
        // bindings[6] (dummy_mini_profile) comes first; reordering them would put views in the
        // wrong parent fields. The 0 means no observable fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // invalidate target to meet the data requirements
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // With zero observable fields there is never a change to react to, so no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to apply, so the only work is marking the binding clean under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
