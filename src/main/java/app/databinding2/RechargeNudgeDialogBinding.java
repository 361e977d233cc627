/*
 * Binds the recharge nudge dialog. inflate expands Layout2.dialog_recharge_nudge detached,
 * optionally attaches it to parent, and calls bind. bind finds a card view, a banner image and a
 * close image by id and keeps them with the ConstraintLayout root. A missing view ends bind with a
 * NullPointerException naming the first id not found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class RechargeNudgeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Found under Id.container, not an id matching the field name, so a search for the field's own
   * name will not locate it in the layout.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  private RechargeNudgeDialogBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView cardContainer, @NonNull AppCompatImageView ivBanner,
      @NonNull AppCompatImageView ivClose) {
    this.root = root;
    this.cardContainer = cardContainer;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RechargeNudgeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view but keeps parent's layout parameters. The
    // attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(Layout2.dialog_recharge_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeNudgeDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With Id.container present but Id.iv_banner absent, the second step breaks with id still
    // holding iv_banner, and iv_close is never searched.
    missingId: {
      id = Id.container;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = Id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = Id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast runs only after all three lookups succeeded, and it throws a
      // ClassCastException for a non-ConstraintLayout top view.
      return new RechargeNudgeDialogBinding((ConstraintLayout) rootView, cardContainer, ivBanner,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
