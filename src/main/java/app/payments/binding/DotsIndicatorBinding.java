/*
 * Wraps a layout whose root view is itself a LinearLayout dots container, so getRoot and
 * dotsIndicatorContainer return the same object; inflate builds the view and then delegates to
 * bind.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.payment.res2.LayoutRes;

public final class DotsIndicatorBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotsIndicatorContainer;

  private DotsIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dotsIndicatorContainer) {
    this.rootView = rootView;
    this.dotsIndicatorContainer = dotsIndicatorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is then
    // added by hand only when attachToParent is true, and in that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutRes.dots_indicator_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotsIndicatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout dotsIndicatorContainer = (LinearLayout) rootView;

    return new DotsIndicatorBinding((LinearLayout) rootView, dotsIndicatorContainer);
  }
}
