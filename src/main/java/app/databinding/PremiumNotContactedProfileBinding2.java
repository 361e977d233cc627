/*
 * Abstract data-binding class for a profile panel with five buttons, title, subtitle and footer
 * texts, a divider and a ConstraintLayout Group, plus one bindable NotContactedPremiumState
 * variable. The static inflate methods inflate the layout and return the runtime-created binding.
 * A concrete subclass implements setState, whose value lives in the protected state field.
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

import app.actions.NotContactedPremiumState;

public abstract class PremiumNotContactedProfileBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.Button firstButton;

    @NonNull
    public final android.widget.Button fourthButton;

    @NonNull
    public final android.widget.Button secondButton;

    @NonNull
    public final android.widget.Button thirdButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.Button fifthButton;

    /**
     * A Group applies visibility to all its referenced views together, so a visibility set on one
     * of them directly may be overridden.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;

    @NonNull
    public final android.widget.TextView footerText;

    @NonNull
    public final android.view.View dividerView;

    /**
     * Abstract setter; the protected state field is where the value is kept, and it stays null
     * until this is called.
     */
    public abstract void setState(NotContactedPremiumState value);
    protected NotContactedPremiumState state;

    /**
     * Parameter order (first, fourth and second button, title, subtitle, third and fifth button,
     * group, footer, divider) differs from field order; with five same-typed buttons, a swapped
     * argument compiles but attaches a field to the wrong button.
     */
    protected PremiumNotContactedProfileBinding2(Object bindingComponent, View root, int localFieldCount, android.widget.Button firstButton, android.widget.Button fourthButton, android.widget.Button secondButton, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.Button thirdButton, android.widget.Button fifthButton, androidx.constraintlayout.widget.Group detailsGroup, android.widget.TextView footerText, android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fifthButton = fifthButton;
        this.detailsGroup = detailsGroup;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static PremiumNotContactedProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PremiumNotContactedProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters, and attachToRoot decides whether the inflated panel is
        // added to root, as with LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_not_contacted_profile_view_2_redesign, root, attachToRoot, component);
    }
}
