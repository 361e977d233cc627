/*
 * Exposes the views of the layout_inbox_listing layout: a RecyclerView, a SwipeRefreshLayout, an
 * app bar, two frames, a retry button, the binding of an included layout and two view stubs.
 * Inflation goes through the default-component inflate, which forwards to inflateInternal with the
 * layout id. The concrete subclass then fills the protected constructor, and each field is set
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

public abstract class InboxListingBinding extends ViewDataBinding {
    @NonNull
    public final Button retryButton;

    /**
     * ViewStubProxy wraps a ViewStub. Its view and binding exist only after the stub has been
     * inflated, so check isInflated before using getRoot or getBinding.
     */
    @NonNull
    public final ViewStubProxy topBarContainer;

    @NonNull
    public final ViewStubProxy bottomBarContainer;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * emptyStateInclude is the child binding of an included layout, so that layout's views are
     * reached through it and not as fields of this class.
     */
    @NonNull
    public final ShimmerLoaderBinding emptyStateInclude;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected InboxListingBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, Button retryButton, ViewStubProxy topBarContainer,
                                  ViewStubProxy bottomBarContainer, FrameLayout contentFrame,
                                  FrameLayout overlayFrame, ShimmerLoaderBinding emptyStateInclude,
                                  AppBarLayout appBar, RecyclerView recyclerView,
                                  SwipeRefreshLayout swipeRefresh, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.topBarContainer = topBarContainer;
        this.bottomBarContainer = bottomBarContainer;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.emptyStateInclude = emptyStateInclude;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static InboxListingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxListingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        // Returns the binding generated for layout_inbox_listing, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_listing, root, attachToRoot, component);
    }


}
