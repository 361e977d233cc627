/*
 * Declares the abstract binding for a call-to-action layout with three buttons, a ConstraintLayout
 * content area and four text views. All views are final fields assigned once by the constructor,
 * which a subclass invokes. inflate forwards to inflateWithComponent with the default binding
 * component, and that method inflates a single fixed layout resource and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaWhatsappProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView footerText;

    /**
     * Seven of the eight view parameters come in runs of one type, three Buttons and then four
     * TextViews after the layout. Their order is the only thing that ties each argument to its
     * field.
     */
    protected CtaWhatsappProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton
            , Button secondaryButton, Button tertiaryButton, ConstraintLayout contentLayout, TextView titleText
            , TextView messageText, TextView labelText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @NonNull
    public static CtaWhatsappProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both entry points share inflateWithComponent, so they inflate the same resource.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaWhatsappProfileBinding inflateWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        return (CtaWhatsappProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_new, root, attachToRoot, component);
    }

}
