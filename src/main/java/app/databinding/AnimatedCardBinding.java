/*
 * Abstract holder for a card layout's views: a Lottie animation view, a card, a material button
 * and a thumbnail image, each kept as a final non-null public field. A concrete subclass finds the
 * views and passes them in, and the data binding base class keeps the root and the binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class AnimatedCardBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatImageView thumbnailImage;

    protected AnimatedCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView animationView, CardView cardView, MaterialButton actionButton,
            AppCompatImageView thumbnailImage) {
        // The base constructor has to run before the fields are assigned, and after this
        // constructor the fields never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.thumbnailImage = thumbnailImage;
    }
}
