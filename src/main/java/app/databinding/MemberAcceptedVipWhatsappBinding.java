/*
 * Exposes the three buttons, their row, the content container, four text views and a divider of
 * one layout, and inflates that layout. Callers get an instance from inflate. The library's
 * subclass for the layout fills every field through the protected constructor, so the fields are
 * ready as soon as inflate returns.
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

public abstract class MemberAcceptedVipWhatsappBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final View divider;

    /**
     * After the base arguments come ten views in a fixed order: three buttons, the button row, the
     * content layout, four text views and the divider. Each is kept in a final field, so a
     * subclass must follow this exact order.
     */
    protected MemberAcceptedVipWhatsappBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, LinearLayout buttonRow, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonRow = buttonRow;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @NonNull
    public static MemberAcceptedVipWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. A null root simply inflates the
        // layout without a parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberAcceptedVipWhatsappBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                           boolean attachToRoot, Object component) {
        // Inflates the one layout resource named here. The cast only holds if the library maps
        // that resource to a subclass of this type.
        return (MemberAcceptedVipWhatsappBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr, root, attachToRoot, component);
    }
}
