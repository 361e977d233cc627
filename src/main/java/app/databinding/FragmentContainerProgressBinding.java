/*
 * Binds a layout that holds a background view, a fragment container and a circular progress
 * indicator, with no bound expressions. mapBindings collects the root and the three id views into
 * four slots, and the private constructor passes slots 1 to 3 to the superclass. mDirtyFlags only
 * tracks a single invalidate-all bit. executeBindings just clears that bit, and onFieldChange
 * always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gujaratishaadi.android.R;

public class FragmentContainerProgressBinding extends ProgressFragmentBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are found by id; slot 0 is the root FrameLayout.
    viewsWithIds.put(R.id.background, 1);
    viewsWithIds.put(R.id.fragment_container, 2);
    viewsWithIds.put(R.id.progress_indicator, 3);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 and the constructor's invalidateAll sets it to 1; with either value
   * hasPendingBindings reports true until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentContainerProgressBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus the three id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views; clearing the flag is what makes hasPendingBindings
    // turn false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private FragmentContainerProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FragmentContainerView) bindings[2]
        , (CircularProgressIndicator) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag ties this binding to root so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
