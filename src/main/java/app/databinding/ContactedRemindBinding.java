/*
 * Abstract binding for the contacted-member remind layout, holding three text views, three
 * buttons, a button row and two dividers, with one protected memberState slot. Callers get an
 * instance through inflate, which supplies the default binding component to inflateWithComponent.
 * That method inflates the layout resource with inflateInternal and casts the result. State goes
 * in through the abstract setMemberState, so the subclass decides how it reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedState;

public abstract class ContactedRemindBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Protected so that subclasses can keep the value given to setMemberState; it stays null until
     * assigned.
     */
    protected MemberContactedState memberState;

    protected ContactedRemindBinding(Object obj, View view, int i, TextView textView, TextView textView2, TextView textView3, Button button, Button button2, Button button3, LinearLayout linearLayout, View view2, View view3) {
        // i is passed through as the count of observable fields the library tracks.
        super(obj, view, i);
        this.titleText = textView;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.buttonRow = linearLayout;
        this.topDivider = view2;
        this.bottomDivider = view3;
    }

    @NonNull
    public static ContactedRemindBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with DataBindingUtil's default component; z controls whether the root is
        // attached to viewGroup.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContactedRemindBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ContactedRemindBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_member_contacted_remind_free_access_profile_view_dr_2, viewGroup, z, obj);
    }

    public abstract void setMemberState(MemberContactedState memberContactedState);
}
