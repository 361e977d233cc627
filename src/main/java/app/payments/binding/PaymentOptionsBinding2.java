/*
 * Abstract data-binding base that stores final references to a prompt layout's views: a button,
 * three content texts inside a linear layout, a heading, a close image and a closing text. A
 * subclass such as AutoRenewBinding resolves those views and passes them in this constructor's
 * order, and nothing here binds data to them.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatButton enableAutoRenewButton;

    @NonNull
    public final TextView contentTextOne;


    @NonNull
    public final TextView contentTextTwo;

    @NonNull
    public final TextView contentTextThree;


    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView changeMindText;

    /**
     * Arguments are positional and several share the TextView type, so swapping two of them still
     * compiles but wires the wrong view; AutoRenewBinding passes slots 7, 4, 5, 6, 3, 2, 1, 8 in
     * this order.
     */
    protected PaymentOptionsBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatButton enableAutoRenewButton, TextView contentTextOne, TextView contentTextTwo, TextView contentTextThree, LinearLayout contentLayout, TextView headingText, ImageView closeImage, TextView changeMindText) {
    super(bindingComponent, root, localFieldCount);
        this.enableAutoRenewButton = enableAutoRenewButton;
        this.contentTextOne = contentTextOne;
        this.contentTextTwo = contentTextTwo;
        this.contentTextThree = contentTextThree;
        this.contentLayout = contentLayout;
        this.headingText = headingText;
        this.closeImage = closeImage;
        this.changeMindText = changeMindText;
    }
}
