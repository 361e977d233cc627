/*
 * Binds a search bar layout on a ConstraintLayout root: a back image, an edit field, a clear
 * button and two hint text views, none driven by expressions. mapBindings fills a six-slot array
 * from the id map. The private constructor hands five of the slots to the superclass in its own
 * order and keeps slot 0 as the root. dirtyFlags, guarded by the instance lock, tells
 * hasPendingBindings whether executeBindings has run since the last invalidateAll.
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

public class SearchBarBinding4 extends SearchBarBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // maps view ids to their index in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.edtSearch, 2);
    sViewsWithIds.put(R.id.btnClearSearchBox, 3);
    sViewsWithIds.put(R.id.tvHintCenterAnimator, 4);
    sViewsWithIds.put(R.id.tvHintBottomAnimator, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;
  public SearchBarBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root plus the five ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SearchBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass argument order is btnBack (1), btnClearSearchBox (3), edtSearch (2),
    // tvHintBottomAnimator (5), tvHintCenterAnimator (4), which is not the slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageButton) bindings[3]
        , (EditText) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first rebind is scheduled here; hasPendingBindings returns true until it runs.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // The local field count is 0, so no observable change reaches here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate; the rebind only resets the flags.
      dirtyFlags = 0;
    }
  }

    /**
     * Reports any variable id as accepted and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
