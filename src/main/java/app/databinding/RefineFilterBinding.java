/*
 * Concrete binding for a filter screen whose root ConstraintLayout holds an included section-list
 * layout, a progress bar, a blurred overlay view and a bottom bar with cancel and apply buttons.
 * The constructor maps seven slots, passes six of them to RefineFilterBaseBinding and attaches the
 * included binding as a child. Dirty bits track changes reported by that child and full
 * invalidations; executeBindings clears them and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class RefineFilterBinding extends RefineFilterBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  static {
    // The root in slot 0 includes the section-list layout into slot 1. The size 7 matches the slot
    // count given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(7);
    includedLayouts.setIncludes(
        0,
        new String[] {"layout_refine_section_list"},
        new int[] {1},
        new int[] {R.layout.layout_refine_section_list});
  }
  private static final SparseIntArray viewsWithIds;
  static {
    // Id views take slots 2 to 6: progress_bar is 2, viewBlurred 3, ll_bottom 4, tv_cancel 5 and
    // tv_apply 6.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.progress_bar, 2);
    viewsWithIds.put(R.id.viewBlurred, 3);
    viewsWithIds.put(R.id.ll_bottom, 4);
    viewsWithIds.put(R.id.tv_cancel, 5);
    viewsWithIds.put(R.id.tv_apply, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public RefineFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }
  private RefineFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the observed included binding. Slots go up in the order 1, 4, 2, 6, 5, 3, so
    // tv_apply (slot 6) precedes tv_cancel (slot 5).
    super(bindingComponent, root, 1
        , (RefineSectionBinding) bindings[1]
        , (ConstraintLayout) bindings[4]
        , (ProgressBar) bindings[2]
        , (AppCompatButton) bindings[6]
        , (AppCompatButton) bindings[5]
        , (View) bindings[3]
        );
    // Attaches the included binding as a child, so rebinds it requests are driven from this
    // binding.
    setContainedBinding(this.headerBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  /**
   * Bit 0x1 marks a change reported by the included binding and 0x2 a full invalidation. The value
   * -1 holds until the constructor's invalidateAll replaces it with 0x2.
   */
  private long dirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind inside the included layout also counts as pending here.
    if (headerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops any 0x1 already set, since a full pass covers it.
        dirtyFlags = 0x2L;
    }
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    switch (localFieldId) {
      case 0: {
        return onRefineSectionChanged((RefineSectionBinding) variable, variableId);
      }
    }
    return false;
  }
  private boolean onRefineSectionChanged(RefineSectionBinding RefineSection, int fieldId) {
    switch (fieldId) {
      // Property id 0 from the child sets 0x1 and returns true to request a rebind; any other id
      // returns false.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing before running the child means a change that arrives during the child's pass sets a
    // new bit instead of being lost.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerBinding);
  }
}
