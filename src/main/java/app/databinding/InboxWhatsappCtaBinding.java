/*
 * Declares typed view references and three variable slots for an inbox call-to-action card layout,
 * and leaves the setters abstract. Both inflate methods create the binding from one fixed layout
 * id, either with the default binding component or with one from the caller, and cast the result
 * to this type. The constructor only stores the eight views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Refreshable;
import app.actions.Reportable;
import app.actions.Unblockable;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public abstract class InboxWhatsappCtaBinding extends ViewDataBinding {

    /**
     * No code in this class assigns these slots, because the setters below are abstract.
     */
    protected Refreshable mContactListener;
    protected Unblockable mCtaListener;
    protected Reportable mUserListener;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialLinearLayout cardLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    /**
     * The two Button parameters and the three TextView parameters share types, so a caller that
     * swaps them would still compile. Argument order is the only thing that maps each view to its
     * field.
     */
    protected InboxWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton, FrameLayout container,
            Button secondaryButton, ImageView icon, MaterialLinearLayout cardLayout, TextView titleText, TextView subtitleText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * The concrete binding decides where the Refreshable argument is stored and how it reaches the
     * views.
     */
    public abstract void setCtaHandler(Refreshable ctaHandler);

    public abstract void setCtaModel(Unblockable ctaModel);

    public abstract void setUserHandler(Reportable userHandler);

    @NonNull
    public static InboxWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InboxWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding created for this layout id is a subtype of this
        // class.
        return (InboxWhatsappCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_vip, root, attachToRoot, component);
    }
}
