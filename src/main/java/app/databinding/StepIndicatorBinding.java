/*
 * Drives a three-step progress indicator from the current page of a ProfileModel. setModel stores
 * the model and sets flag 0x1, invalidateAll sets 0x2, and either one requests a rebind.
 * executeBindings then snapshots and clears the flags, reads getCurrentPage once, and derives
 * colours, step icons and marker visibility for nine views before applying them in one block. The
 * flags are shared by these methods and guarded by the instance lock.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.membership.ui.ImageBindingKt;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import com.gujaratishaadi.android.R;

public class StepIndicatorBinding extends CardActionsBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 10 to 12 are found by id. Slots 1 to 9 are the nine views whose tags the
   * constructor clears, and slot 0 is the root.
   */
  private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
  static {
    viewIds.put(com.gujaratishaadi.android.R.id.iv_logo, 10);
    viewIds.put(com.gujaratishaadi.android.R.id.step1, 11);
    viewIds.put(com.gujaratishaadi.android.R.id.step1_count, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2, so a pending
   * rebind is reported from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public StepIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots cover the root, the nine tagged views and the three id-marked ones.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
  }
  private StepIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order, so the slot each CardActionsBinding field receives is
    // fixed only by position in this call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.guestImgTertiary.setTag(null);
    this.iconQuaternary.setTag(null);
    this.subtitleText.setTag(null);
    this.dividerView.setTag(null);
    this.guestImgFifth.setTag(null);
    this.iconSixth.setTag(null);
    this.captionText.setTag(null);
    this.footerDivider.setTag(null);
    this.guestImgTertiary1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The rebind reads getCurrentPage from whichever model is set when it runs, so the last of
   * several quick calls wins.
   */
  @Override
  public void setModel(app.page.ProfileModel Model) {
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(147);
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
        // 0x2 replaces any pending bits. Since executeBindings tests the mask 0x3, either bit
        // alone recomputes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a setModel arriving during the
        // rebind sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.page.ProfileModel model = this.model;
    // This is nonzero when the model was set or everything was invalidated, and both cases
    // recompute all nine views.
    long modelDirtyFlags = dirtyFlags & 0x3L;
    int subtitleTextColor;
    Drawable iconQuaternaryDrawable;
    int guestImgFifthVisibility;
    int footerDividerColor;
    int captionTextColor;
    Drawable iconSixthDrawable;
    int guestImgTertiary1Visibility;
    int dividerViewColor;
    int guestImgTertiaryVisibility;

    if (modelDirtyFlags != 0) {
        int modelCurrentPage;
        if (model != null) {
            modelCurrentPage = model.getCurrentPage();
        } else {
            // A null model counts as page 0, which leaves every step unselected and every marker
            // invisible.
            modelCurrentPage = 0;
        }

        // steps up to the current page are highlighted, only the current one shows its marker
        boolean currentPageInt2Boolean0 = (modelCurrentPage) >= (2);
        boolean currentPageInt1_1 = (modelCurrentPage) == (1);
        boolean currentPageInt2 = (modelCurrentPage) == (2);
        boolean modelCurrentPageInt3Boolean1 = (modelCurrentPage) >= (3);
        boolean currentPageInt3 = (modelCurrentPage) == (3);

        if (modelDirtyFlags != 0) {
            if (currentPageInt2Boolean0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentPageInt1_1 ? 0x80000L : 0x40000L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentPageInt2 ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (modelCurrentPageInt3Boolean1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= currentPageInt3 ? 0x2000L : 0x1000L;
        }

        // Worked example for page 2: the test for at least 2 is true, so subtitleText turns white,
        // iconQuaternary gets ic_step_selected and dividerView turns blue_4. The test for at least
        // 3 is false, leaving captionText grey_22, iconSixth ic_step and footerDivider grey_27,
        // and only guestImgFifth is visible among the markers.
        subtitleTextColor = currentPageInt2Boolean0 ? ViewDataBinding.getColorFromResource(subtitleText, R.color.white)
                : ViewDataBinding.getColorFromResource(subtitleText, R.color.grey_22);
        // The drawable is loaded through AppCompatResources with the image view's own context.
        Context context = iconQuaternary.getContext();
        iconQuaternaryDrawable = currentPageInt2Boolean0 ? AppCompatResources.getDrawable(context, R.drawable.ic_step_selected)
                : AppCompatResources.getDrawable(context, R.drawable.ic_step);
        dividerViewColor = currentPageInt2Boolean0 ? ViewDataBinding.getColorFromResource(dividerView, R.color.blue_4)
                : ViewDataBinding.getColorFromResource(dividerView, R.color.grey_27);
        // Markers use INVISIBLE rather than GONE, so hidden ones keep their layout space. Page 1
        // changes only this marker, as no colour or icon here depends on it.
        guestImgTertiaryVisibility = currentPageInt1_1 ? View.VISIBLE : View.INVISIBLE;
        guestImgFifthVisibility = currentPageInt2 ? View.VISIBLE : View.INVISIBLE;
        // Page 3 or above highlights both later steps. A page above 3, such as 4, keeps them
        // highlighted but shows no marker, as every marker test is an equality.
        footerDividerColor = modelCurrentPageInt3Boolean1 ? ViewDataBinding.getColorFromResource(footerDivider, R.color.blue_4)
                : ViewDataBinding.getColorFromResource(footerDivider, R.color.grey_27);
        captionTextColor = modelCurrentPageInt3Boolean1 ? ViewDataBinding.getColorFromResource(captionText, R.color.white)
                : ViewDataBinding.getColorFromResource(captionText, R.color.grey_22);
        iconSixthDrawable = modelCurrentPageInt3Boolean1 ? AppCompatResources.getDrawable(iconSixth.getContext(), R.drawable.ic_step_selected)
                : AppCompatResources.getDrawable(iconSixth.getContext(), R.drawable.ic_step);
        guestImgTertiary1Visibility = currentPageInt3 ? View.VISIBLE : View.INVISIBLE;
    } else {
        // These defaults only satisfy definite assignment. The apply block below runs under the
        // same 0x3 test, so they never reach a view.
        iconQuaternaryDrawable = null;
        iconSixthDrawable = null;
        captionTextColor = 0;
        footerDividerColor = 0;
        guestImgTertiary1Visibility = 0;
        guestImgTertiaryVisibility = 0;
        guestImgFifthVisibility = 0;
        subtitleTextColor = 0;
        dividerViewColor = 0;
    }

    // All nine views are updated together whenever either flag bit was set.
    if ((dirtyFlags & 0x3L) != 0) {
        this.guestImgTertiary.setVisibility(guestImgTertiaryVisibility);
        ImageBindingKt.setNullableDrawable(this.iconQuaternary, iconQuaternaryDrawable);
        this.subtitleText.setTextColor(subtitleTextColor);
        // The colour int becomes a ColorDrawable before being set as the divider background, as
        // with footerDivider below.
        ViewBindingAdapter.setBackground(this.dividerView, Converters.convertColorToDrawable(dividerViewColor));
        this.guestImgFifth.setVisibility(guestImgFifthVisibility);
        ImageBindingKt.setNullableDrawable(this.iconSixth, iconSixthDrawable);
        this.captionText.setTextColor(captionTextColor);
        ViewBindingAdapter.setBackground(this.footerDivider, Converters.convertColorToDrawable(footerDividerColor));
        this.guestImgTertiary1.setVisibility(guestImgTertiary1Visibility);
    }
  }
}
