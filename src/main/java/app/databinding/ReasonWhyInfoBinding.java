/*
 * Concrete binding for a layout whose root is a MaterialConstraintLayout: it finds three child
 * views by id through mapBindings, passes them to LiveDidntAttendBinding, and tracks rebinds with
 * one pending flag. The layout has no variables and observes no fields, so executeBindings has
 * nothing to evaluate and only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class ReasonWhyInfoBinding extends LiveDidntAttendBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  @NonNull
  private final MaterialConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction; invalidateAll sets it to 1
   * and executeBindings resets it to 0.
   */
  private long pendingFlags = -1L;

  // View ids mapped to their slots in the bindings array.
  static {
    viewIdMap.put(R.id.ic_info, 1);
    viewIdMap.put(R.id.tv_title, 2);
    viewIdMap.put(R.id.tv_reason_why, 3);
  }

  public ReasonWhyInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a four-slot array: slot 0 holds the root view, and slots 1 to 3 hold the
    // views whose ids viewIdMap lists; includes is null because there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return pendingFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
    }
  }

  private ReasonWhyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views go to the superclass in slot order 1, 3, 2, not id order, so each cast must keep
    // matching the view stored at that slot.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[3], (AppCompatTextView) bindings[2]);
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view so it can later be fetched from that view;
    // invalidateAll then schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
