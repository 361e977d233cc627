/*
 * Resolves a ConstraintLayout root holding a separator view, two buttons and two text views, and
 * passes the five children to the parent binding. The constructor maps views through the id table,
 * casts each slot to its expected type, tags the root with this binding and sets the dirty flag.
 * Nothing is bound from variables or observables, so executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectPromptBinding3 extends GalneRioCtaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The five ids take slots 1 to 5 in the order listed here; slot 0 is the root.
    sViewsWithIds.put(R.id.view16, 1);
    sViewsWithIds.put(R.id.btn_connect, 2);
    sViewsWithIds.put(R.id.tv_connect, 3);
    sViewsWithIds.put(R.id.btn_not_now, 4);
    sViewsWithIds.put(R.id.tv_not_now, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ConnectPromptBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root plus the five registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ConnectPromptBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order here is the parent's parameter order: slot 2 then 4 are the two Buttons, slots 3
    // then 5 the two TextViews, and slot 1 the plain View last, so each cast must keep its slot.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (View) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set all dirty bits, leaving one bit set and a rebind
    // requested.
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
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is not missed.
            return true;
        }
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
