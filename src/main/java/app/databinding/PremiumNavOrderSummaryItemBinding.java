/*
 * Declares the view fields shared by bindings of the selectable order summary item layout and
 * offers inflate entry points. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout. A concrete subclass supplies the views through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PremiumNavOrderSummaryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final CheckBox selectedCheck;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter order differs from field order: iconImage and rootLayout come before subtitleText
     * and titleText. Callers must pass views in this order, or two TextViews can be swapped
     * silently.
     */
    protected PremiumNavOrderSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, TextView priceText, CheckBox selectedCheck, AppCompatImageView iconImage, LinearLayout rootLayout, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.priceText = priceText;
        this.selectedCheck = selectedCheck;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static PremiumNavOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component held by DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PremiumNavOrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.premium_nav_order_summary_selectable_item, root, attachToRoot, bindingComponent);
    }
}
