/*
 * Holds a banner's nested avatar binding, its relative layout and its text view, all set once by
 * the protected constructor a concrete subclass must call.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBannerBinding extends ViewDataBinding {
  /**
   * This field is a binding for an included layout, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final CircleAvatarBinding3 header;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView text;

  protected RelativeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleAvatarBinding3 header, RelativeLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.layout = layout;
    this.text = text;
  }
}
