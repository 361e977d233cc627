/*
 * Binds a constraint layout with three buttons to three handler variables, so each press reaches
 * one handler method. Handlers arrive through setVariable or the typed setters. Each setter stores
 * the handler, sets its own pendingFlags bit, notifies its property id and requests a rebind.
 * executeBindings attaches the three ClickListeners only when the 0x8 invalidation bit is pending.
 * onClick reads the current handler fields at click time, so replacing a handler takes effect
 * without rewiring. pendingFlags is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

/**
 * Binding with three click targets. Each goes through a ClickListener, whose source id
 * picks the handler in onClick.
 */
public class ContactActionsBinding8 extends BulkWhatsappCtaBinding implements ClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Lists only the views bound by id. Slots 0 to 3 (the root and three buttons) are found by their
   * binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_view_contact, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.tv_whatsapp, 6);
    sViewsWithIds.put(R.id.ctaWhatsapp, 7);
  }

  @NonNull
  private final Button callButton;

  private final View.OnClickListener callListener;

  private final View.OnClickListener messageListener;

  private final View.OnClickListener whatsappListener;

  private long pendingFlags = -1L;

  public ContactActionsBinding8(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ContactActionsBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go to the superclass in its parameter order, not slot order. The button at slot 2 is
    // kept in this class because only this class attaches a listener to it.
    super(bindingComponent, root, 0, (Button) bindings[3], (FrameLayout) bindings[7], (Button) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout.setTag(null);
    this.callButton = (Button) bindings[2];
    this.callButton.setTag(null);
    setRootTag(root);
    // Source ids route presses in onClick: 1 runs whatsappHandler.react, 2 runs
    // renewalHandler.unblock and 3 runs bulkHandler.call. Combined with executeBindings,
    // callButton triggers unblock, primaryButton triggers call and secondaryButton triggers react.
    this.callListener = new ClickListener(this, 2);
    this.messageListener = new ClickListener(this, 3);
    this.whatsappListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets only the 0x8 bit, replacing any handler bits. Handler bits alone never cause view
        // work, so nothing is lost.
        pendingFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids are the ones each setter notifies.
    if (22 == variableId) {
      // A known id with a value of the wrong type throws ClassCastException at the cast. A null
      // value passes the cast and is stored as is.
      setBulkHandler((CallAction) variable);
    } else if (28 == variableId) {
      setWhatsappHandler((Reportable) variable);
    } else if (164 == variableId) {
      setRenewalHandler((Unblockable) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBulkHandler(CallAction bulkHandler) {
    // Bit 0x1 is recorded, but executeBindings acts only on 0x8; the stored handler is read at
    // click time instead.
    this.bulkHandler = bulkHandler;
    synchronized(this) {
        pendingFlags |= 1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setWhatsappHandler(Reportable whatsappHandler) {
    this.whatsappHandler = whatsappHandler;
    synchronized(this) {
        pendingFlags |= 2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setRenewalHandler(Unblockable renewalHandler) {
    this.renewalHandler = renewalHandler;
    synchronized(this) {
        pendingFlags |= 4L;
    }
    notifyPropertyChanged(164);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    // Runs on the first rebind after construction, because the constructor's invalidateAll sets
    // 0x8. Each button gets its listener then, and again only after a later invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      this.primaryButton.setOnClickListener(this.messageListener);
      this.secondaryButton.setOnClickListener(this.whatsappListener);
      this.callButton.setOnClickListener(this.callListener);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void onClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // whatsappHandler != null
    boolean whatsappHandlerJavaLangObjectNull = false;
    // renewalHandler != null
    boolean renewalHandlerJavaLangObjectNull = false;
    // Each handler is copied to a local before its null check, so a concurrent setter cannot clear
    // it between check and call. A null handler makes the press a no-op.
    Reportable whatsappHandler = this.whatsappHandler;
    Unblockable renewalHandler = this.renewalHandler;
    CallAction bulkHandler = this.bulkHandler;
    // bulkHandler != null
    boolean bulkHandlerJavaLangObjectNull = false;




    // Any source id other than 1, 2 or 3 matches no case and does nothing.
    switch(sourceId) {
      case 1: {
        // VM Fn Invocation, null-check, Variable invoke
        whatsappHandlerJavaLangObjectNull = (whatsappHandler) != (null);
        if (whatsappHandlerJavaLangObjectNull) {
          whatsappHandler.react();
        }
        break;
      }
      case 2: {
        // VM Fn Invocation, null-check, Variable invoke
        renewalHandlerJavaLangObjectNull = (renewalHandler) != (null);
        if (renewalHandlerJavaLangObjectNull) {
          renewalHandler.unblock();
        }
        break;
      }
      case 3: {
        // VM Fn Invocation, null-check, Variable invoke
        bulkHandlerJavaLangObjectNull = (bulkHandler) != (null);
        if (bulkHandlerJavaLangObjectNull) {
          bulkHandler.call();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): bulkHandler
      flag 1 (0x2L): whatsappHandler
      flag 2 (0x4L): renewalHandler
      flag 3 (0x8L): null
    flag mapping end*/
}
