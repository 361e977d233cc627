/*
 * Holds typed references to an icon and four text views of a result summary layout, which a
 * concrete subclass passes in through the protected constructor. It declares no variables and no
 * inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  protected ResultSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView headerText, TextView bodyText, TextView actionText,
      TextView footerText) {
    // The first three arguments go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.headerText = headerText;
    this.bodyText = bodyText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
