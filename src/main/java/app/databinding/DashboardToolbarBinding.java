/*
 * Binds the dashboard toolbar layout, which has no binding expressions. The public constructor has
 * ViewDataBinding.mapBindings fill an eleven-slot array using the id table below. The private
 * constructor casts slots 1 to 10 into the ten views the superclass takes and keeps slot 0 as the
 * root constraint layout. Rebind bookkeeping is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches.revamp.adapters.MatchesCustomTabLayoutV2;

public class DashboardToolbarBinding extends MatchesBinding {

  private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
      // Ids map to slots 1 to 10; slot 0 is the root, so mapBindings is asked for 11 slots.
      viewIdMap.put(R.id.header, 1);
      viewIdMap.put(R.id.relativeLayout_dashboard_toolbar, 2);
      viewIdMap.put(R.id.rlHamburger, 3);
      viewIdMap.put(R.id.hamburgerLottieAnimation, 4);
      viewIdMap.put(R.id.tvToolbarTitle, 5);
      viewIdMap.put(R.id.iv_safety, 6);
      viewIdMap.put(R.id.iv_chat_safety_indicator, 7);
      viewIdMap.put(R.id.rlAstroAnchorPoint, 8);
      viewIdMap.put(R.id.astroAnchorPoint, 9);
      viewIdMap.put(R.id.tabs, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout14;

  private long dirtyFlags = -1L;

  public DashboardToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, bindingInfo, viewIdMap));
  }

  private DashboardToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // The superclass parameter order differs from slot order: slot 9 is passed first, slot 4
      // second, and the tab layout in slot 10 ninth, so a changed id table must be matched here by
      // position and cast type.
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (LottieAnimationView) bindings[4], (AppBarLayout) bindings[1],
              (ImageView) bindings[7], (ImageView) bindings[6], (ConstraintLayout) bindings[2], (RelativeLayout) bindings[8], (ConstraintLayout) bindings[3],
              (MatchesCustomTabLayoutV2) bindings[10], (AppCompatTextView) bindings[5]);
      // views initialization
      this.rootLayout14 = (ConstraintLayout) bindings[0];
      this.rootLayout14.setTag(null);

      setRootTag(root);
      invalidateAll();
  }

  /**
   * True while the flag is nonzero, which covers the state right after construction.
   */
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
              dirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        this.dirtyFlags = 0;
    }
  }
}
