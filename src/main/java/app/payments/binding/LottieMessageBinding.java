/*
 * Abstract data-binding base that holds typed references to two Lottie animation views and two
 * text views from one layout. Subclasses find these views and pass them to the constructor, while
 * the ViewDataBinding superclass owns the root view and the rebind cycle.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieMessageBinding extends ViewDataBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    @NonNull
    public final LottieAnimationView iconAnimation;

    @NonNull
    public final LottieAnimationView mainAnimation;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================
    protected LottieMessageBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView iconAnimation,
                                   LottieAnimationView mainAnimation, TextView titleText, TextView messageText) {
        // super must run before the fields are set; localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks. The four fields are final, so they are fixed here
        // for the life of the binding.
        super(bindingComponent, root, localFieldCount);

        this.iconAnimation = iconAnimation;
        this.mainAnimation = mainAnimation;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    // endregion
}
