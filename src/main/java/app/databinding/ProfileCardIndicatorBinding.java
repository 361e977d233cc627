/*
 * Holds typed references to thirteen views of a profile card: a divider, a layout, a CardView,
 * title, subtitle, status and count texts, an image, an avatar with its badge, a circular progress
 * indicator, a Guideline and an action button, plus a protected DisplayPictureState field. It
 * offers no inflate or bind helpers and no setters, so a subclass must create it through the
 * constructor and decide how clickHandler is filled.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvara.android.utils.CircleImageView;

import ui.state.DisplayPictureState;

// Binding
public abstract class ProfileCardIndicatorBinding extends ViewDataBinding {
    /**
     * No setter or reader exists in this class; only a subclass can assign or use it.
     */
    protected DisplayPictureState clickHandler;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView avatarBadge;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    /**
     * Each view is stored unchanged in the final field of the same name; the argument order is the
     * contract with the subclass call.
     */
    protected ProfileCardIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View divider, ConstraintLayout layout, CardView cardView,
                                          TextView titleText, ImageView imageView, TextView subtitleText,
                                          Guideline guideline, ImageView avatarBadge, CircleImageView avatarImage,
                                          CircularProgressIndicator progressIndicator, Button actionButton,
                                          TextView statusText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout = layout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.avatarBadge = avatarBadge;
        this.avatarImage = avatarImage;
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.countText = countText;

    }

}
