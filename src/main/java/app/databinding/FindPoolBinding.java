/*
 * Binds a LinearLayout root that contains an included toolbar layout and a FrameLayout container.
 * mapBindings fills three slots: the root at 0, the toolbar's own binding at 1 and the container
 * at 2. The constructor passes slots 1 and 2 to FrameContainerBinding2 and links the child
 * binding. Invalidation, pending checks and execution each handle this binding's flags first and
 * then forward to the child, so both refresh in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.databinding.ToolbarBinding;

public class FindPoolBinding extends FrameContainerBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 marks a full invalidation; the starting value of -1
   * sets both.
   */
  private long mDirtyFlags = -1L;

  static {
    // the toolbar layout is included inside the root at index 0
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_match_pool_container, 2);
  }

  public FindPoolBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FindPoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, id 0, which onFieldChange routes to the toolbar
    // handler.
    super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);

    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the child so that its rebind requests go through this binding instead of running on
    // their own.
    setContainedBinding(this.contentBinding);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // This binding can have clean flags and still be pending when the child has unflushed changes.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0X2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, telling callers that no variable was taken.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // fieldId 0 means the whole child changed, so only the toolbar bit is added and the
            // other bits are kept.
            mDirtyFlags |= 0X1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
}
