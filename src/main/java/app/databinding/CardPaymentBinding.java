/*
 * Binds a card-payment form layout. The static id table tells mapBindings which slot each view
 * fills. The private constructor hands those slots to the FormBinding3 constructor in the order it
 * declares and keeps the root LinearLayout here. No variables or expressions are bound, so the
 * dirty flags are the only state: the constructor marks everything dirty and requests a rebind,
 * and executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public class CardPaymentBinding extends FormBinding3 {

    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is absent because
     * mapBindings puts the root view there, so these ids fill slots 1 to 19.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_number_layout, 1);
        sViewsWithIds.put(R.id.card_number, 2);
        sViewsWithIds.put(R.id.text_input_layout, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.txt_exp_date, 5);
        sViewsWithIds.put(R.id.rl_exp_date, 6);
        sViewsWithIds.put(R.id.ll_mnth, 7);
        sViewsWithIds.put(R.id.spnr_month, 8);
        sViewsWithIds.put(R.id.view_month, 9);
        sViewsWithIds.put(R.id.ll_year, 10);
        sViewsWithIds.put(R.id.spnr_year, 11);
        sViewsWithIds.put(R.id.view_year, 12);
        sViewsWithIds.put(R.id.tv_expdate_error, 13);
        sViewsWithIds.put(R.id.text_cvv_layout, 14);
        sViewsWithIds.put(R.id.txt_cvv, 15);
        sViewsWithIds.put(R.id.tv_cvv_error, 16);
        sViewsWithIds.put(R.id.img_cvv, 17);
        sViewsWithIds.put(R.id.btn_next_debit, 18);
        sViewsWithIds.put(R.id.txt_payable_amnt, 19);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public CardPaymentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 sizes the array to slots 0 through 19, one more than the highest index in
        // sViewsWithIds; a smaller count would leave no room for index 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludedLayouts, sViewsWithIds));
    }
    private CardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by index in the order the superclass constructor takes its views,
        // not in slot order, so the button from slot 18 comes first. Swapping two entries would
        // hand a view to the wrong field or fail the cast.
        super(bindingComponent, root, 0
            , (Button) bindings[18]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[4]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (Spinner) bindings[8]
            , (Spinner) bindings[11]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextInputEditText) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (View) bindings[9]
            , (View) bindings[12]
            );
        // The root is kept in this class because the superclass takes no parameter for it. Its
        // tag, read while mapping, is cleared once the slots are filled.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so a later lookup on that view returns this
        // instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag, including the initial -1, means executeBindings has not run since the
        // last invalidation.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound there is no view to update. Resetting the flags under the lock is all
     * that makes hasPendingBindings return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
