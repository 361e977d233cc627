/*
 * Keeps final references to a divider, an icon and six text views of one layout, so callers reach
 * each view directly without lookups. Each is set once in the constructor, after the superclass
 * receives the binding component, root view and observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileSectionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  protected ProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, TextView labelText, TextView valueText, TextView titleText,
      TextView subtitleText, TextView detailText, TextView footerText) {
    // The fields are final, so a binding always points at the views it was built with; a newly
    // inflated layout needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
}
