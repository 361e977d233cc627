/*
 * Binds the congratulations dialog layout, which has no binding expressions. The public
 * constructor asks ViewDataBinding.mapBindings for a seven-slot array keyed by the ids below. The
 * private constructor casts slots 1 to 6 into the views the superclass expects and keeps slot 0 as
 * the root frame. One dirty flag tracks a pending rebind: invalidateAll sets it and requests a
 * rebind, and executeBindings just clears it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CongratsDialogBinding extends CardHeaderBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Slots 1 to 6 map the dialog's views; slot 0 is reserved for the root, hence 7 slots.
      viewIdMap.put(R.id.iv_close_dialog, 1);
      viewIdMap.put(R.id.tv_img, 2);
      viewIdMap.put(R.id.congrats_label, 3);
      viewIdMap.put(R.id.confirmation_description, 4);
      viewIdMap.put(R.id.trail_info, 5);
      viewIdMap.put(R.id.btn_got_it, 6);
  }

  // views
  @NonNull
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1L;

  public CongratsDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, bindingInfo, viewIdMap));
  }

  private CongratsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the superclass: slot 6, the got-it button, comes first and the
      // close icon from slot 1 comes fourth.
      super(bindingComponent, root, 0, (Button) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1],
              (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[2]);
      // views initialization
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
              dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
    /**
     * Reports every variable id as accepted, though the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
