/*
 * Abstract binding for R.layout.layout_connect_card_single that holds two material buttons, two
 * image views, a divider and four text views as non-null final fields. Callers build it through
 * inflate, which resolves the layout resource and casts the result. The constructor only stores
 * the views a concrete subclass passes in, using its own parameter order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class ConnectCardSingleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in a fixed order (buttons, images, divider, texts) that subclasses must
   * match. The assignments here are alphabetical, and their order has no effect.
   */
  protected ConnectCardSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, AppCompatImageView iconView,
      AppCompatImageView badgeView, View divider, TextView titleText, TextView subtitleText,
      TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.detailText = detailText;
    this.divider = divider;
    this.footerText = footerText;
    this.iconView = iconView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ConnectCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectCardSingleBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast succeeds only when the library maps this layout id to a subclass of this type.
    // attachToRoot follows LayoutInflater rules for root.
    return (ConnectCardSingleBinding)inflateInternal(inflater, R.layout.layout_connect_card_single, root, attachToRoot, bindingComponent);
  }
}
