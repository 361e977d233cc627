/*
 * Connects a fixed view hierarchy to its abstract base binding without binding any data. The
 * static table gives each needed view id a slot, mapBindings fills an array with those views plus
 * the root element at slot 0, and the private constructor passes the views to the superclass in
 * that class's parameter order. The dirty-flag methods keep the rebind cycle running, but a
 * binding pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BankSelectionBinding extends EmiPaymentsBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from this table and slot 0 is the root element, which gives the array
        // size of 13 used below. Adding a view needs a new slot here, a larger size and a matching
        // cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout_popular_banks, 1);
        sViewsWithIds.put(R.id.ll_sbi, 2);
        sViewsWithIds.put(R.id.rb_sbi, 3);
        sViewsWithIds.put(R.id.ll_hdbc, 4);
        sViewsWithIds.put(R.id.rb_hdfc, 5);
        sViewsWithIds.put(R.id.ll_icici, 6);
        sViewsWithIds.put(R.id.rb_icici, 7);
        sViewsWithIds.put(R.id.spinner_credit_card_banks, 8);
        sViewsWithIds.put(R.id.view_credit_card_banks, 9);
        sViewsWithIds.put(R.id.tv_select_bank_error, 10);
        sViewsWithIds.put(R.id.btn_select_plan, 11);
        sViewsWithIds.put(R.id.textView_static_popular_banks, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private BankSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.btn_select_plan is slot 11, is cast to Button and is passed first. A cast that does
        // not match the inflated view throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the layout's root element; setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Ignores the value and reports true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * There are no expressions to evaluate, so a pass only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
