/*
 * Keeps the title and body text views of one layout row, and inflates that layout into this type.
 * The library's subclass for the layout supplies both views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class TipsDetailsRowBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView bodyText;

    /**
     * Stores the title and then the body in final fields, so a subclass must pass them in that
     * order.
     */
    protected TipsDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView bodyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @NonNull
    public static TipsDetailsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TipsDetailsRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, Object component) {
        // Inflates the single layout resource named here. The cast holds only if that resource is
        // mapped to a subclass of this type.
        return (TipsDetailsRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_row_tips_details, root, attachToRoot, component);
    }
}
