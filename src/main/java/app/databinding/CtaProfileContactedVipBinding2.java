/*
 * Declares the abstract binding for a call-to-action layout with three buttons, three text views
 * and a divider view, all final and set once in the constructor. inflate forwards to
 * inflateWithComponent with the default binding component. inflateWithComponent inflates one fixed
 * layout resource through the library and casts the result to this type.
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

public abstract class CtaProfileContactedVipBinding2 extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View divider;

    /**
     * Arguments are stored by position, and the three Buttons and the three TextViews each share a
     * type. The subclass must therefore pass them in exactly this order, or views are silently
     * mixed up.
     */
    protected CtaProfileContactedVipBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton
            , Button secondaryButton, Button tertiaryButton, TextView titleText, TextView messageText, TextView labelText
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.labelText = labelText;
        this.divider = divider;
    }

    @NonNull
    public static CtaProfileContactedVipBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaProfileContactedVipBinding2 inflateWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        // With a null root and attachToRoot false, the caller gets back a detached view and must
        // add it to a parent itself.
        return (CtaProfileContactedVipBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_vip_profile_view_2, root, attachToRoot, component);
    }

}
