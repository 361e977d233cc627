/*
 * Binds a review row: a ConstraintLayout root with a rating bar and two text views for a user name
 * and a review. inflate builds the view, optionally attaches it, and defers to bind. bind fetches
 * the three children in a fixed order and returns a binding only when all are present.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import resources.Layout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReviewRatingDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvUserReview;

  private ReviewRatingDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar ratingBar, @NonNull MaterialTextView tvUserName,
      @NonNull MaterialTextView tvUserReview) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.tvUserName = tvUserName;
    this.tvUserReview = tvUserReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewRatingDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps one path through bind whether or not the
    // caller wants the view attached; parent still supplies layout params.
    View root = inflater.inflate(Layout.item_review_rating_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewRatingDelegateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both rating_bar and
      // tv_userReview are missing, only rating_bar is named in the exception.
      id = Id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = Id.tv_userName;
      MaterialTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = Id.tv_userReview;
      MaterialTextView tvUserReview = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReview == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found; a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view message.
      return new ReviewRatingDelegateBinding((ConstraintLayout) rootView, ratingBar, tvUserName,
          tvUserReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
