/*
 * Drives one dialog whose panels (progress, consultant contact row, free-consultation link, name
 * and phone form, thank-you, first-interest header) are switched by toggling visibility on a
 * single inflated layout. The constructor binds views, creates the presenter with this object as
 * its view, and prepares a builder; either loadConsultantDetails or showFirstVipInterestForm then
 * shows the dialog. The presenter answers through the AlroTiaView callbacks, and each callback
 * sets a complete panel state. All four clickable views route through one onClick switch, while a
 * stored membership value and a stored first-interest flag decide which panels appear.
 */
package app.alrotia;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.gujaratishaadi.android.R;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.StringExtensions;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.models.GetCallConsultantDetResponseData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;

import java.util.Locale;

public class AlroTiaDialog implements View.OnClickListener, AlroTiaView {
    private final Context context;
    private final View rootView;
    private final VipDataSource presenter;
    private final PreferenceUtil preferences;
    /**
     * Each call to show on this builder creates a new AlertDialog around the same root view;
     * dialog always refers to the one shown most recently.
     */
    private final AlertDialog.Builder dialogBuilder;
    private AlertDialog dialog;
    private LinearLayout getFreeConsultantLayout;
    private LinearLayout enterDetailsLayout;
    private LinearLayout thankYouLayout;
    private LinearLayout nameContactLayout;
    private LinearLayout firstVipInterestLayout;
    private RelativeLayout progressLayout;
    private ImageButton closeButton;
    private ImageButton firstVipCrossButton;
    private TextView enterDetailText;
    private TextView contactInfoText;
    private TextView mobileNoText;
    private TextView freeConsultantText;
    private EditText nameEdit;
    private EditText contactEdit;
    private Button submitButton;
    private final MiniProfileData profile;
    /**
     * Set once in the constructor; when true, the free-consultation link stays hidden after
     * consultant details load.
     */
    private boolean isVip;
    /**
     * Set only by showFirstVipInterestForm and read in onFirstInterestSent to decide whether the
     * contact row accompanies the thank-you panel.
     */
    private boolean firstVipShown = false;
    /**
     * Optional; invoked only from the dismiss listener attached in showFirstVipInterestForm.
     */
    private DismissListener dismissListener = null;

    /**
     * Views are bound first because every later panel switch touches them, and the presenter
     * receives this object as the target of its callbacks.
     */
    public AlroTiaDialog(final Context context, MiniProfileData profile) {
        this.context = context;
        this.profile = profile;
        // With a null parent the attach flag has no effect, so the layout's own root is returned
        // and joins the dialog only through setView.
        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_vip_contact, null, true);
        bindViews(rootView);
        preferences = PreferenceUtil.getInstance(context);
        presenter = new AlroTiaPresenter(this, preferences);
        dialogBuilder = new AlertDialog.Builder(context, R.style.MyDialog);
        dialogBuilder.setView(rootView);
        dialogBuilder.setCancelable(true);
        // The stored membership type is lower-cased and matched by substring, so values such as
        // "VIP Gold" or "vip" set isVip; an empty or missing value leaves it false.
        String membershipType = PreferenceUtil.getInstance(context).getPreference("logger_membership_type");
        if (!TextUtils.isEmpty(membershipType)) {
            if (membershipType.toLowerCase(Locale.getDefault()).contains("vip"))
                isVip = true;
        }
    }

    /**
     * Checks the name first, then the contact, and returns false at the first empty field after
     * setting its error and giving it focus; it also returns false when either EditText was not
     * found in the layout.
     */
    private boolean validateInputs() {
        boolean inputValidated = true;
        boolean nameValidated = false;
        boolean contactValidated = false;

        if (nameEdit != null) {
            nameValidated = true;
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                nameEdit.setError(context.getString(R.string.dialog_error_enter_name));
                nameEdit.requestFocus();
                return false;
            }
        }

        if (contactEdit != null) {
            contactValidated = true;
            if (TextUtils.isEmpty(contactEdit.getText().toString())) {
                contactEdit.setError(context.getString(R.string.dialog_error_enter_contact));
                contactEdit.requestFocus();
                return false;
            }
        }

        if (!nameValidated || !contactValidated) {
            return false;
        }

        return inputValidated;
    }

    /**
     * Looks up every panel and control in the inflated layout and registers this object as the
     * click listener for the four views that onClick handles.
     */
    private void bindViews(View rootView) {
        getFreeConsultantLayout = (LinearLayout) rootView.findViewById(R.id.ln_get_free_consultant);
        enterDetailsLayout = (LinearLayout) rootView.findViewById(R.id.ln_enter_details);
        thankYouLayout = (LinearLayout) rootView.findViewById(R.id.ln_thankyou_feedback);
        nameContactLayout = (LinearLayout) rootView.findViewById(R.id.lv_name_contact);
        // This id comes from a library's resource class rather than the app's own.
        progressLayout = (RelativeLayout) rootView.findViewById(com.freshchat.consumer.sdk.R.id.progress_indicator);
        firstVipInterestLayout = (LinearLayout) rootView.findViewById(R.id.lv_first_vip_interest);
        closeButton = (ImageButton) rootView.findViewById(R.id.img_cross);
        firstVipCrossButton = (ImageButton) rootView.findViewById(R.id.img_first_vip_cross);
        enterDetailText = (TextView) rootView.findViewById(R.id.tv_enter_detail_txt);
        contactInfoText = (TextView) rootView.findViewById(R.id.tv_you_cancontact_vip_txt);
        mobileNoText = (TextView) rootView.findViewById(R.id.txt_mobile_no);
        freeConsultantText = (TextView) rootView.findViewById(R.id.tv_get_free_consultant);
        String freeConsultantTextValue = context.getString(R.string.dialog_get_a_free_consultation);
        // The span starts at the length of the brand string; with a 9-character brand, characters
        // 0 to 8 keep the default colour and the span runs from index 9 to the end.
        SpannableString spannableString = new SpannableString(freeConsultantTextValue);
        // Colour everything after the leading brand text
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.vip_bkground)), context.getString(R.string.dialog_vipshaadi).length(), freeConsultantTextValue.length(), 0);
        freeConsultantText.setText(spannableString);
        nameEdit = (EditText) rootView.findViewById(R.id.edt_member_name);
        contactEdit = (EditText) rootView.findViewById(R.id.edt_member_contact_no);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        freeConsultantText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        firstVipCrossButton.setOnClickListener(this);
    }

    /**
     * Builds the contact sentence from the presenter's pronoun or name phrase for the viewed
     * profile and the consultant's name, then shows the consultant's number.
     */
    private void showConsultantDetails(GetCallConsultantDetResponseData consultant) {
        contactInfoText.setText(context.getString(R.string.dialog_you_can_contact_vip,
                presenter.getPronoun(profile),
                consultant.getName()));
        mobileNoText = (TextView) rootView.findViewById(R.id.txt_mobile_no);
        mobileNoText.setText(consultant.getContactno());
        // The cast needs the TextView to store the number just set as a Spannable; the helper then
        // removes underline spans from that text.
        StringExtensions.Companion.removeUnderlines((Spannable) mobileNoText.getText());
    }

    /**
     * Prefills name and phone from the stored logged-in user's values, leaving a field as it is
     * when its value is empty, then focuses the name field.
     */
    private void fillLoggerDetails() {
        String loggerName = PreferenceUtil.getInstance(context).getPreference("logger_display_name");
        String loggerMobile = PreferenceUtil.getInstance(context).getPreference("logger_mobile");

        if (!TextUtils.isEmpty(loggerName)) nameEdit.setText(loggerName);
        if (!TextUtils.isEmpty(loggerMobile)) contactEdit.setText(loggerMobile);
        nameEdit.requestFocus();
    }

    /**
     * Reached from the free-consultation link, so the consultant contact row stays visible above
     * the entry form.
     */
    private void showContactForm() {
        progressLayout.setVisibility(View.GONE);
        nameContactLayout.setVisibility(View.VISIBLE);
        getFreeConsultantLayout.setVisibility(View.GONE);
        enterDetailsLayout.setVisibility(View.VISIBLE);
        thankYouLayout.setVisibility(View.GONE);
        fillLoggerDetails();
    }

    @Override
    public void onConsultantDetailsLoaded(GetCallConsultantDetResponseData consultant) {
        progressLayout.setVisibility(View.GONE);
        nameContactLayout.setVisibility(View.VISIBLE);
        if (isVip) getFreeConsultantLayout.setVisibility(View.GONE);
        else getFreeConsultantLayout.setVisibility(View.VISIBLE);
        enterDetailsLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.GONE);
        showConsultantDetails(consultant);
    }

    @Override
    public void onFirstInterestSent() {
        progressLayout.setVisibility(View.GONE);
        boolean isFirstVipSent = PreferenceUtil.getInstance(context).getBooleanPreference("first_vip_interest_sent");
        // The flag is read before it is written below, so the contact row is hidden only on the
        // first submission from the first-interest form; if the flag was already true, or the
        // dialog was opened through loadConsultantDetails, the row stays visible.
        if (isFirstVipSent || !firstVipShown) {
            nameContactLayout.setVisibility(View.VISIBLE);
        } else {
            nameContactLayout.setVisibility(View.GONE);
        }
        getFreeConsultantLayout.setVisibility(View.GONE);
        enterDetailsLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.VISIBLE);
        PreferenceUtil.getInstance(context).setPreference("first_vip_interest_sent", true);
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    @Override
    public void showError(String message) {
        ZalvaraUtils.showTitleAndMessageDialog(context, context.getString(R.string.dialog_error), message);
    }

    /**
     * Returns this so the call can be chained after the constructor; the listener is read only at
     * dismiss time and fires only for dialogs opened through showFirstVipInterestForm.
     */
    public AlroTiaDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Shows the dialog with only the progress panel visible, then starts the consultant request;
     * the presenter later calls onConsultantDetailsLoaded or dismissDialog.
     */
    public void loadConsultantDetails() {
        progressLayout.setVisibility(View.VISIBLE);
        nameContactLayout.setVisibility(View.GONE);
        getFreeConsultantLayout.setVisibility(View.GONE);
        enterDetailsLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.GONE);
        firstVipInterestLayout.setVisibility(View.GONE);
        // The dialog must exist before the request starts so that a failure callback has something
        // to dismiss.
        dialog = dialogBuilder.show();
        presenter.requestConsultantDetails(profile);
    }

    /**
     * Opens the dialog directly on the entry form under the first-interest header, with no network
     * request before showing.
     */
    public void showFirstVipInterestForm() {
        firstVipShown = true;
        firstVipInterestLayout.setVisibility(View.VISIBLE);
        enterDetailsLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        nameContactLayout.setVisibility(View.GONE);
        getFreeConsultantLayout.setVisibility(View.GONE);
        thankYouLayout.setVisibility(View.GONE);
        enterDetailText.setText(context.getString(R.string.dialog_first_vip_enter_your_contact_details, AppConstants.HIM_HER.toLowerCase()));
        fillLoggerDetails();
        dialog = dialogBuilder.show();
        // Because the builder is cancelable, a back press or outside touch also triggers this, so
        // any dismissal marks the first interest as sent, even without a submission, before
        // notifying the listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                PreferenceUtil.getInstance(context).setPreference("first_vip_interest_sent", true);
                if (dismissListener != null) dismissListener.onDismissed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_get_free_consultant:
                showContactForm();
                break;

            case R.id.btn_submit:
                // Submits only when both fields are non-empty; the presenter replies through
                // showError, onFirstInterestSent or dismissDialog.
                if (validateInputs())
                    presenter.submitEnquiry(nameEdit.getText().toString(), contactEdit.getText().toString());
                break;


            case R.id.img_cross:
            case R.id.img_first_vip_cross:
                // Dismissal waits 100 ms on a Handler bound to the current thread's looper and
                // closes whichever dialog was shown last.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 100);
                break;

            default:
                break;
        }
    }

    /**
     * Notified after a first-interest dialog closes and the flag has been stored.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
