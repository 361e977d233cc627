/*
 * Binds a button layout to two variables, a Boolean loading and a String label, which set the
 * primary button's enabled state and text. Each setter stores its value, ORs in its pendingFlags
 * bit, notifies its property id and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock. It then updates only the properties whose own bit or the 0x4 invalidation
 * bit is set. The overlay, tick and progress views are mapped and handed to the superclass, but
 * are not touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressButtonBinding6 extends ProgressButtonBinding5 {
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 0 and 1, the root layout and primary button, are not listed; they are found by binding
   * tags, which the constructor clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_overlay, 2);
    sViewsWithIds.put(R.id.iv_tick, 3);
    sViewsWithIds.put(R.id.pb_button, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 is loading, 0x2 is label and 0x4 is full invalidation. -1L keeps everything dirty
   * until the constructor runs invalidateAll.
   */
  private long pendingFlags = -1L;

  public ProgressButtonBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgressButtonBinding6(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (Button) bindings[1], (CircularProgressButton) bindings[2], (AppCompatImageView) bindings[3], (ProgressBar) bindings[4]);
    this.primaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        pendingFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (pendingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
        pendingFlags |= 1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLabel(String label) {
    this.label = label;
    synchronized(this) {
        pendingFlags |= 2L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are the ones setLoading and setLabel notify: 49 loading, 153 label.
    if (49 == variableId) {
      // A non-Boolean value for id 49 throws ClassCastException here, while null passes and is
      // later unboxed as false.
      setLoading((Boolean) variable);
    } else if (153 == variableId) {
      setLabel((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Because flags are cleared inside the lock, a setter that runs during the view updates
        // sets a fresh bit and triggers another pass instead of being lost.
        dirtyFlags = pendingFlags;
        pendingFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    java.lang.String label = this.label;

    // Mask 0x5 means loading or full invalidation. After setLabel alone, flags are 0x2: 0x2 & 0x5
    // is 0, so the enabled state is left alone, while 0x2 & 0x6 is 0x2 and the text updates.
    if ((dirtyFlags & 0x5L) != 0) {

      // safeUnbox maps a null loading to false, so the button is disabled until true is set.
      this.primaryButton.setEnabled(ViewDataBinding.safeUnbox(loading));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.primaryButton, label);
    }
  }
  /* flag mapping
      flag 0 (0x1L): loading
      flag 1 (0x2L): label
      flag 2 (0x4L): null
    flag mapping end*/
}
