/*
 * Binds the evredor sheet's layout to the wider ListScreenBinding2 base. The constructor collects
 * 18 slots by id and feeds them into the base's 32 view parameters, passing null for the 14
 * parameters that have no matching view. It then tags the root and queues a first pass, which only
 * clears the dirty flag because there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Binding of evredor_layer (the evredor offer sheet): the views EvredorBottomSheet sets, by id; the base's other
 * views (guidelines, the rows' containers and titles, dividers) are not in the layout. No variables.
 */
public class EvredorLayerBindingImpl extends ListScreenBinding2 {

  /**
   * Maps each id to a slot in the array that mapBindings builds; slot 0 is the root, so the 17 ids
   * use slots 1 to 17 and the size passed is 18.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.evredor_image_top, 1);
    viewIdMap.put(R.id.evredor_button, 2);
    viewIdMap.put(R.id.evredor_title, 3);
    viewIdMap.put(R.id.evredor_image_badge, 4);
    viewIdMap.put(R.id.evredor_group, 5);
    viewIdMap.put(R.id.evredor_info_subtitle, 6);
    viewIdMap.put(R.id.evredor_info_value, 7);
    viewIdMap.put(R.id.evredor_image_left, 8);
    viewIdMap.put(R.id.evredor_footer_subtitle, 9);
    viewIdMap.put(R.id.evredor_footer_value, 10);
    viewIdMap.put(R.id.evredor_recycler_view, 11);
    viewIdMap.put(R.id.evredor_progress, 12);
    viewIdMap.put(R.id.evredor_action_subtitle, 13);
    viewIdMap.put(R.id.evredor_action_value, 14);
    viewIdMap.put(R.id.evredor_bottom_title, 15);
    viewIdMap.put(R.id.evredor_bottom_subtitle, 16);
    viewIdMap.put(R.id.evredor_top_title, 17);
  }

  /**
   * Keeps every bit set until invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public EvredorLayerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, viewIdMap));
  }

  private EvredorLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's parameter order, not slot order: the root from slot 0 becomes
    // the 21st view argument. Every base field given null stays null on this binding, so code that
    // reads those fields here gets null.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2], (TextView) bindings[3],
        (ImageView) bindings[4], (Group) bindings[5], null, null, null, null, (TextView) bindings[6],
        (TextView) bindings[7], (ImageView) bindings[8], null, null, null, (TextView) bindings[9],
        (TextView) bindings[10], (RecyclerView) bindings[11], null, (ProgressBar) bindings[12],
        (ConstraintLayout) bindings[0], null, null, (TextView) bindings[13], (TextView) bindings[14], null, null, null,
        (TextView) bindings[15], (TextView) bindings[16], null, (TextView) bindings[17]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the same lock that hasPendingBindings takes keeps the two in step
    // across threads.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
