/*
 * Exposes the twelve views of a profile card as final fields that the constructor fills once: an
 * image, a badge, a verified mark, text lines, a divider, a button and the container. The class
 * declares no inflate method, and because it is abstract, every instance comes from a concrete
 * subclass that passes the views in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class CircleProfileCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView educationText;

    @NonNull
    public final TextView idText;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView professionText;

    @NonNull
    public final ImageView verifiedImage;

    /**
     * Views are matched by position, and the parameter order differs from the field order. Six
     * arguments are TextViews, so swapping, say, ageText and cityText still compiles but puts the
     * city in the age field.
     */
    protected CircleProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton button, ConstraintLayout container, View divider,
            ImageView badgeImage, CircleImageView profileImage, ImageView verifiedImage,
            TextView nameText, TextView ageText, TextView cityText, TextView professionText,
            TextView educationText, TextView idText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.profileImage = profileImage;
        this.verifiedImage = verifiedImage;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.idText = idText;
    }
}
