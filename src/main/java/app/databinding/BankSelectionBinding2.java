/*
 * Binds a net-banking bank selection layout to its views, with no bound variables or expressions.
 * The public constructor has mapBindings walk the inflated tree into an 18-slot array. Slot 0 is
 * the root LinearLayout and slots 1 to 17 come from the id table. The private constructor hands
 * those slots to the superclass and then schedules a first binding pass. The dirty-flag field is
 * the only state: invalidateAll raises it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BankSelectionBinding2 extends NetBankingModeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array filled by mapBindings. A slot number must match
     * the index the private constructor reads for that view, or the cast there fails or hands the
     * wrong view on.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hdbc, 1);
        sViewsWithIds.put(R.id.rb_hdfc, 2);
        sViewsWithIds.put(R.id.ll_icici, 3);
        sViewsWithIds.put(R.id.rb_icici, 4);
        sViewsWithIds.put(R.id.ll_axix, 5);
        sViewsWithIds.put(R.id.rb_axis, 6);
        sViewsWithIds.put(R.id.ll_sbi, 7);
        sViewsWithIds.put(R.id.rb_sbi, 8);
        sViewsWithIds.put(R.id.ll_idbi, 9);
        sViewsWithIds.put(R.id.rb_idbi, 10);
        sViewsWithIds.put(R.id.ll_pnb, 11);
        sViewsWithIds.put(R.id.rb_pnb, 12);
        sViewsWithIds.put(R.id.spnr_banks, 13);
        sViewsWithIds.put(R.id.view_city, 14);
        sViewsWithIds.put(R.id.tv_cityerror, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
        sViewsWithIds.put(R.id.txt_payable_amnt, 17);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Starts with all bits set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;

    public BankSelectionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, since the layout observes no fields.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * The argument order must match the superclass constructor's parameters, and the 0 passed on
     * is the count of observed local fields.
     */
    private BankSelectionBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[16], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[7], (RadioButton) bindings[6],
                (RadioButton) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[10],
                (RadioButton) bindings[12], (RadioButton) bindings[8], (Spinner) bindings[13], (TextView) bindings[15],
                (TextView) bindings[17], (View) bindings[14]);
        this.root = (LinearLayout) bindings[0];
        // Clears the layout tag the inflated root carries before setRootTag stores this binding on
        // it, and invalidateAll stays last so the pass sees a finished object.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }
}
