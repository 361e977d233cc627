/*
 * Binds a shimmer placeholder whose root is a ShimmerFrameLayout holding four bank-row
 * placeholders. bind finds each placeholder child by id and immediately wraps it with
 * ShimmerBankBinding.bind, so the result nests four child bindings under one parent binding. A
 * missing placeholder id ends in a NullPointerException that names that id.
 */
package app.payments.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerBankBinding bankItem1;

    @NonNull
    public final ShimmerBankBinding bankItem2;

    @NonNull
    public final ShimmerBankBinding bankItem3;

    @NonNull
    public final ShimmerBankBinding bankItem4;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private BankShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ShimmerBankBinding bankItem1,
            @NonNull ShimmerBankBinding bankItem2, @NonNull ShimmerBankBinding bankItem3,
            @NonNull ShimmerBankBinding bankItem4, @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.bankItem1 = bankItem1;
        this.bankItem2 = bankItem2;
        this.bankItem3 = bankItem3;
        this.bankItem4 = bankItem4;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.bank_item_1;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Each child is wrapped right after its lookup and before the next id is tried. Any
            // exception thrown by ShimmerBankBinding.bind for item 1 therefore leaves this method
            // before bank_item_2 is searched.
            ShimmerBankBinding bankItem1 = ShimmerBankBinding.bind(view);
            id = ViewIds.bank_item_2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            ShimmerBankBinding bankItem2 = ShimmerBankBinding.bind(view2);
            id = ViewIds.bank_item_3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            ShimmerBankBinding bankItem3 = ShimmerBankBinding.bind(view3);
            id = ViewIds.bank_item_4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            ShimmerBankBinding bankItem4 = ShimmerBankBinding.bind(view4);
            // shimmerLayout is the root itself, not a looked-up child, so the binding's rootView
            // and shimmerLayout fields refer to the same object. The cast throws
            // ClassCastException if the root is any other type.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
            return new BankShimmerBinding((ShimmerFrameLayout) rootView, bankItem1, bankItem2, bankItem3, bankItem4, 
                    shimmerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
