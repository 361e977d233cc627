/*
 * Gives typed access to a payment success screen under a ConstraintLayout root: two decorative
 * images, heading and credit amount texts, and a Lottie animation view. Unlike the other bindings
 * here it can also create its view. inflate inflates the layout and hands the new root to bind.
 * bind looks up the six children by id in field order and throws a NullPointerException naming the
 * first one that is absent.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

public final class PaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomDesignImage;

  @NonNull
  public final TextView creditAmountDescriptionText;

  @NonNull
  public final TextView creditAmountText;

  @NonNull
  public final TextView headingText;

  /**
   * Typed as the Lottie library view, so callers can start or control the animation through this
   * field without casting.
   */
  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final ImageView topDesignImage;

  private PaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomDesignImage, @NonNull TextView creditAmountDescriptionText,
      @NonNull TextView creditAmountText, @NonNull TextView headingText,
      @NonNull LottieAnimationView successAnimation, @NonNull ImageView topDesignImage) {
    this.rootView = rootView;
    this.bottomDesignImage = bottomDesignImage;
    this.creditAmountDescriptionText = creditAmountDescriptionText;
    this.creditAmountText = creditAmountText;
    this.headingText = headingText;
    this.successAnimation = successAnimation;
    this.topDesignImage = topDesignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called
   * otherwise.
   */
  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets LayoutInflater build layout params from
    // parent without adding the view. The add is done separately below, so bind always receives
    // the inflated layout's own root and not the parent.
    View root = inflater.inflate(PaymentLayoutIds.zaltedor_payment_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated layout must contain every id checked in bind; if one is missing, this call
    // throws instead of returning a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.bottom_design_image_view;
      ImageView bottomDesignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDesignImage == null) {
        break missingId;
      }

      id = IdResources.credit_amount_description_text_view;
      TextView creditAmountDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditAmountDescriptionText == null) {
        break missingId;
      }

      id = IdResources.credit_amount_text_view;
      TextView creditAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (creditAmountText == null) {
        break missingId;
      }

      id = IdResources.heading_text_view;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = IdResources.success_animation_view;
      LottieAnimationView successAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (successAnimation == null) {
        break missingId;
      }

      id = IdResources.top_design_image_view;
      ImageView topDesignImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topDesignImage == null) {
        break missingId;
      }

      return new PaymentSuccessBinding((ConstraintLayout) rootView, bottomDesignImage,
          creditAmountDescriptionText, creditAmountText, headingText, successAnimation,
          topDesignImage);
    }
    // For example, if only success_animation_view is absent, the four earlier lookups pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
