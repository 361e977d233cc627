/*
 * Gives the notification loading-state list item a typed handle on its root ConstraintLayout, plus
 * two ways to inflate it from list_item_notification_loading_state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotificationLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    protected NotificationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // Keeps the root view that the subclass resolved. The field is final, so it cannot be
        // replaced after binding.
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static NotificationLoadingBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationLoadingBinding inflate(@NonNull LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot,
                                                     Object Ignore) {
        // Passes the component straight through; the attach flag decides whether the inflated view
        // is added to root.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.list_item_notification_loading_state, root, attachToRoot, Ignore);
    }
}
