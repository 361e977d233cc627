/*
 * Holds the icon, close button, layout and title views of the header item layout together with a
 * Header variable whose setter a subclass provides. The bind helpers attach to a view that is
 * already inflated rather than inflating one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches.revamp.data.Header;

public abstract class HeaderItemBinding extends ViewDataBinding {
  /**
   * Assigned only through a subclass's setHeader; nothing in this class reads it.
   */
  protected Header header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView titleText;

  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageButton closeButton, ConstraintLayout layout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.closeButton = closeButton;
    this.layout = layout;
    this.titleText = titleText;
  }

  public abstract void setHeader(@Nullable Header header);

  public static HeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the header item layout id so ViewDataBinding.bind builds the binding made for that
    // layout from this view; the result is cast to this type.
    return (HeaderItemBinding)bind(component, view, R.layout.layout_item_header);
  }
}
