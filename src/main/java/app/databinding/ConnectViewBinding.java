/*
 * Binds a layout rooted in a LinearLayout that holds an image and a label. mapBindings fills a
 * three-slot array with the root and the views for imgConnect and lblConnect, and the private
 * constructor casts them and passes them to the superclass. A dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings just resets it to zero.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectViewBinding extends CtaRevampMiniCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgConnect goes to slot 1 and lblConnect to slot 2; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgConnect, 1);
        sViewsWithIds.put(R.id.lblConnect, 2);
    }

    private long mDirtyFlags = -1L;
    public ConnectViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the root slot plus the two ids above; the count must exceed the highest slot
        // number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as accepted without keeping it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ConnectViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is image (slot 1), label (slot 2), then the LinearLayout from slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
        );
        // Clears containerConnect's plain tag before setRootTag ties this binding to the root
        // view.
        this.containerConnect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
