/*
 * Binds the call log's VIP row, which has no bound variables. The constructor maps the views into
 * slots and hands them to the base. It then wires three ClickListener sources to this object's
 * onClick, which sends each click to one of three handler fields set through the setters. A single
 * dirty flag, guarded by this object's lock, is raised by invalidateAll and cleared by
 * executeBindings; no view is drawn from data.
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

import app.actions.Refreshable;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

/**
 * The call log's VIP row (in no file: written over layout_call_log_vip_whatsapp_cta for SceneFactory's plain and
 * flagged scenes). It has the views and click sources of the bulk row beside it (ContactActionsBinding8, the same
 * layout ids): source 1 writes a message (whatsappHandler.react), 2 the WhatsApp contact (connectHandler.unblock),
 * 3 calls the VIP consultant (ctaHandler.callConsultant, the one member of its Refreshable).
 */
public class CallLogVipWhatsappCtaBindingImpl extends CallLogVipWhatsappCtaBinding implements ClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes = null;
  /**
   * Maps layout ids to slots 4 to 7 of the bindings array. Slots 0 to 3 are not listed here: they
   * are filled from the views the layout tags for binding, which is why those views have their
   * tags cleared below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_view_contact, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.tv_whatsapp, 6);
    sViewsWithIds.put(R.id.ctaWhatsapp, 7);
  }

  @NonNull
  private final Button whatsappButton;

  /**
   * Holds -1 (every bit set) until the constructor's invalidateAll lowers it to 1; zero means
   * nothing is pending.
   */
  private long pendingFlags = -1L;

  public CallLogVipWhatsappCtaBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the container at 0, the tagged buttons at 1 to 3 and the id-mapped views at 4
    // to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CallLogVipWhatsappCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: slot 3 is passed
    // first, slot 0 fourth. Slot 2's button is not passed and is kept here as whatsappButton.
    super(bindingComponent, root, 0, (Button) bindings[3], (FrameLayout) bindings[7], (Button) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
    this.sendButton.setTag(null);
    this.cancelButton.setTag(null);
    this.container.setTag(null);
    this.whatsappButton = (Button) bindings[2];
    this.whatsappButton.setTag(null);
    setRootTag(root);
    // The source ids tie each view to a branch of onClick: cancelButton's clicks (1) go to
    // whatsappHandler.react, whatsappButton's (2) to connectHandler.unblock and sendButton's (3)
    // to ctaHandler.callConsultant.
    this.cancelButton.setOnClickListener(new ClickListener(this, 1));
    this.whatsappButton.setOnClickListener(new ClickListener(this, 2));
    this.sendButton.setOnClickListener(new ClickListener(this, 3));
    // Leaves the binding dirty, with a pass scheduled, before first use.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used. It is written under the lock so that hasPendingBindings and
      // executeBindings, which lock the same object, see it.
      pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variable id; handlers arrive only through the three setters, which store the
    // field and request no rebind because no binding pass reads them.
    return false;
  }

  @Override
  public void setCtaHandler(Refreshable ctaHandler) {
    this.mCtaHandler = ctaHandler;
  }

  @Override
  public void setWhatsappHandler(Reportable whatsappHandler) {
    this.mWhatsappHandler = whatsappHandler;
  }

  @Override
  public void setConnectHandler(Unblockable connectHandler) {
    this.mConnectHandler = connectHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are zero local fields, so no observable is watched and a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view value is set in the pass.
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Each handler is read when clicked; one that is not set makes its click do nothing.
    Reportable whatsappHandler = this.mWhatsappHandler;
    Unblockable connectHandler = this.mConnectHandler;
    Refreshable ctaHandler = this.mCtaHandler;
    // For example, a cancelButton tap arrives as source 1 and calls whatsappHandler.react(); a
    // source id other than 1, 2 or 3 matches no branch.
    if (sourceId == 1 && whatsappHandler != null) {
      whatsappHandler.react();
    } else if (sourceId == 2 && connectHandler != null) {
      connectHandler.unblock();
    } else if (sourceId == 3 && ctaHandler != null) {
      ctaHandler.callConsultant();
    }
  }
}
