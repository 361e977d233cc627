/*
 * Declares the data-binding contract for the product details layout: ten public final view fields,
 * each set once by the constructor, and static factories that inflate that layout. inflate
 * supplies DataBindingUtil's default component and forwards to inflateWithComponent.
 * inflateWithComponent hands the layout resource to ViewDataBinding.inflateInternal and casts the
 * result to this type. PaymentProductDetailsBindingImpl, in this package, is the subclass whose
 * constructor fills these fields from the inflated hierarchy.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.payment.res2.LayoutRes;

/**
 * Binding for layout_payment_product_details.xml
 */
public abstract class PaymentProductDetailsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final MaterialButton bookConsultationButton;

    @NonNull
    public final Button upgradeContinueButton;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ConstraintLayout continueButtonLayout;

    @NonNull
    public final RecyclerView productDetailsList;

    @NonNull
    public final MaterialButton talkToExpertButton;

    @NonNull
    public final TextView thankYouTextView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleTextView;

    protected PaymentProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, MaterialButton bookConsultationButton, Button upgradeContinueButton,
            LinearLayout buttonLayout, ConstraintLayout continueButtonLayout,
            RecyclerView productDetailsList, MaterialButton talkToExpertButton,
            TextView thankYouTextView, Toolbar toolbar, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bookConsultationButton = bookConsultationButton;
        this.upgradeContinueButton = upgradeContinueButton;
        this.buttonLayout = buttonLayout;
        this.continueButtonLayout = continueButtonLayout;
        this.productDetailsList = productDetailsList;
        this.talkToExpertButton = talkToExpertButton;
        this.thankYouTextView = thankYouTextView;
        this.toolbar = toolbar;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static PaymentProductDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // root may be null. The inflated layout is attached to root only when attachToRoot is
        // true; otherwise root at most supplies layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use this variant only when an explicit binding component is needed. Otherwise inflate passes
     * DataBindingUtil.getDefaultComponent() for you.
     */
    @Deprecated
    @NonNull
    public static PaymentProductDetailsBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object _bindingComponent) {
        // The cast holds only if inflateInternal builds a binding of this type for this layout
        // resource. A mismatch surfaces here as ClassCastException, not later at a field access.
        return (PaymentProductDetailsBinding) inflateInternal(inflater,
                LayoutRes.layout_payment_product_details,
                root, attachToRoot, _bindingComponent);
    }
}
