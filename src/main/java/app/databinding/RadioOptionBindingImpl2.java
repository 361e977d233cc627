/*
 * Binds a single radio button inside a FrameLayout to a text variable. setText stores the string,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll resets the flags to 0x2.
 * executeBindings copies and clears the flags under the lock and pushes the text to the button
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadioOptionBindingImpl2 extends RadioOptionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * With no id table, mapBindings finds both views by their layout tags: slot 0 is the root and
   * slot 1 the button.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @NonNull
  private final android.widget.RadioButton radioButton;

  public RadioOptionBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RadioOptionBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.radioButton = (android.widget.RadioButton) bindings[1];
    this.radioButton.setTag(null);
    // Records this binding on the root view for later lookup from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the text to be applied on the next pass even if setText was never called,
        // in which case the current mText, possibly null, is bound.
        mDirtyFlags = 2;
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
    return false;
  }

  @Override
  public void setText(@Nullable java.lang.String Text) {
    this.mText = Text;
    synchronized(this) {
        // OR keeps a pending 0x2 from invalidateAll, so both causes are handled in one pass.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners before the rebind is scheduled.
    notifyPropertyChanged(66);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    // Example: setText("Yes") leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the button shows
    // Yes; with the flags at 0 the button is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.radioButton, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
