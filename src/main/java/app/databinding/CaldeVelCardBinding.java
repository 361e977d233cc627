/*
 * Declares the abstract binding for the premium carousel card. It holds thirteen view references
 * and five variables, and offers static factories that inflate the layout through
 * ViewDataBinding.inflateInternal. A concrete subclass supplies the five abstract setters and
 * decides how title, subtitle, highlighted, gender and cta reach the views. Callers usually go
 * through inflate(), which passes the default binding component on to inflateWithComponent(). The
 * cast in that method assumes that the binding class registered for the layout extends this one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageLoadCallback;

import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.relationship.views.CustomCTAView;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Data Binding implementation for {@code layout_premium_carousel_card.xml}
 */
public abstract class CaldeVelCardBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned once in the constructor, so a binding instance stays tied
     * to the views it was built with for its whole life.
     */
    @NonNull
    public final ConstraintLayout cardRoot;
    @NonNull
    public final FrameLayout imageFrame;
    @NonNull
    public final ImageView cardImage;
    @NonNull
    public final CircleImageView profileAvatar;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final CustomCTAView ctaView;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final RoundRectView shapeView;
    @NonNull
    public final ProgressBar loadingIndicator;
    /**
     * The variable fields are protected so that subclass setters can store values in them; nothing
     * in this base class reads them.
     */
    protected String title;
    protected String subtitle;
    protected Boolean highlighted;
    protected GenderEnum gender;
    /**
     * Holds the value passed to setCta(), typed as ImageLoadCallback.
     */
    protected ImageLoadCallback cta;

    /**
     * Parameters come in a different order from the field declarations (button, badge layout,
     * root, CTA view and so on), so a subclass must pass views in this signature's order.
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
     * observed fields.
     */
    protected CaldeVelCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull AppCompatButton primaryButton,
            @NonNull RelativeLayout badgeLayout,
            @NonNull ConstraintLayout cardRoot,
            @NonNull CustomCTAView ctaView,
            @NonNull FrameLayout imageFrame,
            @NonNull FrameLayout avatarFrame,
            @NonNull ImageView cardImage,
            @NonNull CircleImageView profileAvatar,
            @NonNull RoundRectView shapeView,
            @NonNull ProgressBar loadingIndicator,
            @NonNull TextView nameText,
            @NonNull TextView ageText,
            @NonNull TextView locationText
    ) {
        // The super call must run first, since Java requires it before any final field is
        // assigned.
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );

        this.primaryButton = primaryButton;
        this.badgeLayout = badgeLayout;
        this.cardRoot = cardRoot;
        this.ctaView = ctaView;
        this.imageFrame = imageFrame;
        this.avatarFrame = avatarFrame;
        this.cardImage = cardImage;
        this.profileAvatar = profileAvatar;
        this.shapeView = shapeView;
        this.loadingIndicator = loadingIndicator;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
    }

    /**
     * Inflates the carousel card with the component from DataBindingUtil.getDefaultComponent(). The deprecated
     * overload below performs the inflation.
     */
    @NonNull
    public static CaldeVelCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        return inflateWithComponent(
                inflater,
                parent,
                attachToParent,
                DataBindingUtil.getDefaultComponent()
        );
    }

    @NonNull
    @Deprecated
    public static CaldeVelCardBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object _bindingComponent
    ) {
        // The returned binding is cast to this type, so a layout whose registered binding class
        // does not extend CaldeVelCardBinding fails here with ClassCastException.
        return (CaldeVelCardBinding) ViewDataBinding.inflateInternal(
                inflater,
                com.gujaratishaadi.android.R.layout.layout_premium_carousel_card,
                parent,
                attachToParent,
                _bindingComponent
        );
    }

    /**
     * Each setter's effect on the views is defined only in the concrete subclass. Nothing in this
     * class stores the value or requests a rebind.
     */
    public abstract void setTitle(String title);

    public abstract void setGender(GenderEnum gender);

    public abstract void setSubtitle(String subtitle);

    public abstract void setCta(ImageLoadCallback cta);

    public abstract void setHighlighted(Boolean highlighted);
}
