/*
 * Holds the views of an email verification layer: a close image, a LayerConfirmEmailCtaView, a
 * confirm button, a guideline, a group, an icon and three texts. It also declares an InitialState
 * view model that a subclass receives through setViewModel. The three-argument inflate delegates
 * to the four-argument one, which inflates the layer layout into the given root and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView;

import emailverification.InitialState;

public abstract class EmailVerificationLayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LayerConfirmEmailCtaView ctaView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    /**
     * Protected so that a subclass can keep the value passed to setViewModel and read it when
     * binding.
     */
    protected InitialState mViewModel;

    /**
     * Only assigns fields. Because three TextView parameters sit side by side, swapping them would
     * still compile, so the argument order must follow the layout's mapping.
     */
    protected EmailVerificationLayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeImage, LayerConfirmEmailCtaView ctaView,
            Button confirmButton, Guideline guideline, Group group, ImageView icon,
            TextView titleText, TextView bodyText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.ctaView = ctaView;
        this.confirmButton = confirmButton;
        this.guideline = guideline;
        this.group = group;
        this.icon = icon;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    /**
     * A subclass defines how the InitialState reaches the views.
     */
    public abstract void setViewModel(InitialState viewModel);

    @NonNull
    public static EmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmailVerificationLayerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is added to root. With a root but attachToRoot
        // false, root only supplies layout parameters. The cast throws ClassCastException if the
        // layout is bound to another class.
        return (EmailVerificationLayerBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.fragment_email_verification_layer, root, attachToRoot, component);
    }
}
