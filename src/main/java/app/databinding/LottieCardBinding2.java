/*
 * Abstract data-binding holder for a card with a Lottie animation, an avatar, icons, a button,
 * text views and labels. It keeps sixteen views in public final fields and declares no view model
 * and no inflate helper. The constructor passes the root and local field count to ViewDataBinding
 * before it stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are public and final, so callers read the views directly and cannot reassign them.
 */
public abstract class LottieCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  /**
   * Subclasses must pass the views in exactly this order. Several parameters share a type: four
   * TextViews, three ConstraintLayouts, two AppCompatImageViews and two AppCompatTextViews. A
   * swapped pair would still compile but would leave a field pointing at the wrong view.
   */
  protected LottieCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frameContainer, ShapeableImageView avatarImage,
      LottieAnimationView lottieView, AppCompatImageView iconImage, ConstraintLayout contentLayout,
      AppCompatImageView closeIcon, AppCompatButton actionButton, LinearLayout actionsLayout,
      TextView titleText, TextView subtitleText, TextView bodyText, TextView captionText,
      ConstraintLayout footerLayout, AppCompatTextView primaryLabel,
      AppCompatTextView secondaryLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameContainer = frameContainer;
    this.avatarImage = avatarImage;
    this.lottieView = lottieView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.actionButton = actionButton;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.captionText = captionText;
    this.footerLayout = footerLayout;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }
}
