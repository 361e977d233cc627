/*
 * Abstract binding base for the email-update-completed dialog: it keeps the icon and message views
 * and a state variable that concrete subclasses apply through setState. The static inflate methods
 * load the dialog layout through ViewDataBinding.inflateInternal, the first one with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmailUpdateCompletedBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView message;
    // variables
    protected com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState mState;

    protected EmailUpdateCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.message = message;
    }
    public abstract void setState(com.zalvara.android.feature.setting.email.data.EmailUpdateCompleteState state);

    @NonNull
    public static EmailUpdateCompletedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers need not pass one to the
        // deprecated overload.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EmailUpdateCompletedBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if inflateInternal returns a binding of another type.
        return (EmailUpdateCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settings_email_update_completed, root, attachToRoot, bindingComponent);
    }
}
