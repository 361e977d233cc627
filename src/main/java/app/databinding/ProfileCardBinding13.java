/*
 * Abstract binding for a profile card layout. It exposes 20 views as public final fields: images,
 * a checkbox, a menu button, a details layout, a photo frame, a card, a progress bar and the text
 * views for the profile's details. A concrete subclass passes the views in through the protected
 * constructor, and the static inflate methods create the layout and return its binding through
 * ViewDataBinding.inflateInternal. No variables, setters or binding logic are declared here, so
 * callers fill the views directly through the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileCardBinding13 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final AppCompatImageButton menuButton;
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final AppCompatTextView cityText;
    @NonNull
    public final AppCompatTextView professionText;
    @NonNull
    public final AppCompatTextView educationText;
    @NonNull
    public final AppCompatTextView heightText;
    @NonNull
    public final AppCompatTextView religionText;
    @NonNull
    public final AppCompatTextView castText;
    @NonNull
    public final AppCompatTextView subCastText;
    @NonNull
    public final AppCompatImageView verifiedImage;
    @NonNull
    public final AppCompatTextView actionText;
    /**
     * Views must be passed in this exact parameter order, because each one is stored in the field
     * of the same position. The fields are final, so a binding keeps the same views for its whole
     * life.
     */
    protected ProfileCardBinding13(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView iconImage, CheckBox selectCheckBox,
                                   AppCompatImageView avatarImage, AppCompatImageButton menuButton,
                                   AppCompatImageView badgeImage, LinearLayout detailsLayout,
                                   FrameLayout photoFrame, MaterialCardView cardView,
                                   ProgressBar progressBar, TextView nameText, TextView ageText,
                                   AppCompatTextView cityText, AppCompatTextView professionText,
                                   AppCompatTextView educationText, AppCompatTextView heightText,
                                   AppCompatTextView religionText, AppCompatTextView castText,
                                   AppCompatTextView subCastText, AppCompatImageView verifiedImage,
                                   AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.selectCheckBox = selectCheckBox;
        this.avatarImage = avatarImage;
        this.menuButton = menuButton;
        this.badgeImage = badgeImage;
        this.detailsLayout = detailsLayout;
        this.photoFrame = photoFrame;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.professionText = professionText;
        this.educationText = educationText;
        this.heightText = heightText;
        this.religionText = religionText;
        this.castText = castText;
        this.subCastText = subCastText;
        this.verifiedImage = verifiedImage;
        this.actionText = actionText;
    }
    /**
     * Delegates to the four-argument form with the default binding component.
     */
    @NonNull
    public static ProfileCardBinding13 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true the card is added to root. If it is false, a non-null root only
     * supplies layout parameters and the caller adds the view later. The cast holds because
     * inflateInternal returns the binding created for this card layout.
     */
    @NonNull
    @Deprecated
    public static ProfileCardBinding13 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (ProfileCardBinding13) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.dr_profile_page_card_new, root, attachToRoot, component);
    }

}
