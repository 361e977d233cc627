/*
 * Holds the views of a satisfaction screen: a close icon, a scroll view, a rating bar, a container
 * and a title. The inflate overloads build it from its fragment layout. The one-argument overload
 * delegates to the deprecated two-argument overload, which inflates without a parent and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CustomerSatisfactionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views handed in by a subclass. Each field is final and set only here.
     */
    protected CustomerSatisfactionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView closeIcon, NestedScrollView scrollView,
            RatingBar ratingBar, FrameLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.scrollView = scrollView;
        this.ratingBar = ratingBar;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    public static CustomerSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // Inflates with a null parent and attach set to false. The caller must add the returned
        // root to a container itself, and the root's layout_ attributes are not resolved against
        // any parent at this point. The cast throws ClassCastException if the layout is bound to
        // another class.
        return (CustomerSatisfactionBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.fragment_customer_satisfation_free, null, false, component);
    }
}
