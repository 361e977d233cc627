/*
 * Declares the abstract binding for an empty-state layout with a guideline, two image views, a
 * custom card view and eleven text views, each stored in a final field by the constructor. inflate
 * takes no parent. inflateWithComponent always inflates the fixed layout with a null root and
 * attachToRoot false, so the caller receives a detached view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class NoRecommendationStackBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final CustomCardView cardView;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView imageView;

    /**
     * Fifteen views arrive by position and eleven of them are TextViews, so the subclass's
     * argument order alone decides which text view lands in which field.
     */
    protected NoRecommendationStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           Guideline guideline, ImageView iconImage, TextView titleText,
                                           TextView subtitleText, TextView descriptionText, TextView labelText,
                                           TextView captionText, CustomCardView cardView, TextView primaryText,
                                           TextView secondaryText, TextView tertiaryText, TextView actionText,
                                           TextView footerText, TextView hintText, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.cardView = cardView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.imageView = imageView;
    }

    @NonNull
    public static NoRecommendationStackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default binding component; there is no parent parameter to forward.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoRecommendationStackBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because the root is null, the layout attributes of the inflated root element are not
        // turned into layout parameters. The caller must therefore supply suitable parameters when
        // it adds the view to a parent.
        return (NoRecommendationStackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_stack_dr_show_no_recommendation, null, false, component);
    }
}
