/*
 * Declares the typed views of a hidden-member profile layout, along with the MemberHiddenState
 * model they belong to. The views are six buttons, a MotionLayout, four texts and a divider.
 * Concrete subclasses fill the final view fields through the protected constructor and implement
 * setModel. Both inflate overloads end in ViewDataBinding.inflateInternal with the same layout;
 * the shorter one supplies the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberHiddenState;

import com.gujaratishaadi.android.R;

public abstract class MemberHiddenProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    @NonNull
    public final Button sixthButton;

    /**
     * A MotionLayout can animate its children between constraint sets, so transitions are driven
     * through this field rather than through the individual views.
     */
    @NonNull
    public final MotionLayout motionRoot;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    protected MemberHiddenState model;

    /**
     * Parameter order matches field order. Because many arguments share the Button or TextView
     * type, passing two of them swapped would still compile.
     */
    protected MemberHiddenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, MotionLayout motionRoot, TextView titleText, TextView subtitleText, TextView detailText, TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.motionRoot = motionRoot;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setModel(@Nullable MemberHiddenState memberHiddenState);

    @NonNull
    public static MemberHiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both routes
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberHiddenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned type comes from the generic inflateInternal call rather than from a check
        // made here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_hidden_profile_view_2, root, attachToRoot, component);
    }
}
