/*
 * Binds a bottom-sheet layout of a cancel icon, a heading, an image, a divider, two description
 * texts and a button to their views. Each is located by id into slots 1 to 7, and the root
 * ConstraintLayout sits at slot 0. No data variables exist, so the class tracks only whether a
 * rebind is pending. That state is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PermissionRequiredBinding extends MeetSettingsBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven id-mapped views fill slots 1 to 7, so mapBindings below is asked for eight slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cancel, 1);
    sViewsWithIds.put(R.id.tv_permission_required, 2);
    sViewsWithIds.put(R.id.iv_imp, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.tv_description, 5);
    sViewsWithIds.put(R.id.tv_description_2, 6);
    sViewsWithIds.put(R.id.btn_give_permissions, 7);
  }

  private long mDirtyFlags = -1;

  public PermissionRequiredBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PermissionRequiredBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent constructor's order, not in slot order; for example, the
    // button at slot 7 comes first and the root at slot 0 comes fifth.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[7],
        (View) bindings[4],
        (AppCompatImageView) bindings[1],
        (ImageView) bindings[3],
        (ConstraintLayout) bindings[0],
        (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[2]
        );
    // Only the root carried a binding tag, so only its tag needs clearing.
    this.rootLayout.setTag(null);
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
        // Flag 1 keeps hasPendingBindings true until the next executeBindings.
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
      // Nothing is bound, so resetting the flags completes the pass.
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without keeping the variable.
        return true;
    }
}
