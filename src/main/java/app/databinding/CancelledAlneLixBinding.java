/*
 * Abstract binding for the member-cancelled profile layout. It holds three buttons, three text
 * views and a divider, plus two protected state slots, each paired with an abstract setter.
 * inflate takes the default binding component and defers to inflateWithComponent, which inflates
 * the layout resource through ViewDataBinding.inflateInternal and casts the result to this type.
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

import app.actions.MemberCancelledState;
import app.actions.AlneLixCtaState;

public abstract class CancelledAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final View divider;

    /**
     * Protected so that a subclass implementing setProfileViewModel can keep and read the value;
     * it is null until assigned.
     */
    protected MemberCancelledState profileViewModel;

    protected AlneLixCtaState ctaViewModel;

    protected CancelledAlneLixBinding(Object obj, View view, int i, Button button, Button button2, Button button3, TextView textView, TextView textView2, TextView textView3, View view2) {
        // i is passed through as the number of observable fields the library tracks for this
        // binding.
        super(obj, view, i);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
        this.divider = view2;
    }

    @NonNull
    public static CancelledAlneLixBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated view is attached to viewGroup right away; the default
        // component comes from DataBindingUtil.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CancelledAlneLixBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Returns the binding the library creates for this layout resource, cast to this type.
        return (CancelledAlneLixBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_member_cancelled_super_connect_profile_view, viewGroup, z, obj);
    }

    public abstract void setCtaViewModel(AlneLixCtaState alneLixCtaState);

    public abstract void setProfileViewModel(MemberCancelledState memberCancelledState);
}
