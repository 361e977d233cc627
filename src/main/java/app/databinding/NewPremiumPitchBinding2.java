/*
 * Declares the views of a premium pitch layout as public final fields: an arc view, a circular
 * progress button, a card, many images and text views, several dividers, a guideline and the
 * binding of an included layout. Callers get an instance through the inflate methods, which build
 * the layout resource and cast the resulting binding to this type. The constructor only stores
 * what a subclass has already located, so every field is set once and never changes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class NewPremiumPitchBinding2 extends ViewDataBinding {
    @NonNull
    public final ArcView arcView;

    @NonNull
    public final CircularProgressButton progressButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView iconStart;

    @NonNull
    public final ImageView iconEnd;

    @NonNull
    public final ImageView heartImage;

    @NonNull
    public final ImageView starImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final View divider;

    /**
     * Holds the binding object of an included layout rather than a view, so its own fields reach
     * the views inside that layout.
     */
    @NonNull
    public final CircleAvatarBinding2 includedBadge;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView ctaText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View lowerDivider;

    /**
     * Twenty-nine view and binding arguments arrive in this fixed order and are copied field by
     * field. A subclass that passes two views of the same type in swapped positions still compiles
     * but binds each field to the wrong view.
     */
    protected NewPremiumPitchBinding2(Object _bindingComponent, View _root,
        int _localFieldCount, ArcView arcView, CircularProgressButton progressButton,
        CardView cardView, ImageView avatarImage, ImageView coverImage, ImageView bannerImage,
        ImageView iconStart, ImageView iconEnd, ImageView heartImage, ImageView starImage,
        ImageView checkImage, ImageView closeImage, ImageView shareImage, ImageView arrowImage,
        Guideline guideStart, View divider, CircleAvatarBinding2 includedBadge, TextView titleText,
        TextView subtitleText, TextView priceText, TextView discountText, TextView ctaText,
        TextView detailText, TextView footerText, TextView labelText, View bottomDivider,
        View topDivider, View middleDivider, View lowerDivider) {
        // The base class is initialised first, and the final fields are assigned only after it
        // returns, so none of them can be read during the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.progressButton = progressButton;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.heartImage = heartImage;
        this.starImage = starImage;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.arrowImage = arrowImage;
        this.guideStart = guideStart;
        this.divider = divider;
        this.includedBadge = includedBadge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.ctaText = ctaText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.lowerDivider = lowerDivider;
    }

    @NonNull
    public static NewPremiumPitchBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks the default binding component set for the process and defers to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Serves callers that supply their own component; that component is passed unchanged to
     * inflateInternal.
     */
    @Deprecated
    @NonNull
    public static NewPremiumPitchBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout under root and attaches it only when attachToRoot
        // is true; the result is then cast to this type.
        return ((NewPremiumPitchBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_premium_pitch3, root, attachToRoot, component));
    }
}
