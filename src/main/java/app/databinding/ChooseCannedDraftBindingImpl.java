/*
 * Maps the row's nine views with ids once and exposes them through the superclass's typed fields.
 * With nothing to bind, its rebind cycle only sets and clears a dirty flag under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of the drafts page's choose-a-draft row (layout_draft_choose_canned_draft): its views; no variables.
 */
public class ChooseCannedDraftBindingImpl extends ChooseCannedDraftBinding {
  /**
   * Slot numbers 1 to 9 index the array that mapBindings returns. Slot 0 is the root, hence the
   * size 10 below.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.divider_view, 3);
    sViewsWithIds.put(R.id.icon_view, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.first_label, 6);
    sViewsWithIds.put(R.id.second_label, 7);
    sViewsWithIds.put(R.id.third_label, 8);
    sViewsWithIds.put(R.id.fourth_label, 9);
  }
  private long dirtyFlags = -1;

  public ChooseCannedDraftBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ChooseCannedDraftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot table. If a view with one of these ids has a different type in the
    // layout, inflation fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings, which has nothing to bind.
    // hasPendingBindings stays true until it runs.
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
      // Clearing is all the rebind does. Nothing is observed, so onFieldChange never asks for
      // another rebind.
      dirtyFlags = 0;
    }
  }
}
