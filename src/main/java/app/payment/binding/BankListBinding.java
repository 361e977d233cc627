/*
 * Binds a shimmer loading placeholder built from four repeated rows. bind finds each row by id
 * under the root, wraps it with BankNameShimmerBinding's own bind, then moves on to the next row;
 * the first missing row stops the chain and throws with its resource name. The root is a
 * ShimmerFrameLayout and is exposed twice, as getRoot() and as shimmerContainer, and both refer to
 * the same object.
 */
package app.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.payment.res.IdResources;

public final class BankListBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final BankNameShimmerBinding bankItem1;

    @NonNull
    public final BankNameShimmerBinding bankItem2;

    @NonNull
    public final BankNameShimmerBinding bankItem3;

    @NonNull
    public final BankNameShimmerBinding bankItem4;

    /**
     * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    private BankListBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull BankNameShimmerBinding bankItem1, @NonNull BankNameShimmerBinding bankItem2,
            @NonNull BankNameShimmerBinding bankItem3,
            @NonNull BankNameShimmerBinding bankItem4,
            @NonNull ShimmerFrameLayout shimmerContainer) {
        this.rootView = rootView;
        this.bankItem1 = bankItem1;
        this.bankItem2 = bankItem2;
        this.bankItem3 = bankItem3;
        this.bankItem4 = bankItem4;
        this.shimmerContainer = shimmerContainer;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BankListBinding bind(@NonNull View rootView) {
        View bankItem1;
        View bankItem2;
        View bankItem3;
        View bankItem4;
        int id;
        id = IdResources.bank_item_1;
        bankItem1 = ViewBindings.findChildViewById(rootView, id);
        if (bankItem1 != null) {
            // Each row is wrapped as soon as it is found, before the next row is sought, so any
            // exception raised inside the nested bind surfaces before later rows are checked.
            BankNameShimmerBinding bindingBankItem1 = BankNameShimmerBinding.bind(bankItem1);
            id = IdResources.bank_item_2;
            bankItem2 = ViewBindings.findChildViewById(rootView, id);
            if (bankItem2 != null) {
                BankNameShimmerBinding bindingBankItem2 = BankNameShimmerBinding.bind(bankItem2);
                id = IdResources.bank_item_3;
                bankItem3 = ViewBindings.findChildViewById(rootView, id);
                if (bankItem3 != null) {
                    BankNameShimmerBinding bindingBankItem3 = BankNameShimmerBinding.bind(bankItem3);
                    id = IdResources.bank_item_4;
                    bankItem4 = ViewBindings.findChildViewById(rootView, id);
                    if (bankItem4 != null) {
                        BankNameShimmerBinding bindingBankItem4 = BankNameShimmerBinding.bind(bankItem4);
                        // The root is cast rather than searched for, because
                        // ViewBindings.findChildViewById looks only among the root's descendants;
                        // a root of any other type fails here with ClassCastException.
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

                        return new BankListBinding((ShimmerFrameLayout) rootView, bindingBankItem1,
                                bindingBankItem2, bindingBankItem3, bindingBankItem4,
                                shimmerFrameLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
