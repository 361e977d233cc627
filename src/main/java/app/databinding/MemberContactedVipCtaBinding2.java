/*
 * Exposes the views of a call-to-action layout for a contacted member and declares five bindable
 * variables. These are a Reportable primary action, an Unblockable secondary action, a Contactable
 * status, a VIP state and a visibility flag. Callers obtain an instance through inflate, which
 * goes through ViewDataBinding with the default component, and then pass values through the
 * abstract setters. The setters are abstract, so the subclass that inflateInternal returns decides
 * how each value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class MemberContactedVipCtaBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    /**
     * A Guideline is a positioning aid inside the ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final View separator;

    /**
     * The five protected fields give subclasses the latest value of each variable, and each one is
     * null until its setter runs.
     */
    protected Reportable primaryCta;

    protected Unblockable secondaryCta;

    protected Contactable contactStatus;

    protected MemberContactedVIPState vipInfo;

    /**
     * Boxed Boolean, so besides true and false it can be null. Code that reads it must handle null
     * before unboxing.
     */
    protected Boolean visible;

    protected MemberContactedVipCtaBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, Button primaryButton, Guideline guideline,
            FrameLayout container, Button secondaryButton, AppCompatImageView iconImage, TextView messageText,
            ConstraintLayout rootLayout, TextView nameText, TextView ageText, TextView cityText, View separator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.guideline = guideline;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.separator = separator;
    }

    @NonNull
    public static MemberContactedVipCtaBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        // Passes the app-wide default binding component, so callers don't need to supply one.
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedVipCtaBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // Inflates the layout resource, attaches it to parent only when isRoot is true, and casts
        // the binding to this type.
        return (MemberContactedVipCtaBinding2) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_member_contacted_vip_cta_free, parent, isRoot, component);
    }

    /**
     * The five setters are independent, can be called in any order, and each one replaces only its
     * own variable.
     */
    public abstract void setPrimaryCta(Reportable primaryCta);

    public abstract void setVisible(Boolean visible);

    public abstract void setVipInfo(MemberContactedVIPState vipInfo);

    public abstract void setContactStatus(Contactable contactStatus);

    public abstract void setSecondaryCta(Unblockable secondaryCta);
}
