/*
 * Binds a pitch layout built from an arc shape, a progress button, a card, ten image views, a
 * circular avatar with a crown image, a circle shape, six text views, a guideline and several
 * plain views. All are exposed as public final fields. The class holds no variables or handlers,
 * so it only gives callers direct access to these views. Callers obtain an instance through
 * inflate. That method passes the default binding component to inflateWithComponent, which
 * inflates the layout with ViewDataBinding.inflateInternal. The binding's constructor stores each
 * view, so every field is set before the binding is returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;
import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class NewPremiumPitchBinding extends ViewDataBinding {
  /**
   * Arc-shaped container from the shapeofview library; it stays in the layout for the binding's
   * whole lifetime because the field is final.
   */
  @NonNull
  public final ArcView arcView;

  /**
   * A CircularProgressButton rather than a plain Button, so callers that change its state use that
   * class's API.
   */
  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final CardView cardView;

  /**
   * The ten images are numbered only by their position in the constructor's parameter list, not by
   * any index of their own. Code that fills them, say from a list of ten pictures, must map list
   * position 0 to firstImage and position 9 to tenthImage.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView ninthImage;

  @NonNull
  public final ImageView tenthImage;

  /**
   * Circular avatar from com.zalvara.android.utils, exposed separately from the ten plain image
   * views.
   */
  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final ImageView crownImage;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView subheadingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView acceptedCountText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View sideView;

  @NonNull
  public final View bottomLeftView;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final View footerView;

  /**
   * Calls ViewDataBinding's constructor first and then stores the 29 views in parameter order. The
   * parameter order must match the order in which the subclass passes the views, because several
   * parameters share a type. Swapping two ImageView or TextView arguments would compile but bind
   * the wrong views.
   */
  protected NewPremiumPitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, CircularProgressButton progressButton, CardView cardView,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage,
      ImageView ninthImage, ImageView tenthImage, CircleImageView circleAvatar, ImageView crownImage,
      Guideline contentGuideline, View dividerView, CircleView circleView, TextView headlineText,
      TextView subheadingText, TextView countText, TextView acceptedCountText, TextView contactText,
      TextView priceText, TextView buttonText, View sideView, View bottomLeftView,
      View bottomRightView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.progressButton = progressButton;
    this.cardView = cardView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.ninthImage = ninthImage;
    this.tenthImage = tenthImage;
    this.circleAvatar = circleAvatar;
    this.crownImage = crownImage;
    this.contentGuideline = contentGuideline;
    this.dividerView = dividerView;
    this.circleView = circleView;
    this.headlineText = headlineText;
    this.subheadingText = subheadingText;
    this.countText = countText;
    this.acceptedCountText = acceptedCountText;
    this.contactText = contactText;
    this.priceText = priceText;
    this.buttonText = buttonText;
    this.sideView = sideView;
    this.bottomLeftView = bottomLeftView;
    this.bottomRightView = bottomRightView;
    this.footerView = footerView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(). Passing a null root returns the tree detached, so
   * the caller must add it to a parent itself.
   */
  @NonNull
  public static NewPremiumPitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal and returns the result as this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static NewPremiumPitchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<NewPremiumPitchBinding>inflateInternal(inflater, R.layout.layout_new_premium_pitch2, root, attachToRoot, component);
  }
}
