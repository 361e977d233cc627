/*
 * Abstract holder for a list screen with an included ImageCardBinding header, a FrameLayout and a
 * RecyclerView, each set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included header layout; its views are reached through it.
   */
  @NonNull
  public final ImageCardBinding header;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageCardBinding header, FrameLayout frameLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }
}
