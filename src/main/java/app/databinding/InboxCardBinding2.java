/*
 * Declares the twelve views of an inbox card and four Boolean binding variables with abstract
 * setters, and leaves inflation and binding to a concrete subclass. That subclass's constructor
 * passes every view in. The protected fields give it a place to keep the values handed to the
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class InboxCardBinding2 extends ViewDataBinding {
    /**
     * The four flags are boxed Boolean, so each may be null as well as true or false. Unboxing a
     * null flag throws NullPointerException.
     */
    protected Boolean showLabel;

    protected Boolean showDetails;

    protected Boolean showAction;

    protected Boolean showAvatar;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final CardView photoCard;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final ImageView verifiedIcon;

    @NonNull
    public final CardView secondaryPhotoCard;

    @NonNull
    public final TextView statusText;

    /**
     * Takes the views in declaration order. Swapping two arguments of the same type, such as the
     * two CardViews or the ImageViews, still compiles but stores the wrong view in the field.
     */
    protected InboxCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView avatarImage, CardView photoCard, ImageView statusImage,
                                AppCompatButton actionButton, ConstraintLayout contentLayout,
                                TextView nameText, Guideline guideline, TextView ageText,
                                TextView locationText, ImageView verifiedIcon,
                                CardView secondaryPhotoCard, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.photoCard = photoCard;
        this.statusImage = statusImage;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.guideline = guideline;
        this.ageText = ageText;
        this.locationText = locationText;
        this.verifiedIcon = verifiedIcon;
        this.secondaryPhotoCard = secondaryPhotoCard;
        this.statusText = statusText;
    }

    public abstract void setShowLabel(Boolean showLabel);

    public abstract void setShowDetails(Boolean showDetails);

    public abstract void setShowAction(Boolean showAction);

    public abstract void setShowAvatar(Boolean showAvatar);
}
