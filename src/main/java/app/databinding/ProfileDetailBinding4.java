/*
 * Binds a profile-detail layout to FragmentContainerBinding6 with no variables. mapBindings fills
 * a 3-slot array in which slot 0 is the root RelativeLayout, slot 1 a FrameLayout and slot 2 a
 * FragmentContainerView, and all three are passed to the superclass. A single dirty bit records
 * whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ProfileDetailBinding4 extends FragmentContainerBinding6 {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so these ids take slots 1 and 2; the 3 passed to mapBindings is the slot
    // count.
    sViewsWithIds.put(R.id.fl_container, 1);
    sViewsWithIds.put(R.id.profile_detail_container, 2);
  }

  /**
   * Starts with every bit set; invalidateAll narrows it to bit 0, and executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ProfileDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProfileDetailBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (androidx.fragment.app.FragmentContainerView) bindings[2]);
    // Clears the tag on panelRelative before setRootTag stores this binding on root.
    this.panelRelative.setTag(null);
    setRootTag(root);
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
        return true;
    }
}
