/*
 * Binds a member-cancelled layout: a confirm button, title and message text views, and a
 * MemberCancelledState kept in member. inflate builds the binding for
 * R.layout.layout_member_cancelled_2. Callers then hand it state through setMember, whose body the
 * concrete subclass provides.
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

import app.actions.MemberCancelledState;

import com.gujaratishaadi.android.R;

public abstract class MemberCancelledBinding2 extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    /**
     * Protected so the subclass's setMember can keep the state it binds from. It stays null until
     * setMember is called.
     */
    protected MemberCancelledState member;

    protected MemberCancelledBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton,
        TextView titleText,
        TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Abstract here; the implementing subclass decides how the given state is stored and applied
     * to the views.
     */
    public abstract void setMember(MemberCancelledState member);

    @NonNull
    public static MemberCancelledBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberCancelledBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The object from inflateInternal must be this class or a subclass, or the cast throws
        // ClassCastException.
        return (MemberCancelledBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_cancelled_2, root, attachToRoot, component);
    }
}
