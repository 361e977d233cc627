/*
 * Abstract data-binding holder for the layout_member_ignored_profile_view_2 layout, with six
 * buttons, a MotionLayout, four text views and a divider. A NotContactedState view model is bound
 * through the abstract setViewModel. The static inflate methods build the binding from that layout
 * resource through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

public abstract class MemberIgnoredProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Protected so the concrete subclass can store the model it receives and bind from it.
   */
  protected NotContactedState viewModel;

  protected MemberIgnoredProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton, MotionLayout motionLayout, TextView titleText,
      TextView subtitleText, TextView bodyText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Accepts null. The concrete subclass decides how a null model shows in the views.
   */
  public abstract void setViewModel(@Nullable NotContactedState viewModel);

  /**
   * Delegates using the default binding component from DataBindingUtil. With attachToRoot false,
   * root only supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static MemberIgnoredProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource and returns the result typed as this class. It is
   * deprecated; the three-argument form covers the default-component case.
   */
  @Deprecated
  @NonNull
  public static MemberIgnoredProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberIgnoredProfileBinding>inflateInternal(inflater, R.layout.layout_member_ignored_profile_view_2, root, attachToRoot, component);
  }
}
