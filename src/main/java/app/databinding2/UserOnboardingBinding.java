/*
 * Gives typed access to the 32 required views of the fragment_user_onboarding layout, obtained
 * either by inflating that layout or by searching an existing root. inflate inflates the layout
 * detached, adds the root to parent only on request and passes it to bind. bind looks each view up
 * by id in one fixed order. It stops at the first view that is absent and throws
 * NullPointerException with that id's resource name; otherwise it passes all views, in constructor
 * order, to the private constructor. Every lookup here yields a plain view and none is wrapped in
 * a nested binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.resources3.Id;
import app.resources3.Layout2;

/**
 * getRoot is the only ViewBinding method. Every other view is reached through its public final
 * field, which is fixed once at construction.
 */
public final class UserOnboardingBinding implements ViewBinding {
  /**
   * The root handed to bind, typed as ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying the background id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnEditMobileNumber;

  @NonNull
  public final MaterialCheckBox cbDontKnowExactBirthTime;

  /**
   * The view is only located here; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final MaterialAutoCompleteTextView etBirthPlace;

  @NonNull
  public final TextInputEditText etBirthTime;

  @NonNull
  public final TextInputEditText etDob;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final AppCompatImageView ivBackPress;

  @NonNull
  public final ConstraintLayout layoutVerifyPhoneNumber;

  /**
   * Found under the modules_astrollogers_listing_nestedscrollview id. The field name does not
   * follow that id, so search by the id when tracing it in the layout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; it applies visibility changes
   * to the views it references in the layout.
   */
  @NonNull
  public final Group progressView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  /**
   * Only the RecyclerView reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPlacesSuggestions;

  @NonNull
  public final TextInputLayout tlBirthPlace;

  @NonNull
  public final TextInputLayout tlBirthTime;

  @NonNull
  public final TextInputLayout tlDob;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final MaterialTextView tvTeldetraName;

  @NonNull
  public final MaterialTextView tvErrorMessage;

  @NonNull
  public final MaterialTextView tvGenderLabel;

  @NonNull
  public final MaterialTextView tvMobileNumberConfirmation;

  @NonNull
  public final MaterialTextView tvNote;

  @NonNull
  public final MaterialTextView tvPhoneNumber;

  @NonNull
  public final MaterialTextView tvPleaseReviewDetailLabel;

  /**
   * Typed as TextView rather than MaterialTextView, so the lookup accepts any TextView subclass
   * under tv_progress.
   */
  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final MaterialTextView tvTnc;

  @NonNull
  public final MaterialTextView tvYourNumber;

  /**
   * Private, so bind is the only way to obtain an instance, and only after all 32 lookups have
   * succeeded. The parameter order here fixes the argument order bind must use.
   */
  private UserOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnEditMobileNumber,
      @NonNull MaterialCheckBox cbDontKnowExactBirthTime, @NonNull FragmentContainerView container,
      @NonNull MaterialAutoCompleteTextView etBirthPlace, @NonNull TextInputEditText etBirthTime,
      @NonNull TextInputEditText etDob, @NonNull TextInputEditText etName,
      @NonNull AppCompatImageView ivBackPress, @NonNull ConstraintLayout layoutVerifyPhoneNumber,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull Group progressView,
      @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton rbFemale,
      @NonNull MaterialRadioButton rbMale, @NonNull RecyclerView rvPlacesSuggestions,
      @NonNull TextInputLayout tlBirthPlace, @NonNull TextInputLayout tlBirthTime,
      @NonNull TextInputLayout tlDob, @NonNull TextInputLayout tlName,
      @NonNull MaterialTextView tvTeldetraName, @NonNull MaterialTextView tvErrorMessage,
      @NonNull MaterialTextView tvGenderLabel, @NonNull MaterialTextView tvMobileNumberConfirmation,
      @NonNull MaterialTextView tvNote, @NonNull MaterialTextView tvPhoneNumber,
      @NonNull MaterialTextView tvPleaseReviewDetailLabel, @NonNull TextView tvProgress,
      @NonNull MaterialTextView tvTnc, @NonNull MaterialTextView tvYourNumber) {
    // Only stores references; constructing the binding changes no view's state.
    this.rootView = rootView;
    this.background = background;
    this.btnContinue = btnContinue;
    this.btnEditMobileNumber = btnEditMobileNumber;
    this.cbDontKnowExactBirthTime = cbDontKnowExactBirthTime;
    this.container = container;
    this.etBirthPlace = etBirthPlace;
    this.etBirthTime = etBirthTime;
    this.etDob = etDob;
    this.etName = etName;
    this.ivBackPress = ivBackPress;
    this.layoutVerifyPhoneNumber = layoutVerifyPhoneNumber;
    this.nestedScrollView = nestedScrollView;
    this.progressIndicator = progressIndicator;
    this.progressView = progressView;
    this.radioGroup = radioGroup;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rvPlacesSuggestions = rvPlacesSuggestions;
    this.tlBirthPlace = tlBirthPlace;
    this.tlBirthTime = tlBirthTime;
    this.tlDob = tlDob;
    this.tlName = tlName;
    this.tvTeldetraName = tvTeldetraName;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGenderLabel = tvGenderLabel;
    this.tvMobileNumberConfirmation = tvMobileNumberConfirmation;
    this.tvNote = tvNote;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPleaseReviewDetailLabel = tvPleaseReviewDetailLabel;
    this.tvProgress = tvProgress;
    this.tvTnc = tvTnc;
    this.tvYourNumber = tvYourNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root itself, which bind then searches.
    // A parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(Layout2.fragment_user_onboarding, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so on any break id names exactly the view that was
    // not found.
    missingId: {
      id = Id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = Id.btn_continue;
      // findChildViewById is generic. If a view with this id exists but is not a MaterialButton,
      // this assignment throws ClassCastException rather than breaking out.
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = Id.btn_editMobileNumber;
      MaterialButton btnEditMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMobileNumber == null) {
        break missingId;
      }

      id = Id.cb_dont_know_exact_birth_time;
      MaterialCheckBox cbDontKnowExactBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (cbDontKnowExactBirthTime == null) {
        break missingId;
      }

      id = Id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Id.et_birth_place;
      MaterialAutoCompleteTextView etBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (etBirthPlace == null) {
        break missingId;
      }

      id = Id.et_birth_time;
      TextInputEditText etBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (etBirthTime == null) {
        break missingId;
      }

      id = Id.et_dob;
      TextInputEditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = Id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = Id.iv_backPress;
      AppCompatImageView ivBackPress = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPress == null) {
        break missingId;
      }

      // Held as a plain ConstraintLayout rather than a nested binding, so no views inside it are
      // bound through it.
      id = Id.layout_verifyPhoneNumber;
      ConstraintLayout layoutVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyPhoneNumber == null) {
        break missingId;
      }

      id = Id.modules_astrollogers_listing_nestedscrollview;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = Id.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = Id.progress_view;
      Group progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The radio group and both radio buttons are separate lookups from rootView, so the buttons
      // are found by their own ids, not through radioGroup.
      id = Id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = Id.rb_female;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = Id.rb_male;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = Id.rv_places_suggestions;
      RecyclerView rvPlacesSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvPlacesSuggestions == null) {
        break missingId;
      }

      // The tl_ lookups run after all et_ lookups. With both et_name and tl_name absent, the
      // message names et_name.
      id = Id.tl_birth_place;
      TextInputLayout tlBirthPlace = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthPlace == null) {
        break missingId;
      }

      id = Id.tl_birth_time;
      TextInputLayout tlBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (tlBirthTime == null) {
        break missingId;
      }

      id = Id.tl_dob;
      TextInputLayout tlDob = ViewBindings.findChildViewById(rootView, id);
      if (tlDob == null) {
        break missingId;
      }

      id = Id.tl_name;
      TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
      if (tlName == null) {
        break missingId;
      }

      id = Id.tv_teldetraName;
      MaterialTextView tvTeldetraName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeldetraName == null) {
        break missingId;
      }

      id = Id.tv_errorMessage;
      MaterialTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = Id.tv_gender_label;
      MaterialTextView tvGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderLabel == null) {
        break missingId;
      }

      id = Id.tv_mobileNumberConfirmation;
      MaterialTextView tvMobileNumberConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberConfirmation == null) {
        break missingId;
      }

      id = Id.tv_note;
      MaterialTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = Id.tv_phoneNumber;
      MaterialTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = Id.tv_please_review_detail_label;
      MaterialTextView tvPleaseReviewDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseReviewDetailLabel == null) {
        break missingId;
      }

      id = Id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = Id.tv_tnc;
      MaterialTextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = Id.tv_yourNumber;
      MaterialTextView tvYourNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvYourNumber == null) {
        break missingId;
      }

      // Many parameters share a type, so swapping two same-typed arguments would still compile yet
      // expose the wrong view. Keep this order aligned with the constructor.
      return new UserOnboardingBinding((ConstraintLayout) rootView, background, btnContinue,
          btnEditMobileNumber, cbDontKnowExactBirthTime, container, etBirthPlace, etBirthTime,
          etDob, etName, ivBackPress, layoutVerifyPhoneNumber, nestedScrollView, progressIndicator,
          progressView, radioGroup, rbFemale, rbMale, rvPlacesSuggestions, tlBirthPlace,
          tlBirthTime, tlDob, tlName, tvTeldetraName, tvErrorMessage, tvGenderLabel,
          tvMobileNumberConfirmation, tvNote, tvPhoneNumber, tvPleaseReviewDetailLabel, tvProgress,
          tvTnc, tvYourNumber);
    }
    // getResourceName yields the full package:type/entry name of the id left by the block, and
    // concat appends it to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
