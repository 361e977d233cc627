/*
 * Declares a binding for a call-to-action layout with three buttons, several text views, a divider
 * and containers. It also has five bound inputs: four models typed by action interfaces and a
 * nullable enabled flag. Callers create it through the inflate methods and feed the inputs through
 * the abstract setters, which implementations back with the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class VipCtaFreeProfileBinding extends ViewDataBinding {
    /**
     * Protected, so implementations of the setters can store and read the inputs; each is null
     * until its setter runs.
     */
    protected Reportable ctaModel;

    protected Unblockable profileModel;

    protected Contactable planModel;

    protected MemberContactedVIPState offerModel;

    /**
     * Boxed, so null stays distinct from false.
     */
    protected Boolean enabled;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * The eleven view arguments are stored in declared order. The three Buttons and the five
     * TextViews share their types, so a swapped pair still compiles but misbinds a field.
     */
    protected VipCtaFreeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, Button primaryButton, Button secondaryButton, Button tertiaryButton,
        LinearLayout buttonContainer, ConstraintLayout rootLayout, TextView subtitleText,
        TextView priceText, TextView discountText, TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonContainer = buttonContainer;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static VipCtaFreeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the overload below with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipCtaFreeProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the inflated layout's binding is of another type.
        return ((VipCtaFreeProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_vip_cta_free_profile_view, root, attachToRoot, component));
    }

    /**
     * Each setter accepts null; how a value reaches the views is left to the implementation.
     */
    public abstract void setCtaModel(@Nullable Reportable ctaModel);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setOfferModel(@Nullable MemberContactedVIPState offerModel);

    public abstract void setPlanModel(@Nullable Contactable planModel);

    public abstract void setProfileModel(@Nullable Unblockable profileModel);
}
