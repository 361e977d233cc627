/*
 * Binds an inbox page's views by id, with a constraint layout as root: a retry button, two view
 * stubs for the top and bottom bars, two frames, an app bar, a list and a pull-to-refresh layout.
 * The constructor wraps the stubs in proxies, links the proxies to this binding and calls
 * invalidateAll. executeBindings only clears the flag, because no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;

/**
 * An inbox listing's page (layout_inbox_listing): views only. The shimmer include is not drawn
 * (ShimmerLoaderBinding has no Impl), so emptyStateInclude is null.
 */
public class InboxListingBindingImpl extends InboxListingBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.retry_button, 1);
        sViewsWithIds.put(R.id.top_bar_container, 2);
        sViewsWithIds.put(R.id.bottom_bar_container, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.overlay_frame, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.swipe_refresh, 8);
    }

    private long dirtyFlags = -1L;

    public InboxListingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private InboxListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each stub is wrapped in a ViewStubProxy, which holds the stub until it is inflated; the
        // sixth argument is null, so that field is never set here.
        super(bindingComponent, root, 0, (Button) bindings[1], new ViewStubProxy((ViewStub) bindings[2]),
                new ViewStubProxy((ViewStub) bindings[3]), (FrameLayout) bindings[4], (FrameLayout) bindings[5], null,
                (AppBarLayout) bindings[6], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[8],
                (ConstraintLayout) bindings[0]);
        // Links each proxy to this binding so that the layout it inflates later gets a binding
        // belonging to this one. This runs after super because the proxy fields are set there.
        topBarContainer.setContainingBinding(this);
        bottomBarContainer.setContainingBinding(this);
        // rootLayout is the view from slot 0, so this clears the root's tag before setRootTag
        // stores the binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0;
        }
    }
}
