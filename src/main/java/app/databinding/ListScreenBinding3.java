/*
 * Holds typed references to the parts of a list screen, with no bound variables. These are two
 * stub-backed views, a content frame, an included toolbar binding, the app bar, the recycler list
 * and its pull-to-refresh wrapper. The protected constructor forwards the component, root and
 * local field count to ViewDataBinding, then stores the seven references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("unused")

public abstract class ListScreenBinding3 extends ViewDataBinding {

    /**
     * A ViewStubProxy wraps a view stub; its view exists only after inflation, so check
     * isInflated() before using getRoot().
     */
    @NonNull
    public final ViewStubProxy tabLayoutA;

    @NonNull
    public final ViewStubProxy tabLayoutB;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ListingToolbarBinding emptyState;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ListScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                 ViewStubProxy tabLayoutA, ViewStubProxy tabLayoutB, FrameLayout contentFrame, ListingToolbarBinding emptyState,
                                 AppBarLayout appBar, RecyclerView recyclerList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayoutA = tabLayoutA;
        this.tabLayoutB = tabLayoutB;
        this.contentFrame = contentFrame;
        this.emptyState = emptyState;
        this.appBar = appBar;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
    }
}
