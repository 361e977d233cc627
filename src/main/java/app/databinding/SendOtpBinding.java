/*
 * Binds the send-OTP form, whose root is a ConstraintLayout holding a scroll view, headings, an
 * email-or-phone input, sign-up texts, a send button, a progress bar and a tick image. The public
 * constructor maps fourteen ids plus the root into fifteen slots. The private one casts each slot
 * into the parent constructor's order. One dirty flag drives hasPendingBindings, invalidateAll and
 * executeBindings. setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SendOtpBinding extends FormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 14, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.svRoot, 1);
    sViewsWithIds.put(R.id.root, 2);
    sViewsWithIds.put(R.id.tv_heading, 3);
    sViewsWithIds.put(R.id.tv_sub_heading, 4);
    sViewsWithIds.put(R.id.cl_email_or_phone, 5);
    sViewsWithIds.put(R.id.til_email_or_mobile, 6);
    sViewsWithIds.put(R.id.ed_email_or_phone, 7);
    sViewsWithIds.put(R.id.tvSignUpNew, 8);
    sViewsWithIds.put(R.id.tvSignUp, 9);
    sViewsWithIds.put(R.id.btn_send_otp, 10);
    sViewsWithIds.put(R.id.pb_sending, 11);
    sViewsWithIds.put(R.id.img_animated_tick, 12);
    // The last two ids are EditText views that the parent receives as separate fields.
    sViewsWithIds.put(R.id.edtTakeHintStyle, 13);
    sViewsWithIds.put(R.id.edtTakeTextStyle, 14);
  }
  private long mDirtyFlags = -1L;

  public SendOtpBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: the root and the fourteen mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SendOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is not the slot order. For example, btn_send_otp in slot 10 is cast to the
    // custom progress button and passed first, and the root from slot 0 is the third view
    // argument. Several views share ConstraintLayout, EditText or TextView types, so a swapped
    // index compiles but wires the wrong view.
    super(bindingComponent, root, 0
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ProgressBar) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ScrollView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tag on the parent's layoutContent field before setRootTag links the root view to
    // this binding.
    this.layoutContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
          return true;
        }
        return false;
    }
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
    // The layout declares no variables, so false is returned for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is changed, because there are no variables or observed fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
