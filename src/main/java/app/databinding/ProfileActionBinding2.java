/*
 * Abstract data-binding class holding a title, a subtitle and an action button, with no inflate
 * methods or layout variables, so instances come only from subclass constructors.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileActionBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The button comes first, then title and subtitle; the two texts share a type, so swapping
     * them compiles silently.
     */
    protected ProfileActionBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
