/*
 * Binds a layout whose root is a LinearLayout holding a connect image and label to
 * MiniCardContactedBinding. mapBindings returns a 3-slot array: slot 0 is the root, passed to the
 * superclass as its third view, and slots 1 and 2 hold the image and label. Only a dirty flag is
 * kept, and executeBindings clears it without setting any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class ConnectStatusBinding extends MiniCardContactedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Two ids fill slots 1 and 2. With the root in slot 0, that gives the count 3 passed to
     * mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgConnect, 1);
        viewsWithIds.put(R.id.lblConnect, 2);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings. After construction it holds 1.
     */
    private long dirtyFlags = -1;

    public ConnectStatusBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 3, includes, viewsWithIds));

    }

    private ConnectStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // The root is cast to LinearLayout, so changing the layout's top view type makes this cast
        // throw.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) inclIds[1]
                , (android.widget.TextView) inclIds[2]
                , (android.widget.LinearLayout) inclIds[0]
        );

        // Clears the plain tag on the inherited layoutContainer view after mapBindings has run.
        layoutContainer.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True for any nonzero flag, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Raised under the lock, then the rebind is requested outside it.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as taken without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, so changes never cause a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only lowers the flag; the views are left as inflated.
            this.dirtyFlags = 0;
        }

    }

}
