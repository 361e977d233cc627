/*
 * Typed view holder for a call-to-action layout with five texts, two buttons (one alongside a
 * FrameLayout container), a close icon, a guideline, a divider and their ConstraintLayout.
 * Instances come from the static inflate methods. The three-argument form adds the default binding
 * component and delegates to the four-argument form, which inflates the fixed layout resource
 * through ViewDataBinding. No bindable variables are declared, so callers drive every view through
 * the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;
  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views are positioned against;
   * it draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button primaryButton;
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Twelve positional view arguments. The five TextViews and two Buttons share types with their
   * neighbours, so a reordered call would store them under the wrong names without a compile
   * error.
   */
  protected WhatsappCtaBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,Guideline guideline, Button primaryButton,FrameLayout buttonContainer , Button secondaryButton,
      AppCompatImageView closeIcon, TextView subtitleText, ConstraintLayout contentLayout, TextView messageText,
      TextView footerText,TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline= guideline;
    this.primaryButton = primaryButton;
    this.buttonContainer = buttonContainer;
    this.secondaryButton = secondaryButton;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.footerText = footerText;
    this.hintText=hintText;
    this.divider = divider;
  }

  @NonNull
  public static WhatsappCtaBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappCtaBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, as in LayoutInflater.inflate.
    return ViewDataBinding.<WhatsappCtaBinding4>inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_new, root, attachToRoot, component);
  }
}
