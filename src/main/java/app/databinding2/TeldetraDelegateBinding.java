/*
 * Binds a card item whose MaterialCardView root holds call and chat buttons, a divider, a banner
 * image, three text views and a nested detail section. inflate builds the view unattached,
 * optionally adds it to parent, and passes it to bind. bind resolves each child in a fixed order,
 * delegating the detail section to TeldetraDetailSectionBinding.bind, and throws a
 * NullPointerException naming the first missing id. The card field and the private root are the
 * same view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resources3.Id;
import app.resources3.Layout2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeldetraDelegateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final MaterialButton chatButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView profileBanner;

  @NonNull
  public final TeldetraDetailSectionBinding detailSection;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvAvailableIn;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPrice;

  private TeldetraDelegateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton callButton, @NonNull MaterialButton chatButton,
      @NonNull View divider, @NonNull AppCompatImageView profileBanner,
      @NonNull TeldetraDetailSectionBinding detailSection, @NonNull MaterialCardView card,
      @NonNull TextView tvAvailableIn, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.divider = divider;
    this.profileBanner = profileBanner;
    this.detailSection = detailSection;
    this.card = card;
    this.tvAvailableIn = tvAvailableIn;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldetraDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_teldetra_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldetraDelegateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The id variable is overwritten before every lookup, so after a break it names exactly the
      // view that was not found; with btn_call present and btn_chat absent, for example, the
      // message names btn_chat.
      id = Id.btn_call;
      MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = Id.btn_chat;
      MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = Id.divider;
      // Declared as plain View, so a view of any class carrying this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Id.iv_astroProfileBanner;
      AppCompatImageView profileBanner = ViewBindings.findChildViewById(rootView, id);
      if (profileBanner == null) {
        break missingId;
      }

      id = Id.layout_detail_section;
      // Only the included section's root is found here; the section's own children are checked by
      // the nested bind on the next step.
      View layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSection == null) {
        break missingId;
      }
      // A missing child inside the section throws from the nested bind with that child's id rather
      // than layout_detail_section, and the lookups below are never run.
      TeldetraDetailSectionBinding detailSection = TeldetraDetailSectionBinding.bind(layoutDetailSection);

      // card is just the root cast; a root that is not a MaterialCardView fails here with
      // ClassCastException before the text views are looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      id = Id.tv_available_in;
      TextView tvAvailableIn = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableIn == null) {
        break missingId;
      }

      id = Id.tv_discountPrice;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = Id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and card refer to the same
      // MaterialCardView.
      return new TeldetraDelegateBinding((MaterialCardView) rootView, callButton, chatButton,
          divider, profileBanner, detailSection, card, tvAvailableIn, tvDiscountPrice, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
