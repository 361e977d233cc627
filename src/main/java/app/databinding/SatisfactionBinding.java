/*
 * Concrete binding for a layout with two buttons, a nested ConstraintLayout, a Guideline, two
 * image views and two text views, built on AppRatingWelcomeBinding. The public constructor walks
 * the inflated tree into nine slots. The private constructor passes slots 1 to 8 to the parent in
 * its parameter order and keeps slot 0 as the root. invalidateAll then sets bit 0x1 and schedules
 * executeBindings, which only clears that flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SatisfactionBinding extends AppRatingWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Eight ids map to slots 1 to 8, which is why 9 is the array size passed to mapBindings; any
    // added id needs a new slot and a larger count.
    viewIds.put(com.gujaratishaadi.android.R.id.constraintLayout2, 1);
    viewIds.put(com.gujaratishaadi.android.R.id.iv_cancel, 2);
    viewIds.put(com.gujaratishaadi.android.R.id.txtTitle, 3);
    viewIds.put(com.gujaratishaadi.android.R.id.guideline22, 4);
    viewIds.put(com.gujaratishaadi.android.R.id.btnNotSatisfied, 5);
    viewIds.put(com.gujaratishaadi.android.R.id.btnSatisfied, 6);
    viewIds.put(com.gujaratishaadi.android.R.id.txt_subtitle, 7);
    viewIds.put(com.gujaratishaadi.android.R.id.imgTop, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public SatisfactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private SatisfactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Order follows the parent constructor: 5 and 6 as the buttons, then 1, 4, 8, 2, 7 and 3. A
    // cast that does not match the view's real type throws ClassCastException here.
    super(bindingComponent, root, 0
      ,(android.widget.Button) bindings[5]
        ,(android.widget.Button) bindings[6]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        ,(androidx.constraintlayout.widget.Guideline) bindings[4]
        ,(android.widget.ImageView) bindings[8]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
        ,(android.widget.TextView) bindings[7]
        ,(android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
