/*
 * Binds a feedback dialog layout that has nine id views and no bound expressions, keeping a single
 * dirty flag. The public constructor maps the view tree into a ten-slot array. It passes slots 1
 * to 9 to the parent as typed views and keeps slot 0, the root ConstraintLayout. invalidateAll
 * sets the flag and requests a rebind, hasPendingBindings reports it, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class FeedbackDialogBinding2 extends BaseFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The slot numbers are the indexes read back in the private constructor, so changing one here
   * means changing the matching cast below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout2, 1);
    sViewsWithIds.put(R.id.iv_cancel, 2);
    sViewsWithIds.put(R.id.imgDivider, 3);
    sViewsWithIds.put(R.id.txtTitle, 4);
    sViewsWithIds.put(R.id.txtTop, 5);
    sViewsWithIds.put(R.id.edtComment, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
    sViewsWithIds.put(R.id.btnback, 8);
    sViewsWithIds.put(R.id.imgTopUnSatisfied, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1;

  public FeedbackDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one root slot plus the nine ids; a smaller count would leave no room for slot 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FeedbackDialogBinding2(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order: btnSubmit from slot 7
    // comes first and constraintLayout2 from slot 1 comes third.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (ImageButton) bindings[8]
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[9]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag so the marker used to find bound views does not stay on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the first rebind runs on a fully built binding.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while the flag is non-zero, from invalidateAll until executeBindings
    // resets it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
