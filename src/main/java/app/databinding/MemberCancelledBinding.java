/*
 * Abstract binding for R.layout.layout_member_cancelled_profile_view_2 with four views (a button,
 * two text views and a divider) and one MemberCancelledState value. Instances come from inflate,
 * which defaults the binding component and lets ViewDataBinding.inflateInternal build and cast the
 * concrete class. The state reaches the subclass through the abstract setCancelState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MemberCancelledBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final android.view.View divider;
    /**
     * Left null by this class; only subclass code assigns it.
     */
    protected app.actions.MemberCancelledState cancelState;
    protected MemberCancelledBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.divider = divider;
    }
    @NonNull
    public static MemberCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes inflateInternal returns the binding registered for this layout; any other
     * type throws ClassCastException.
     */
    @NonNull
    @Deprecated
    public static MemberCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MemberCancelledBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_cancelled_profile_view_2, root, attachToRoot, bindingComponent);
    }
    public abstract void setCancelState(app.actions.MemberCancelledState cancelState);
}
