/*
 * Holds a relative-layout container, left and right images, and title and subtitle texts as final
 * fields set once in the constructor. The abstract class has no inflate method, so every instance
 * is a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRelativeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * leftImage and rightImage share a type and are matched by position, as are the two TextViews.
     */
    protected ImageTextRelativeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout container, ImageView leftImage,
            ImageView rightImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
