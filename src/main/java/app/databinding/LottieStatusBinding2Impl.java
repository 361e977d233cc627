/*
 * Binds the registration loader layout, which has no variables. mapBindings fills three slots: the
 * root, the animation view and the status text. The view slots go to the superclass, and the
 * root's tag is cleared so the root tag can point at this binding. A dirty flag, set in the
 * constructor's invalidateAll and cleared in executeBindings, is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.gujaratishaadi.android.R;

/** The registration loader's binding (layout_bulk_interest_loader_animation_in_reg): no variables. */
public class LottieStatusBinding2Impl extends LottieStatusBinding2 {
    /**
     * animation_view goes to slot 1 and status_text to slot 2, matching the casts in the private
     * constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.animation_view, 1);
        viewIds.put(R.id.status_text, 2);
    }
    /**
     * Every bit set until invalidateAll in the constructor stores 0x1.
     */
    private long dirtyFlags = -1L;

    public LottieStatusBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LottieStatusBinding2Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, which hasPendingBindings also takes.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears it.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every one is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because nothing is bound.
            dirtyFlags = 0;
        }
    }
}
