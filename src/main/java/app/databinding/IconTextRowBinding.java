/*
 * Holds the six views of an icon-and-text row, including an action button, a divider and a content
 * container. The views are assigned once in the constructor and exposed as final fields. The class
 * has no inflate method and no variables, so a concrete subclass supplies the views and drives any
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextRowBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected IconTextRowBinding(Object dataBindingComponent, View root, int localFieldCount,
            View divider, ConstraintLayout contentLayout, Button actionButton,
            AppCompatImageView iconImage,
            TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
