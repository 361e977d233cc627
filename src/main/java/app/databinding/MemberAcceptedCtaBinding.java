/*
 * Abstract binding that exposes twelve views of a member-accepted call-to-action card, including
 * two buttons, a guideline, an icon and five text views, as final public fields. It declares no
 * variables; the two inflate overloads inflate the layout resource and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberAcceptedCtaBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button button;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final Button button2;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Views are stored in the order received; the two Buttons and the five TextViews share types,
     * so an argument in the wrong position compiles but wires the wrong view.
     */
    protected MemberAcceptedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, Button button, Guideline guideline, FrameLayout frameLayout, Button button2, AppCompatImageView iconImage, TextView labelText, ConstraintLayout constraintLayout, TextView subtitleText, TextView bodyText, TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.button = button;
        this.guideline = guideline;
        this.frameLayout = frameLayout;
        this.button2 = button2;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.constraintLayout = constraintLayout;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.divider = divider;
    }

    @NonNull
    public static MemberAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Takes an explicit component; the overload above routes here with the default one.
        return ViewDataBinding.<MemberAcceptedCtaBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_member_accepted_vip_cta_free, root, attachToRoot, component);
    }
}
