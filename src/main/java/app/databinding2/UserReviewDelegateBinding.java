/*
 * Binds a layout, Layout2.user_review_delegate, whose top view is itself a MaterialTextView. root
 * and textView therefore hold the same object, and bind does no child lookup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class UserReviewDelegateBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView root;

  @NonNull
  public final MaterialTextView textView;

  private UserReviewDelegateBinding(@NonNull MaterialTextView root,
      @NonNull MaterialTextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return root;
  }

  @NonNull
  public static UserReviewDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.user_review_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserReviewDelegateBinding bind(@NonNull View rootView) {
    // Unlike the child-lookup binders, bind's only failure checks are this null check and the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a MaterialTextView throws a ClassCastException here. The same cast
    // value is used for both constructor arguments.
    MaterialTextView textView = (MaterialTextView) rootView;

    return new UserReviewDelegateBinding((MaterialTextView) rootView, textView);
  }
}
