/*
 * Holds an ImageView, a TextView and a LinearLayout root, and accepts a map of message values, but
 * binds nothing to the views. The root is slot 0 and goes to the base class as container, so no
 * separate root field is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import java.util.Map;

public class VisibleStatusBinding extends BaseVisibleStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 has no entry here because it is the root.
        viewsWithIds.put(R.id.img_upgrade_lock, 1);
        viewsWithIds.put(R.id.tv_visible_status, 2);
    }

    private long mDirtyFlags = -1L;
    public VisibleStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private VisibleStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 only marks a pending pass; executeBindings clears it without touching any
                // view.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMessageValues(Map<String, String> MessageValues) {
        // Stores the map only: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it, so a new map does not change the views.
        this.mMessageValues = MessageValues;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
