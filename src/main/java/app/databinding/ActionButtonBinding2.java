/*
 * Binds one button inside a constraint layout to a ProfileModel, so that tapping the button calls
 * the model's accept method. The constructor maps the two views and builds one OnClickListener
 * with source id 1. It then forces a first rebind, and executeBindings attaches that listener.
 * State is a pendingFlags bit set guarded by the instance lock: 0x1 marks a newly bound view model
 * and 0x2 marks a full invalidation. Only the 0x2 bit leads to any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileModel;
import app.listeners.OnClickListener;

public class ActionButtonBinding2 extends AlbumProfileContactedBinding implements OnClickListener.Listener {
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  /**
   * Starts as -1L, with every bit set, so hasPendingBindings reports true even before the
   * constructor's invalidateAll replaces it with 2.
   */
  private long pendingFlags = -1L;

  public ActionButtonBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the mapped array: index 0 is the root layout and index 1 is the button.
    // With a null ids table, both are located through their binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1]);
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // This assigns rather than ORs, so a pending 0x1 bit from bindViewModel is replaced by the
        // single invalidation bit.
        pendingFlags = 2;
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
  public void bindViewModel(ProfileModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        pendingFlags |= 1L;
    }
    notifyPropertyChanged(162);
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
    // A bindViewModel call on its own leaves flags at 0x1 and skips this branch. The listener
    // still works because the click callback reads this.viewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(this.clickListener);
    }
  }
  // Listener Stub Implementations
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    ProfileModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The model is copied into a local once, so a concurrent bindViewModel cannot swap it between
    // the null check and the call. With no model bound, a click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.accept();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
