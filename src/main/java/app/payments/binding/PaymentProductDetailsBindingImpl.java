/*
 * Concrete binding for the product details layout; it has no variables and no observable fields to
 * bind. The public constructor asks ViewDataBinding.mapBindings for an eleven-slot array, with
 * viewIndexes giving each ID its slot. The private constructor casts each slot to its field type.
 * dirtyFlags records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.payments.binding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.payment.res2.ViewIds;

public class PaymentProductDetailsBindingImpl extends PaymentProductDetailsBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Slot 0 is left for the root container, so IDs start at 1. The highest index, 10, is why
     * mapBindings is asked for 11 slots. Adding a view needs a new index here, a larger count and
     * a matching cast in the private constructor.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Index/view array must match layout file
        viewIndexes.put(ViewIds.appbar, 1);
        viewIndexes.put(ViewIds.toolbar, 2);
        viewIndexes.put(ViewIds.tv_title, 3);
        viewIndexes.put(ViewIds.rv_product_details, 4);
        viewIndexes.put(ViewIds.continue_button_layout, 5);
        viewIndexes.put(ViewIds.thankYouMessageTextView, 6);
        viewIndexes.put(ViewIds.buttonLayout, 7);
        viewIndexes.put(ViewIds.bookFreeConsultationButton, 8);
        viewIndexes.put(ViewIds.talkToExpertButton, 9);
        viewIndexes.put(ViewIds.btn_upgrade_continue, 10);
    }

    @NonNull
    private final CoordinatorLayout container;
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long dirtyFlags = -1L;

    public PaymentProductDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                includes, viewIndexes));
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags after construction locks this, so an invalidateAll
        // running alongside executeBindings cannot leave the flag half-updated.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind; only the dirty flags are cleared
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private PaymentProductDetailsBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must equal the slot that viewIndexes gives that view's ID. For example,
        // bindings[8] holds bookFreeConsultationButton and becomes bookConsultationButton. The 0
        // passed up means no observable local fields are tracked.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (MaterialButton) bindings[8],
                (Button) bindings[10],
                (LinearLayout) bindings[7],
                (ConstraintLayout) bindings[5],
                (RecyclerView) bindings[4],
                (MaterialButton) bindings[9],
                (TextView) bindings[6],
                (Toolbar) bindings[2],
                (TextView) bindings[3]);
        container = (CoordinatorLayout) bindings[0];
        // Clearing the container's tag and then calling setRootTag ties this binding to the root
        // view, so the binding can later be found from that view.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
