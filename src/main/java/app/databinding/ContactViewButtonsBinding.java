/*
 * Routes clicks on two buttons to handlers held by CallLogContactedBinding. The constructor
 * creates one PositionClickListener per button, each carrying a code, and executeBindings attaches
 * them only on a full invalidation. A click calls onItemClick with that code, which reads the
 * current mAction or mResettable at click time. So setAction and setResettable take effect on the
 * next click without the listeners being reattached.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class ContactViewButtonsBinding extends CallLogContactedBinding implements app.listeners.PositionClickListener.PositionClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only slots 3 and 4 are looked up by id. Slots 0 to 2 are the views whose tags the
    // constructor clears after mapping.
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_view_contact, 3);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.tvMessage, 4);
  }
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Bit 0x1 marks a new action, 0x2 a new resettable and 0x4 a full invalidation. Only 0x4 is
   * acted on in executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ContactViewButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ContactViewButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.buttonBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new app.listeners.PositionClickListener(this, 2);
    mCallback1 = new app.listeners.PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setAction(app.actions.AcceptableAction ContactHandler) {
    this.mAction = ContactHandler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setResettable(app.actions.Resettable CallLogHandler) {
    this.mResettable = CallLogHandler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  // code 1 is the call log button, code 2 the contact button
  @Override
  public final void onItemClick(int code, android.view.View view) {
    // Handlers are copied to locals so each null check and the call after it use the same
    // reference.
    final app.actions.AcceptableAction positiveClickHandler = mAction;
    final app.actions.Resettable callLogHandler = this.mResettable;
    boolean positiveClickHandlerJavaLangObjectNull = false;
    boolean positiveClickHandlerJavaLangObjectNull1 = false;

    // Code 1 comes from the negative button and calls reset, and code 2 comes from the positive
    // button and calls accept. A null handler or any other code makes the click do nothing.
    if(code == 1) {
      positiveClickHandlerJavaLangObjectNull1 = (callLogHandler) != (null);

      if (positiveClickHandlerJavaLangObjectNull1) {
        callLogHandler.reset();
      }
    }
    else if(code == 2) {
      positiveClickHandlerJavaLangObjectNull = (positiveClickHandler) != (null);

      if (positiveClickHandlerJavaLangObjectNull) {
        positiveClickHandler.accept();
      }
    }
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
        // Assignment rather than OR drops any pending 0x1 or 0x2 bits. This changes nothing, since
        // 0x4 alone triggers the listener setup.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so handlers can only be set through setAction and setResettable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only when 0x4 was set, so a rebind caused by setAction or
    // setResettable alone changes no view.
    if ((dirtyFlags & 0x4L) != 0) {
        this.positiveButton.setOnClickListener(mCallback2);
        this.negativeButton.setOnClickListener(mCallback1);
    }
  }
}
