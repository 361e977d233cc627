/*
 * Binds a menu row made of a root constraint layout, three images and a text, with no variables.
 * The constructor passes the root itself from slot 0 to the superclass, clears the tags of all
 * five views, and calls invalidateAll, which sets the flag to 0x1 and requests a rebind.
 * executeBindings only resets the flag to zero, which hasPendingBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/** The menu row's binding (my_zalvara_hamburger_menu_item_layout): no variables. */
public class HamburgerMenuItemBindingImpl extends HamburgerMenuItemBinding {
    private long dirtyFlags = -1L;

    public HamburgerMenuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five views are found through their layout tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private HamburgerMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so callers see every variable as set although the binding keeps
        // none.
        return true;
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
