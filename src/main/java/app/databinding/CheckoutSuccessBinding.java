/*
 * Binds a ConstraintLayout with a tick image, a card frame, a progress bar, two text actions and a
 * guideline to StackDrViewedBinding. mapBindings fills an 8-slot array from the root and the seven
 * ids in viewsWithIds, and the private constructor casts those slots into the superclass in its
 * parameter order. The binding tracks only a dirty flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class CheckoutSuccessBinding extends StackDrViewedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 7 here, plus slot 0 for the root, give the size 8 passed to mapBindings. Adding
     * an id needs that count raised too.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.imgTick, 1);
        viewsWithIds.put(R.id.frameLayout2, 2);
        viewsWithIds.put(R.id.progressBar4, 3);
        viewsWithIds.put(R.id.txtCheckoutNext, 4);
        viewsWithIds.put(R.id.drViewedNow_btnGotoMatches, 5);
        viewsWithIds.put(R.id.drViewedAll_txtBack, 6);
        viewsWithIds.put(R.id.guideline18, 7);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 sets all bits, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1;

    public CheckoutSuccessBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 8, includes, viewsWithIds));

    }

    private CheckoutSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Slot 2 (frameLayout2) must be a CustomCardView and slot 7 a Guideline in the layout, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) inclIds[6]
                , (android.widget.TextView) inclIds[5]
                , (com.zalvara.android.utils.outline_provider.CustomCardView) inclIds[2]
                , (androidx.constraintlayout.widget.Guideline) inclIds[7]
                , (android.widget.ImageView) inclIds[1]
                , (android.widget.ProgressBar) inclIds[3]
                , (android.widget.TextView) inclIds[4]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // Clears the plain tag on the root now that mapBindings has used it.
        this.root.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set under the lock before requestRebind, so a rebind scheduled by that call sees the
            // flag raised.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Clearing the flag is the whole job, because there are no bound expressions to
            // evaluate.
            this.dirtyFlags = 0;
        }

    }

}
