/*
 * Declares the binding for an empty-recommendations layout: a Guideline, two ImageViews, a
 * CustomCardView and eleven TextViews. A concrete subclass passes the found views to the protected
 * constructor, which keeps each in a public final field. Unlike the other factories here, inflate
 * and inflateWithComponent take no parent, so the layout is always inflated unattached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public abstract class NoRecommendationWithSearchBinding extends ViewDataBinding {
    /**
     * A Guideline draws nothing; it only serves as a constraint anchor for other views.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final CustomCardView cardView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;
    @NonNull
    public final TextView sixthText;
    @NonNull
    public final ImageView iconImage;
    /**
     * Fifteen view parameters, many of them TextView, are matched to fields purely by position;
     * reordering them compiles but swaps which field holds which view.
     */
    protected NoRecommendationWithSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageView, TextView titleText, TextView subtitleText, TextView bodyText, TextView actionText, TextView hintText, CustomCardView cardView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.iconImage = iconImage;
    }
    @NonNull
    public static NoRecommendationWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NoRecommendationWithSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes have no parent
        // to resolve against, so the caller must set layout parameters when adding the returned
        // root view.
        return ViewDataBinding.<NoRecommendationWithSearchBinding>inflateInternal(inflater, R.layout.layout_stack_dr_no_recommendation_with_search, null, false, component);
    }
}
