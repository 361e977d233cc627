/*
 * Resolves a ConstraintLayout root with an alert icon and three text views, passing all five, the
 * root included, to the parent binding. Unlike the sibling bindings here, the root is not stored
 * in a field of this class; the constructor clears the tag on the inherited rootLayout. Nothing is
 * bound, so the dirty flag set during construction is cleared by the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NoSearchResultsBinding extends ItemInfoBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids fill slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(R.id.no_search_results_found_alert_icon_image, 1);
    sViewsWithIds.put(R.id.no_search_results_found_text, 2);
    sViewsWithIds.put(R.id.searched_text_text_view, 3);
    sViewsWithIds.put(R.id.try_searching_for_another_location_text, 4);
  }

  public NoSearchResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is the root plus the four registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NoSearchResultsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is passed up as the root ConstraintLayout, followed by slots 1 to 4 in the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // rootLayout is inherited from the parent binding rather than declared here, so the field it
    // reads is the one the parent set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // After this call the flags hold one bit, and hasPendingBindings reports true until
    // executeBindings runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every id is reported as set and nothing is kept.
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
