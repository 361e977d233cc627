/*
 * Pushes three values onto a single IconChipView: a selection flag, an icon URL and a text, with
 * bits in dirtyFlags recording which ones changed. Each setter stores its value, sets its bit,
 * notifies property observers and requests a rebind. executeBindings later copies and clears the
 * bits under the lock, then updates only the parts whose own bit, or the full-invalidate bit 0x8,
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import personality.tags.icon.PersonalityIconBinder;
import com.zalvara.android.feature.personality_tags.presentation.icon_chip.view.IconChipView;

public class IconChipBinding2 extends IconChipBinding {
  /**
   * Included layouts
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = null;
  /**
   * Bit layout: 0x1 is the icon URL, 0x2 the selected flag, 0x4 the text and 0x8 everything. The
   * field starts with all bits set, so a pass is pending from creation.
   */
  private long dirtyFlags = -1;

  @NonNull
  private final IconChipView chipView;

  public IconChipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
        includedLayouts, viewIdMap));
  }

  private  IconChipBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
    super(bindingComponent, root, 0);
    // The single mapped slot is the root, which is the chip itself, because no other views carry
    // ids.
    this.chipView = (IconChipView) bindings[0];
    this.chipView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8;
    }
    requestRebind();
  }

  /**
   * Rejects every variable id, so values must arrive through the typed setters below.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChipSelected(@Nullable Boolean ChipSelected) {
    this.chipSelected = ChipSelected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    // The rebind is scheduled rather than run immediately, so several setters called in a row are
    // applied together in one later pass.
    super.requestRebind();
  }

  @Override
  public void setChipIconUrl(@Nullable String ChipIconUrl) {
    this.chipIconUrl = ChipIconUrl;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(73);
    super.requestRebind();
  }

  @Override
  public void setChipText(@Nullable String ChipText) {
    this.chipText = ChipText;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the same lock the setters use means a setter that runs
    // during this pass sets fresh bits and triggers another pass, instead of its change being
    // lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String ChipIconUrl = chipIconUrl;
    java.lang.Boolean ChipSelected = chipSelected;
    java.lang.String ChipText = chipText;

    // Each mask pairs one value's bit with 0x8. For example, after only setChipText the flags are
    // 0x4: 0x4 & 0xc is nonzero, so the text is set, while 0x4 & 0x9 and 0x4 & 0xa are zero, so
    // the icon and checked state are left alone.
    long andLeft0 = dirtyFlags & 0x9L;
    long andLeft1 = dirtyFlags & 0xaL;
    boolean chipSelectedUnboxed = false;
    long andLeft2 = dirtyFlags & 0xcL;
    if (andLeft1 != 0) {
      // A null Boolean unboxes to false, so clearing the value unchecks the chip.
      chipSelectedUnboxed = ViewDataBinding.safeUnbox(ChipSelected);
    }
    if (andLeft1 != 0) {
      CompoundButtonBindingAdapter.setChecked(this.chipView, chipSelectedUnboxed);
    }
    if (andLeft2 != 0) {
      TextViewBindingAdapter.setText(this.chipView, ChipText);
    }
    if (andLeft0 != 0) {
      PersonalityIconBinder.bindChipIcon(this.chipView, ChipIconUrl);
    }
  }
}
