/*
 * Binds a sent-message layout and drives one view from one variable: the overlay image is hidden
 * while overlayVisible is true and shown otherwise. setOverlayVisible stores the value, sets dirty
 * bit 0x2 and requests a rebind, while invalidateAll resets the flags to bit 0x4. executeBindings
 * takes and clears the flags under the lock and updates the image's visibility when either bit is
 * set, so a full invalidation and an overlay change lead to the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageSentBindingImpl2 extends MessageSentBinding5 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views without bound expressions need entries; the overlay image takes slot 1 through
    // its layout tag, and slots run 0 to 6, hence the 7 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_caption, 2);
    sViewsWithIds.put(R.id.tv_changed_your_mind, 3);
    sViewsWithIds.put(R.id.btn_send_message_overlay, 4);
    sViewsWithIds.put(R.id.iv_tick, 5);
    sViewsWithIds.put(R.id.btnRemind, 6);
  }
  // views
  @NonNull
  private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout;

  public MessageSentBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MessageSentBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow superclass parameter order; bindings[1] is the overlay image that
    // executeBindings updates.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.rootLayout = (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The overlay image was found by its layout tag, which is cleared once it has been mapped.
    this.overlayImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation; executeBindings tests it together with 0x2, so this
        // alone forces the visibility update.
        mDirtyFlags = 4;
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
  public void setOverlayVisible(@Nullable java.lang.Boolean OverlayVisible) {
    this.mOverlayVisible = OverlayVisible;
    synchronized(this) {
        // Bit 0x2 records an overlay change; OR keeps any bits already pending, such as 0x4 from
        // invalidateAll.
        mDirtyFlags |= 0x2L;
    }
    // Tells property-change listeners the variable changed, then schedules a rebind instead of
    // updating the view now.
    notifyPropertyChanged(98);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and gets its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean overlayVisible = mOverlayVisible;
    boolean androidxDatabindingViewDataBindingSafeUnboxOverlayVisible = false;

    if ((dirtyFlags & 0x6L) != 0) {

        // safeUnbox turns a null Boolean into false, so a null variable leaves the overlay image
        // visible.
        androidxDatabindingViewDataBindingSafeUnboxOverlayVisible = androidx.databinding.ViewDataBinding.safeUnbox(overlayVisible);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxOverlayVisible) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    // Example: after setOverlayVisible(true) the flags are 0x2, and 0x2 & 0x6 is 2, so the image
    // goes GONE; after construction the flags are 0x4, also non-zero against 0x6, so the first
    // pass applies the current value.
    if ((dirtyFlags & 0x6L) != 0) {

        // the overlay image is hidden while the overlay is visible
        this.overlayImage.setVisibility((androidxDatabindingViewDataBindingSafeUnboxOverlayVisible) ? View.GONE : View.VISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
