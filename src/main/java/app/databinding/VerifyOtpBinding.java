/*
 * Concrete binding for an OTP verification screen: view ids fill slots 2 to 20, while slot 0 and
 * slot 1, the loader submission CTA, are read without an id entry. The one bound value is the
 * loading flag: setLoading stores it and sets a dirty bit, invalidateAll sets another bit, and
 * executeBindings restyles the CTA whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.LoaderCtaStyler;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

public class VerifyOtpBinding extends LayoutEnterOtpBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    // Slots start at 2 because slot 0 and slot 1 are filled without an entry in this table.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.logo, 2);
    viewIdToIndex.put(R.id.tv_verify_mobile_no, 3);
    viewIdToIndex.put(R.id.tv_verify_mobile_no_description, 4);
    viewIdToIndex.put(R.id.tv_edit_mobile_no, 5);
    viewIdToIndex.put(R.id.il_otp, 6);
    viewIdToIndex.put(R.id.edt_otp_1, 7);
    viewIdToIndex.put(R.id.edt_otp_2, 8);
    viewIdToIndex.put(R.id.edt_otp_3, 9);
    viewIdToIndex.put(R.id.edt_otp_4, 10);
    viewIdToIndex.put(R.id.clAutoReading, 11);
    viewIdToIndex.put(R.id.pb_reading, 12);
    viewIdToIndex.put(R.id.tvProgressMessage, 13);
    viewIdToIndex.put(R.id.tv_mobile_description_and_error_text, 14);
    viewIdToIndex.put(R.id.tv_resend_otp_status, 15);
    viewIdToIndex.put(R.id.tv_resend_otp_countdown, 16);
    viewIdToIndex.put(R.id.line_14, 17);
    viewIdToIndex.put(R.id.tv_i_ll_verify_later, 18);
    viewIdToIndex.put(R.id.view_progress_bar_bg, 19);
    viewIdToIndex.put(R.id.progress_verify_otp, 20);
  }

  // Bit 0 marks a changed loading value, bit 1 a full rebind.
  private long dirtyFlags = -1;

  public VerifyOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 21 is one more than the highest slot, 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdToIndex));
  }
  private VerifyOtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoaderSubmissionCtaView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[7]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[8]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[9]
        , (com.zalvara.android.feature.forgot_password.CutCopyPasteEditText) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[19]
        );
    // The CTA and the content layout lose their layout tags here, after mapBindings has used them.
    this.loaderSubmissionCta.setTag(null);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoading(java.lang.Boolean loading) {
    // The value goes into the inherited verified field, which executeBindings reads.
    this.verified = loading;
    synchronized(this) {
        // Sets only bit 0 and keeps bits already set, such as bit 1 from invalidateAll.
        dirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 13 before the rebind is requested.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 alone and replaces any pending bit 0; executeBindings still restyles the CTA,
        // since it tests both bits.
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setLoading call during the pass sets a
    // fresh bit and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
      java.lang.Boolean verified = this.verified;
    // The mask 0x3 covers both bits, e.g. flags 1 after setLoading or 2 after invalidateAll both
    // restyle the CTA, while 0 skips it.
    if ((dirtyFlags & 0x3L) != 0) {
                // Styles the CTA with the submit string, 270, 48 and the loading value read above.
                LoaderCtaStyler.configureCustomCta(this.loaderSubmissionCta, 
                    java.lang.String.format(loaderSubmissionCta.getResources().getString(R.string.button_submit)), 
                    270, 
                    48, 
                    verified);
    }
  }
}
