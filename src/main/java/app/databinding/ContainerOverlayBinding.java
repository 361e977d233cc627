/*
 * Abstract binding that only holds final references to six overlay views: an image, a frame
 * container, two divider views, a caption and the root ConstraintLayout. It declares no variables
 * and no inflate helpers, so a subclass constructor must supply every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerOverlayBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final android.widget.TextView captionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    protected ContainerOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , android.widget.FrameLayout containerLayout
        , View topDivider
        , View bottomDivider
        , android.widget.TextView captionText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        // The base class receives the binding component, root and local field count before the six
        // view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.containerLayout = containerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.captionText = captionText;
        this.rootLayout = rootLayout;
    }

}
