/*
 * Concrete binding for a layout with two image views and a text view, built on
 * ImageCaptionBinding. The public constructor has mapBindings walk the inflated root into a
 * four-slot array. The private constructor casts those slots to the parent's view fields, tags the
 * root and schedules a first pass. The layout binds no variables, so the dirty-flag cycle only
 * ever sets and clears bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CloseDialogBinding extends ImageCaptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Each id is paired with its slot in the array that mapBindings returns; slot 0 is the root,
    // so these run 1 to 3 and the count passed below is 4.
    viewIds.put(com.gujaratishaadi.android.R.id.close, 1);
    viewIds.put(com.gujaratishaadi.android.R.id.imageView35, 2);
    viewIds.put(com.gujaratishaadi.android.R.id.textView75, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public CloseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  private CloseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
      ,(android.widget.ImageView) bindings[1]
        ,(android.widget.ImageView) bindings[2]
        ,(android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to find the root, once the root has been captured.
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
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
