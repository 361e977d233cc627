/*
 * Abstract binding that exposes four buttons and a title and subtitle TextView from its layout as
 * non-null fields. Static inflate methods build it from that layout resource. The three-argument
 * inflate passes the default component to the deprecated four-argument form, which calls
 * inflateInternal.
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

public abstract class MemberPremiumIgnoredBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Fields are assigned once from the subclass's mapped views, in this parameter order.
     */
    protected MemberPremiumIgnoredBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static MemberPremiumIgnoredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() passed as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberPremiumIgnoredBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument fixes the returned binding's type. root may be null, and attachToRoot
        // controls whether the inflated view is added to it.
        return ViewDataBinding.<MemberPremiumIgnoredBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_premium_ignored_2, root, attachToRoot, component);
    }
}
