/*
 * Holds an icon and two text views for an inflated layout and creates instances by inflating
 * layout_onboarding_event_starting_layer through ViewDataBinding.inflateInternal. The
 * three-argument inflate delegates to the four-argument one with the default binding component.
 * The concrete subclass produced by the data binding mapper supplies the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class OnboardingEventStartingLayerBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Views are assigned in parameter order, so a subclass must pass the image view first, then
     * the title and subtitle text views.
     */
    protected OnboardingEventStartingLayerBinding(Object o, View v, int i, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(o, v, i);
        this.icon = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static OnboardingEventStartingLayerBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the value from DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OnboardingEventStartingLayerBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the mapper creates this type for the layout. With attachToRoot
        // true, the inflated view is also added to root.
        return (OnboardingEventStartingLayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_onboarding_event_starting_layer, root, attachToRoot, component);
    }
}
