/*
 * Concrete binding for a layout whose LinearLayout root holds a shadow view, a ConstraintLayout,
 * three buttons and five text views, all passed to MemberContactedVipWhatsappBinding. It binds no
 * variables or observables, so setVariable accepts any id and executeBindings only clears
 * dirtyFlags. invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumMessageSentCtaBinding extends MemberContactedVipWhatsappBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.textView_message_sent, 3);
    sViewsWithIds.put(R.id.btnUpgrade, 4);
    sViewsWithIds.put(R.id.tv_call_consultant, 5);
    sViewsWithIds.put(R.id.tvMessage, 6);
    sViewsWithIds.put(R.id.tv_whatsapp, 7);
    sViewsWithIds.put(R.id.ctaWriteMessage, 8);
    sViewsWithIds.put(R.id.ctaWhatsapp, 9);
    sViewsWithIds.put(R.id.ctaCallConsultant, 10);
  }

  public PremiumMessageSentCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 is the root, and 1 to 10 follow the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PremiumMessageSentCtaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 (btnUpgrade) is passed as a TextView. The three cta buttons go in reverse table
    // order: 10, 9, then 8.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.Button) bindings[10], (android.widget.Button) bindings[9], (android.widget.Button) bindings[8], (android.widget.LinearLayout) bindings[0], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.view.View) bindings[1]);
    // Clears the mapping tag on the superclass's buttonContainer view before setRootTag registers
    // this binding on root.
    this.buttonContainer.setTag(null);
    setRootTag(root);
    // Drops dirtyFlags from its all-ones start to 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
