/*
 * Typed holder for a layout with two labelled buttons, a footer and a divider, bound to a
 * NotContactedPremiumState through setConnectModel. Concrete subclasses implement setConnectModel.
 * The static inflate methods ask the data-binding runtime to inflate the layout and build that
 * subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.actions.NotContactedPremiumState;

public abstract class NotContactedVipPremiumBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView secondaryText;
    /**
     * Read by subclasses while binding; it stays null until setConnectModel runs.
     */
    protected NotContactedPremiumState connectModel;

    /**
     * Order is primary text, secondary text, primary button, secondary button, footer, then
     * divider. Mixing up same-typed arguments compiles but wires the wrong views.
     */
    protected NotContactedVipPremiumBinding(Object obj, View view, int i, TextView textView,
                                      TextView textView2, Button button, Button button2, TextView textView3,
                                      View view2) {
        super(obj, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.footerText = textView3;
        this.divider = view2;
    }

    @NonNull
    public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean z) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                  ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether the root is attached to viewGroup, and obj is passed to the runtime as
        // the component.
        return ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.layout_not_contacted_vip_premium_profile_view_2_redesign, viewGroup, z, obj);
    }

    public abstract void setConnectModel(NotContactedPremiumState notContactedPremiumState);
}
