/*
 * An abstract holder for a layout's view references. Subclasses look up the views and pass them
 * through the constructor, which stores each one in a public final field for callers to read
 * directly. The class adds no binding logic; dirty tracking and rebinding stay with
 * ViewDataBinding and its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumBaseBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView chevronIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected PremiumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View bottomDivider, Button sendButton,
                                 ImageView avatarImage, ImageView badgeImage, ImageView statusIcon,
                                 ImageView chevronIcon, ImageView closeIcon, ImageView arrowIcon,
                                 LinearLayout contentContainer,
                                 TextView titleText, TextView subtitleText) {
        // The superclass must be set up before the fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.statusIcon = statusIcon;
        this.chevronIcon = chevronIcon;
        this.closeIcon = closeIcon;
        this.arrowIcon = arrowIcon;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
