/*
 * Binds a payment screen that nests five payment-mode layouts as child bindings, each inside its
 * own expandable container. It has no expressions of its own. invalidateAll, hasPendingBindings
 * and executeBindings each forward to all five children. A change reported by a child sets that
 * child's bit in mDirtyFlags, so the screen reports pending bindings until the next
 * executeBindings clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public class PaymentMethodsBinding extends PaymentModesBindingBase {

    /**
     * The 37 slots hold the root (0), the five expandable containers (1 to 5), the five included
     * child bindings (6 to 10) and the views with ids (11 to 36).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // each payment mode layout is included inside its own expandable container
        sIncludes.setIncludes(1, new String[] {"credit_card_mode_dummy"}, new int[] {6},
                new int[] {R.layout.credit_card_mode_dummy});
        // The first argument is the parent slot. Slot 2, the debit card container, receives the
        // include whose binding lands in slot 7, and the constructor casts slot 7 to
        // DebitCardModeBinding.
        sIncludes.setIncludes(2, new String[] {"debit_card_mode_dummy"}, new int[] {7},
                new int[] {R.layout.debit_card_mode_dummy});
        sIncludes.setIncludes(3, new String[] {"layout_upi_mode_dummy"}, new int[] {8},
                new int[] {R.layout.layout_upi_mode_dummy});
        sIncludes.setIncludes(4, new String[] {"net_banking_mode_dummy"}, new int[] {9},
                new int[] {R.layout.net_banking_mode_dummy});
        sIncludes.setIncludes(5, new String[] {"layout_paytm_mode_dummy"}, new int[] {10},
                new int[] {R.layout.layout_paytm_mode_dummy});
        // Views with ids start at slot 11, so they never collide with the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ic_back, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.sc_top, 14);
        sViewsWithIds.put(R.id.top_view, 15);
        sViewsWithIds.put(R.id.tv_order_summary, 16);
        sViewsWithIds.put(R.id.order_actual_value, 17);
        sViewsWithIds.put(R.id.tv_discount, 18);
        sViewsWithIds.put(R.id.tv_discount_amount, 19);
        sViewsWithIds.put(R.id.divider_line, 20);
        sViewsWithIds.put(R.id.tv_after_discount, 21);
        sViewsWithIds.put(R.id.tv_after_discount_amount, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.tv_payment, 24);
        sViewsWithIds.put(R.id.activity_main, 25);
        sViewsWithIds.put(R.id.tv_creditcard, 26);
        sViewsWithIds.put(R.id.dvdr_cc, 27);
        sViewsWithIds.put(R.id.tv_debitcard, 28);
        sViewsWithIds.put(R.id.dvdr_dc, 29);
        sViewsWithIds.put(R.id.tv_upi, 30);
        sViewsWithIds.put(R.id.dvdr_upi, 31);
        sViewsWithIds.put(R.id.tv_netbanking, 32);
        sViewsWithIds.put(R.id.dvdr_nb, 33);
        sViewsWithIds.put(R.id.paytm_text_container, 34);
        sViewsWithIds.put(R.id.tv_paytm, 35);
        sViewsWithIds.put(R.id.tv_bottom_condition, 36);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaymentMethodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 must match the highest slot used (36) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PaymentMethodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per child binding, match localFieldId 0 to 4 in onFieldChange.
        // The slots are cast in the exact order of the base constructor's parameters, so
        // reordering them would assign the wrong views.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[25]
            , (CreditCardModeBinding) bindings[6]
            , (DebitCardModeBinding) bindings[7]
            , (View) bindings[23]
            , (View) bindings[20]
            , (View) bindings[27]
            , (View) bindings[29]
            , (View) bindings[33]
            , (View) bindings[31]
            , (ExpandableLayout) bindings[1]
            , (ExpandableLayout) bindings[2]
            , (ExpandableLayout) bindings[4]
            , (ExpandableLayout) bindings[5]
            , (ExpandableLayout) bindings[3]
            , (ImageView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (NetBankingModeBinding) bindings[9]
            , (AppCompatTextView) bindings[17]
            , (PaytmModeBinding) bindings[10]
            , (FrameLayout) bindings[34]
            , (NestedScrollView) bindings[14]
            , (Toolbar) bindings[11]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[36]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[19]
            , (TextView) bindings[32]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[24]
            , (TextView) bindings[35]
            , (TextView) bindings[30]
            , (UpiModeBinding) bindings[8]
            );
        // Registers this binding as the child's container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.creditCardMode);
        setContainedBinding(this.debitCardMode);
        // Clears the tags that mapBindings used to find the bound containers.
        this.expandableCreditCard.setTag(null);
        this.expandableDebitCard.setTag(null);
        this.expandableNetBanking.setTag(null);
        this.expandablePaytm.setTag(null);
        this.expandableUpi.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.netBankingMode);
        setContainedBinding(this.paytmMode);
        setContainedBinding(this.upiMode);
        setRootView(root);
        // Runs after setRootView, so the first pass includes the root and all five children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, above the per-child bits 0x1 to 0x10, and it
                // replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // Children are invalidated too, so the next pass recomputes their own expressions.
        creditCardMode.invalidateAll();
        debitCardMode.invalidateAll();
        upiMode.invalidateAll();
        netBankingMode.invalidateAll();
        paytmMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked only after the own flags, and the first child with pending work
        // ends the search.
        if (creditCardMode.hasPendingBindings()) {
            return true;
        }
        if (debitCardMode.hasPendingBindings()) {
            return true;
        }
        if (upiMode.hasPendingBindings()) {
            return true;
        }
        if (netBankingMode.hasPendingBindings()) {
            return true;
        }
        if (paytmMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeCreditCardMode(CreditCardModeBinding CreditCardMode, int fieldId) {
        // Only fieldId 0, the catch-all change of the whole child, is handled. It sets bit 0x2 and
        // returns true, which makes ViewDataBinding request a rebind. Any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDebitCardMode(DebitCardModeBinding DebitCardMode, int fieldId) {
        // Same pattern as the credit card case, with bit 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetBankingMode(NetBankingModeBinding NetBankingMode, int fieldId) {
        // Same pattern, with bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePaytmMode(PaytmModeBinding PaytmMode, int fieldId) {
        // Same pattern, with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUpiMode(UpiModeBinding UpiMode, int fieldId) {
        // Same pattern, with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n sets dirty bit 1 << n. For example, 4 routes to the net banking child and
        // sets 0x10. Debit is 0 and credit is 1, an order that differs from the declarations, and
        // any id outside 0 to 4 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDebitCardMode((DebitCardModeBinding) object, fieldId);
            case 1 :
                return onChangeCreditCardMode((CreditCardModeBinding) object, fieldId);
            case 2 :
                return onChangeUpiMode((UpiModeBinding) object, fieldId);
            case 3 :
                return onChangePaytmMode((PaytmModeBinding) object, fieldId);
            case 4 :
                return onChangeNetBankingMode((NetBankingModeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because every pass forwards to all five
            // children whichever bit was set.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings inside this pass, in this fixed
        // order.
        executeBindingsOn(creditCardMode);
        executeBindingsOn(debitCardMode);
        executeBindingsOn(upiMode);
        executeBindingsOn(netBankingMode);
        executeBindingsOn(paytmMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
