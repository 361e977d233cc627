/*
 * Concrete binding for a layout with a Lottie animation view and two text views that has no
 * variables or expressions. The constructor maps the inflated tree into a four-slot array, passes
 * slots 1 to 3 to the base class and keeps slot 0 as the root layout. It then marks itself dirty
 * so one rebind is requested, and executeBindings only clears that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class AnimatedTickBinding extends AnimatedTickBindingBase {

  private static final IncludedLayouts includedLayouts;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is not listed because it holds the
   * root.
   */
  private static final SparseIntArray viewIdsMap;

  @NonNull private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.anim_tick, 1);
    viewIdsMap.put(R.id.textView2, 2);
    viewIdsMap.put(R.id.textView3, 3);
  }

  public AnimatedTickBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }
  private AnimatedTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Value 1 is the only flag; hasPendingBindings returns true from here until executeBindings
      // clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
