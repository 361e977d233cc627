/*
 * Binds a layout whose LinearLayout root holds a live ribbon view and a fragment container, with
 * no expressions to evaluate. The constructor maps three slots, passes the container from slot 2
 * and the ribbon from slot 1 to the parent, and keeps the root. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;

public class LiveRibbonBinding extends BaseRibbonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two id views: the ribbon takes slot 1 and the fragment container takes slot 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.zalvara_live_ribbon_view, 1);
    sViewsWithIds.put(R.id.content_fragment, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public LiveRibbonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 3 covers the root and the two id views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LiveRibbonBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The container in slot 2 goes first because the parent constructor takes it before the ribbon
    // view.
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[2]
        , (FenteRioRibbonView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag once the mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind after every field is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true until executeBindings has reset the flag to zero.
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so nothing is stored and the result is true for any id.
    boolean variableSet = true;
    return variableSet;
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
