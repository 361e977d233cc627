/*
 * Concrete binding for a premium welcome banner. Its text view shows the bound name followed by a
 * fixed welcome sentence. setName stores the name, sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, if either bit
 * is set, rebuilds the sentence and applies it through TextViewBindingAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appsflyer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PremiumWelcomeBinding extends FooterSection2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 2);
    // This id is fully qualified because the imported R is a different class from the one that
    // defines it.
    sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_crown, 3);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public PremiumWelcomeBinding(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: slot 0 is the root and slot 1 is the tagged welcome text; slots 2 and 3 come
    // from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PremiumWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the mapping tag on the welcome text view after mapping is done.
    this.welcomeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public void setName(String Name) {
    // Stored before the flag is set, so the pass this call schedules reads the new name.
    this.name = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the name property changed, then asks for a rebind.
    notifyPropertyChanged(157);
    super.requestRebind();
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
    // Read after the flags are cleared, so the text uses the name that is current at bind time.
    String name = this.name;
    String nameC = null;
    // Mask 0x3 covers both a changed name (0x1) and a full rebind (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      // For the name "Member" the result is "Member, welcome to your Premium experience".
      nameC = (name + (", welcome to your Premium experience"));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the text already
      // shown.
      TextViewBindingAdapter.setText(this.welcomeText, nameC);
    }
  }

  // 0x1: name changed, 0x2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
