/*
 * Binds a layout with six mapped views and no variables, so a binding pass has nothing to write to
 * the views and only clears pending state. The public constructor lets mapBindings fill a six-slot
 * array from the view tree. The private constructor passes those views to ConnectAgentBaseBinding
 * in the order that base constructor expects, then marks the binding dirty so a first pass is
 * scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AgentConnectBinding2 extends ConnectAgentBaseBinding {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Each id maps to a slot in the bindings array. Slot 0 is not listed and holds the root
   * ConstraintLayout, so five ids plus the root give the array size of 6 used below.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.blue_background, 1);
    viewIds.put(R.id.txt_question, 2);
    viewIds.put(R.id.btn_connect_agent, 3);
    viewIds.put(R.id.txt_timing_info, 4);
    viewIds.put(R.id.icon_agent, 5);
  }
  /**
   * Starts with all bits set, so hasPendingBindings reports true from construction until the first
   * executeBindings.
   */
  private long dirtyFlags = -1;

  public AgentConnectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
        includedLayouts, viewIds));
  }

  private  AgentConnectBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    // Slots go in the base constructor's parameter order rather than index order (1, 0, 3, 5, 2,
    // 4). A local field count of 0 means no observable objects are tracked, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0,
          (View) bindings[1]
          , (ConstraintLayout) bindings[0]
          , (Button) bindings[3]
          , (AppCompatImageView) bindings[5]
          , (TextView) bindings[2]
          , (TextView) bindings[4]
          );
    // Clears the tag on the base class's contentLayout view once the mapping is done.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    // With no variables there is nothing to push to the views, so a pass only clears the flags
    // under the lock; after that, hasPendingBindings returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
