/*
 * View binding for a badge layout in a FrameLayout: a circular container, three image views and a
 * count text. There is no inflate method here, so a caller inflates the layout and passes its root
 * to bind. bind resolves the five children by ID in a fixed order and either builds the binding or
 * throws for the first child it cannot find.
 */
package app.payments.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import io.github.florent37.shapeofview.shapes.CircleView;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountBadgeBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleView container;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final AppCompatTextView tvCount;

  private CountBadgeBinding(@NonNull FrameLayout rootView, @NonNull CircleView container,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.container = container;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.container_count;
      // findChildViewById searches only below rootView, so each ID has to sit on a descendant and
      // not on the root itself.
      CircleView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.iv_pic_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = ViewIds.iv_pic_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = ViewIds.iv_pic_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = ViewIds.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new CountBadgeBinding((FrameLayout) rootView, container, iv1, iv2, iv3, tvCount);
    }
    // Example: if iv_pic_1 is found but iv_pic_2 is not, id still holds the iv_pic_2 ID and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
