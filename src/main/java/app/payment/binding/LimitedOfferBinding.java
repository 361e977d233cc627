/*
 * Maps a card-shaped limited-offer layout with a MaterialCardView root to typed fields for its
 * background image, icon, list and title. bind expects the view to be inflated already and
 * resolves each child by resource ID in declaration order. It throws a NullPointerException
 * carrying the resource name of the first child it cannot find; otherwise every field of the
 * returned binding is non-null.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.payment.res.IdResources;

public final class LimitedOfferBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView limitedOfferBackgroundImageView;

  @NonNull
  public final ImageView limitedOfferIcon;

  @NonNull
  public final RecyclerView limitedOfferRecyclerView;

  @NonNull
  public final TextView limitedOfferTitleTextView;

  /**
   * Only bind calls this constructor, and only after all four lookups have returned views.
   */
  private LimitedOfferBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView limitedOfferBackgroundImageView, @NonNull ImageView limitedOfferIcon,
      @NonNull RecyclerView limitedOfferRecyclerView,
      @NonNull TextView limitedOfferTitleTextView) {
    this.rootView = rootView;
    this.limitedOfferBackgroundImageView = limitedOfferBackgroundImageView;
    this.limitedOfferIcon = limitedOfferIcon;
    this.limitedOfferRecyclerView = limitedOfferRecyclerView;
    this.limitedOfferTitleTextView = limitedOfferTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedOfferBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // If the background image is present but the icon is not, id is left at limited_offer_icon
      // and the later checks are skipped.
      id = IdResources.limited_offer_background_image_view;
      ImageView limitedOfferBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferBackgroundImageView == null) {
        break missingId;
      }

      id = IdResources.limited_offer_icon;
      ImageView limitedOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferIcon == null) {
        break missingId;
      }

      id = IdResources.limited_offer_recycler_view;
      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      RecyclerView limitedOfferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferRecyclerView == null) {
        break missingId;
      }

      id = IdResources.limited_offer_title_text_view;
      TextView limitedOfferTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitedOfferTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MaterialCardView.
      return new LimitedOfferBinding((MaterialCardView) rootView, limitedOfferBackgroundImageView,
          limitedOfferIcon, limitedOfferRecyclerView, limitedOfferTitleTextView);
    }
    // The resource name makes the failure message readable, where a raw int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
