/*
 * Abstract binding for the accepted-VIP WhatsApp CTA layout. It holds ten views as final public
 * fields plus three layout variables of types Reportable, Unblockable and MemberAcceptedVipState.
 * Code obtains it through the inflate pair and then supplies the variables through the three
 * abstract setters, which a concrete subclass implements.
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

import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class MemberVipWhatsappCtaBinding extends ViewDataBinding {

    /**
     * These three protected fields hold the layout variables. This class never writes them, so
     * each stays null until a subclass setter assigns it.
     */
    protected Reportable mWhatsappCta;

    protected Unblockable mPremiumInfo;

    protected MemberAcceptedVipState mVipInfo;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Arguments after localFieldCount are stored one-to-one into the view fields in declaration
     * order. Swapping two arguments of the same type, such as the three Buttons or the four
     * TextViews, compiles but wires the wrong views.
     */
    protected MemberVipWhatsappCtaBinding(final Object bindingComponent, final View root, final int localFieldCount, final Button firstButton, final Button secondButton, final Button thirdButton, final LinearLayout buttonContainer, final ConstraintLayout contentLayout, final TextView titleText, final TextView subtitleText, final TextView bodyText, final TextView footerText, final View divider) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static MemberVipWhatsappCtaBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Default-component overload. It delegates below with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberVipWhatsappCtaBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        // Inflates layout_member_accepted_vip_whatsapp_cta_premium_dr and returns the binding the
        // runtime creates for it. The root is added to parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_vip_whatsapp_cta_premium_dr, parent, attachToParent, component);
    }

    /**
     * Each setter targets one of the three protected fields above. The setters are declared in a
     * different order from the fields, and none of them has a getter here.
     */
    public abstract void setWhatsappCta(final Reportable WhatsappCta);

    public abstract void setVipInfo(final MemberAcceptedVipState VipInfo);

    public abstract void setPremiumInfo(final Unblockable PremiumInfo);
}
