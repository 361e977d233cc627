/*
 * Binds the bulk-interest item loader layout, whose root, a shimmer layout, is its only view. With
 * no id map, mapBindings fills just slot 0, which goes to the superclass as the shimmer. A dirty
 * flag, set by the constructor's invalidateAll and cleared by executeBindings, is the only state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Binding of layout_bulk_interest_item_loader: its root, the shimmer, is the one view; no variables. */
public class MelbeLixItemLoaderBindingImpl extends MelbeLixItemLoaderBinding {

  /**
   * All bits set until the constructor's invalidateAll stores 0x1.
   */
  private long mDirtyFlags = -1L;

  public MelbeLixItemLoaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id map, so only the root is found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private MelbeLixItemLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[0]);
    // The shimmer is the root, so clearing its layout tag clears the root's tag before setRootTag
    // registers this binding.
    this.shimmerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Set under the lock that hasPendingBindings reads it with.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every id is declined.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flag; nothing is bound.
      mDirtyFlags = 0;
    }
  }
}
