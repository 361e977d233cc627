/*
 * Holds the views of a layout built around a primary button as final fields: a content layout, an
 * icon, and title, subtitle and footer texts. A concrete subclass finds the views and passes them
 * through the protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PrimaryActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * The three TextView parameters share a type, so they must be passed in title, subtitle, footer
   * order or the fields point at the wrong views.
   */
  protected PrimaryActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, ConstraintLayout contentLayout, ImageView iconImage,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
