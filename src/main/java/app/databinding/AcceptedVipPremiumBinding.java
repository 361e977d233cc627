/*
 * Keeps final references to the three buttons, three text views and divider of
 * layout_cta_revamp_profile_accepted_vip_premium_2, and inflates that layout. The three-argument
 * inflate passes the default binding component to the four-argument overload. That overload gives
 * the layout id to ViewDataBinding.inflateInternal, which inflates the views and returns a binding
 * whose constructor has already set these fields.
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

public abstract class AcceptedVipPremiumBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    /**
     * The parameter order differs from the field order, so a subclass must pass the views in the
     * order listed here; each field is set once and never changes.
     */
    protected AcceptedVipPremiumBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, TextView priceText, Button primaryButton,
            Button secondaryButton, Button tertiaryButton, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.dividerView = dividerView;
    }

    @NonNull
    public static AcceptedVipPremiumBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent may be null; when attachToParent is false, the new root comes back unattached.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcceptedVipPremiumBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_cta_revamp_profile_accepted_vip_premium_2, parent, attachToParent,
                bindingComponent);
    }
}
