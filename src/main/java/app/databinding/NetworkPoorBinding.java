/*
 * Binds the poor-network layout, a container and a message view, without variables or expressions.
 * The public constructor maps the views into a three-slot array. The private one passes slots 1
 * and 2 to the base class, keeps slot 0 as the root, ties the root to this binding and marks it
 * dirty. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NetworkPoorBinding extends NetworkPoorBindingBase {
    @Nullable

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.root_container, 1);
        viewIdMap.put(R.id.tv_network_poor, 2);
    }

    @NonNull

    private final FrameLayout rootLayout;
    /**
     * The value -1 makes hasPendingBindings true until the first executeBindings. invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    private long dirtyFlags = -1L;

    public NetworkPoorBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
    }

    private NetworkPoorBinding(@Nullable DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];

        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base gets a local field count of 0, so
        // nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
