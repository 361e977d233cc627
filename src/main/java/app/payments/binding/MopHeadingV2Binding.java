/*
 * View binding for a collapsible heading: a ConstraintLayout root holding a heading row with an
 * icon, a title, a subtitle and an arrow, plus an ExpandableLayout. inflate builds the layout
 * detached, adds it to the parent only when asked, and hands the root to bind. bind resolves six
 * children by ID in a fixed order and constructs the binding only when every one of them is found.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MopHeadingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ConstraintLayout headingLayout;

  @NonNull
  public final ImageView mopIcon;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private MopHeadingV2Binding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrowImage,
      @NonNull ExpandableLayout expandableLayout, @NonNull ConstraintLayout headingLayout,
      @NonNull ImageView mopIcon, @NonNull TextView subTitleText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.expandableLayout = expandableLayout;
    this.headingLayout = headingLayout;
    this.mopIcon = mopIcon;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MopHeadingV2Binding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the parent's layout params; attaching is left to the
    // explicit addView, so the returned binding always wraps the inflated view.
    View root = inflater.inflate(LayoutRes.mop_heading_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if arrow_image_view is found but expandable_layout is not, id still holds the
   * expandable_layout ID when the block is left, and that is the name reported.
   */
  @NonNull
  public static MopHeadingV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.arrow_image_view;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = ViewIds.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = ViewIds.heading_constraint_layout;
      // This is a nested ConstraintLayout, a different view from the root returned by getRoot.
      ConstraintLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = ViewIds.mop_icon_image_view;
      ImageView mopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mopIcon == null) {
        break missingId;
      }

      id = ViewIds.mop_sub_title_text_view;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = ViewIds.mop_title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast only after all the lookups, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      return new MopHeadingV2Binding((ConstraintLayout) rootView, arrowImage, expandableLayout,
          headingLayout, mopIcon, subTitleText, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it throws NotFoundException if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
