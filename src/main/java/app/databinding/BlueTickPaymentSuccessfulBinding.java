/*
 * Abstract binding for the layout_blue_tick_payment_successful_bottomsheet layout. It exposes the
 * sheet's two buttons, title and message texts, close icon and icon view as public final fields,
 * so callers set text and click listeners on them directly. It declares no model or variable, so
 * nothing here binds data. inflate is the entry point and returns the concrete binding built for
 * the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class BlueTickPaymentSuccessfulBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ImageView iconView;

  protected BlueTickPaymentSuccessfulBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      TextView titleText, TextView messageText, AppCompatImageView closeIcon, ImageView iconView) {
    // The concrete subclass passes in the views it found in the inflated layout. Each one is
    // stored once and never reassigned, so references taken right after inflation stay valid.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
    this.iconView = iconView;
  }

  @NonNull
  public static BlueTickPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Both inflate paths end in the same layout id; this one only fixes the component to the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component as an Object; the three-argument form supplies
   * DataBindingUtil.getDefaultComponent() and otherwise does the same.
   */
  @Deprecated
  @NonNull
  public static BlueTickPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if inflateInternal builds a binding for this layout id. attachToRoot
    // follows LayoutInflater.inflate and decides whether the sheet's view is added to root.
    return (BlueTickPaymentSuccessfulBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_blue_tick_payment_successful_bottomsheet, root, attachToRoot, component);
  }
}
