/*
 * Attaches the views of a selectable row to the fields its superclass declares. These are a radio
 * button, per-month, interest, total and tenure text views, nested containers for order, interest
 * and total values, dividers and a card-details button. Nothing here is driven by data: the
 * constructor maps 21 view slots once, marks the binding dirty and requests a rebind, and
 * executeBindings only clears that mark. Any text, check or visibility change has to be made by
 * callers on the exposed view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EmiCalculatorBinding extends ProfileOptionsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        includes = null;
        // Keys are layout view ids and values are slots in the array mapBindings returns. Slot 0
        // is the root, so these 20 entries plus the root give the 21 slots passed below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewMainDivider, 1);
        viewIds.put(R.id.clMain, 2);
        viewIds.put(R.id.rbSelectedBank, 3);
        viewIds.put(R.id.tvPerMonthEmi, 4);
        viewIds.put(R.id.tvInterestRate, 5);
        viewIds.put(R.id.tvTotalEmi, 6);
        viewIds.put(R.id.tvTenure, 7);
        viewIds.put(R.id.viewDivider, 8);
        viewIds.put(R.id.clChild, 9);
        viewIds.put(R.id.clOrderValue, 10);
        viewIds.put(R.id.tvOrder, 11);
        viewIds.put(R.id.tvOrderValue, 12);
        viewIds.put(R.id.clInterestValue, 13);
        viewIds.put(R.id.tvInterest, 14);
        viewIds.put(R.id.tvInterestValue, 15);
        viewIds.put(R.id.ivDivider, 16);
        viewIds.put(R.id.clTotalValue, 17);
        viewIds.put(R.id.tvTotal, 18);
        viewIds.put(R.id.tvTotalValue, 19);
        viewIds.put(R.id.btn_card_details, 20);
    }

    private long dirtyFlags = -1;
    public EmiCalculatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
    }
    private EmiCalculatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: the
        // card-details button in slot 20 comes first and the root ConstraintLayout in slot 0 is
        // sixth. Moving a view to another slot means changing both viewIds and this list.
        super(bindingComponent, root, 0
            , (Button) bindings[20]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[17]
            , (ImageView) bindings[16]
            , (RadioButton) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (View) bindings[8]
            , (View) bindings[1]
            );
        // optionFour receives slot 0, the root layout.
        this.optionFour.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one dirty bit exists here, meaning a full pass is due.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
