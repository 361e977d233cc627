/*
 * Holds the single TextView of a suggestion chip list item, with no layout variables. The
 * three-argument inflate delegates to the four-argument one, which inflates the chip layout and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PartnerChipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipText;

    /**
     * Only stores the chip's text view, which is final and set once.
     */
    protected PartnerChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }

    @NonNull
    public static PartnerChipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartnerChipsBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the chip is added to root. The cast throws ClassCastException if
        // the layout is bound to another class.
        return (PartnerChipsBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.list_item_zensalio_suggestion_chips, root, attachToRoot, component);
    }
}
