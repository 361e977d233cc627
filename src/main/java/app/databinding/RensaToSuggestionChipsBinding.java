/*
 * Binds a single-TextView chip layout to one MPValue layout variable. Callers create it with the
 * static inflate pair, where the three-argument form supplies the default binding component. They
 * then pass the value through the abstract setValue, which a concrete subclass implements.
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
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue;

public abstract class RensaToSuggestionChipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView chipText;

    /**
     * No getter is declared, and the field starts null until assigned.
     */
    protected MPValue value;

    protected RensaToSuggestionChipsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView chipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }

    @NonNull
    public static RensaToSuggestionChipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * It forwards bindingComponent unchanged to ViewDataBinding.inflateInternal together with the
     * fixed list-item layout resource.
     */
    @NonNull
    @Deprecated
    public static RensaToSuggestionChipsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_suggestion_chips_match_pool, root, attachToRoot, bindingComponent);
    }

    public abstract void setValue(MPValue value);
}
