/*
 * Gives typed access to a profile layout with a checkbox, four action buttons, two texts and a
 * divider. It declares three bound variables: showFooter, showBanner and the NotContactedState
 * profile. All three setters are abstract, so a subclass decides how each value reaches the views.
 * Instances come from the static inflate methods, which inflate the layout by id through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

public abstract class NotContactedProfileViewBinding extends ViewDataBinding {
  /**
   * A CheckBox holds its own checked state. Reading it directly gives the view's current value,
   * which may differ from any bound variable.
   */
  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final Button actionOne;

  @NonNull
  public final Button actionTwo;

  @NonNull
  public final Button actionThree;

  @NonNull
  public final Button actionFour;

  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Both flags are boxed Booleans, so each starts as null until a subclass writes it and can be
   * null as well as true or false.
   */
  protected Boolean mShowFooter;

  protected Boolean mShowBanner;

  /**
   * Protected holder for the notContactedProfile variable. Only a subclass can fill it, because
   * the setter is abstract.
   */
  protected NotContactedState mNotContactedProfile;

  protected NotContactedProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox selectCheckBox, Button actionOne, Button actionTwo,
      Button actionThree, Button actionFour, ConstraintLayout rootContent, TextView titleText,
      TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.actionOne = actionOne;
    this.actionTwo = actionTwo;
    this.actionThree = actionThree;
    this.actionFour = actionFour;
    this.rootContent = rootContent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  public abstract void setShowFooter(Boolean showFooter);

  public abstract void setShowBanner(Boolean showBanner);

  /**
   * Declared for callers to pass the profile state. Which views it updates depends on the subclass
   * implementation.
   */
  public abstract void setNotContactedProfile(NotContactedState notContactedProfile);

  @NonNull
  public static NotContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Passes the layout id and an optional caller-supplied component to inflateInternal, which
    // returns the typed binding.
    return ViewDataBinding.<NotContactedProfileViewBinding>inflateInternal(inflater, R.layout.layout_not_contacted_profile_view_2, root, attachToRoot, bindingComponent);
  }
}
