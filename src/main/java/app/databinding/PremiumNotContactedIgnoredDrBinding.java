/*
 * Abstract binding for R.layout.layout_premium_not_contacted_ignored_dr_2 that exposes six
 * buttons, a LinearLayout row, a MotionLayout, four text views and two dividers as non-null
 * fields, plus a NotContactedPremiumState variable. A subclass passes the views into the
 * constructor and implements setState. Callers create instances through inflate, which forwards to
 * inflateInternal with this layout id and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedPremiumState;

import com.gujaratishaadi.android.R;

public abstract class PremiumNotContactedIgnoredDrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  /**
   * MotionLayout animates between constraint sets, so code holding this field can drive those
   * transitions.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * It has no initializer, so it stays null until a subclass assigns it.
   */
  protected NotContactedPremiumState mState;

  /**
   * Argument order: six buttons, button row, motion layout, title, subtitle, detail, footer, top
   * divider, bottom divider.
   */
  protected PremiumNotContactedIgnoredDrBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      Button fourthButton, Button fifthButton, Button sixthButton, LinearLayout buttonRow,
      MotionLayout motionLayout, TextView titleText, TextView subtitleText, TextView detailText,
      TextView footerText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRow = buttonRow;
    this.firstButton = firstButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.motionLayout = motionLayout;
    this.secondButton = secondButton;
    this.sixthButton = sixthButton;
    this.thirdButton = thirdButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.detailText = detailText;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static PremiumNotContactedIgnoredDrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PremiumNotContactedIgnoredDrBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Deprecated. This succeeds only while the library maps this layout id to a subclass of this
    // type; otherwise the cast throws.
    return (PremiumNotContactedIgnoredDrBinding)inflateInternal(inflater, R.layout.layout_premium_not_contacted_ignored_dr_2, root, attachToRoot, bindingComponent);
  }

  /**
   * Each concrete subclass defines how the state reaches the views; this class fixes only the
   * signature.
   */
  public abstract void setState(NotContactedPremiumState state);
}
