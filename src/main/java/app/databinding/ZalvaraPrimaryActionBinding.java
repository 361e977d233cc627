package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a card with an image, a title, a subtitle, a primary button and a secondary link (VerifyCardBinding2 binds
 * them; ListScreenBinding holds it as its included header), in the order its binding passes them.
 */
public abstract class ZalvaraPrimaryActionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView secondaryText;

    protected ZalvaraPrimaryActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton primaryButton, ConstraintLayout rootLayout, ImageView image, TextView subtitleText,
            TextView titleText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.secondaryText = secondaryText;
    }
}
