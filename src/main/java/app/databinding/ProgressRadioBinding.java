/*
 * Holds typed references to a LinearLayout content area, an image, a RadioGroup, a RelativeLayout
 * body, a title, an overlay FrameLayout and a ProgressBar. With no variables and no helpers, it is
 * filled only through a subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

// Binding
public abstract class ProgressRadioBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RelativeLayout bodyLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Every view field is final and non-null, so all seven views must be passed here; the argument
     * order is what ties each view to its field.
     */
    protected ProgressRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout contentLayout, ImageView imageView,
                                   RadioGroup optionGroup, RelativeLayout bodyLayout,
                                   TextView titleText, FrameLayout overlayFrame,
                                   ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.optionGroup = optionGroup;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.overlayFrame = overlayFrame;
        this.progressBar = progressBar;

    }

}
