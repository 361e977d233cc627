/*
 * Exposes the number verification page's views as fields. inflate builds the layout, and the
 * private constructor looks up each view once by id, so callers never repeat findViewById. The
 * root is kept as a plain View, so no root type is assumed. The constructor is private, so inflate
 * is the only way to get an instance, and it always builds a new view tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

/**
 * The views of the number verification page (layout fragment_mobile_number_verification) that its binders set.
 */
public final class FragmentMobileNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  @NonNull public final ImageView iconEnd;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvPrimaryText;
  @NonNull public final TextView tvEditMobileNumber;
  @NonNull public final TextView tvSubtitle;
  @NonNull public final LinearLayout llEnterEditResendOtp;
  /**
   * inputLayout is a material TextInputLayout, and inputField is looked up separately by its own
   * id rather than obtained through inputLayout.
   */
  @NonNull public final TextInputLayout inputLayout;
  @NonNull public final EditText inputField;
  @NonNull public final LinearLayout llAutoReadingOtpAndResendtime;
  @NonNull public final Button cancelButton;
  @NonNull public final Button submitButton;
  @NonNull public final LinearLayout llNoteAndDoThisLater;
  @NonNull public final LinearLayout llPhonePrivacySetting;
  @NonNull public final TextView tvPhonePrivacyStatus;

  /**
   * Fills all fourteen fields in declaration order, each from the id with the same name in snake
   * case; for example, inputField comes from input_field.
   */
  private FragmentMobileNumberVerificationBinding(@NonNull View rootView) {
    this.rootView = rootView;
    iconEnd = rootView.findViewById(R.id.icon_end);
    tvTitle = rootView.findViewById(R.id.tv_title);
    tvPrimaryText = rootView.findViewById(R.id.tv_primary_text);
    tvEditMobileNumber = rootView.findViewById(R.id.tv_edit_mobile_number);
    tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
    llEnterEditResendOtp = rootView.findViewById(R.id.ll_enter_edit_resend_otp);
    inputLayout = rootView.findViewById(R.id.input_layout);
    inputField = rootView.findViewById(R.id.input_field);
    llAutoReadingOtpAndResendtime = rootView.findViewById(R.id.ll_auto_reading_otp_and_resendtime);
    cancelButton = rootView.findViewById(R.id.cancel_button);
    submitButton = rootView.findViewById(R.id.submit_button);
    llNoteAndDoThisLater = rootView.findViewById(R.id.ll_note_and_do_this_later);
    llPhonePrivacySetting = rootView.findViewById(R.id.ll_phone_privacy_setting);
    tvPhonePrivacyStatus = rootView.findViewById(R.id.tv_phone_privacy_status);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's own root, and parent only supplies layout params.
    // Attaching happens below when it is asked for.
    View root = inflater.inflate(R.layout.fragment_mobile_number_verification, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Builds the binding straight from the new root, so each inflate call yields fresh views and
    // fresh fields.
    return new FragmentMobileNumberVerificationBinding(root);
  }
}
