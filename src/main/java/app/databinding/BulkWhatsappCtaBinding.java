/*
 * Abstract binding for a call-to-action layout that holds final references to its seven views and
 * three handler variables, typed CallAction, Reportable and Unblockable. Subclasses implement the
 * three setters, which store handlers in the protected fields that the public getters read back.
 * Callers create the concrete instance through the inflate overloads, which resolve to the layout
 * resource named in the second overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class BulkWhatsappCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView footerText;


    /**
     * Each handler field starts as null; its getter returns whatever the matching subclass setter
     * last stored.
     */
    protected CallAction bulkHandler;
    public CallAction getBulkHandler() { return bulkHandler; }
    protected Reportable whatsappHandler;
    public Reportable getWhatsappHandler() { return whatsappHandler; }
    protected Unblockable renewalHandler;
    public Unblockable getRenewalHandler() { return renewalHandler; }

    protected BulkWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , android.widget.FrameLayout contentContainer
        , Button secondaryButton
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView footerText
    ) {
        // The base class receives the binding component, root and local field count first. The
        // view fields are still unset while its constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.contentContainer = contentContainer;
        this.secondaryButton = secondaryButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setBulkHandler(CallAction bulkHandler);
    public abstract void setWhatsappHandler(Reportable whatsappHandler);
    public abstract void setRenewalHandler(Unblockable renewalHandler);

    @NonNull
    public static BulkWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so this call behaves like the four-argument
        // overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BulkWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // registered for it, cast to this type. attachToRoot decides whether the inflated tree is
        // added to root.
        return ViewDataBinding.<BulkWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_bulk_whatsapp_cta, root, attachToRoot, bindingComponent);
    }
}
