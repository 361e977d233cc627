/*
 * Binds a status string into a card layout's text label through the data binding runtime.
 * setStatusText stores the value, sets a dirty bit, notifies the property id and requests a
 * rebind. executeBindings then takes and clears the dirty bits and writes the text to statusLabel
 * only when the text bit or the invalidate-all bit is set. The private constructor receives the
 * views found by mapBindings, hands them to the superclass and calls invalidateAll so the first
 * pass writes the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.Actionable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class AlertImageBinding extends CallLogStatusCardBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Only the image gets an id-based slot here; slot 0 is the root layout and slot 1 is the
    // status label, which the constructor reads without an entry in this table.
    viewsWithIds.put(R.id.img_alert, 2);
  }

  // views
  @NonNull
  private final MaterialConstraintLayout rootLayout;

  /**
   * Bit 0x2 marks statusText and 0x8 marks a full invalidation; the starting value -1 has every
   * bit set, so hasPendingBindings is true before the first bind.
   */
  private long mDirtyFlags = -1L;

  public AlertImageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the returned slot array, indexed the same way as viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }

  @Override
  public void setStatus(Actionable status) {
    this.status = status;
  }

  @Override
  public void setStatusText(String statusText) {
    this.statusText = statusText;
    synchronized(this) {
      // The lock keeps this bit from being lost between executeBindings reading the field and
      // zeroing it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(131);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(Boolean highlighted) {
    this.highlighted = highlighted;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 131 is the id setStatusText notifies; any other id returns false to report it as not
    // handled.
    if (131 == variableId) {
      setStatusText((String) variable);
      return true;
    }
    return false;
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
      mDirtyFlags = 0x8L;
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
    // Copying and then zeroing under the lock means a setter called while the views are being
    // updated sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String statusText = this.statusText;

    // 0xa is 0x2 | 0x8, so after setStatusText alone the flags are 0x2 and the label updates, and
    // after invalidateAll they are 0x8 and the label updates too.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.statusLabel, statusText);
    }
  }

  private AlertImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags on views mapped by the binding are cleared once the views have been collected.
    this.statusLabel.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x8 and schedules the first full bind.
    invalidateAll();
  }

}
