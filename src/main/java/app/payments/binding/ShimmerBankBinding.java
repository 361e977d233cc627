/*
 * View binding for a bank placeholder layout with a ConstraintLayout root and two plain View
 * children. bind looks up both children by id and builds the binding only when each one is found;
 * otherwise it throws, naming the first id that was missing.
 */
package app.payments.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.payment.res2.R;

public final class ShimmerBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bankNameShimmerView;

  @NonNull
  public final View shimmerBankImage;

  private ShimmerBankBinding(@NonNull ConstraintLayout rootView,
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
  public static ShimmerBankBinding bind(@NonNull View rootView) {
    int id;
    // bank_name_shimmer_view is checked before shimmer_bank_image, so when both are absent the
    // error names the first one.
    missingId: {
      id = R.id.bank_name_shimmer_view;
      View bankNameShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameShimmerView == null) {
        break missingId;
      }

      id = R.id.shimmer_bank_image;
      View shimmerBankImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBankImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ShimmerBankBinding((ConstraintLayout) rootView, bankNameShimmerView,
          shimmerBankImage);
    }
    // The message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
