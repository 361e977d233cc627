/*
 * Abstract binding that holds sixteen references for one panel layout. They cover a Lottie
 * animation view, a CardView, two text views, seven image views, two guidelines, three
 * LinearLayout containers and a nested LiveEventItemBinding. There are no inflate helpers, and the
 * constructor stores each reference a subclass passes while leaving field counting to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProfileActionPanelBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView cardView;

  /**
   * This is a nested binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final LiveEventItemBinding badgeView;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * The two Guideline fields only mark positions for constraints and draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView primaryIcon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final ImageView tertiaryIcon;

  @NonNull
  public final AppCompatImageView quaternaryIcon;

  @NonNull
  public final LinearLayout footerContainer;

  protected ProfileActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView iconStart, ImageView iconEnd,
      LinearLayout leftContainer, TextView titleText, TextView subtitleText, CardView cardView,
      LiveEventItemBinding badgeView, LinearLayout rightContainer, Guideline startGuideline,
      Guideline endGuideline, AppCompatImageView primaryIcon, AppCompatImageView secondaryIcon,
      ImageView tertiaryIcon, AppCompatImageView quaternaryIcon, LinearLayout footerContainer) {
    // Parameters follow field order, and every field is final, so a subclass must pass all
    // sixteen.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.leftContainer = leftContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardView = cardView;
    this.badgeView = badgeView;
    this.rightContainer = rightContainer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.tertiaryIcon = tertiaryIcon;
    this.quaternaryIcon = quaternaryIcon;
    this.footerContainer = footerContainer;
  }
}
