/*
 * Binds a form layout rooted in a LinearLayout, with card number, expiry and CVV fields, a WebView
 * and no binding expressions. The constructor maps 21 id-tagged views plus the root into an array,
 * passes the 21 views to the superclass in its parameter order and schedules one rebind. After
 * that, invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single
 * dirty bit.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class PaymentCardBindingImpl extends IxbeNorFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids use slots 1 to 21 and the array needs 22 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.wv, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvEnterDetails, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.card_number_layout, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.card_number, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_input_layout, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.edit_text, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_exp_date, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rl_exp_date, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_mnth, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spnr_month, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_month, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.ll_year, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spnr_year, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view_year, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_expdate_error, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.text_cvv_layout, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_cvv, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_cvv_error, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_cvv, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnConfirmPayment, 20);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvChangePaymentMethod, 21);
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports true even before
     * invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public PaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameters, not the slots. For example,
        // btnConfirmPayment sits in slot 20 but is the first argument, and the WebView from slot 1
        // is the last. Swapping two arguments of the same type here would compile and silently
        // exchange the views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.webkit.WebView) bindings[1]
            );
        // The root is kept in this private field because the superclass receives only the views
        // from slots 1 to 21.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored, and every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, which leaves hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
