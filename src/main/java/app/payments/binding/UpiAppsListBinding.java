/*
 * Concrete binding for the app list layout. A static map places the list, three text views and the
 * empty-state image in slots 1 to 5, mapBindings fills an array by those slots, and the private
 * constructor casts them into the UpiAppsBinding fields. No variables are bound, so the dirty flag
 * only marks whether a binding pass is pending, from construction or invalidateAll until
 * executeBindings.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class UpiAppsListBinding extends UpiAppsBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    private static final IncludedLayouts includes = null;

    /**
     * Slot order runs from the list (1) to the image (5); the constructor reads the slots in
     * reverse to match the base constructor's parameters.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(app.payment.res2.ViewIds.upi_app_list, 1);
        viewsIdMap.put(app.payment.res2.ViewIds.tv_no_upi_apps_found_oops, 2);
        viewsIdMap.put(app.payment.res2.ViewIds.tv_no_upi_apps_found, 3);
        viewsIdMap.put(app.payment.res2.ViewIds.tv_another_payment, 4);
        viewsIdMap.put(app.payment.res2.ViewIds.img_upi_apps_not_found, 5);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true until the first executeBindings resets it
     * to 0.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================

    public UpiAppsListBinding(DataBindingComponent component, @NonNull View view) {
        // 6 slots: the root in slot 0 plus the five mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in executeBindings and invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    private UpiAppsListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments go in slot order 5, 4, 3, 2, 1: image, another-payment text, not-found text,
        // oops text, then the list. Each cast depends on the id map above.
        super(component, view, 0, (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the view.
        rootLayout.setTag(null);

        setRootTag(view);
        // Called last, so the rebind it requests starts only after every field is set.
        invalidateAll();
    }
    // endregion
}
