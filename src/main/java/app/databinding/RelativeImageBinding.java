/*
 * Holds four views of a relative-layout row: the root RelativeLayout, two images and a label. A
 * subclass passes them to the protected constructor, and this class declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeImageBinding extends ViewDataBinding {

  protected RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rootLayout, ImageView leadingIcon, TextView labelText,
      ImageView trailingIcon) {
    // _localFieldCount is passed on so the parent can size its observer storage for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leadingIcon = leadingIcon;
    this.labelText = labelText;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView trailingIcon;

}
