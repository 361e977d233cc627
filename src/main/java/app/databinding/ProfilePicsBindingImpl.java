/*
 * Binds an overlapping profile-pictures layout to the OverlapViewModel fields: three image views,
 * a circular count container and its count text. The constructor maps six slots, keeps the
 * FrameLayout root at slot 0 privately, clears its tag and schedules a first pass. There are no
 * bound variables, so executeBindings only zeroes the dirty flags.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public class ProfilePicsBindingImpl extends OverlapViewModel  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  /**
   * Ids 1 to 3 are the pictures, 4 the CircleView container and 5 the count text. super receives
   * them in the order container, pictures, text.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pic_1, 1);
    sViewsWithIds.put(R.id.iv_pic_2, 2);
    sViewsWithIds.put(R.id.iv_pic_3, 3);
    sViewsWithIds.put(R.id.container_count, 4);
    sViewsWithIds.put(R.id.tv_count, 5);
  }

  /**
   * invalidateAll sets only bit 0x1; the constructor replaces the all-bits start value.
   */
  private long mDirtyFlags = -1l;

  @NonNull
  private final FrameLayout mboundView0;

  public ProfilePicsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 and the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
  }
  private ProfilePicsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (AppCompatTextView) bindings[5]
        );
    // The root is kept private and is reached through getRoot, not through a base-class field.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        mDirtyFlags = 1;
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
