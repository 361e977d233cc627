/*
 * Abstract binding that holds the views of a contacted-profile layout and one listener value.
 * Callers get the concrete instance from the inflate overloads, read the view fields, and supply
 * the listener through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.ProfileContactedState;

/**
 * Binding for layout_profile_contacted_profile_view_2: three buttons with title, subtitle and
 * footer text. Its only variable is the ProfileContactedState listener.
 */
public abstract class ContactedProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Protected, so only this binding and its subclasses see it; nothing in this class assigns it.
   */
  protected ProfileContactedState listener;

  protected ContactedProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button firstButton, Button secondButton,
      Button thirdButton, TextView footerText, View divider) {
    // The view arguments arrive already found in the inflated layout; this constructor only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Abstract, so the concrete binding decides how the listener is kept and when it reaches the
   * views.
   */
  public abstract void setListener(ProfileContactedState listener);

  @NonNull
  public static ContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactedProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates layout_profile_contacted_profile_view_2 and returns its binding; when attachToRoot
    // is false, root only supplies layout params.
    return ViewDataBinding.<ContactedProfileViewBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_profile_view_2, root, attachToRoot, component);
  }
}
