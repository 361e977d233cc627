/*
 * An abstract binding for a call-to-action panel with primary and secondary buttons, a close
 * button, three text views and a divider. The three-argument inflate forwards the default
 * component to the four-argument form. That form inflates the layout and returns the concrete
 * binding, whose construction sets these final view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class IgnoredAlneLixCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  /**
   * Views are stored once and never reassigned. The local field count goes to the base class,
   * which uses it to size its observer bookkeeping.
   */
  protected IgnoredAlneLixCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, AppCompatImageButton closeButton,
      TextView titleText, TextView subtitleText, TextView descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  @NonNull
  public static IgnoredAlneLixCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set on DataBindingUtil, or null when nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IgnoredAlneLixCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With a null root and attachToRoot false, the panel is returned detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_member_ignored_super_connect_profile_view, root, attachToRoot, component);
  }
}
