/*
 * Typed view holder for a call-to-action layout built on a MotionLayout, with six buttons and an
 * action row, four text views and two dividers. Instances come from the static inflate methods.
 * The three-argument form adds the default binding component and delegates to the four-argument
 * form, which inflates the fixed layout resource through ViewDataBinding. No bindable variables
 * are declared, so callers work with every view directly through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class NotContactedIgnoredCtaBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;
  @NonNull
  public final Button fourthButton;
  @NonNull
  public final Button fifthButton;
  @NonNull
  public final Button sixthButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;

  /**
   * Fourteen view arguments, all positional. Neighbours of the same type, such as the six Buttons,
   * the four TextViews or the two divider Views, would be stored under the wrong field names
   * without any compile error if a caller passed them in another order.
   */
  protected NotContactedIgnoredCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton,LinearLayout actionLayout,
      MotionLayout motionLayout, TextView titleText, TextView subtitleText, TextView messageText,
      TextView footerText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.actionLayout = actionLayout;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.topDivider=topDivider;
    this.bottomDivider=bottomDivider;
  }

  @NonNull
  public static NotContactedIgnoredCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedIgnoredCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, as in LayoutInflater.inflate.
    return ViewDataBinding.<NotContactedIgnoredCtaBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_not_contacted_ignored_dr_2, root, attachToRoot, component);
  }
}
