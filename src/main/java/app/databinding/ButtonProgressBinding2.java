/*
 * Holds a button, a progress bar, their container and three text views as final fields, so callers
 * reach them without id lookups. A subclass locates the views and passes them through the
 * protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  /**
   * Three parameters share the TextView type, so a subclass that passes them in the wrong order
   * still compiles but fills the wrong fields.
   */
  protected ButtonProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ProgressBar loadingBar, RelativeLayout buttonContainer,
      TextView titleText, TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.loadingBar = loadingBar;
    this.buttonContainer = buttonContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }
}
