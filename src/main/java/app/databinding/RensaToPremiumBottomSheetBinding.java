/*
 * Binds an already-inflated match_pool_premium_bottom_sheet view tree. It exposes an icon, a
 * title, two badges, price and original price texts, two feature lines, a subscribe button, a
 * close icon and a footer. There are no bound variables or setters, so the code that fills in
 * prices or reacts to the buttons works on these fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RensaToPremiumBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView badgeOne;

    @NonNull
    public final ImageView badgeTwo;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final Button subscribeButton;

    @NonNull
    public final TextView featureOne;

    @NonNull
    public final TextView featureTwo;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView footerText;

    /**
     * Parameters repeat types: six TextViews and four ImageViews. A subclass must pass them in
     * exactly this order, or, for instance, priceText and originalPriceText would swap without any
     * compile error.
     */
    protected RensaToPremiumBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView iconImage, TextView titleText, ImageView badgeOne,
            ImageView badgeTwo, TextView priceText, TextView originalPriceText, Button subscribeButton,
            TextView featureOne, TextView featureTwo, ImageView closeIcon, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.subscribeButton = subscribeButton;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.closeIcon = closeIcon;
        this.footerText = footerText;
    }

    public static RensaToPremiumBottomSheetBinding bind(@NonNull View view) {
        // Uses the default binding component registered in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RensaToPremiumBottomSheetBinding bind(@NonNull View view,
            Object component) {
        // The layout id picks the binding built over view, and the cast expects a
        // RensaToPremiumBottomSheetBinding.
        return (RensaToPremiumBottomSheetBinding)bind(component, view, R.layout.match_pool_premium_bottom_sheet);
    }
}
