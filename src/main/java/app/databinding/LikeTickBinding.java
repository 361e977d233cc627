/*
 * Sets the visibility of a like/tick profile row from two nullable Boolean flags, showBanner and
 * showFooter. It also holds a NotContactedState model, which is stored but not read here. Each
 * flag setter records its own dirty bit and requests a rebind. executeBindings then swaps the bits
 * out under the lock and recomputes only the views those bits affect: the checkbox follows
 * showFooter, and the group follows both flags. A null flag counts as false through safeUnbox.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.NotContactedState;

public class LikeTickBinding extends NotContactedProfileViewBinding {

  @NonNull
  private final Group groupView;

  /**
   * 0x1 means the banner changed, 0x4 the footer changed, and 0x8 is the full rebind set by invalidateAll().
   * Higher bits are set only on the local copy inside executeBindings().
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.view_background, 3);
    viewIds.put(R.id.textView_like_this_profile_static, 4);
    viewIds.put(R.id.textView_connect_now, 5);
    viewIds.put(R.id.btnTickAnim, 6);
    viewIds.put(R.id.btnRippleAnim, 7);
    viewIds.put(R.id.btnGreenStatic, 8);
    viewIds.put(R.id.button_main_tick, 9);
  }

  public LikeTickBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots are needed: the root, the group at slot 1, the checkbox at slot 2, and the seven
    // ids above at slots 3 through 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }

  private LikeTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.selectCheckBox.setTag(null);
    this.rootContent.setTag(null);
    // The group is kept in this class rather than passed to the superclass, because
    // executeBindings here sets its visibility.
    this.groupView = (androidx.constraintlayout.widget.Group) bindings[1];
    this.groupView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setShowFooter(Boolean showFooter) {
    this.mShowFooter = showFooter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setShowBanner(Boolean showBanner) {
    this.mShowBanner = showBanner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setNotContactedProfile(NotContactedState notContactedProfile) {
    this.mNotContactedProfile = notContactedProfile;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 lies in both masks 0xc and 0xd, so a full rebind recomputes the checkbox and the
      // group.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int varId) {
    return false ;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A setter called during the pass then lands
    // in mDirtyFlags for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showBanner = this.mShowBanner;
    java.lang.Boolean showFooter = this.mShowFooter;

    int rootContentViewVisibilityXShowBannerJavaLangObjectNull4Viewgonex8 = 0;
    int rootContentViewVisibilityShowBannerJavaLangObjectNullVISIBLEGONE = 0;
    boolean showBannerJavaLangObjectNullInvXn0 = false;
    boolean groupVisible = false;

    if ((dirtyFlags & 0xdL) != 0) {
      // A null showBanner unboxes to false, so the inverted flag is true and bit 0x20 is set; a
      // true showBanner sets 0x10 instead.
      showBannerJavaLangObjectNullInvXn0 = !ViewDataBinding.safeUnbox(showBanner);
      if (showBannerJavaLangObjectNullInvXn0) {
        // Of the bits set on the local copy, only 0x20 is tested later; 0x10, 0x40, 0x80, 0x100
        // and 0x200 are not read again in this method.
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      boolean showFooterJavaLangObjectNull = ViewDataBinding.safeUnbox(showFooter);
      if (showFooterJavaLangObjectNull) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
      // Example: showFooter true gives VISIBLE for the checkbox; false or null gives GONE.
      rootContentViewVisibilityShowBannerJavaLangObjectNullVISIBLEGONE = (showFooterJavaLangObjectNull) ? View.VISIBLE : View.GONE;
    }
    // the group is only shown while both the banner and the footer are off
    if ((dirtyFlags & 0x20L) != 0) {
      // showFooter is read again here instead of reusing the value above. When only the banner bit
      // is set, the footer block above is skipped.
      groupVisible = !ViewDataBinding.safeUnbox(showFooter);
    }
    // Trace: with showBanner null and showFooter false after invalidateAll, the inverted flag is
    // true and groupVisible is true, so the group is VISIBLE. With showBanner true, groupVisible
    // is forced false and the group is GONE whatever showFooter holds.
    if ((dirtyFlags & 0xdL) != 0) {
      if (!showBannerJavaLangObjectNullInvXn0) {
        groupVisible = false;
      }
      if (groupVisible) {
        dirtyFlags |= 0x200L;
      }
      else {
        dirtyFlags |= 0x100L;
      }
      rootContentViewVisibilityXShowBannerJavaLangObjectNull4Viewgonex8 = (groupVisible) ? View.VISIBLE : View.GONE;
    }
    // The view writes come after every value is computed. The checkbox is written only when the
    // footer bit or the full-rebind bit is present.
    if ((dirtyFlags & 0xcL) != 0) {
      this.selectCheckBox.setVisibility(rootContentViewVisibilityShowBannerJavaLangObjectNullVISIBLEGONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.groupView.setVisibility(rootContentViewVisibilityXShowBannerJavaLangObjectNull4Viewgonex8);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
