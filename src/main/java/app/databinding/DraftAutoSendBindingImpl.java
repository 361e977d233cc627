/*
 * Binds the auto-send row's layout by id lookup: the constructor gathers the switch and three
 * texts into an array, hands them to the base and schedules a first pass. A single dirty value
 * records whether that pass is still pending, and executeBindings only clears it, since there are
 * no variables to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of the drafts page's auto-send row (layout_draft_auto_send): its switch and texts; no variables.
 */
public class DraftAutoSendBindingImpl extends DraftAutoSendBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
   * four ids take slots 1 to 4 and the array size is 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.auto_send_switch, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.description_text, 4);
  }
  /**
   * Starts with every bit set, so hasPendingBindings already returns true before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1;

  public DraftAutoSendBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DraftAutoSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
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
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
