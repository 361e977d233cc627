/*
 * Gives typed, non-null handles to the views of a card: an action button, a left and a right
 * image, and title and subtitle text, all under one ConstraintLayout. A subclass builds the
 * binding by passing these views to the protected constructor, which lets ViewDataBinding take the
 * root and local field count first and then stores each view. Nothing here binds data or handles
 * clicks; callers read the fields and set the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GenericCardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    protected GenericCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ConstraintLayout container, ImageView leftImage,
            ImageView rightImage, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
