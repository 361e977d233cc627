/*
 * Binds a layout whose ConstraintLayout root holds a back ImageView, a headline, a search icon, an
 * EditText, a clear ImageButton and two hint text views, with no variables or expressions. The
 * public constructor has mapBindings gather eight slots. The private constructor casts them into
 * SearchBarBinding's argument order, and invalidateAll then schedules the first pass. mDirtyFlags,
 * locked on this, is set there, read by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SearchBarBinding2 extends SearchBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.tv_headline, 2);
    sViewsWithIds.put(R.id.ic_search, 3);
    sViewsWithIds.put(R.id.edtSearch, 4);
    sViewsWithIds.put(R.id.btnClearSearchBox, 5);
    sViewsWithIds.put(R.id.tvHintCenterAnimator, 6);
    sViewsWithIds.put(R.id.tvHintBottomAnimator, 7);
  }

  public SearchBarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order, not slot order: slot 5, the ImageButton, is second, and
    // slot 7 comes before slot 6 at the end. A change to sViewsWithIds therefore needs matching
    // casts here.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageButton) bindings[5], (EditText) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);

    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0X1L;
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
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
