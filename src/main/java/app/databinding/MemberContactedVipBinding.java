/*
 * Holds the views of a contacted-member card: name, age, city and status text, contact, whatsapp
 * and cta buttons in an actions LinearLayout, a divider, and an outer ConstraintLayout. Three
 * protected handler fields hold objects the layout can call, and they are supplied through
 * abstract setters that a subclass implements. Callers inflate it through the static methods,
 * which use the default binding component and inflateInternal with one fixed layout resource.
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

import app.actions.MemberContactedPremiumState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView nameText;
    /**
     * Each handler starts null; the types do not follow the names, since contactHandler is a
     * Reportable, vipHandler an Unblockable and ctaHandler a MemberContactedPremiumState.
     */
    protected Reportable contactHandler;
    @NonNull
    public final Button contactButton;
    protected Unblockable vipHandler;
    @NonNull
    public final Button whatsappButton;
    protected MemberContactedPremiumState ctaHandler;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final Button ctaButton;
    @NonNull
    public final View divider;
    /**
     * A subclass passes the three buttons first, then the actions and container layouts, then the
     * texts in name, age, city, status order, and the divider last.
     */
    protected MemberContactedVipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button contactButton, Button whatsappButton, Button ctaButton,
            LinearLayout actionsLayout, ConstraintLayout containerLayout, TextView nameText,
            TextView ageText, TextView cityText, TextView statusText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
        this.whatsappButton = whatsappButton;
        this.ctaButton = ctaButton;
        this.actionsLayout = actionsLayout;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
        this.divider = divider;
    }
    @NonNull
    public static MemberContactedVipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberContactedVipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned root view itself.
        return (MemberContactedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip_premium_whatsapp_cta_profile_view, root, attachToRoot, component);
    }
    /**
     * The setters are abstract, so setting a handler does nothing until a concrete subclass stores
     * it and schedules a rebind.
     */
    public abstract void setContactHandler(Reportable contactHandler);
    public abstract void setCtaHandler(MemberContactedPremiumState ctaHandler);
    public abstract void setVipHandler(Unblockable vipHandler);
}
