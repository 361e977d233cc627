/*
 * Gives typed access to the four child views of a bank list item whose root is a MaterialCardView.
 * inflate creates the item layout and hands it to bind. bind looks up each required child by
 * resource ID and either returns a binding holding all of them or throws, naming the first child
 * that is absent.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.payment.res.IdResources;
import app.payment.res.PaymentLayoutIds;

public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout bankIconConstraintLayout;

  @NonNull
  public final ImageView bankLogoImageView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  /**
   * Private, so instances come only from bind, which ensures that every field is non-null.
   */
  private BankItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout bankIconConstraintLayout, @NonNull ImageView bankLogoImageView,
      @NonNull TextView bankNameTextView, @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.bankIconConstraintLayout = bankIconConstraintLayout;
    this.bankLogoImageView = bankLogoImageView;
    this.bankNameTextView = bankNameTextView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the call returns the item's own
    // root view rather than the parent. The parent still supplies layout parameters, and the root
    // is attached by hand below only when requested.
    View root = inflater.inflate(PaymentLayoutIds.zaltedor_bank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource ID for the error below.
    int id;
    // Children are checked in field order. If, say, the logo is missing, id already holds
    // bank_logo_image_view when control breaks out, and the name and arrow checks never run.
    missingId: {
      id = IdResources.bank_icon_constraint_layout;
      ConstraintLayout bankIconConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankIconConstraintLayout == null) {
        break missingId;
      }

      id = IdResources.bank_logo_image_view;
      ImageView bankLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImageView == null) {
        break missingId;
      }

      id = IdResources.bank_name_text_view;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = IdResources.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound layout's root is not a MaterialCardView.
      return new BankItemBinding((MaterialCardView) rootView, bankIconConstraintLayout,
          bankLogoImageView, bankNameTextView, rightArrowImageView);
    }
    // getResourceName turns the numeric ID into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
