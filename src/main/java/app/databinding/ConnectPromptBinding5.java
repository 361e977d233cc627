/*
 * Concrete binding for a prompt with a title and a connect button. It maps three view slots and
 * binds no values. After construction its only work is setting and clearing a single dirty bit.
 * setVariable reports every id as accepted without storing anything. executeBindings only clears
 * the flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectPromptBinding5 extends ChatWindowRecentlyJoinedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.btnConnect, 2);
  }

  public ConnectPromptBinding5(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the tagged root layout; slots 1 and 2 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ConnectPromptBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order: button, root layout, title.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    // rootLayout here is the parent's field, filled from slot 0, and its mapping tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as handled, and the value passed in is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound; only the pending state is cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
