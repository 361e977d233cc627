/*
 * Declares a binding base with three image views, two text views and a container, all supplied by
 * a subclass constructor. It has no inflate method, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView centerImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the fields: centre, left and right images, then
     * container, title and subtitle. Same-typed views passed out of this order compile but fill
     * the wrong fields.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView centerImage, ImageView leftImage, ImageView rightImage, ConstraintLayout container,
                               TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerImage = centerImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
