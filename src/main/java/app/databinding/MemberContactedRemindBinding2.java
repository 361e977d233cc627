/*
 * Holds the title, subtitle and message text, three buttons and a divider of a reminder layout,
 * plus one protected handler of type MemberContactedState that the layout can call. Callers
 * inflate it with the static methods, which route through the default binding component to
 * inflateInternal, and then hand a handler to setRemindHandler, whose body a subclass supplies.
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

public abstract class MemberContactedRemindBinding2 extends ViewDataBinding {
    /**
     * Left null here; setRemindHandler is the declared way to supply it, and it is protected so
     * the implementing subclass can read it when binding.
     */
    protected MemberContactedState remindHandler;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final View divider;
    /**
     * Views arrive in the order they are stored: the three texts, then the primary, secondary and
     * tertiary buttons, then the divider.
     */
    protected MemberContactedRemindBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText, TextView messageText,
            Button primaryButton, Button secondaryButton, Button tertiaryButton, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.divider = divider;
    }
    @NonNull
    public static MemberContactedRemindBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MemberContactedRemindBinding2 inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the one fixed reminder layout; when attachToRoot is false, root only supplies
        // layout parameters and the caller adds the view.
        return (MemberContactedRemindBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_remind_2, root, attachToRoot, component);
    }
    public abstract void setRemindHandler(MemberContactedState remindHandler);
}
