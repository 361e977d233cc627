/*
 * Groups a constraint container, one image and three text views (title, subtitle, footer) as final
 * fields assigned once in the constructor. Because the class is abstract and has no inflate
 * method, instances exist only as concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintImageTextsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * The three TextView parameters are bound by position in title, subtitle, footer order, and a
     * reordered call would still compile.
     */
    protected ConstraintImageTextsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, ImageView image, TextView titleText,
            TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
