/*
 * Maps a refine-options layout into the inherited fields with no data bound: a close image, a
 * heading, a radio group and four radio buttons. The constructor resolves eight slots, keeps the
 * root ConstraintLayout in its own field, clears its tag and invalidates. executeBindings then
 * just consumes the single dirty bit, after which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class FilterRefineBinding extends RadioOptionsBinding2 {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Ids cover slots 1 to 7. Slot 0 is the root, which needs no id entry.
    VIEW_IDS.put(R.id.close_image_view, 1);
    VIEW_IDS.put(R.id.heading_text_view, 2);
    VIEW_IDS.put(R.id.radio_group, 3);
    VIEW_IDS.put(R.id.refine_all_radio_button, 4);
    VIEW_IDS.put(R.id.refine_premium_radio_button, 5);
    VIEW_IDS.put(R.id.refine_preferred_radio_button, 6);
    VIEW_IDS.put(R.id.refine_filtered_out_radio_button, 7);
  }

  @NonNull
  private final ConstraintLayout root;

  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x1.
   */
  private long dirtyFlags = -1L;

  public FilterRefineBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private FilterRefineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The buttons reach the parent in the order all (4), filtered out (7), preferred (6), premium
    // (5), following the parent's parameter order. All four share one type, so swapping two
    // indices would still compile but give a field the wrong button.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.RadioGroup) bindings[3]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
        , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to data, so the pass only resets the flags under the lock.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
