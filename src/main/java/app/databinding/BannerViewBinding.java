/*
 * Binds a layout whose root is a FrameLayout with three child views that have ids: a close image,
 * a card and an image. It finds each view once, hands them to the parent class and keeps one dirty
 * flag. The public constructor maps the view tree into a four-slot array, and the private one
 * casts each slot to its view type. It then calls invalidateAll, which marks the binding dirty and
 * asks for a rebind. executeBindings only clears the flag, because there are no variables or
 * observed fields to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BannerViewBinding extends AddBannerItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.cv_banner_view, 2);
    sViewsWithIds.put(R.id.addv_image_, 3);
  }
  /**
   * -1L sets every bit, so hasPendingBindings returns true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public BannerViewBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root in slot 0 plus the three mapped views in slots 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BannerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent constructor, for example the CardView from slot
    // 2 goes in last.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    // Clears the tag the inflated layout left on the root container; setRootTag then links the
    // root view to this binding.
    this.bannerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    synchronized(this) {
        if(mDirtyFlags != 0) {
          return true;
        }
        return false;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    // Called outside the lock, so the dirty flag is already set when the rebind is scheduled.
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is rejected with false.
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
}
