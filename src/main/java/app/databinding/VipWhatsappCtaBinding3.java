/*
 * Abstract binding for a call-to-action layout with connect, write-message and WhatsApp buttons, a
 * button container, a root layout, four text views and an anchor view. The constructor forwards
 * the component, root view and field count to ViewDataBinding and stores each view. Static inflate
 * helpers create the binding from one fixed layout resource. The three-argument form supplies the
 * default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VipWhatsappCtaBinding3 extends ViewDataBinding {
    @NonNull
    public final Button ctaConnect;
    @NonNull
    public final Button ctaWhatsapp;
    @NonNull
    public final Button ctaWriteMessage;

    @NonNull
    public final LinearLayout ctaContainer;
    /**
     * Set from the rootLayout argument, not from the View passed to ViewDataBinding as root.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View anchorView;


    /**
     * Arguments are taken by position in an order that differs from the field order: connect,
     * write-message, WhatsApp, container, root layout, title, subtitle, caption, price, anchor.
     * Swapping two buttons still compiles but stores each in the wrong field.
     */
    protected VipWhatsappCtaBinding3(Object dataBindingComponent, View root, int localFieldCount,
                                     Button connectButton, Button writeMessageButton,Button whatsappButton, LinearLayout container,ConstraintLayout rootLayout,TextView title, TextView subtitle,TextView caption,TextView price,View anchor
                                     ) {
        super(dataBindingComponent, root, localFieldCount);

        this.ctaConnect=connectButton;
        this.ctaWriteMessage=writeMessageButton;
        this.ctaWhatsapp=whatsappButton;
        this.ctaContainer=container;
        this.root=rootLayout;
        this.titleText=title;
        this.subtitleText=subtitle;
        this.captionText=caption;
        this.priceText=price;
        this.anchorView=anchor;
    }

    @NonNull
    public static VipWhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static VipWhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
                                                         ViewGroup root, boolean attachToRoot, Object component) {
        // Deprecated overload. The binding returned is the one data binding creates for this
        // layout resource, and attachToRoot controls whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view, root, attachToRoot,
                component);
    }
}
