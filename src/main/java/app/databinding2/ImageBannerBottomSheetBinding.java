/*
 * Binds the image banner bottom sheet. inflate builds the tree from
 * Layout2.bottomsheet_image_banner and passes it to bind. bind finds the banner image, the close
 * icon and the terms text by id and stores them with the ConstraintLayout root. bind can also wrap
 * a tree inflated elsewhere. If any of the three views is absent, it throws a NullPointerException
 * naming the first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * This class holds a reference to the views of a layout XML file.
 */
public final class ImageBannerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MaterialTextView tvTnc;

  private ImageBannerBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBanner,
      @NonNull AppCompatImageView ivClose, @NonNull MaterialTextView tvTnc) {
    this.root = root;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageBannerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but it still uses parent for
    // layout parameters. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(Layout2.bottomsheet_image_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageBannerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Ids are checked in field order. If both iv_close and tv_tnc are absent, only iv_close
    // appears in the message.
    missingId: {
      id = Id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = Id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = Id.tv_tnc;
      MaterialTextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws a
      // ClassCastException here.
      return new ImageBannerBottomSheetBinding((ConstraintLayout) rootView, ivBanner, ivClose,
          tvTnc);
    }
    // The id left over from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
