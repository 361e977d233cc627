/*
 * Holds seventeen views of a card layout, among them two CircleViews from the shapeofview library,
 * four CircleImageViews, a MaterialButton and a ProgressBar. It also declares four protected
 * fields: firstName, lastName, isVerified and photoUrl. The constructor stores the views but
 * leaves those four fields unset, so they start at null or false until a subclass assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class ProfileCardBinding19 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CircleView outerCircle;

  @NonNull
  public final CircleView innerCircle;

  @NonNull
  public final MaterialConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final CircleImageView thumbImage1;

  @NonNull
  public final CircleImageView thumbImage2;

  @NonNull
  public final ConstraintLayout extraLayout;

  @NonNull
  public final CircleImageView thumbImage3;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Nothing in this class writes these fields; reading them before a subclass assigns them gives
   * null for the strings and false for isVerified.
   */
  protected String firstName;

  protected String lastName;

  protected boolean isVerified;

  protected String photoUrl;

  /**
   * Three ConstraintLayouts and four CircleImageViews share types, and extraLayout sits between
   * thumbImage2 and thumbImage3, so adding or removing a view means keeping this argument order in
   * step with the assignments below.
   */
  protected ProfileCardBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, MaterialButton actionButton, CircleView outerCircle,
      CircleView innerCircle, MaterialConstraintLayout cardLayout, ConstraintLayout overlayLayout,
      ImageView badgeImage, CircleImageView avatarImage, ImageView statusIcon,
      ConstraintLayout statusLayout, CircleImageView thumbImage1, CircleImageView thumbImage2,
      ConstraintLayout extraLayout, CircleImageView thumbImage3, ProgressBar loadingBar,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.actionButton = actionButton;
    this.outerCircle = outerCircle;
    this.innerCircle = innerCircle;
    this.cardLayout = cardLayout;
    this.overlayLayout = overlayLayout;
    this.badgeImage = badgeImage;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.statusLayout = statusLayout;
    this.thumbImage1 = thumbImage1;
    this.thumbImage2 = thumbImage2;
    this.extraLayout = extraLayout;
    this.thumbImage3 = thumbImage3;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
