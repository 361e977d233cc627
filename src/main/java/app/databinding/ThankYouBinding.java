/*
 * Binds a thank-you screen under a root ConstraintLayout. It holds a toolbar, title and message
 * texts, a summary card with a details LinearLayout, a footer text, a done button and a loading
 * bar. Callers get an instance from the static inflate methods, which inflate the improved
 * thank-you fragment layout, and then work with the public view fields. Nothing is bound from
 * variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThankYouBinding extends ViewDataBinding {
    @NonNull
    public final Button doneButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive positionally; titleText, messageText and footerText share the TextView type, so
     * passing them in the wrong order would compile and put text in the wrong place.
     */
    protected ThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button doneButton, TextView titleText, TextView messageText, CardView summaryCard,
            LinearLayout detailsLayout, ProgressBar loadingBar, TextView footerText,
            ConstraintLayout rootLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.summaryCard = summaryCard;
        this.detailsLayout = detailsLayout;
        this.loadingBar = loadingBar;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThankYouBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add getRoot() to a parent itself; when true, the view is added to root during inflation.
        return ViewDataBinding.<ThankYouBinding>inflateInternal(inflater, com.gujaratishaadi.android.R.layout.fragment_improved_thank_you, root, attachToRoot, component);
    }
}
