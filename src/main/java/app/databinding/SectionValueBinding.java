/*
 * Binds the value text of a profile section row. setSectionData stores a SectionData, sets bit 0x1
 * and requests a rebind, and executeBindings then copies its value into the text view. setVariable
 * routes id 105 to that setter and rejects other ids. The constructor sets bit 0x2 through
 * invalidateAll, so the first pass binds even before any data is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public class SectionValueBinding extends SectionTextRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so slot 1 is found from the view's binding tag instead.
    sViewsWithIds = null;
  }

  @NonNull
  private final RelativeLayout root;

  @NonNull
  private final TextView valueText;

  private long dirtyFlags = -1;

  public SectionValueBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SectionValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.valueText = (TextView) bindings[1];
    // The tag used to find the view during mapping is cleared.
    this.valueText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String sectionDataValue = null;
    SectionData sectionData = this.sectionData;

    // Mask 0x3 covers both the data bit 0x1 and the full-rebind bit 0x2. For example, flags of 0x2
    // after construction give 0x2 & 0x3 = 0x2, so the text is set.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null sectionData leaves the value null, so the text view is set to null.
        if (sectionData != null) {
          // read sectionData.value
          sectionDataValue = sectionData.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.valueText.setText(sectionDataValue);
    }
  }
  @Override
  public void setSectionData(SectionData SectionData) {
    this.sectionData = SectionData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (105 == variableId) {
            setSectionData((SectionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
