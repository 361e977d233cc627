/*
 * Declares the fifteen views of an empty-recommendation screen with search: a guideline, two
 * images, eleven texts and a card. It also offers inflation without a parent. Subclasses fill the
 * final fields through the protected constructor. inflate and inflateWithComponent always pass a
 * null parent with attachToRoot false, so the returned root is detached and the caller must add it
 * to a hierarchy.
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

public abstract class NoRecommendationBinding5 extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Typed as CustomCardView rather than a plain card, so that class's own methods are reachable
     * through this field.
     */
    @NonNull
    public final CustomCardView cardView;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final TextView textNine;

    @NonNull
    public final TextView textTen;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final ImageView imageTwo;

    /**
     * Parameter order matches field order. Most arguments share the TextView type, so a swap
     * between two of them would still compile.
     */
    protected NoRecommendationBinding5(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageOne, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, CustomCardView cardView, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, ImageView imageTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.cardView = cardView;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.imageTwo = imageTwo;
    }

    @NonNull
    public static NoRecommendationBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Unlike the other bindings' inflate methods, there is no parent argument here; the
        // default DataBindingComponent is filled in.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NoRecommendationBinding5 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater ignores the layout_ attributes on the root, so the
        // container that later receives the view decides its size.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_recommendation_with_search, null, false, component);
    }
}
