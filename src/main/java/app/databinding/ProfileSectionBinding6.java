/*
 * Shows a section title from a SectionData variable in a TextView under a LinearLayout root. Both
 * slots are mapped from binding tags alone, as there is no id table. executeBindings takes a
 * snapshot of the dirty bits and clears them. When bit 0x1 or 0x2 is set, it reads the title and
 * writes it to the title view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public class ProfileSectionBinding6 extends SectionHeaderBinding2 {
  private static final IncludedLayouts INCLUDES = null;

  /**
   * Null because both mapped views carry binding tags and none is located by id alone.
   */
  private static final SparseIntArray VIEW_IDS = null;

  @NonNull
  private final LinearLayout root;

  private long dirtyFlags = -1L;

  public ProfileSectionBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
  }

  private ProfileSectionBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    this.root.setTag(null);
    // The title view is a bound view, so its binding tag is cleared once mapBindings has placed it
    // in slot 1.
    this.titleView.setTag(null);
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
        // Bit 0x2 marks a full invalidation and lies inside the 0x3 mask, so the first pass always
        // sets the text.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The variable is read once after the snapshot, and every later step uses this local value.
    SectionData sectionData = this.sectionData;
    java.lang.String sectionDataTitle = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // read sectionData.title
      sectionDataTitle = ((sectionData != null) ? sectionData.getTitle() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.titleView.setText(sectionDataTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
