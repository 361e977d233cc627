/*
 * Concrete ProfileOptionsBinding for a found-a-match layout that has no bound variables. The
 * public constructor has mapBindings walk the root view and fill seven slots, with slot 0 holding
 * the root ConstraintLayout and slots 1 to 6 placed by viewIdMap. The private constructor casts
 * those slots into the superclass fields and triggers a first rebind. With no variables or
 * observed fields, setVariable accepts any id, onFieldChange never reports a change and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class FoundAMatchBinding extends ProfileOptionsBinding  {
  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.btnBack, 1);
    viewIdMap.put(R.id.ivLogo, 2);
    viewIdMap.put(R.id.textView57, 3);
    viewIdMap.put(R.id.radioGroupFoundAMatch, 4);
    viewIdMap.put(R.id.radioFoundFromZalvara, 5);
    viewIdMap.put(R.id.radioFoundFromOther, 6);
  }


  /**
   * Starts at -1, every bit set, so hasPendingBindings is true from construction; invalidateAll
   * narrows it to 1 and executeBindings resets it to 0.
   */
  private long dirtyFlags = -1;

  public FoundAMatchBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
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

  private FoundAMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 1 comes first, then
    // slot 0 the root, then 2, 6, 5, 4 and 3.
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.RadioButton) bindings[6]
      , (android.widget.RadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.headerLayout.setTag(null);
    setRootTag(root);
    // rebind if have to
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
