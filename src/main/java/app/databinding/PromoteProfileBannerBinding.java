/*
 * Abstract binding for the large promote-my-profile banner card, exposing its button, card,
 * container, guideline, image and two text views. The three-argument inflate supplies the default
 * binding component. The four-argument form inflates the banner layout through inflateInternal and
 * casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PromoteProfileBannerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from the field order: button, card, guideline, image, container,
     * then the two texts. The first text view becomes titleText and the second subtitleText.
     */
    protected PromoteProfileBannerBinding(Object obj, View view, int i2, AppCompatButton appCompatButton, CardView cardView, Guideline guideline2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(obj, view, i2);
        this.actionButton = appCompatButton;
        this.card = cardView;
        this.guideline = guideline2;
        this.image = imageView;
        this.container = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static PromoteProfileBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object argument is the binding component and may be null. z decides whether the inflated
     * view is attached to the given parent.
     */
    @Deprecated
    @NonNull
    public static PromoteProfileBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (PromoteProfileBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.card_banner_promote_my_profile_large, viewGroup, z, obj);
    }
}
