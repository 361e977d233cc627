/*
 * Binds a ConstraintLayout holding a wallet balance TextView alongside four image views. bind
 * resolves five child ids in order, casts the root once for the container field, and throws a
 * NullPointerException naming the first id not found. There is no inflate method, so the header
 * must already be part of an inflated hierarchy.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.Id;

public final class WalletHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleIcon;

  /**
   * This field is declared as AppCompatImageView rather than plain ImageView, so the view under
   * iv_blueDot must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView blueDotIcon;

  @NonNull
  public final ImageView chatHistoryIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as the private root that getRoot returns; both come from casting the bound view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView walletBalanceText;

  private WalletHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleIcon,
      @NonNull AppCompatImageView blueDotIcon, @NonNull ImageView chatHistoryIcon,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout container,
      @NonNull TextView walletBalanceText) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.blueDotIcon = blueDotIcon;
    this.chatHistoryIcon = chatHistoryIcon;
    this.closeIcon = closeIcon;
    this.container = container;
    this.walletBalanceText = walletBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHeaderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = Id.ic_title;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = Id.iv_blueDot;
      AppCompatImageView blueDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (blueDotIcon == null) {
        break missingId;
      }

      id = Id.iv_chatHistory;
      ImageView chatHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatHistoryIcon == null) {
        break missingId;
      }

      id = Id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type shows up only after the first four
      // icons are found, yet before tv_walletBalance is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = Id.tv_walletBalance;
      TextView walletBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceText == null) {
        break missingId;
      }

      return new WalletHeaderBinding((ConstraintLayout) rootView, titleIcon, blueDotIcon,
          chatHistoryIcon, closeIcon, container, walletBalanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
