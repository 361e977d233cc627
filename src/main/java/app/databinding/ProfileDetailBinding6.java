/*
 * Binds three variables to a profile detail screen: a border flag, a border type and a title. The
 * flag shows or hides the diagonal shape, and all three configure two profile card views. Each
 * setter stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them under the lock and updates only the
 * views whose inputs changed. Of the seventeen slots, 0 to 4 have no id entry and are found by
 * binding tags, which the constructor clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.zalvara.android.feature.profile.detail.data.BorderType;

public class ProfileDetailBinding6 extends DrProfileFragmentBinding {
  private static final IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Ids cover slots 5 to 16. Slots 0 to 4 are tagged views, and 1 to 3 carry bound expressions.
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.coordinator_layout, 5);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.app_bar, 6);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.collapsing_container, 7);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.cv_root, 8);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.appbar_bottom, 9);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.rv_sections, 10);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.tv_hidden_profile, 11);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.hiddenMemberScene, 12);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.linear_bottom_cta, 13);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.view_shadow_top_cta, 14);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.profile_detail_cta_view, 15);
    VIEW_IDS.put(com.gujaratishaadi.android.R.id.fl_container_full, 16);
  }

  @NonNull
  private final RelativeLayout root;

  /**
   * Bits: 0x1 hasBorder, 0x2 borderType, 0x4 title, 0x8 full invalidation. The constructor's
   * invalidateAll replaces the initial all-ones value.
   */
  private long dirtyFlags = -1L;

  public ProfileDetailBinding6(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
  }

  /**
   * Sets bit 0x2. Bits are OR-ed, so several setter calls before the scheduled pass still produce
   * a single executeBindings run.
   */
  @Override
  public void setBorderType(BorderType borderType) {
    this.borderType = borderType;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  /**
   * Bit 0x1 falls in both the 0x9 and 0xf masks, so a new flag updates the shape's visibility and
   * both cards.
   */
  @Override
  public void setHasBorder(boolean hasBorder) {
    this.hasBorder = hasBorder;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  /**
   * Bit 0x4 falls only in the 0xf mask, so a new title reconfigures the cards but leaves the
   * shape's visibility alone.
   */
  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  private ProfileDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.view.View) bindings[9]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[12]
        , (io.github.florent37.shapeofview.shapes.DiagonalView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView2) bindings[2]
        , (com.zalvara.android.feature.profile.card.v2.ProfileDetailsDrCardView3) bindings[3]
        , (com.zalvara.android.feature.relationship.views.ProfileDetailCTAView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[14]
        );
    this.cardView.setTag(null);
    this.diagonalShape.setTag(null);
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    this.drCardView2.setTag(null);
    this.drCardView3.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in both masks used by executeBindings, so a full invalidation refreshes
        // visibility and both cards.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // This local copy shadows the field. Later bit changes in this method affect only the copy,
    // not pending work.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The variables are read after the snapshot. A setter running during the pass sets a fresh bit
    // in the field and so causes another pass.
    boolean hasBorder = this.hasBorder;
    com.zalvara.android.feature.profile.detail.data.BorderType borderType = this.borderType;
    java.lang.String title = this.title;
    int diagonalShapeAndroidVisibilityHiddenAndroidVisibilityVisible = 0;

    // Example: setTitle alone leaves 0x4, and 0x4 & 0x9 is zero, so the shape's visibility stays
    // as it was.
    if ((dirtyFlags & 0x9L) != 0) {
        if(hasBorder) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }

        // read hasBorder? View.VISIBLE:View.GONE
        diagonalShapeAndroidVisibilityHiddenAndroidVisibilityVisible = ((hasBorder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // read hasBorder? View.VISIBLE:View.GONE
      this.diagonalShape.setVisibility(diagonalShapeAndroidVisibilityHiddenAndroidVisibilityVisible);
    }
    // Any of the four low bits reruns both card setups with the current title, flag and type. For
    // example, setBorderType alone gives 0x2, and 0x2 & 0xf is nonzero.
    if ((dirtyFlags & 0xfL) != 0) {
      // read hasBorder, borderType, title
      bindingadapters.ProfileDetailsCardBindingKt.setupPDCardWithType2(this.drCardView2, title, hasBorder, borderType);
      // read hasBorder, borderType, title
      bindingadapters.ProfileDetailsCardBindingKt.setupPDCardWithType3(this.drCardView3, title, hasBorder, borderType);
    }
  }
}
