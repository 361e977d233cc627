/*
 * Concrete binding for a small layout whose FrameLayout root holds a tick image and a cancel
 * image. The constructor maps three slots and passes the two images to RatingConclusionBinding. It
 * keeps the root in a private field and requests a first rebind. With no variables,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class TickCancelBinding extends RatingConclusionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array; the root FrameLayout takes slot 0, so mapBindings is
    // asked for 3 slots.
    sViewsWithIds.put(R.id.imgTick, 1);
    sViewsWithIds.put(R.id.iv_cancel, 2);
  }

  /**
   * Held here because the superclass constructor takes only the two image views.
   */
  @NonNull
  private final FrameLayout mRoot;

  private long mDirtyFlags = -1L;

  public TickCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private TickCancelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Positional casts: slot 1 is the tick ImageView and slot 2 the cancel AppCompatImageView,
    // matching sViewsWithIds.
    super(bindingComponent, view, 0
        ,(android.widget.ImageView) bindings[1]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that mapBindings read on the root.
    this.mRoot.setTag(null);
    setRootTag(view);
    // Marks the single dirty bit and asks for a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
