/*
 * Binds a call-to-action footer with three buttons, their text views and a shadow view, with no
 * bindable variables. mapBindings fills a 10-slot array: the root goes at slot 0, and the nine
 * id-only views in VIEW_IDS go at slots 1 to 9. The private constructor passes these to the
 * superclass. dirtyFlags only tracks whether an empty rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactCtaBinding7 extends VipWhatsappCtaBinding2 {
  private static final ViewDataBinding.IncludedLayouts INCLUDES =  null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static  {
    VIEW_IDS.put(R.id.view_shadow_top_cta, 1);
    VIEW_IDS.put(R.id.main_container, 2);
    VIEW_IDS.put(R.id.textView_message_sent, 3);
    VIEW_IDS.put(R.id.tv_call_consultant, 4);
    VIEW_IDS.put(R.id.tvMessage, 5);
    VIEW_IDS.put(R.id.tv_whatsapp, 6);
    VIEW_IDS.put(R.id.ctaWriteMessage, 7);
    VIEW_IDS.put(R.id.ctaWhatsapp, 8);
    VIEW_IDS.put(R.id.ctaCallConsultant, 9);
  }

  /**
   * All bits are set until the first executeBindings, so hasPendingBindings is true right after
   * construction.
   */
  private long dirtyFlags = -1L;

  public ContactCtaBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  private ContactCtaBinding7(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is passed as the superclass LinearLayout. The three buttons are passed in
    // reverse slot order: 9, 8, 7.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        );
    // footerLayout is a superclass field, so it can only be used after super returns. Clearing its
    // tag and tagging the root with this binding finish the setup before invalidateAll requests
    // the first rebind.
    this.footerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
