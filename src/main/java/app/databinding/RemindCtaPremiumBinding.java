/*
 * Declares the binding type for a premium call-to-action layout. It holds three buttons, a root
 * ConstraintLayout and four texts, including a price. The constructor stores each view. The
 * inflate pair fills in the default component, then inflates the layout by resource id and casts
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RemindCtaPremiumBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The parameter order is three buttons, the root layout, then the title, message, price and
   * footer texts. This differs from the field order. The Buttons share a type and the TextViews
   * share a type, so swapping two of them compiles but wires the wrong view.
   */
  protected RemindCtaPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton, ConstraintLayout rootLayout, TextView titleText,
      TextView messageText, TextView priceText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static RemindCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this is the usual entry point for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast depends on the binding created for this layout id being this type or a subclass of
    // it.
    return (RemindCtaPremiumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_remind_cta_profile_view_premium, root, attachToRoot, component);
  }
}
