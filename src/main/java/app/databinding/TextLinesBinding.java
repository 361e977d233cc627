/*
 * Connects an inflated LinearLayout root and two id-marked AppCompatTextViews to the fields of
 * TitleSubtitleBinding2, with no expressions bound. Construction maps three slots, keeps the root
 * and schedules a rebind whose only work is clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class TextLinesBinding extends TitleSubtitleBinding2 {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot 1 is passed to the superclass before slot 2, so the order of these ids decides which
    // field gets which line.
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_line_1, 1);
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_line_2, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public TextLinesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextLinesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // The root is cast to LinearLayout, so a layout whose root has another type fails here with a
    // ClassCastException.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a rebind only clears the flags and hasPendingBindings then returns
    // false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
