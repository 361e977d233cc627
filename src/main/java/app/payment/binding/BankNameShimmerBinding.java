/*
 * Wraps a placeholder layout rooted in a ConstraintLayout and exposes its two children as plain
 * View fields. bind must receive a view that is already inflated. It finds both children by ID and
 * returns the binding only when both exist.
 */
package app.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res.IdResources;

public final class BankNameShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bankNameShimmerView;

  @NonNull
  public final View shimmerBankImage;

  private BankNameShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bankNameShimmerView, @NonNull View shimmerBankImage) {
    this.rootView = rootView;
    this.bankNameShimmerView = bankNameShimmerView;
    this.shimmerBankImage = shimmerBankImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankNameShimmerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    missingId: {
      // The child is typed as a plain View, so a widget of any class with this ID is accepted;
      // only its absence causes a failure.
      id = IdResources.bank_name_shimmer_view;
      View bankNameShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameShimmerView == null) {
        break missingId;
      }

      id = IdResources.shimmer_bank_image;
      View shimmerBankImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBankImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new BankNameShimmerBinding((ConstraintLayout) rootView, bankNameShimmerView,
          shimmerBankImage);
    }
    // Reports the missing child by its resource name. When only shimmer_bank_image is absent, for
    // example, the message carries that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
