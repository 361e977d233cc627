/*
 * Abstract data-binding class for a profile panel with two buttons, title, subtitle and message
 * texts, and two dividers, with no layout variables. The static inflate methods inflate the layout
 * and return the binding the runtime creates, and callers fill the views through the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedVipProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button firstButton;

    @NonNull
    public final android.widget.Button secondButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.view.View dividerView;

    @NonNull
    public final android.view.View bottomDivider;

    /**
     * Parameters follow field order; the two buttons, three texts and two dividers each share a
     * type, so a swapped pair compiles but wires the wrong view.
     */
    protected NotContactedVipProfileBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button firstButton, android.widget.Button secondButton, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView messageText, android.view.View dividerView, android.view.View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static NotContactedVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotContactedVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated panel is
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_profile_view_vip_2, root, attachToRoot, component);
    }
}
