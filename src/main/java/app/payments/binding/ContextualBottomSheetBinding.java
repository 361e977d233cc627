/*
 * Wraps a FrameLayout root with no child views bound, so the binding carries only the root.
 * inflate builds the view from contextual_bottom_sheet_container, attaches it when asked, and
 * hands it to bind, which rejects null and casts the root.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.payment.res2.R;

public final class ContextualBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ContextualBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContextualBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the new root rather than
    // the parent, so bind always receives the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.contextual_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContextualBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContextualBottomSheetBinding((FrameLayout) rootView);
  }
}
