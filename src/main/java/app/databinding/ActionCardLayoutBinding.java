/*
 * Holds typed references to six views of an action card (a connect button, two icons, the card
 * container and two text lines), so callers can reach them without lookups. The constructor passes
 * the binding component, root and field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  protected ActionCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton connectButton, ImageView leftIcon, ImageView rightIcon,
      ConstraintLayout cardLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is assigned exactly once here after super, from views the
    // subclass has already located.
    this.connectButton = connectButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
