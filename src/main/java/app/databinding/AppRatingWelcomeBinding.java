/*
 * Abstract view holder for a rating welcome screen: two buttons, a close icon, an image, a title
 * and a message inside a constraint layout with a guideline. Callers get an instance through
 * inflate, which inflates the layout resource through the data binding runtime and returns the
 * concrete binding that the runtime creates. The constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class AppRatingWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ratingImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    protected AppRatingWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, ConstraintLayout contentLayout,
            Guideline guideline, ImageView ratingImage, AppCompatImageView closeImage,
            TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.guideline = guideline;
        this.ratingImage = ratingImage;
        this.closeImage = closeImage;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @NonNull
    public static AppRatingWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default binding component, so any binding adapters
        // registered there apply to the inflated views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppRatingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // the caller has to add it to a hierarchy. The generic return of inflateInternal supplies
        // the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.apprating_welcom_screen_v2, null, false, component);
    }
}
