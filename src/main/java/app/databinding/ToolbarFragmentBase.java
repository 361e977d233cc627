/*
 * Abstract data-binding base for a screen with a toolbar, a menu icon, an image, a RecyclerView, a
 * fragment container and a divider. The constructor stores the six references a concrete binding
 * passes in and does no lookup or binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarFragmentBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View dividerView;

  /**
   * imageView and menuIcon share the ImageView type, so swapping them in a subclass call compiles
   * but assigns each view to the other's field.
   */
  protected ToolbarFragmentBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, ImageView menuIcon,
      FragmentContainerView fragmentContainer, Toolbar toolbar, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.menuIcon = menuIcon;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.dividerView = dividerView;
  }
}
