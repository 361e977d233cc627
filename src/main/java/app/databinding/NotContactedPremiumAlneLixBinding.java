/*
 * Keeps the two buttons and three text views of one layout, and inflates that layout into this
 * type. inflate is the entry point. The subclass the library maps to the layout supplies the views
 * through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedPremiumAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * Assigns the two buttons and then the title, subtitle and footer texts in that order. All are
     * final, so they refer to the same views for as long as the binding exists.
     */
    protected NotContactedPremiumAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @NonNull
    public static NotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and forwards all other arguments unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedPremiumAlneLixBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot, Object component) {
        // Returns the binding for the one fixed layout resource. The cast works only if that
        // resource is mapped to a subclass of this type.
        return (NotContactedPremiumAlneLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_premium_super_connect, root, attachToRoot, component);
    }
}
