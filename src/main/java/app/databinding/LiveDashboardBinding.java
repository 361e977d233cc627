/*
 * Abstract binding that exposes eleven views of a dashboard layout: two buttons, two linear
 * containers, a status image, a radio group, a header container, two text views, an overlay frame
 * and a progress bar. The constructor passes component, root and observed-field count to
 * ViewDataBinding and stores each view reference as given. A concrete subclass supplies the views
 * and runs the binding cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveDashboardBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RelativeLayout headerContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout overlayContainer;
    @NonNull
    public final ProgressBar loadingIndicator;

    /**
     * The parameters are positional and several share a type, such as the two Buttons, the two
     * LinearLayouts and the two TextViews. A subclass that swaps them still compiles but wires the
     * wrong views to the public fields.
     */
    protected LiveDashboardBinding(Object component, View root, int fieldCount, Button primaryButton, Button secondaryButton, LinearLayout leftContainer, LinearLayout rightContainer, ImageView statusImage, RadioGroup optionGroup, RelativeLayout headerContainer, TextView titleText, TextView subtitleText, FrameLayout overlayContainer, ProgressBar loadingIndicator) {
        super(component, root, fieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.statusImage = statusImage;
        this.optionGroup = optionGroup;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayContainer = overlayContainer;
        this.loadingIndicator = loadingIndicator;
    }
}
