/*
 * Binds a ShimmerFrameLayout that holds three copies of the card layout, each wrapped in its own
 * AstroCardItemBinding. bind finds each included card by id and binds it right away, so a failure
 * can come from two levels. A missing layout_N child throws here, while a missing child inside a
 * card throws from AstroCardItemBinding.bind with that inner id.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.resources3.Id;

public final class ShimmerListBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final AstroCardItemBinding firstItem;

  @NonNull
  public final AstroCardItemBinding secondItem;

  @NonNull
  public final AstroCardItemBinding thirdItem;

  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  private ShimmerListBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AstroCardItemBinding firstItem, @NonNull AstroCardItemBinding secondItem,
      @NonNull AstroCardItemBinding thirdItem, @NonNull ShimmerFrameLayout shimmerRoot) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.shimmerRoot = shimmerRoot;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    // Each AstroCardItemBinding.bind call searches only inside its own card view, so the three
    // cards can reuse the same inner ids without one card's lookup finding another card's child.
    missingId: {
      id = Id.layout_1;
      View firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      // Cards are bound as soon as they are found, so a problem inside layout_1 is reported even
      // when layout_2 or layout_3 are also missing.
      AstroCardItemBinding binding_firstItem = AstroCardItemBinding.bind(firstItem);

      id = Id.layout_2;
      View secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }
      AstroCardItemBinding binding_secondItem = AstroCardItemBinding.bind(secondItem);

      id = Id.layout_3;
      View thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }
      AstroCardItemBinding binding_thirdItem = AstroCardItemBinding.bind(thirdItem);

      // shimmerRoot and the private root are the same ShimmerFrameLayout, both cast from the bound
      // view.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      return new ShimmerListBinding((ShimmerFrameLayout) rootView, binding_firstItem,
          binding_secondItem, binding_thirdItem, shimmerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
