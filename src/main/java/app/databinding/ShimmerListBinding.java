package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.gujaratishaadi.android.R;

/**
 * Base of ShimmerLoadingBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final RecyclerView rvLoadingShimmer;

    @NonNull
    public final View shimmer1;

    @NonNull
    public final View shimmer2;

    @NonNull
    public final View shimmerToolbar;

    @NonNull
    public final View shimmerToolbarBorder;

    protected ShimmerListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerLayout, RecyclerView rvLoadingShimmer, View shimmer1, View shimmer2, View shimmerToolbar, View shimmerToolbarBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.rvLoadingShimmer = rvLoadingShimmer;
        this.shimmer1 = shimmer1;
        this.shimmer2 = shimmer2;
        this.shimmerToolbar = shimmerToolbar;
        this.shimmerToolbarBorder = shimmerToolbarBorder;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
