/*
 * Wraps a header view that is already inflated and holds a title and a subtitle text view. Despite
 * their name, its static methods bind an existing view and create none.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IxbeNorHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    protected IxbeNorHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Binds an already inflated view instead of inflating one. The view must come from the
     * list_item_delegate_zensalio_header layout.
     */
    public static IxbeNorHeaderBinding inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IxbeNorHeaderBinding inflate(@NonNull View root,
            Object component) {
        // Binds the root against the header layout id, and the cast assumes the resulting binding
        // is of this type. The default-component overload above delegates here.
        return (IxbeNorHeaderBinding) ViewDataBinding.bind(component, root, R.layout.list_item_delegate_zensalio_header);
    }
}
