/*
 * Exposes the views of a messaging CTA layout, twelve in all counting a guideline and a divider,
 * plus five bound values typed by the app's action interfaces. inflate fills in the default
 * binding component when none is given and forwards to the four-argument form, which inflates the
 * layout through inflateInternal. The setters for the five values are abstract, so a subclass
 * decides how each value reaches the views. This class only declares the protected fields those
 * setters can use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    /**
     * A Guideline only positions other views in its ConstraintLayout and draws nothing.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final View dividerView;
    /**
     * None of the five fields is assigned here, so each stays null until the subclass setter
     * stores a value.
     */
    protected CallAction group;
    protected Reportable user;
    /**
     * This is a boxed Boolean, so it can hold null as well as true or false. Code that reads it
     * must allow for null before unboxing.
     */
    protected Boolean enabled;
    protected Contactable action;
    protected Unblockable viewState;

    /**
     * The twelve views are assigned to final fields once. The parameter order, from titleText to
     * dividerView, must match the subclass call.
     */
    protected WhatsappCtaBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Guideline guideline, Button primaryButton, FrameLayout container, Button secondaryButton, AppCompatImageView iconView, TextView bodyText, ConstraintLayout rootLayout, TextView footerText, TextView subtitleText, TextView captionText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.guideline = guideline;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static WhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_whatsapp_cta_new, root, attachToRoot, component);
    }

    public abstract void setGroup(CallAction group);

    public abstract void setUser(Reportable user);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setAction(Contactable action);

    public abstract void setViewState(Unblockable viewState);
}
