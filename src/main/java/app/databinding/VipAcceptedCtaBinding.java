/*
 * Exposes the title, subtitle and description texts, three buttons and a divider of the
 * accepted-profile VIP premium CTA layout. Without a component, inflate uses the default binding
 * component and forwards to the four-argument form, which inflates the layout through
 * inflateInternal. The view fields come from a subclass through the protected constructor. No
 * values are bound by expression, so callers set text and listeners on the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class VipAcceptedCtaBinding extends ViewDataBinding {
    @NonNull

    public final TextView titleText;
    @NonNull

    public final TextView subtitleText;
    @NonNull

    public final TextView descriptionText;
    @NonNull

    public final Button primaryButton;
    @NonNull

    public final Button secondaryButton;
    @NonNull

    public final Button tertiaryButton;
    @NonNull

    public final View dividerView;

    /**
     * Each view is stored once in a final field. A subclass must pass the texts first, then the
     * primary, secondary and tertiary buttons, then the divider.
     */
    protected VipAcceptedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, TextView descriptionText, Button primaryButton, Button secondaryButton, Button tertiaryButton, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.dividerView = dividerView;
    }

    @NonNull
    public static VipAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VipAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_cta_revamp_profile_accepted_vip_premium_profile_view_2, root, attachToRoot, component);
    }

}
