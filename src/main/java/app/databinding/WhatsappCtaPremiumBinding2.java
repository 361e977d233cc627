/*
 * Holds ten typed views of a premium messaging call-to-action card, and inflates the card layout
 * with its binding. The views are two buttons, a media frame, title, price, discount and footer
 * texts, a guideline and a divider. Construction only records the views. There are no variables,
 * so nothing else has to be set before use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaPremiumBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FrameLayout mediaFrame;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View dividerView;

  protected WhatsappCtaPremiumBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Button primaryButton, FrameLayout mediaFrame, Button secondaryButton,
      TextView titleText, ConstraintLayout cardLayout, TextView priceText, TextView discountText,
      TextView footerText, View dividerView) {
    // The parent has to be built first; each view field is final and is assigned exactly once
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.primaryButton = primaryButton;
    this.mediaFrame = mediaFrame;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.cardLayout = cardLayout;
    this.priceText = priceText;
    this.discountText = discountText;
    this.footerText = footerText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static WhatsappCtaPremiumBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one was set, and forwards the
    // other arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaPremiumBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds because inflateInternal returns the binding for this layout id; with
    // attachToRoot true the view is also added to root.
    return (WhatsappCtaPremiumBinding2)inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_premium_new, root, attachToRoot, component);
  }
}
