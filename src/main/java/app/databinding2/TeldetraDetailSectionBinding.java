/*
 * Wraps an already inflated ConstraintLayout section and exposes its children as typed fields.
 * bind performs the lookups one after another inside the labeled block; the first null breaks out
 * to the shared throw, and only a full set reaches the private constructor.
 * TeldetraDelegateBinding and TeldetraDetailsDelegateBinding both call bind with the view they
 * found under layout_detail_section, so failures here surface from their own bind calls.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the detail block that both teldetra item layouts include. It has no inflate method:
 * callers bind it to the view already found under layout_detail_section. All twelve children are
 * required.
 */
public final class TeldetraDetailSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView dot;

  /**
   * Bound from the id iv_dot_1; the field name differs from the id.
   */
  @NonNull
  public final ImageView secondDot;

  @NonNull
  public final LinearLayout llChipGroup;

  /**
   * Looked up with Id.rating_bar, the same id ReviewRatingDelegateBinding uses; here the lookup is
   * scoped to this section's root.
   */
  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvTeldetraName;

  @NonNull
  public final TextView tvTeldetraStatus;

  /**
   * Typed as MaterialTextView, unlike most text fields here, so the view with tv_average_rating
   * must be that class or a subclass; any other class fails with ClassCastException when assigned
   * in bind.
   */
  @NonNull
  public final MaterialTextView tvAverageRating;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final MaterialTextView tvSkillsCount;

  private TeldetraDetailSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ImageView dot, @NonNull ImageView secondDot,
      @NonNull LinearLayout llChipGroup, @NonNull RatingBar ratingBar,
      @NonNull TextView tvTeldetraName, @NonNull TextView tvTeldetraStatus,
      @NonNull MaterialTextView tvAverageRating, @NonNull TextView tvExperience,
      @NonNull TextView tvLanguages, @NonNull TextView tvRating,
      @NonNull MaterialTextView tvSkillsCount) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.dot = dot;
    this.secondDot = secondDot;
    this.llChipGroup = llChipGroup;
    this.ratingBar = ratingBar;
    this.tvTeldetraName = tvTeldetraName;
    this.tvTeldetraStatus = tvTeldetraStatus;
    this.tvAverageRating = tvAverageRating;
    this.tvExperience = tvExperience;
    this.tvLanguages = tvLanguages;
    this.tvRating = tvRating;
    this.tvSkillsCount = tvSkillsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the section's own root, which is the view the outer binding found by
    // layout_detail_section, not the outer item's root.
    return rootView;
  }

  @NonNull
  public static TeldetraDetailSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups begin with chipGroup and end with tv_skillsCount; if iv_dot and tv_rating are both
    // missing, for example, iv_dot is reported because it is checked first.
    missingId: {
      id = Id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = Id.iv_dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = Id.iv_dot_1;
      ImageView secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = Id.ll_chipGroup;
      LinearLayout llChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (llChipGroup == null) {
        break missingId;
      }

      id = Id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = Id.tv_teldetraName;
      TextView tvTeldetraName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeldetraName == null) {
        break missingId;
      }

      id = Id.tv_teldetraStatus;
      TextView tvTeldetraStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTeldetraStatus == null) {
        break missingId;
      }

      id = Id.tv_average_rating;
      MaterialTextView tvAverageRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = Id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = Id.tv_languages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = Id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = Id.tv_skillsCount;
      MaterialTextView tvSkillsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillsCount == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all twelve lookups succeed.
      return new TeldetraDetailSectionBinding((ConstraintLayout) rootView, chipGroup, dot,
          secondDot, llChipGroup, ratingBar, tvTeldetraName, tvTeldetraStatus, tvAverageRating,
          tvExperience, tvLanguages, tvRating, tvSkillsCount);
    }
    // id holds the last value assigned, which is the lookup that failed; getResourceName converts
    // it to the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
