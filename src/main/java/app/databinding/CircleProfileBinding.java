/*
 * Declares the views of a profile card and a single binding variable, a DisplayPictureState, but
 * inflates nothing itself. A concrete subclass passes in the button, the card, the three
 * guidelines, the images and the texts. That subclass also implements setProfile and keeps the
 * state in the protected profile field. With no inflate method here, instances come only from data
 * binding code that builds the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

import ui.state.DisplayPictureState;

public abstract class CircleProfileBinding extends ViewDataBinding {
    protected DisplayPictureState profile;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline centerGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * avatarImage uses the custom CircleImageView type, while badgeIcon and statusIcon are plain
     * ImageViews.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView detailText;

    protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button actionButton, CardView cardView, Guideline startGuideline,
                                   Guideline centerGuideline, Guideline endGuideline,
                                   ImageView badgeIcon, CircleImageView avatarImage,
                                   ImageView statusIcon, TextView nameText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.startGuideline = startGuideline;
        this.centerGuideline = centerGuideline;
        this.endGuideline = endGuideline;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }

    /**
     * Abstract, so each concrete subclass decides how the state reaches the views.
     */
    public abstract void setProfile(DisplayPictureState profile);
}
