/*
 * Holds the views of a member card, with name, age, city and status text and contact, whatsapp and
 * remind buttons, together with three handler objects the layout can use. Callers inflate it
 * through the static methods, which go through the default binding component and inflateInternal,
 * and then supply handlers through the three abstract setters. The handler types do not follow
 * their names: contactHandler is a Reportable, vipHandler an Unblockable and whatsappHandler a
 * MemberAcceptedVipState.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberAcceptedVipBinding extends ViewDataBinding {
    @NonNull
    public final Button contactButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView nameText;
    /**
     * The handler fields start null and are protected so the subclass that implements the setters
     * can read them while binding.
     */
    protected Reportable contactHandler;
    protected Unblockable vipHandler;
    protected MemberAcceptedVipState whatsappHandler;
    @NonNull
    public final Button whatsappButton;
    @NonNull
    public final Button remindButton;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView ageText;
    /**
     * The parameter order differs from the field order: a subclass passes the three buttons first,
     * then the container, then the texts in name, age, city, status order.
     */
    protected MemberAcceptedVipBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button contactButton, Button whatsappButton, Button remindButton,
            ConstraintLayout container, TextView nameText, TextView ageText, TextView cityText,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactButton = contactButton;
        this.whatsappButton = whatsappButton;
        this.remindButton = remindButton;
        this.container = container;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
    }
    @NonNull
    public static MemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The three-argument inflate delegates here; with attachToRoot false the caller attaches
        // the returned root view itself.
        return (MemberAcceptedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_vip_whatsapp_cta_premium_profile_view, root, attachToRoot, component);
    }
    public abstract void setContactHandler(Reportable contactHandler);
    public abstract void setWhatsappHandler(MemberAcceptedVipState whatsappHandler);
    public abstract void setVipHandler(Unblockable vipHandler);
}
