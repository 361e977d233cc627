/*
 * Binds a confirm-email card. An email state supplies the text of the email field, and a screen
 * state supplies the input layout's error text and the field's text-selectable flag. Each setter
 * stores its variable, sets its dirty bit and requests a rebind. executeBindings later snapshots
 * and clears the bits under the lock and updates only the views whose mask matches. setVariable
 * routes ids 77 and 78 to the two setters, and the constructor maps eleven view slots and calls
 * invalidateAll so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.InputErrorBinder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.email_verification.presentation.dr_confirm_email_cta.view.DrConfirmEmailCtaView;
import emailverification2.InitialState;
import emailverification2.ScreenState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmEmailCtaBinding2 extends ConfirmEmailCtaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps layout ids to slots 3 to 10, with slot 0 as the root. Slots 1 and 2, the input layout
    // and the edit text, are not in this map and are filled from their binding tags, which the
    // constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_root, 3);
    sViewsWithIds.put(R.id.cl_container, 4);
    sViewsWithIds.put(R.id.gl_v_left, 5);
    sViewsWithIds.put(R.id.gl_v_right, 6);
    sViewsWithIds.put(R.id.iv_email_warning, 7);
    sViewsWithIds.put(R.id.tv_is_your_email, 8);
    sViewsWithIds.put(R.id.tv_dr_email_message, 9);
    sViewsWithIds.put(R.id.btn_confirm, 10);
  }

  @NonNull
  private final LinearLayout root;

  /**
   * Bit 0x1 marks emailState as changed, 0x2 marks emailAction as changed, and 0x4 forces a full
   * rebind.
   */
  private long dirtyFlags = -1;

  public ConfirmEmailCtaBinding2(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ConfirmEmailCtaBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (DrConfirmEmailCtaView) bindings[10]
        , (ConstraintLayout) bindings[4]
        , (CardView) bindings[3]
        , (TextInputEditText) bindings[2]
        , (Guideline) bindings[5]
        , (Guideline) bindings[6]
        , (ImageView) bindings[7]
        , (TextInputLayout) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
    );
    this.emailEditText.setTag(null);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.emailInputLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside both masks that executeBindings checks, 0x5 and 0x6, so every bound view
      // is refreshed.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (77 == variableId) {
      setEmailState((InitialState) variable);
    } else if (78 == variableId) {
      setEmailAction((ScreenState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets a setter called during binding mark new
    // work instead of having it wiped.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String emailStateEmail = null;
    boolean emailActionInputEnabled = false;
    InitialState emailState = this.emailState;
    java.lang.String emailActionErrorText = null;
    ScreenState emailAction = this.emailAction;

    // Example: after only setEmailState the flags are 0x1. Then 0x1 & 0x5 is non-zero, so the text
    // is rebound, while 0x1 & 0x6 is zero, so the error and selectable state are left alone.
    if ((dirtyFlags & 0x5L) != 0) {



        if (emailState != null) {
          // read emailState.email
          emailStateEmail = emailState.getEmail();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null emailAction the error text stays null and the flag stays false.
        if (emailAction != null) {
          // read emailAction.errorText
          emailActionErrorText = emailAction.getErrorText();
          // read emailAction.inputEnabled
          emailActionInputEnabled = emailAction.isInputEnabled();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 11

      if (getBuildSdkInt() >= 11) {
        emailEditText.setTextIsSelectable(emailActionInputEnabled);
      }
      InputErrorBinder.setInputError(this.emailInputLayout, emailActionErrorText);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.emailEditText, emailStateEmail);
    }
  }
  @Override
  public void setEmailState(InitialState EmailState) {
    this.emailState = EmailState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(77);
    super.requestRebind();
  }
  @Override
  public void setEmailAction(ScreenState EmailAction) {
    this.emailAction = EmailAction;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }
}
