/*
 * Keeps final references to eighteen views of a screen built around a ViewFlipper. These include
 * texts and buttons, a progress bar, a LottieAnimationView, a checkbox, a RecyclerView, a
 * constraint Group, and the coordinator, relative and card containers that hold them. A subclass
 * supplies every view through the protected constructor. The class itself adds no factory, no
 * variables and no behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class FlipperContentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatButton tertiaryButton;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * Only the flipper is exposed; choosing which child it shows is left to the code that holds the
   * binding.
   */
  @NonNull
  public final ViewFlipper stateFlipper;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so changing
   * contentGroup can affect several views at once.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialConstraintLayout cardContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  /**
   * Several parameters share a type: three AppCompatButtons, four TextViews and two plain Views.
   * Their position in this list, not their type, decides which field each view lands in.
   */
  protected FlipperContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatButton primaryButton, ProgressBar progressBar,
      RelativeLayout contentContainer, AppCompatButton secondaryButton,
      AppCompatButton tertiaryButton, View footerDivider, MaterialCheckBox agreeCheckBox,
      CoordinatorLayout rootCoordinator, ViewFlipper stateFlipper, Group contentGroup,
      LottieAnimationView animationView, MaterialConstraintLayout cardContainer,
      RecyclerView itemList, TextView titleText, TextView subtitleText, TextView bodyText,
      TextView footerText) {
    // The base class is initialised with the component, root and field count before the eighteen
    // assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.primaryButton = primaryButton;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.footerDivider = footerDivider;
    this.agreeCheckBox = agreeCheckBox;
    this.rootCoordinator = rootCoordinator;
    this.stateFlipper = stateFlipper;
    this.contentGroup = contentGroup;
    this.animationView = animationView;
    this.cardContainer = cardContainer;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
  }
}
