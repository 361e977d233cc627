/*
 * Keeps direct references to two text views, a button and an image view of a layout, so callers
 * can reach them without looking each one up by id. The class is abstract and only stores what a
 * subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Each view argument goes unchanged into its same-named final field, after the base class has
     * been set up with the root view.
     */
    protected ActionButtonBinding3(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView subtitleText,
        AppCompatButton actionButton, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.icon = icon;
    }
}
