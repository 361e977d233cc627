/*
 * Holds two RecyclerViews and a SwipeRefreshLayout as final fields assigned once in the
 * constructor. With no inflate method and an abstract declaration, instances come only from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerSwipeRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The first RecyclerView argument becomes recyclerView and the last becomes
     * secondRecyclerView, and swapping them still compiles.
     */
    protected RecyclerSwipeRefreshBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            RecyclerView secondRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.secondRecyclerView = secondRecyclerView;
    }
}
