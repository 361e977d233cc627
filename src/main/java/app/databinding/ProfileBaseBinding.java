/*
 * Declares the abstract base binding for a profile layout that exposes six views: an action
 * button, an image, frame, linear and relative containers, and a title text. Subclasses look up
 * the views and pass them to the constructor, which stores each in a final public field for direct
 * access.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final TextView titleText;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then stores the
     * views. Arguments are assigned by position, so a subclass must pass them in this order.
     */
    protected ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton actionButton, ImageView imageView, FrameLayout frameContainer, LinearLayout linearContainer, RelativeLayout relativeContainer, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.relativeContainer = relativeContainer;
        this.titleText = titleText;
    }
}
