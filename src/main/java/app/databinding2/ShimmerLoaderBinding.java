/*
 * Outermost wrapper for a shimmer placeholder. inflate builds a FrameLayout from its layout
 * resource, and bind finds the shimmerLoader child. That child is bound through
 * ShimmerListBinding, which in turn binds three AstroCardItemBinding instances. A missing id at
 * any of these levels ends the whole bind with a NullPointerException naming the id missing at the
 * level that failed.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Layout2;
import app.resources3.Id;

public final class ShimmerLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShimmerListBinding shimmerLoader;

  private ShimmerLoaderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ShimmerListBinding shimmerLoader) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerLoader = shimmerLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.layout_shimmer_teldetra_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked; container and rootView end up as the same
      // object.
      FrameLayout container = (FrameLayout) rootView;

      id = Id.shimmerLoader;
      View shimmerLoader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoader == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass straight through, so their message names the inner id
      // rather than shimmerLoader.
      ShimmerListBinding binding_shimmerLoader = ShimmerListBinding.bind(shimmerLoader);

      return new ShimmerLoaderBinding((FrameLayout) rootView, container, binding_shimmerLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
