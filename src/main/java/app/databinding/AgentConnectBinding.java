/*
 * Binds a fixed layout of a background view, question text, connect button and icon that has no
 * data variables or expressions. The constructor maps the inflated tree into a five-slot array,
 * passes the views to the superclass and invalidates, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AgentConnectBinding extends InHoursBottomBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapBindings array; slot 0 is the root, found by its tag
   * instead.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blue_background, 1);
    sViewsWithIds.put(R.id.txt_question, 2);
    sViewsWithIds.put(R.id.btn_connect_agent, 3);
    sViewsWithIds.put(R.id.icon_agent, 4);
  }

  /**
   * All bits start set, so hasPendingBindings stays true until the first executeBindings clears
   * them.
   */
  private long mDirtyFlags = -1L;

  public AgentConnectBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AgentConnectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (AppCompatButton) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the binding tag that mapBindings read to find the root, now that the view is held in
    // a field.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Nothing is stored; every variable id is reported as accepted.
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
