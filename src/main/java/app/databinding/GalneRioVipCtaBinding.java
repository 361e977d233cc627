/*
 * Declares the typed view holder for the layout_matches_stack_vip_cta layout: two buttons, two
 * text views and a divider, each fixed at construction. Static factories inflate that layout and
 * cast the result to this type.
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

public abstract class GalneRioVipCtaBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerView;

    /**
     * The views arrive already located by a concrete subclass; localFieldCount is passed straight
     * to ViewDataBinding.
     */
    protected GalneRioVipCtaBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton, Button secondaryButton, TextView titleText, TextView subtitleText, View dividerView) {
        super(bindingComponent, root, localFieldCount);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static GalneRioVipCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's process-wide default component, which may be null.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GalneRioVipCtaBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated tree is added to parent; the cast fails if the
        // layout is bound to a different class.
        return (GalneRioVipCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_matches_stack_vip_cta, parent, attachToParent, bindingComponent);
    }
}
