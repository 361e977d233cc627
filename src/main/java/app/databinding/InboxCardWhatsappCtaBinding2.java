/*
 * Exposes a card layout's two image buttons, content frame, outer MaterialLinearLayout and three
 * text views, and declares six bound variables held in protected fields. Each variable has only an
 * abstract setter and no getter here, so reading or reacting to a value is up to the subclass that
 * implements the setters. The component-taking inflate overload is named inflateWithComponent. The
 * plain inflate delegates to it with the default component, and it inflates the layout resource
 * and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

import app.actions.CallAction;
import app.actions.Contactable;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class InboxCardWhatsappCtaBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final MaterialLinearLayout cardLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    protected InboxCardWhatsappCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, FrameLayout contentFrame, ImageButton actionButton, MaterialLinearLayout cardLayout, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.actionButton = actionButton;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Protected fields that back the six setters below. Each stays null until its setter runs, and
     * visible is a boxed Boolean that can be null as well.
     */
    protected CallAction ctaAction;

    protected String message;

    protected Reportable cardInfo;

    protected Boolean visible;

    protected Contactable reasonInfo;

    protected Unblockable whatsappInfo;

    @NonNull
    public static InboxCardWhatsappCtaBinding2 inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), so a binding made through this method uses
        // the app-wide default component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxCardWhatsappCtaBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (InboxCardWhatsappCtaBinding2)inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_free_inbox, root, attachToRoot, component);
    }

    public abstract void setCtaAction(CallAction ctaAction);

    public abstract void setMessage(String message);

    public abstract void setCardInfo(Reportable cardInfo);

    public abstract void setVisible(Boolean visible);

    public abstract void setReasonInfo(Contactable reasonInfo);

    public abstract void setWhatsappInfo(Unblockable whatsappInfo);
}
