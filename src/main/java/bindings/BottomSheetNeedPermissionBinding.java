/*
 * Holds typed references to the six child views of the need-permission bottom sheet layout, so
 * callers don't have to look them up again. inflate builds the layout and hands its root to bind.
 * bind looks up each child by ID in a fixed order and either returns a binding holding all of them
 * or throws for the first one it can't find. getRoot returns the ConstraintLayout that the lookups
 * ran against.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.LayoutIds;
import app.ids.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomSheetNeedPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDescription2;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  private BottomSheetNeedPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkay, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvDescription2,
      @NonNull MaterialTextView tvMobileNumberConfirmation) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNeedPermissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand afterwards, because
    // inflating with attach set to true returns the parent rather than the new root, and bind
    // needs the root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutIds.zaltedor_layout_need_permission_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNeedPermissionBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labeled block it still holds the
    // ID of the view that was not found.
    int id;
    missingId: {
      id = ViewIds.btn_okay;
      MaterialButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.tv_description;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ViewIds.tv_description_2;
      MaterialTextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = ViewIds.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; a root of any other type fails this cast with a
      // ClassCastException.
      return new BottomSheetNeedPermissionBinding((ConstraintLayout) rootView, btnOkay, ivClose,
          ivIcon, tvDescription, tvDescription2, tvMobileNumberConfirmation);
    }
    // For example, if btn_okay and iv_close are found but iv_icon is not, id still equals
    // ViewIds.iv_icon and the message names that resource; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
