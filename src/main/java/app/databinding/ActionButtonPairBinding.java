/*
 * Holds the five views of a layout (a container, two buttons, an icon and a label) as final
 * non-null fields. The constructor sets each field once, for a concrete subclass to create after
 * it has mapped the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonPairBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  protected ActionButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ImageView icon, TextView label) {
    // The base class records the component, root view and observed-field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.icon = icon;
    this.label = label;
  }
}
