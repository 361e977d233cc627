/*
 * An abstract binding for a second contacted-profile call-to-action layout: a title, a subtitle,
 * three buttons and a footer text. The three-argument inflate supplies the default component, and
 * the four-argument form inflates the layout and returns the concrete binding, whose construction
 * sets these final fields.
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

public abstract class ProfileContactedCtaBinding2 extends ViewDataBinding {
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

  /**
   * Subclasses must pass the views in exactly this parameter order. Two views of the same type in
   * swapped positions would compile but land in the wrong fields.
   */
  protected ProfileContactedCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button firstButton, Button secondButton,
      Button thirdButton, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.footerText = footerText;
  }

  @NonNull
  public static ProfileContactedCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileContactedCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the inflated view is returned without being added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_2, root, attachToRoot, component);
  }
}
