/*
 * Binds no variables or expressions: it finds the root and nine views that carry ids, then
 * forwards them to its parent binding in the parent's order. mapBindings fills a 10-slot array,
 * the private constructor casts the slots, and the root is tagged with this binding before a first
 * rebind is requested. A dirty flag guarded by the object's lock tracks whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CtaMessageBinding4 extends MemberContactedVipWhatsappCtaBinding {
  /**
   * No included layouts, hence null.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Id-to-slot table for mapBindings; slots run 1 to 9, and slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_shadow_top_cta, 1);
    sViewsWithIds.put(R.id.main_container, 2);
    sViewsWithIds.put(R.id.textView_message_sent, 3);
    sViewsWithIds.put(R.id.tv_call_consultant, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.tv_whatsapp, 6);
    sViewsWithIds.put(R.id.ctaWriteMessage, 7);
    sViewsWithIds.put(R.id.ctaWhatsapp, 8);
    sViewsWithIds.put(R.id.ctaCallConsultant, 9);
  }

  /**
   * All bits set until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public CtaMessageBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CtaMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ctaCallConsultant, in slot 9, is passed first and ctaWriteMessage, in slot 7, third, because
    // the parent's parameter order decides the sequence. The root LinearLayout from slot 0 fills
    // the fourth position. 0 means no observed fields.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (Button) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    // Removes the layout's tag from the root before setRootTag links the root to this binding.
    this.layoutActions.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; with nothing to bind, that pass only resets the flag.
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a binding pass does here, and it makes hasPendingBindings false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
