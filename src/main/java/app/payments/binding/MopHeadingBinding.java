/*
 * View binding for a heading layout with a title and a bottom divider, whose root is itself the
 * container. inflate creates the layout detached, adds it to the parent when asked, then calls
 * bind. bind resolves the divider and the title by ID and throws for the first one missing.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MopHeadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking it
   * up.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleView;

  private MopHeadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull View divider, @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopHeadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the view layout params from parent without attaching it;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.mop_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopHeadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast has no null check and is outside the missing-ID path: it either succeeds or
      // throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = ViewIds.divider_bottom;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.tv_mop_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new MopHeadingBinding((FrameLayout) rootView, container, divider, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
