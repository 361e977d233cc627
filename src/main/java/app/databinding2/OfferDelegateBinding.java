/*
 * Binds a ConstraintLayout item that holds one required banner image. inflate creates the view
 * unattached, optionally adds it to the parent, then hands it to bind. bind looks up the banner
 * below the root and throws a NullPointerException naming its id if it is absent. The layout field
 * and the private root are the same ConstraintLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.resources3.Id;
import app.resources3.Layout2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView offerBanner;

  @NonNull
  public final ConstraintLayout layout;

  private OfferDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView offerBanner, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.offerBanner = offerBanner;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_offer_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferDelegateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = Id.iv_offerBanner;
      ShapeableImageView offerBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerBanner == null) {
        break missingId;
      }

      // No lookup is needed: layout is just the root cast, so it refers to the same object getRoot
      // returns.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new OfferDelegateBinding((ConstraintLayout) rootView, offerBanner, layout);
    }
    // Reached only by a break; id still holds the resource whose lookup returned null, and
    // getResourceName turns it into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
