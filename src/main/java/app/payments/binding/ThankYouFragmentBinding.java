/*
 * Concrete data binding for a thank-you screen. A static map places six children in slots 1 to 6
 * of the array that mapBindings returns, and the private constructor casts each slot to its widget
 * type for the PlansLayoutBinding base constructor. No variables are bound, so the dirty flag only
 * marks whether a binding pass is pending, from creation or invalidateAll until executeBindings.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;

public class ThankYouFragmentBinding extends PlansLayoutBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    private static final IncludedLayouts includes = null;

    /**
     * Slot numbers do not follow declaration order: congratulations_group is 2 and animation_view
     * is 3. The casts in the private constructor must use these same numbers.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    static {
        viewsIdMap.put(app.payment.res2.ViewIds.circle_image_view, 1);
        viewsIdMap.put(app.payment.res2.ViewIds.congratulation_text_view, 4);
        viewsIdMap.put(app.payment.res2.ViewIds.order_placed_text_view, 5);
        viewsIdMap.put(app.payment.res2.ViewIds.animation_view, 3);
        viewsIdMap.put(app.payment.res2.ViewIds.thank_you_fragment_container, 6);
        viewsIdMap.put(app.payment.res2.ViewIds.congratulations_group, 2);
    }

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings stores 0.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================

    public ThankYouFragmentBinding(DataBindingComponent component, @NonNull View view) {
        // 7 slots: the root in slot 0 plus the six mapped views in slots 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewsIdMap));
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
            // Checked under the lock that guards every write to dirtyFlags.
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

    private ThankYouFragmentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, 3, 1, 4, 2, 5, 6; each cast
        // must match the widget type of the view whose id maps to that slot.
        super(component, view, 0, (LottieAnimationView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (Group) bindings[2], (TextView) bindings[5], (FragmentContainerView) bindings[6]);

        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the view.
        rootLayout.setTag(null);

        setRootTag(view);
        // Runs after all fields are assigned, so the requested rebind sees a fully built binding.
        invalidateAll();
    }
    // endregion
}
