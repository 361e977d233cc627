/*
 * Abstract binding that exposes thirteen views as public final fields, set once in the
 * constructor. It declares no variables or binding logic; a subclass supplies the views in
 * constructor order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressDialogBinding2 extends ViewDataBinding {


  /**
   * Parameter names rarely match the fields. titleTextView, an AppCompatButton, becomes
   * actionButton; closeButton becomes captionText; primaryButton and secondaryButton, both
   * LinearLayouts, become contentLayout and footerLayout. iconView becomes progressIndicator and
   * reminderButton becomes statusText. overlayView fills animationView, while accentBarView fills
   * overlayView.
   */
  protected ProgressDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
    , LottieAnimationView overlayView
    , View accentBarView
    , AppCompatButton titleTextView
    , TextView closeButton
    , LinearLayout primaryButton
    , LinearLayout secondaryButton
    , View tertiaryButton
    , ConstraintLayout progressCardView
    , CircularProgressIndicator iconView
    , TextView titleText
    , TextView subtitleText
    , TextView contentText
    , TextView reminderButton
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = overlayView;
    this.overlayView = accentBarView;
    this.actionButton = titleTextView;
    this.captionText = closeButton;
    this.contentLayout = primaryButton;
    this.footerLayout = secondaryButton;
    this.separatorView = tertiaryButton;
    this.containerLayout = progressCardView;
    this.progressIndicator = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = contentText;
    this.statusText = reminderButton;
  }

  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final LottieAnimationView animationView;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView captionText;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout footerLayout;
  @NonNull
  public final CircularProgressIndicator progressIndicator;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final View separatorView;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final View overlayView;
  @NonNull
  public final TextView subtitleText;

}
