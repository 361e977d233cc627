/*
 * Binds a layout for choosing one option from a radio group. The root is a ConstraintLayout that
 * holds a title, a subtitle and a group of three radio buttons. The public constructor maps the
 * tree into seven slots, and the private one passes slots 1 to 6 to the parent and keeps the root
 * itself. One dirty flag tracks pending work, and executeBindings only clears it. setVariable
 * returns true for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NakshatraSelectionBinding extends AstroNakshatraBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The three radio buttons take slots 4 to 6, after the group in slot 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.txt_nakshatra, 1);
    sViewsWithIds.put(R.id.txt_subtitle, 2);
    sViewsWithIds.put(R.id.rd_grp, 3);
    sViewsWithIds.put(R.id.rd_btn_nakshatra_1, 4);
    sViewsWithIds.put(R.id.rd_btn_nakshatra_2, 5);
    sViewsWithIds.put(R.id.rd_btn_nakshatra_3, 6);
  }
  private long mDirtyFlags = -1L;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public NakshatraSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NakshatraSelectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The radio buttons are passed first, slots 4, 5 and 6 in order, followed by the group from
    // slot 3 and the two texts from slots 1 and 2.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root ConstraintLayout is not passed to the parent, so it is held here and its tag is
    // cleared.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean hasPendingBindings() {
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
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock means that an invalidateAll arriving later sets it again,
    // rather than being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    /**
     * Every id is accepted and the value is dropped, because there are no variables to store.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
