/*
 * Exposes the views of the album gamification fragment layout as typed final fields: buttons,
 * images, text views, constraint guidelines and one group. Callers get an instance from the static
 * inflate methods. The three-argument form supplies the default binding component and forwards to
 * the four-argument form, which passes this layout's resource ID to
 * ViewDataBinding.inflateInternal. The constructor is protected, so the object returned is the
 * concrete binding registered for the layout, and that object fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data binding for `fragment_album_gamification.xml`.
 */
public abstract class AlbumGamificationBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so a reference never moves to
     * another view during this binding's life. NonNull tells callers they need no null checks.
     */
    @NonNull public final Button primaryButton;
    @NonNull public final Button secondaryButton;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleText;
    @NonNull public final Guideline startGuideline;
    @NonNull public final Guideline endGuideline;
    @NonNull public final TextView subtitleText;
    @NonNull public final ImageView iconLeft;
    @NonNull public final ImageView iconCenter;
    @NonNull public final ImageView iconRight;
    @NonNull public final ImageView iconBadge;
    /**
     * contentGroup is a ConstraintLayout Group, so setting its visibility changes every view it
     * references in the layout, not just one view.
     */
    @NonNull public final Group contentGroup;
    @NonNull public final Guideline topGuideline;
    @NonNull public final Guideline bottomGuideline;
    @NonNull public final ImageView heroImage;
    @NonNull public final TextView footerText;
    @NonNull public final TextView captionText;

    protected AlbumGamificationBinding(Object bindingComponent, View root, int localFieldCount,
            Button primaryButton,
            Button secondaryButton,
            ImageView imageView,
            TextView titleText,
            Guideline startGuideline,
            Guideline endGuideline,
            TextView subtitleText,
            ImageView iconLeft,
            ImageView iconCenter,
            ImageView iconRight,
            ImageView iconBadge,
            Group contentGroup,
            Guideline topGuideline,
            Guideline bottomGuideline,
            ImageView heroImage,
            TextView footerText,
            TextView captionText) {
        // The superclass has to be initialised before any field is stored. localFieldCount sizes
        // the set of observable fields the superclass tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.iconBadge = iconBadge;
        this.contentGroup = contentGroup;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.heroImage = heroImage;
        this.footerText = footerText;
        this.captionText = captionText;
    }

    /**
     * root may be null. When attachToRoot is true the inflated view is added to root; otherwise
     * root only supplies the layout parameters for the new view.
     */
    @NonNull
    public static AlbumGamificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The short overload routes every call through this one, so removing it would break that path.
     * bindingComponent is passed to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static AlbumGamificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.fragment_album_gamification, root, attachToRoot, bindingComponent);
    }
}
