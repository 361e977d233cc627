/*
 * Binds a checkout layout with a moving strip, progress bar, header icon and text, an
 * update-settings prompt and button, redirect text and an empty-state group, and no variables or
 * expressions. The constructor pulls ten views from the inflated tree, keeps the root itself and
 * passes the other nine to the superclass. Each rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CheckoutProgressBinding extends CheckoutViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots index the array from mapBindings; the superclass takes its views in another order, so
   * the casts below pick slots 7, 9, 4, 1, 2, 3, 5, 8, 6.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lnrMoving, 1);
    sViewsWithIds.put(R.id.progressBar4, 2);
    sViewsWithIds.put(R.id.txtCheckoutNext, 3);
    sViewsWithIds.put(R.id.ic_header, 4);
    sViewsWithIds.put(R.id.txt_header, 5);
    sViewsWithIds.put(R.id.txt_update_settings, 6);
    sViewsWithIds.put(R.id.btn_update_settings, 7);
    sViewsWithIds.put(R.id.txt_redirect_matches, 8);
    sViewsWithIds.put(R.id.groupEmptyCase, 9);
  }

  /**
   * All bits set at start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public CheckoutProgressBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private CheckoutProgressBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[7]
        , (Group) bindings[9]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (ProgressBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[6]
        );
    // Slot 0 is the root ConstraintLayout, which the superclass does not take, so it is kept here
    // and its binding tag cleared.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
