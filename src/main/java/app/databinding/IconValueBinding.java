/*
 * Holds references to a list row made of an icon, a title and a value text, found by id, with the
 * row layout as the root. Nothing is bound to them. The dirty flag set by invalidateAll only keeps
 * hasPendingBindings true until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class IconValueBinding extends SimpleListRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    // The title id comes from another package's R class.
    sViewsWithIds.put(com.appsflyer.R.id.title, 2);
    sViewsWithIds.put(R.id.value, 3);
  }

  private long mDirtyFlags = -1;

  public IconValueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IconValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root ConstraintLayout at slot 0 is passed as the row layout, between the icon and the
    // title.
    super(bindingComponent, root, 0, (ImageView) bindings[1],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[2],
        (AppCompatTextView) bindings[3]
        );
    // Clears the root's binding tag after mapBindings has used it to find the row.
    this.rowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
        // A single bit is enough because no variable or observable field exists here.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only effect of a binding pass.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
