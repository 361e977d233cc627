/*
 * Resolves a MaterialCardView root with two id-registered children, a heading TextView and a
 * ChipGroup, and passes both to the parent binding. Construction runs mapBindings once, hands the
 * typed views up, tags the root with this binding and marks it dirty. No variables or observable
 * fields exist, so a rebind only resets the dirty flag that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;

public class ChipGroupCardBinding extends ProfileInterestsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because slot 0 is the root; heading takes slot 1 and chip_group slot 2.
    sViewsWithIds.put(R.id.heading, 1);
    sViewsWithIds.put(com.cometchat.chat.R.id.chip_group, 2);
  }

  // views
  @NonNull
  private final MaterialCardView cardView;

  public ChipGroupCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers the root plus the two registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChipGroupCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: the ChipGroup
    // from slot 2 comes before the TextView from slot 1, so reordering either side mismatches the
    // casts.
    super(bindingComponent, root, 0
        , (ChipGroup) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // Removes the root's binding-layout tag so that only the tag set by setRootTag remains on it.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared, so any id is reported as set and nothing is stored.
    return variableSet;
  }

  
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
