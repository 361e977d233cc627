/*
 * Declares the two text views of an order summary row and offers static inflation of its layout.
 * The three-argument inflate takes the default binding component from DataBindingUtil and
 * delegates to the deprecated four-argument form. That form asks ViewDataBinding to inflate
 * premium_nav_order_summary_basic_item and returns the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumNavOrderSummaryBasicItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView summaryLabel;

    @NonNull
    public final AppCompatTextView summaryValue;

    protected PremiumNavOrderSummaryBasicItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView summaryLabel, AppCompatTextView summaryValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.summaryLabel = summaryLabel;
        this.summaryValue = summaryValue;
    }

    @NonNull
    public static PremiumNavOrderSummaryBasicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumNavOrderSummaryBasicItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows the LayoutInflater rule: when true, the inflated row is added to
        // root.
        return ViewDataBinding.<PremiumNavOrderSummaryBasicItemBinding>inflateInternal(inflater, R.layout.premium_nav_order_summary_basic_item, root, attachToRoot, component);
    }
}
