/*
 * Binds a card payment layout's views to the superclass's view fields, with no layout variables or
 * expressions. The public constructor has mapBindings walk the root and fill a 21-slot array,
 * using the static id table to place each view that has an id. The private constructor then casts
 * those slots to the superclass's view fields and keeps slot 0, the root LinearLayout, for itself.
 * The dirty flag only records whether a rebind is pending: invalidateAll sets it, and
 * executeBindings clears it with nothing else to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CardPaymentBindingImpl extends PaymentCardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left out because it belongs
     * to the root, so the values run from 1 to 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.wv, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.card_number_layout, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.card_number, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_input_layout, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edit_text, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_exp_date, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rl_exp_date, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_mnth, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spnr_month, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_month, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_year, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spnr_year, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_year, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_expdate_error, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_cvv_layout, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_cvv, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_cvv_error, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_cvv, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_next, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_payable_amnt, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 must be one more than the highest slot in sViewsWithIds. A smaller count
        // would leave no slot for index 20, the payable amount text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CardPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since this layout watches none. The casts
        // follow the superclass constructor's parameter order, not the slot order, so
        // bindings[19], the next button, comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is no longer needed once mapping is done, so it is cleared.
        // setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to the single 0x1 bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags inside these methods happens under this object's
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still due.
            // executeBindings is the only method that resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no layout variables, nothing is stored, and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so a rebind only clears the pending flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
