/*
 * Typed view holder for a call-to-action layout with three buttons, three texts and a divider,
 * created through the static inflate methods. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument form. That form asks ViewDataBinding to
 * inflate the fixed layout resource and returns the matching binding. There are no bindable
 * variables, so callers work with the views directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactedFreeAccessBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Only stores references; nothing is rebound after inflation because no variables or expressions
   * are declared here.
   */
  protected ContactedFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Button primaryButton, Button secondaryButton,
      Button tertiaryButton, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.messageText = messageText;
    this.divider = divider;
  }

  @NonNull
  public static ContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ContactedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_profile_contacted_free_access_profile_view_2, root, attachToRoot, component);
  }
}
