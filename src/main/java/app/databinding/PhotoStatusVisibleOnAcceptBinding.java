/*
 * Holds the status icon and status text view of layout photo_status_visible_on_accept_3, plus a
 * text value that subclasses apply through setText. The inflate overloads create the layout and
 * binding together, and the short one supplies the library's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStatusVisibleOnAcceptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Defaults to null; setText is abstract here, so how the value reaches the views depends on the
   * subclass.
   */
  protected String text;

  protected PhotoStatusVisibleOnAcceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView statusIcon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  public abstract void setText(String text);

  @NonNull
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoStatusVisibleOnAcceptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PhotoStatusVisibleOnAcceptBinding>inflateInternal(inflater, R.layout.photo_status_visible_on_accept_3, root, attachToRoot, component);
  }
}
