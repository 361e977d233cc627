/*
 * Maps a refine dialog layout into its base binding without binding data: a close icon, a heading,
 * a radio group and three radio buttons. The dirty-flag methods only set, test and clear bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.gujaratishaadi.android.R;

public class RefineOptionsBinding extends RadioGroupBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; the three refine buttons take slots 4, 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_image_view, 1);
    sViewsWithIds.put(R.id.heading_text_view, 2);
    sViewsWithIds.put(R.id.radio_group, 3);
    sViewsWithIds.put(R.id.refine_all_radio_button, 4);
    sViewsWithIds.put(R.id.refine_viewed_radio_button, 5);
    sViewsWithIds.put(R.id.refine_not_viewed_radio_button, 6);
  }

  @NonNull
  private final ConstraintLayout root;

  private long dirtyFlags = -1;

  public RefineOptionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RefineOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The fifth argument is slot 6 (refine_not_viewed_radio_button) and the sixth is slot 5
    // (refine_viewed_radio_button), following the superclass parameter order. Swapping them would
    // bind each button to the other's field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (RadioGroup) bindings[3]
        , (MaterialRadioButton) bindings[4]
        , (MaterialRadioButton) bindings[6]
        , (MaterialRadioButton) bindings[5]
    );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);

    setRootTag(root);
    // Scheduling a rebind here marks the binding pending until the first pass clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // With no expressions, the pass only resets the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
