/*
 * Declares the binding type for a call-to-action layout shown when a profile is accepted. It holds
 * positive and negative buttons, four texts and a divider. The constructor stores each view. The
 * three-argument inflate forwards the default component to the four-argument one, which inflates
 * the layout by resource id and casts the result.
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

public abstract class VipProfileAcceptedCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  /**
   * The divider is a plain View because only its presence and position matter here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The views come in parameter order, buttons first and the divider last. The two Buttons and
   * four TextViews share types, so swapping positiveButton and negativeButton compiles but
   * reverses them.
   */
  protected VipProfileAcceptedCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, TextView titleText, TextView subtitleText,
      TextView bodyText, TextView footerText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static VipProfileAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipProfileAcceptedCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the binding created for this layout id being this type; attachToRoot
    // decides whether the view is also added to root.
    return (VipProfileAcceptedCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_profile_accepted_vip_profile_view_2, root, attachToRoot, component);
  }
}
