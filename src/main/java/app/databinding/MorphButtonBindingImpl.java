/*
 * Binds a container FrameLayout, which holds a CircularProgressButton and an animated tick image,
 * to the fields of CtaCaldeVelBinding. The constructor maps three slots, with the container at
 * slot 0 and the button and image found by id. It then clears the container's tag and schedules a
 * first pass. No variables are bound, so every pass only clears mDirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class MorphButtonBindingImpl extends CtaCaldeVelBinding  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_morph_connect_now, 1);
    sViewsWithIds.put(R.id.img_animated_tick, 2);
  }

  /**
   * invalidateAll sets bit 0x4 here. executeBindings ignores which bit is set, and
   * hasPendingBindings checks only for non-zero.
   */
  private long mDirtyFlags = -1l;

  public MorphButtonBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the container, the button and the tick image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
  }
  private MorphButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircularProgressButton) bindings[1]
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[2]
        );
    this.carouselContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Any non-zero value marks work as pending; the value 4 itself is not tested anywhere in
        // this class.
        mDirtyFlags = 4;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
