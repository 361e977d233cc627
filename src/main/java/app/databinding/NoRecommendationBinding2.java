/*
 * Exposes fifteen views of the no-recommendation layout as final fields, including a Guideline and
 * a CustomCardView, and inflates that layout without a parent. The class declares no variables, so
 * callers fill the views directly through the fields. Both inflate overloads end in
 * inflateInternal with a null parent and attachToRoot set to false.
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

public abstract class NoRecommendationBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final CustomCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView iconImage;

  /**
   * Parameters follow the field order. Ten of them are TextViews, so a swapped argument would
   * still compile but wire the wrong view.
   */
  protected NoRecommendationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView avatar, TextView nameText, TextView ageText,
      TextView heightText, TextView locationText, TextView professionText, CustomCardView card,
      TextView titleText, TextView subtitleText, TextView detailText, TextView footerText,
      TextView statusText, TextView tagText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.avatar = avatar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.iconImage = iconImage;
  }

  /**
   * Takes no parent, so the caller must add the returned root to a view group itself.
   */
  @NonNull
  public static NoRecommendationBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoRecommendationBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root receives no layout parameters from a container until the caller
    // attaches it.
    return ViewDataBinding.<NoRecommendationBinding2>inflateInternal(inflater, R.layout.layout_no_recommendation, null, false, component);
  }
}
