/*
 * Concrete data binding for a mandate auto-renew screen that extends UpiMandateVpaBinding. It maps
 * five view IDs to slots, collects the inflated views with mapBindings, and passes them to the
 * parent constructor. The layout binds no variables and observes no fields, so a rebind only
 * clears the dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the binding's lock.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MandateAutoRenewBinding extends UpiMandateVpaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array mapBindings fills; slot 0 is taken by
     * the root, so the IDs use slots 1 to 5 and mapBindings is told 6.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.payment.res2.ViewIds.tv_mandate_header, 1);
        sViewsWithIds.put(app.payment.res2.ViewIds.tv_description, 2);
        sViewsWithIds.put(app.payment.res2.ViewIds.auto_renew_checkbox, 3);
        sViewsWithIds.put(app.payment.res2.ViewIds.tv_renew_text, 4);
        sViewsWithIds.put(app.payment.res2.ViewIds.btn_next, 5);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootView;

    public MandateAutoRenewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The array slots are passed in the order the parent constructor declares its views (checkbox
     * 3, button 5, slot 2, slot 1, slot 4), not in slot order, so changing sViewsWithIds means
     * rechecking these casts.
     */
    private MandateAutoRenewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (Button) bindings[5]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole rebind; afterwards hasPendingBindings
        // returns false until invalidateAll is called again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
