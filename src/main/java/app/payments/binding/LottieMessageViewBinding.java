/*
 * Concrete binding for the Lottie message layout. A static map gives each child id an index,
 * mapBindings fills an array of views by those indexes, and the private constructor casts that
 * array into the base-class fields. The layout binds no variables, so the dirty flag only marks
 * whether a binding pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public class LottieMessageViewBinding extends LottieMessageBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    private static final IncludedLayouts includes = null;

    /**
     * Maps each child id to its slot in the array that mapBindings returns; slot 0 is not used
     * here because the private constructor reads it as the root layout.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(app.payment.res2.ViewIds.lav_icon, 1);
        viewsIdMap.put(app.payment.res2.ViewIds.tv_title, 2);
        viewsIdMap.put(app.payment.res2.ViewIds.tv_message, 3);
        viewsIdMap.put(app.payment.res2.ViewIds.lav_main, 4);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll then sets 1 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================

    public LottieMessageViewBinding(DataBindingComponent component, @NonNull View view) {
        // 5 is the array size: slot 0 for the root plus the four mapped views in slots 1 to 4.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includes, viewsIdMap));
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
            // Read under the same lock that guards the writes in executeBindings and
            // invalidateAll, so it sees the last value they stored.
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

    private LottieMessageViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in numeric order: slot 1 lav_icon,
        // slot 4 lav_main, slot 2 tv_title, slot 3 tv_message, matching the id map above.
        super(component, view, 0, (LottieAnimationView) bindings[1], (LottieAnimationView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        rootLayout.setTag(null);

        setRootTag(view);
        // invalidateAll runs last, after every field is assigned, so the rebind it requests works
        // on a fully built object.
        invalidateAll();
    }
    // endregion
}
