/*
 * Holds typed references to the four views of an action card layout so callers can reach them
 * without findViewById. A subclass passes the views in, and the ViewDataBinding base keeps the
 * binding state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  protected ActionCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatButton actionButton, ImageView iconImage,
      TextView titleText) {
    // The super call has to come first. The fields are final, so each is assigned exactly once,
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
