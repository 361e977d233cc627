/*
 * Holds the views of a profile header: nine text fields, six images and icons, an action button
 * and two linear layouts. Every field is final and set once by the protected constructor, which a
 * subclass calls with the views it located. This class has no inflate method and no bound
 * variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView heightText;
    @NonNull
    public final TextView religionText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView educationText;
    @NonNull
    public final TextView professionText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * nameText comes first and the other eight texts come last, after the images and layouts,
     * unlike the field order. A subclass must follow this order, or two TextViews can be swapped
     * without any error.
     */
    protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, AppCompatImageView avatarImage, AppCompatButton actionButton, AppCompatImageView badgeImage, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, AppCompatImageView closeImage, LinearLayout detailsLayout, LinearLayout footerLayout, TextView ageText, TextView heightText, TextView religionText, TextView cityText, TextView educationText, TextView professionText, TextView incomeText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.religionText = religionText;
        this.cityText = cityText;
        this.educationText = educationText;
        this.professionText = professionText;
        this.incomeText = incomeText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.badgeImage = badgeImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.closeImage = closeImage;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
    }
}
