/*
 * Binds a gating layout made of a blurred background image, a background view, a fade line, a
 * crown icon, two text views and a premium button, all handed to the superclass as references. No
 * variables or listeners are bound; the constructor tags the root with this binding and calls
 * invalidateAll, and the following executeBindings only resets the flags, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PremiumGatingBinding2 extends GatedProfileBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Seven ids fill slots 1 to 7 of the eight-slot array; slot 0 is the root ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_blur_background, 1);
		sViewsWithIds.put(R.id.background, 2);
		sViewsWithIds.put(R.id.iv_fade_out_line, 3);
		sViewsWithIds.put(R.id.iv_crown, 4);
		sViewsWithIds.put(R.id.tv_rv_gating_description, 5);
		sViewsWithIds.put(R.id.tv_to_unlock, 6);
		sViewsWithIds.put(R.id.btn_go_premium, 7);
      }

  @NonNull
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public PremiumGatingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PremiumGatingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order differs from the slot order: slot 2, the plain View, comes first, then
    // the button in slot 7, then the three images and the two texts.
    super(bindingComponent, root, 0, (View) bindings[2], (Button) bindings[7], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[6]);
    this.mRoot = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mRoot.setTag(null);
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports success for every id while keeping no value.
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
