/*
 * Abstract binding for a message-history layout with a divider, a RecyclerView list and an
 * empty-state text view, created through inflate from the sms_history resource. It declares no
 * variables, so callers work only through the three view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SmsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final android.widget.TextView emptyStateText;

    protected SmsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.recyclerview.widget.RecyclerView messageList
        , android.widget.TextView emptyStateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.messageList = messageList;
        this.emptyStateText = emptyStateText;
    }

    @NonNull
    public static SmsHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null when the app has not
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SmsHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates sms_history and returns the concrete binding for it, cast to this type.
        // attachToRoot decides whether the tree joins root.
        return ViewDataBinding.<SmsHistoryBinding>inflateInternal(inflater, R.layout.sms_history, root, attachToRoot, bindingComponent);
    }
}
