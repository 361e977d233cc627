/*
 * Holds final references to twelve views of a card layout, so callers can update them without id
 * lookups. Among them are a circular avatar image, an action button, a constraint Group and three
 * text views. It declares no inflate method and no binding variables, and the views arrive only
 * through the protected constructor, which subclasses call.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class CircleAvatarCardBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final View leftSpacer;
    @NonNull
    public final View rightSpacer;

    /**
     * The first three arguments go straight to ViewDataBinding and the rest are stored by
     * position. A caller that swaps two views of the same type, such as the two dividers or the
     * two spacers, would compile and run but attach each one to the other's field.
     */
    protected CircleAvatarCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, CircleImageView avatar, Group infoGroup, ImageView badgeImage, View topDivider, View bottomDivider, LinearLayout contentLayout, TextView nameText, TextView ageText, TextView cityText, View leftSpacer, View rightSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatar = avatar;
        this.infoGroup = infoGroup;
        this.badgeImage = badgeImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
    }
}
