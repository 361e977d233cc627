/*
 * Abstract binding base for a live-attending item layout, holding a container and four text views:
 * header, detail, status and footer. Subclasses supply the views through the protected
 * constructor. The two static inflate methods create an instance by inflating the fixed layout
 * resource through the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LiveAttendingViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments arrive in the order layout, header, detail, status, footer, which differs from the
     * order the fields are assigned. Subclasses must pass them in this parameter order.
     */
    protected LiveAttendingViewBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final LinearLayout layout, final TextView headerText, final TextView detailText, final TextView statusText, final TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.footerText = footerText;
        this.headerText = headerText;
        this.layout = layout;
        this.statusText = statusText;
    }

    @NonNull
    public static LiveAttendingViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                   final ViewGroup root, final boolean attachToRoot) {
        // Supplies the app-wide default binding component, which is null when none has been set,
        // and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveAttendingViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                   final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates the layout and returns the binding instance for it. When
        // attachToRoot is true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_zalvara_live_attending_view, root, attachToRoot, component);
    }
}
