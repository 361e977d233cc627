/*
 * Binds a reminder layout for a contacted member: three text views, remind, contact and dismiss
 * buttons, a divider, and a MemberContactedState held in viewModel. Callers inflate
 * R.layout.layout_member_contacted_remind_active_profile_view_2 through the static inflate
 * methods. They then pass the state to setViewModel, which the concrete subclass implements.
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

import app.actions.MemberContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedRemindBinding3 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button remindButton;
    @NonNull
    public final Button contactButton;
    @NonNull
    public final Button dismissButton;
    @NonNull
    public final View divider;
    /**
     * Starts null and is filled only by the subclass's setViewModel, so code that reads it before
     * that call sees null.
     */
    protected MemberContactedState viewModel;

    /**
     * The three Button parameters share a type, so their order alone decides which field each
     * button lands in. The same holds for the three TextView parameters.
     */
    protected MemberContactedRemindBinding3(Object _bindingComponent, View _root,
        int _localFieldCount,
        TextView titleText,
        TextView messageText,
        TextView dateText,
        Button remindButton,
        Button contactButton,
        Button dismissButton,
        View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
        this.dateText = dateText;
        this.remindButton = remindButton;
        this.contactButton = contactButton;
        this.dismissButton = dismissButton;
        this.divider = divider;
    }

    public abstract void setViewModel(MemberContactedState viewModel);

    @NonNull
    public static MemberContactedRemindBinding3 inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so the bindings for this layout use whatever
        // component is registered there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberContactedRemindBinding3 inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning this class or a subclass for this layout
        // id.
        return (MemberContactedRemindBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_remind_active_profile_view_2, root, attachToRoot, component);
    }
}
