/*
 * Declares a data-binding class for an order list item with primary and secondary text views. Its
 * static factories inflate LayoutRes.thank_you_page_order_list_item without a parent.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.LayoutRes;

public abstract class ThankYouOrderListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    protected ThankYouOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static ThankYouOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so callers of this overload never pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThankYouOrderListItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the returned root detached. The cast relies
        // on inflateInternal returning a subclass of this type for this layout.
        return ((ThankYouOrderListItemBinding)(ViewDataBinding.inflateInternal(inflater, LayoutRes.thank_you_page_order_list_item, null, false, component)));
    }
}
