/*
 * Concrete GatingUpgradeBinding for a dialog layout with no bound variables. mapBindings fills
 * five slots: the root ConstraintLayout at 0, then through viewIdMap an ImageView at 1, a
 * CircleImageView at 2, a TextView at 3 and a Button at 4. The superclass takes only the four
 * child views, so the root is kept in a private field here. The constructor clears the root tag,
 * records the binding on the root and requests the first rebind; executeBindings only clears
 * dirtyFlags.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ViewPlansDialogBinding extends GatingUpgradeBinding  {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.img_close, 1);
    viewIdMap.put(R.id.img_member_pic, 2);
    viewIdMap.put(R.id.txt_subheading, 3);
    viewIdMap.put(R.id.btnViewPlans, 4);
  }


  /**
   * -1 leaves every bit set so the binding reads as pending from construction; invalidateAll sets
   * 1 and executeBindings sets 0.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ViewPlansDialogBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1;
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

  private ViewPlansDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (com.zalvara.android.utils.CircleImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // The root in slot 0 goes to this private field because the superclass has no parameter for
    // it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
