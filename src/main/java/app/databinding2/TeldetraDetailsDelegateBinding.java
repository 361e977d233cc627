/*
 * Binds an item whose ConstraintLayout root holds left and right arrow images, a description, a
 * ViewPager2 image slider and a nested detail section. inflate builds the view unattached,
 * optionally adds it to parent, and calls bind. bind resolves the children in a fixed order and
 * delegates the section to TeldetraDetailSectionBinding.bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.resources3.Id;
import resources.Layout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TeldetraDetailsDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TeldetraDetailSectionBinding detailSection;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ViewPager2 imageSlider;

  private TeldetraDetailsDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftArrow, @NonNull ImageView rightArrow,
      @NonNull TeldetraDetailSectionBinding detailSection, @NonNull TextView tvDescription,
      @NonNull ViewPager2 imageSlider) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.detailSection = detailSection;
    this.tvDescription = tvDescription;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeldetraDetailsDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout.item_teldetra_details_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeldetraDetailsDelegateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for errors: the arrows are checked first, so a layout missing both
      // iv_leftArrow and veiwPagerImageSlider reports iv_leftArrow.
      id = Id.iv_leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = Id.iv_rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = Id.layout_detail_section;
      View layoutDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailSection == null) {
        break missingId;
      }
      // The nested bind runs before tv_description is looked up, so a missing section child throws
      // from there and names that child's id, even if later views here are also absent.
      TeldetraDetailSectionBinding detailSection = TeldetraDetailSectionBinding.bind(layoutDetailSection);

      id = Id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = Id.veiwPagerImageSlider;
      // The slider is only looked up here; this binding sets no adapter or page state on it.
      ViewPager2 imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction; unlike the card binding, no
      // separate field aliases the root.
      return new TeldetraDetailsDelegateBinding((ConstraintLayout) rootView, leftArrow,
          rightArrow, detailSection, tvDescription, imageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
