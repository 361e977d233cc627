/*
 * Binds a small connect button, made of an icon and a label inside a LinearLayout, into its parent
 * binding's fields. It has no variables or observables. The constructor maps the three views, tags
 * the root and requests one rebind, and that rebind only clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectBinding4 extends MiniCardNotContactedBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon and the label take slots 1 and 2. Slot 0 is the root LinearLayout, which gives
        // the mapped array its 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }
    /**
     * Begins with every bit set. The constructor's invalidateAll sets it to 0x1 until the first
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ConnectBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the parent as layoutRoot, so this class needs no root field
        // of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set, though the binding declares none and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is ever observed, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag so hasPendingBindings reports false. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
