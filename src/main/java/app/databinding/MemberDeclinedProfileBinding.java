/*
 * Exposes the views of a declined-member profile layout and one bindable variable holding a
 * MemberDeclinedState. The views are six action buttons, a MotionLayout, four TextViews and a
 * divider. Callers obtain an instance through inflate, which passes the default component to
 * ViewDataBinding and casts the result. They then supply state through setDeclineState, which is
 * abstract, so the concrete subclass decides how the state reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberDeclinedState;

public abstract class MemberDeclinedProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button viewProfileButton;

    @NonNull
    public final Button chatButton;

    @NonNull
    public final Button shortlistButton;

    @NonNull
    public final Button declineButton;

    @NonNull
    public final Button reportButton;

    @NonNull
    public final Button blockButton;

    /**
     * Typed as MotionLayout, so it can animate between the constraint sets its layout defines.
     */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final View divider;

    /**
     * Holds the latest state passed to setDeclineState, and is null until then.
     */
    protected MemberDeclinedState declineState;
    /**
     * Returns the stored field directly and sets no dirty flag.
     */
    public MemberDeclinedState getDeclineState() { return declineState; }

    /**
     * The six buttons come first, in the order the fields are declared, and are assigned one to
     * one. Callers must keep that order, because they share the Button type and a swap would still
     * compile.
     */
    protected MemberDeclinedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button viewProfileButton, Button chatButton, Button shortlistButton, Button declineButton,
            Button reportButton, Button blockButton, MotionLayout motionLayout, TextView headerText, TextView nameText,
            TextView ageText, TextView locationText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewProfileButton = viewProfileButton;
        this.chatButton = chatButton;
        this.shortlistButton = shortlistButton;
        this.declineButton = declineButton;
        this.reportButton = reportButton;
        this.blockButton = blockButton;
        this.motionLayout = motionLayout;
        this.headerText = headerText;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.divider = divider;
    }

    @NonNull
    public static MemberDeclinedProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot) {
        return inflate(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MemberDeclinedProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean isRoot, Object component) {
        // When isRoot is true, the inflated view is attached to parent, and the result is cast to
        // this type.
        return (MemberDeclinedProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_member_declined_profile_view_2, parent, isRoot, component);
    }

    public abstract void setDeclineState(MemberDeclinedState declineState);
}
