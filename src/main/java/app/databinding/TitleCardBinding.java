/*
 * Concrete binding for a layout rooted in a CardView with an image view and two text views, and no
 * variables. The constructor maps four slots, passes slots 1 to 3 to the base class and keeps slot
 * 0 as the root CardView, then requests one rebind. executeBindings only clears the dirty value,
 * and setVariable accepts no variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class TitleCardBinding extends TitleCardBindingBase {

  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsMap;

  @NonNull private final CardView rootCard;

  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewIdsMap = new SparseIntArray();
    viewIdsMap.put(R.id.tick, 1);
    viewIdsMap.put(R.id.tv_title, 2);
    viewIdsMap.put(R.id.tv_sub_title, 3);
  }

  public TitleCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
  }
  private TitleCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes slot 3 before slot 2, so the text view at tv_sub_title precedes
    // tv_title in its parameter list.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag; it stays set until executeBindings clears it.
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
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout binds no variable.
    return false;
  }
}
