/*
 * Binds a FrameLayout holding a morphing connect button and an animated tick image to
 * CaldeVelBinding2. mapBindings returns 3 slots, with the root in 0 and the two ids in 1 and 2.
 * The private constructor passes slot 1 first, the root second and slot 2 last. Only a dirty flag
 * is kept, raised by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class MorphConnectBinding extends CaldeVelBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Two ids in slots 1 and 2, plus the root in slot 0, give the count 3 passed to mapBindings.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.btn_morph_connect_now, 1);
        viewsWithIds.put(R.id.img_animated_tick, 2);
    }

    /**
     * -1 marks the binding pending from the start.
     */
    private long dirtyFlags = -1;

    public MorphConnectBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 3, includes, viewsWithIds));

    }

    private MorphConnectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Slot 1 must be a CircularProgressButton and the root a FrameLayout in the layout, or the
        // casts throw.
        super(bindingComponent, root, 0
                , (com.zalvara.android.ui.morphButton.CircularProgressButton) inclIds[1]
                , (android.widget.FrameLayout) inclIds[0]
                , (android.widget.ImageView) inclIds[2]
        );

        // Clears the plain tag of the inherited container view; this class keeps no root field of
        // its own.
        container.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Nonzero, including -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Raised under the lock, then requestRebind schedules the bind.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields, so no rebind from field changes.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Only clears the flag; the views keep their inflated state.
            this.dirtyFlags = 0;
        }

    }

}
