/*
 * Binds a loading flag and a label to the action button of a layout that also holds a circular
 * progress button, a tick icon, a message text and a progress bar. setLoading and setLabel each
 * store the value, mark a dirty bit, notify the property id and request a rebind, and setVariable
 * routes the two ids to them. executeBindings snapshots and clears the flags. It then sets the
 * button's enabled state and text only for the parts whose bit, or the invalidate-all bit, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class OverlayButtonBinding extends CircularProgressButtonBinding2 {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.btn_overlay, 2);
    viewsWithIds.put(R.id.iv_tick, 3);
    viewsWithIds.put(R.id.tv_msg, 4);
    // Slot 1, passed as the action button, has no id entry here; slot 0 is the root layout.
    viewsWithIds.put(R.id.pb_button, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks loading, 0x2 marks label and 0x4 marks a full invalidation; the starting value
   * -1 has all bits set.
   */
  private long mDirtyFlags = -1L;

  public OverlayButtonBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }

  @Override
  public void setLoading(Boolean loading) {
    this.loading = loading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void setLabel(String label) {
    this.label = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are the ones setLoading and setLabel notify: 49 loading, 153 label.
    if (49 == variableId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean loading = this.loading;
    java.lang.String label = this.label;
    // These defaults apply when loading is null, so a null loading flag results in
    // setEnabled(false).
    boolean loadingUnboxed = false;
    java.lang.String labelText = null;

    // 0x5 is the loading bit | the invalidate bit, and 0x6 is the label bit | the invalidate bit.
    // After setLabel("OK") alone the flags are 0x2, so only the text is rewritten and the enabled
    // state is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {

      if (loading != null) {
        // safeUnbox maps a null Boolean to false; the null check above already leaves the default
        // false in that case.
        loadingUnboxed = ViewDataBinding.safeUnbox(loading);
      }
    }

    if ((dirtyFlags & 0x6L) != 0) {

      labelText = label;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The unboxed loading value is passed to setEnabled as it is, without negation.
      this.actionButton.setEnabled(loadingUnboxed);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Button extends TextView, so the text adapter applies to the action button directly.
      TextViewBindingAdapter.setText(this.actionButton, labelText);
    }
  }

  private OverlayButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (CircularProgressButton) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[4]
        );
    // Tags on the mapped action button and the root are cleared once the views have been
    // collected.
    this.actionButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 and schedules a pass that writes both the enabled state and the text.
    invalidateAll();
  }

}
