/*
 * Abstract binding for a payment options screen that holds twenty-five views: buttons, text views,
 * images, linear layouts, a Lottie animation view, a frame container and two constraint layouts,
 * one of them a project subtype. It declares no factory methods and no variables. A concrete
 * subclass maps the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class PaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Lottie animation view. Nothing in this class starts or stops its animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout optionsLayout;

  /**
   * MaterialConstraintLayout is a project widget type, separate from the plain ConstraintLayout
   * held in rootLayout.
   */
  @NonNull
  public final MaterialConstraintLayout cardLayout;

  /**
   * The three captions are separate fields with no shared array, so code that updates all of them
   * must set each one.
   */
  @NonNull
  public final TextView caption1;

  @NonNull
  public final TextView caption2;

  @NonNull
  public final TextView caption3;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final MaterialButton ctaButton2;

  protected PaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton ctaButton, LinearLayout headerLayout, ConstraintLayout rootLayout,
      LinearLayout footerLayout, TextView titleText, ImageView iconImage, TextView subtitleText,
      LinearLayout actionLayout, LinearLayout detailLayout, TextView priceText,
      AppCompatButton applyButton, ImageView checkImage, MaterialButton secondaryButton,
      LottieAnimationView animationView, TextView labelText, TextView valueText, TextView hintText,
      ImageView arrowImage, LinearLayout optionsLayout, MaterialConstraintLayout cardLayout,
      TextView caption1, TextView caption2, TextView caption3, FrameLayout frameContainer,
      MaterialButton ctaButton2) {
    // Arguments are stored in declaration order. Many parameters share a type, such as the
    // TextViews and LinearLayouts, so a swap would go unnoticed by the compiler; keep this order
    // in step with the subclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.actionLayout = actionLayout;
    this.detailLayout = detailLayout;
    this.priceText = priceText;
    this.applyButton = applyButton;
    this.checkImage = checkImage;
    this.secondaryButton = secondaryButton;
    this.animationView = animationView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
    this.optionsLayout = optionsLayout;
    this.cardLayout = cardLayout;
    this.caption1 = caption1;
    this.caption2 = caption2;
    this.caption3 = caption3;
    this.frameContainer = frameContainer;
    this.ctaButton2 = ctaButton2;
  }
}
