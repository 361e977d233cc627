/*
 * Binds a ConstraintLayout to RecentlyJoinedProfileBinding; it holds a background view, an upgrade
 * label, and a circular connect image inside a circle container. mapBindings fills five slots,
 * with the root in 0 and the four ids in 1 to 4. The private constructor casts slots 1 to 4 into
 * the superclass and keeps the root. The binding holds only a dirty flag under a lock on this;
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class UpgradeConnectBinding extends RecentlyJoinedProfileBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Four ids take slots 1 to 4, and mapBindings gets a count of 5 so slot 0 is left for the
     * root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_background, 1);
        viewsWithIds.put(R.id.tv_upgrade_to_connect, 2);
        viewsWithIds.put(R.id.btnConnect_container, 3);
        viewsWithIds.put(R.id.btnConnect, 4);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 marks everything pending until the first executeBindings; after the constructor it is 1.
     */
    private long dirtyFlags = -1;

    public UpgradeConnectBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 5, includes, viewsWithIds));

    }

    private UpgradeConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Superclass order runs from slot 4 down to slot 1; btnConnect must be a CircleImageView
        // and btnConnect_container a CircleView in the layout, or the casts throw.
        super(bindingComponent, root, 0
                , (com.zalvara.android.utils.CircleImageView) inclIds[4]
                , (io.github.florent37.shapeofview.shapes.CircleView) inclIds[3]
                , (androidx.appcompat.widget.AppCompatTextView) inclIds[2]
                , (android.view.View) inclIds[1]
        );

        // Slot 0 is the root, so the layout's top view must be a ConstraintLayout.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // Clears the root's plain tag, which mapBindings has already read.
        this.root.setTag(null);

        // Lets the binding be found from the root view.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True whenever any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set to 1 under the lock, then the rebind is requested outside it.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields, so this returns false for every change.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clears the flag only; the views keep their inflated state.
            this.dirtyFlags = 0;
        }

    }

}
