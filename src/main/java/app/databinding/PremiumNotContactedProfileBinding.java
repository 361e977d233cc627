/*
 * Holds references to the views of one layout and inflates that layout into this type. These are
 * four buttons, a title, an action button, a constraint Group, two more text views and a divider.
 * The static inflate methods are the way in. The library's subclass for the layout passes each
 * located view to the protected constructor, which stores it in a final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumNotContactedProfileBinding extends ViewDataBinding {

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
    public final Button actionButton;

    /**
     * A ConstraintLayout Group, so one visibility change here applies to all the views it
     * references.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * The order is four buttons, the title text, the action button, the group, subtitle, footer
     * and divider. Unlike the other cards, the title sits between the buttons and the action
     * button. A subclass must match this exact order.
     */
    protected PremiumNotContactedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, TextView titleText, Button actionButton, Group groupView, TextView subtitleText, TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.groupView = groupView;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static PremiumNotContactedProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise forwards the inflater, parent and
        // attach flag as given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumNotContactedProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, Object component) {
        // Inflates the one layout resource named here and casts the result. The cast holds only
        // when that resource maps to a subclass of this type.
        return (PremiumNotContactedProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_profile_view_2_redesign, root, attachToRoot, component);
    }
}
