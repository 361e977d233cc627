/*
 * Holds a header card's action button, title, subtitle, status text, icon and badge image as final
 * typed fields for a subclass to fill. There are no inflate helpers or variables, so an instance
 * comes only from a subclass constructor that passes in the views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * The six views are stored in the order given. Two images and three text views share types, so
     * passing them in the wrong order would compile but bind the wrong fields.
     */
    protected CardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView iconImage, AppCompatTextView statusText,
            AppCompatImageView badgeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.badgeImage = badgeImage;
    }
}
