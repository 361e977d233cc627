/*
 * Holds seven view references and a MemberContactedPremiumState view model for an inflated layout,
 * and creates instances by inflating layout_premium_member_contacted_reminder_2. mViewModel is
 * protected and starts null. This class never assigns it, leaving that to subclasses through the
 * abstract setViewModel.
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

import app.actions.MemberContactedPremiumState;
import com.gujaratishaadi.android.R;

public abstract class PremiumContactedReminderBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final View divider;

    protected MemberContactedPremiumState mViewModel;

    /**
     * With three TextView and three Button parameters in runs, the order decides which view each
     * field holds, and a misordered call still compiles.
     */
    protected PremiumContactedReminderBinding2(Object o, View v, int i, TextView textView, TextView textView2, TextView textView3, Button button, Button button2, Button button3, View view2) {
        super(o, v, i);
        this.titleText = textView;
        this.messageText = textView2;
        this.dateText = textView3;
        this.primaryButton = button;
        this.secondaryButton = button2;
        this.dismissButton = button3;
        this.divider = view2;
    }

    @NonNull
    public static PremiumContactedReminderBinding2
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the value from DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumContactedReminderBinding2
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the mapper returning a subclass of this type for that layout. The
        // component is passed on unchanged as an Object.
        return (PremiumContactedReminderBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_member_contacted_reminder_2, root, attachToRoot, component);
    }

    /**
     * Each concrete binding decides how a new model reaches mViewModel and the views.
     */
    public abstract void setViewModel(app.actions.MemberContactedPremiumState ViewModel);
}
