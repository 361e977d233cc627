/*
 * Binds an OTP entry screen with a back button, logo, title, four digit fields, error,
 * auto-reading and resend sections, a confirm-deletion button and a progress bar. The layout
 * declares no variables or expressions, so the binding cycle is minimal. The constructor maps 21
 * slots and invalidates, and executeBindings only clears the dirty flag. Any behaviour on these
 * views must be wired from outside through the public fields of
 * AccountDeleteOtpVerificationBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.forgot_password.CutCopyPasteEditText;

public class OtpVerificationBinding extends AccountDeleteOtpVerificationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Holds -1 until the first pass. invalidateAll resets it to 1 and executeBindings resets it to
   * 0.
   */
  private long mDirtyFlags = -1L;
  static {
    // Slots 1 to 20 are found by these ids; slot 0, the root, is not in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnBack, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.ivLogo, 2);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvTitle, 3);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvOTPSentMessage, 4);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_1, 5);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_2, 6);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_3, 7);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.edt_otp_4, 8);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.clErrorContainer, 9);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvErrorTitle, 10);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvErrorMessage, 11);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.clAutoReading, 12);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.pbAutoReading, 13);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvProgressMessage, 14);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.clResendOTP, 15);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvResendTitle, 16);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvResend, 17);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvResendOTPTimer, 18);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnConfirmDeletion, 19);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.progressBar, 20);
  }

  public OtpVerificationBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 21 is one slot per id-mapped view (20) plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
    sIncludes, sViewsWithIds));
  }
  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, which is why the
    // indices jump around. A layout change means updating both the id map and this list.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[19]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[15]
        , (CutCopyPasteEditText) bindings[5]
        , (CutCopyPasteEditText) bindings[6]
        , (CutCopyPasteEditText) bindings[7]
        , (CutCopyPasteEditText) bindings[8]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[13]
        , (ProgressBar) bindings[20]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        );
    // Only loaderContainer has a binding tag to clear, because the id-mapped views carry none.
    this.loaderContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind; clearing the flag is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
