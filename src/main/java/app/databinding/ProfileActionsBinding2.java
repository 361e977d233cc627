/*
 * Exposes an action Button, a LinearLayout container and a title TextView as public final fields,
 * and inflates the profile_actions_masked layout into this binding type. Three variables are kept
 * as protected fields, and subclasses implement setActionHandler and setPreferences. The
 * three-argument inflate forwards with DataBindingUtil's default component.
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
import app.core2.ActionListener;

import java.util.List;
import java.util.Map;

public abstract class ProfileActionsBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final TextView titleView;

    protected ActionListener actionHandler;
    protected Map<String, String> preferences;
    /**
     * No setter for items is declared in this class, and it starts as null.
     */
    protected List<String> items;
    protected ProfileActionsBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout actionContainer, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.actionContainer = actionContainer;
        this.titleView = titleView;
    }
    public abstract void setActionHandler(ActionListener actionHandler);
    public abstract void setPreferences(Map<String, String> preferences);
    @NonNull
    public static ProfileActionsBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileActionsBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding made for profile_actions_masked is not of this
        // type.
        return (ProfileActionsBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.profile_actions_masked, root, attachToRoot,
            component);
    }
}
