/*
 * Holds final references to four icons and a ConstraintLayout Group from a coachmark layout. It
 * declares no inflate method, so instances come only from a concrete subclass that passes the
 * views to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class CoachmarkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView primaryIcon;

    @NonNull
    public final AppCompatImageView secondaryIcon;

    @NonNull
    public final ImageView tertiaryIcon;

    /**
     * A ConstraintLayout Group applies its visibility and elevation to every view it references,
     * so changing iconGroup affects several icons at once.
     */
    @NonNull
    public final Group iconGroup;

    @NonNull
    public final ImageView badgeIcon;

    protected CoachmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView primaryIcon, AppCompatImageView secondaryIcon, ImageView tertiaryIcon,
            Group iconGroup, ImageView badgeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.iconGroup = iconGroup;
        this.badgeIcon = badgeIcon;
    }
}
