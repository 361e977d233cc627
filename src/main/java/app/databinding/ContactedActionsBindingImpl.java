/*
 * Holds the views of a contacted-member action row (call, connect, write and view-contact controls
 * plus a caption) and binds no variables, so a rebind only clears the dirty flag. The constructor
 * maps six slots, keeps the ConstraintLayout root from slot 0 privately, clears its tag and
 * schedules the first pass through invalidateAll.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContactedActionsBindingImpl extends NotContactedVipBinding3  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCallConsultant, 1);
    sViewsWithIds.put(R.id.btnConnect, 2);
    sViewsWithIds.put(R.id.btnWrite, 3);
    sViewsWithIds.put(R.id.btnViewContact, 4);
    sViewsWithIds.put(R.id.layoutMemberContacted_txtCaption, 5);
  }

  /**
   * Uses a single bit, 0x1, for full invalidation; the constructor replaces the starting all-bits
   * value with 0x1.
   */
  private long mDirtyFlags = -1l;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ContactedActionsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 and the five ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  private ContactedActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[1]
      , (Button) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      );
    // The root is kept here because the base constructor receives only the buttons and text views.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
      setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
