/*
 * Keeps final references to a frame container, an icon, a badge image and two divider views of one
 * layout, each set once by the constructor so callers reach them without view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaOverlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected MediaOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, AppCompatImageView badge, View topDivider,
      View bottomDivider) {
    // The superclass receives the binding component, root view and observed-field count before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.badge = badge;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
