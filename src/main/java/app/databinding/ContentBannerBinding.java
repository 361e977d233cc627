/*
 * Holds typed references to a banner layout's views, including a nested binding for an included
 * layout. A subclass passes every view and the nested binding into the protected constructor,
 * which stores each in a final field. No inflate method is declared here, so instances come from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badgeView;

  /**
   * Binding object for an included layout; its own views are reached through this field and are
   * not stored as separate fields here.
   */
  @NonNull
  public final IconRowBinding2 includedBinding;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Parameter order differs from field order; the three TextView parameters can be swapped without
   * a compile error, so a subclass must follow this order.
   */
  protected ContentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ConstraintLayout contentLayout, AppCompatImageView badgeView,
      IconRowBinding2 includedBinding, TextView titleText, TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.badgeView = badgeView;
    this.includedBinding = includedBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }
}
