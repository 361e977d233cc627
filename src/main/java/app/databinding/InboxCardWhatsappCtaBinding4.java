/*
 * Base binding for an inbox call-to-action card: back and close buttons, a container, an icon, a
 * custom linear layout and three text views, held in final fields. It also has five protected
 * variable slots that a concrete subclass fills through the abstract setters. Callers get an
 * instance from inflate, which inflates the card layout resource and returns the binding attached
 * to it. The three-argument form uses the default binding component held by DataBindingUtil.
 */
package app.databinding;

import android.view.View;

public abstract class InboxCardWhatsappCtaBinding4 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton buttonBack;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout containerLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton buttonClose;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIcon;
    @androidx.annotation.NonNull
    public final com.zalvara.android.feature.widgets.MaterialLinearLayout layoutCta;
    @androidx.annotation.NonNull
    public final android.widget.TextView textTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textSubtitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView textAction;
    // variables
    protected app.actions.Reportable mUserModel;
    /**
     * The variable slots are protected so a subclass's setters and binding pass can read them;
     * they stay null until set.
     */
    protected app.actions.Refreshable mActionHandler;
    protected app.actions.Unblockable mViewState;
    protected app.actions.Contactable mMessageHandler;
    protected String mPhoneNumber;

    protected InboxCardWhatsappCtaBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton buttonBack, android.widget.FrameLayout containerLayout, android.widget.ImageButton buttonClose
        , android.widget.ImageView imageIcon, com.zalvara.android.feature.widgets.MaterialLinearLayout layoutCta
        , android.widget.TextView textTitle, android.widget.TextView textSubtitle, android.widget.TextView textAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.containerLayout = containerLayout;
        this.buttonClose = buttonClose;
        this.imageIcon = imageIcon;
        this.layoutCta = layoutCta;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textAction = textAction;
    }

    /**
     * Every setter accepts null; how each value reaches the views is decided by the concrete
     * subclass.
     */
    public abstract void setActionHandler(@androidx.annotation.Nullable app.actions.Refreshable actionHandler);
    public abstract void setUserModel(@androidx.annotation.Nullable app.actions.Reportable userModel);
    public abstract void setViewState(@androidx.annotation.Nullable app.actions.Unblockable viewState);
    public abstract void setMessageHandler(@androidx.annotation.Nullable app.actions.Contactable messageHandler);
    public abstract void setPhoneNumber(@androidx.annotation.Nullable String phoneNumber);

    @androidx.annotation.NonNull
    public static InboxCardWhatsappCtaBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with whatever component DataBindingUtil currently
        // holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static InboxCardWhatsappCtaBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates this fixed layout resource into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it; the cast relies on that
        // layout mapping to this type.
        return (InboxCardWhatsappCtaBinding4)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_inbox_card_whatsapp_cta_vip_free_inbox, root, attachToRoot, bindingComponent);
    }
}
