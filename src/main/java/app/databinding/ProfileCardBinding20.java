/*
 * Binds four values to a stack profile card: a border type, a badge flag, a favorite flag and a
 * title. Each setter stores its value, sets its own dirty bit, notifies a property id and requests
 * a rebind. executeBindings snapshots and clears the bits, then calls three updates, each gated by
 * the mask of the inputs it uses: the listing tag on the profile view, the badge image visibility
 * and the card margins. The constructor's invalidateAll forces all three on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView;
import com.zalvara.android.feature.profile.detail.data.BorderType;

public class ProfileCardBinding20 extends StackProfileItemBinding {
  @Nullable
  private static final IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Only the card gets an id-based slot; slots 1 to 3 are passed to the superclass without
    // entries here, and slot 0 is the root layout.
    viewsWithIds.put(R.id.cv_root, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks favorite, 0x2 the badge flag, 0x4 borderType, 0x8 title and 0x10 a full
   * invalidation; the starting value -1 sets them all.
   */
  private long mDirtyFlags = -1L;

  public ProfileCardBinding20(DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count read back by the private constructor, indices 0 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  @Override
  public void setBorderType(BorderType borderType) {
    this.borderType = borderType;
    synchronized(this) {
      // Each setter marks only its own bit, so executeBindings can skip the updates that do not
      // read that value.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setShowBadge(boolean showBadge) {
    this.badgeShown = showBadge;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  public void setFavorite(boolean favorite) {
    this.isFavorite = favorite;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.titleValue = title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(110);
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
      mDirtyFlags = 0x10L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean favorite = isFavorite;
    boolean showBadge = badgeShown;
    BorderType type = borderType;
    String title = titleValue;
    // Zero is View.VISIBLE, so the badge defaults to visible when its bit is not set; that value
    // is only applied when the 0x12 mask matches.
    int titleBadgeVis = 0;

    // 0x1f covers every input bit and the invalidate bit, so this block runs on any change.
    if ((dirtyFlags & 0x1fL) != 0) {
        // The extra bits set here live only in the local copy of the flags.
        if ((dirtyFlags & 0x12L) != 0) {
            if (showBadge) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // 0x12 is the badge bit | the invalidate bit. For example, after setShowBadge(false) alone
        // the flags are 0x2, so the visibility becomes View.GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            if (showBadge) {
                titleBadgeVis = View.VISIBLE;
            }
            else {
                titleBadgeVis = View.GONE;
            }
        }
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        // This update reads all four inputs, so any dirty bit triggers it.
        app.membership.ui.MembershipTagBinder.applyBoldListingTag(this.profileImage, type, title, showBadge, favorite);
    }
    // Only a badge change or a full invalidation touches the badge image's visibility.
    if ((dirtyFlags & 0x12L) != 0) {
        this.badgeImage.setVisibility(titleBadgeVis);
    }
    // 0x1d leaves out the badge bit because the margin update does not take showBadge; after only
    // setShowBadge the flags are 0x2 and the margins are not recomputed.
    if ((dirtyFlags & 0x1dL) != 0) {
        app.membership.ui.ProfileCardBindingKt.applyCardMargins(this.profileCard, title, type, favorite);
    }
  }

  private ProfileCardBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: the card from slot 4, then slots 2, 3 and 1.
    super(bindingComponent, root, 0
        , (CardView) bindings[4]
        , (ImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (StackProfileCardView) bindings[1]
        );
    this.profileImage.setTag(null);
    this.badgeImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The tags on the views mapped by the binding are cleared once the views have been collected.
    this.profileCard.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x10, which matches all three masks, so the first pass runs every update.
    invalidateAll();
  }

}
