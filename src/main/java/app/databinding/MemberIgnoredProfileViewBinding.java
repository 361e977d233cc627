/*
 * Declares references to six buttons, a LinearLayout, a MotionLayout, four text views and two
 * plain views, plus a ProfileAction view-model slot. A concrete subclass maps the inflated views
 * and passes all fourteen through the constructor, and callers then supply the model through
 * setViewModel. The static inflate helpers create the binding from
 * layout_member_ignored_profile_view_dr_2, and the three-argument form uses the default component.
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

import app.actions.viewmodel.ProfileAction;

import com.gujaratishaadi.android.R;

public abstract class MemberIgnoredProfileViewBinding extends ViewDataBinding {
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
  public final LinearLayout container;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View spacerView;

  /**
   * Starts null. setViewModel, implemented by a subclass, is the public entry for filling it.
   */
  protected ProfileAction viewModel;

  protected MemberIgnoredProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      Button fifthButton, Button sixthButton, LinearLayout container, MotionLayout motionLayout,
      TextView titleText, TextView subtitleText, TextView statusText, TextView detailText,
      View dividerView, View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.container = container;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.spacerView = spacerView;
  }

  /**
   * This is the public way for callers to hand over the ProfileAction. Concrete subclasses define
   * how it is stored and bound.
   */
  public abstract void setViewModel(ProfileAction viewModel);

  /**
   * Forwards to the deprecated four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static MemberIgnoredProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout resource and component to inflateInternal. That call inflates the resource
   * into root, attaching it only when attachToRoot is true, and returns the binding typed as this
   * class.
   */
  @Deprecated
  @NonNull
  public static MemberIgnoredProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberIgnoredProfileViewBinding>inflateInternal(inflater, R.layout.layout_member_ignored_profile_view_dr_2, root, attachToRoot, component);
  }
}
