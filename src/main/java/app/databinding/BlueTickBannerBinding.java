/*
 * Exposes the action button, icon and two text views of the blue tick verification banner layout
 * and inflates that layout into this binding type. Callers normally use inflate, which fills in
 * the default binding component and delegates to inflateWithComponent; the class is abstract, so
 * the instance returned is a concrete subclass created by the binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Each view is stored once in the field for its role; the fields are final, so a binding never
     * switches to other views.
     */
    protected BlueTickBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, ImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }

    @NonNull
    public static BlueTickBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BlueTickBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast assumes the binding built for this layout extends this class and throws
        // ClassCastException if it does not.
        return (BlueTickBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inbox_blue_tick_verification_banner_delegate, parent, attachToParent, bindingComponent);
    }

}
