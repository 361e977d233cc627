/*
 * Maps nine views of a profile details layout by id and passes them to the superclass, with no
 * variables to bind. The views are a ViewPager2, arrow controls, a back arrow, a loader, a ribbon
 * container and two ribbon views. After construction, invalidateAll sets the single dirty bit,
 * executeBindings clears it, and hasPendingBindings reports only that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.feature.profile.detail.design.CarouselArrowView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;

/**
 * Binding for the profile details carousel with its navigation arrows, loader and ribbons.
 */
public class ProfileDetailsBinding2 extends ProfileCarouselBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The numbers are slots in the bindings array. Slot 0 is the root, so the nine ids fill
        // slots 1 to 9 and mapBindings is given 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profile_details_pager, 1);
        viewsWithIds.put(R.id.carousel_arrows, 2);
        viewsWithIds.put(R.id.btn_prev, 3);
        viewsWithIds.put(R.id.btn_next, 4);
        viewsWithIds.put(R.id.back_arrow, 5);
        viewsWithIds.put(R.id.loader, 6);
        viewsWithIds.put(R.id.ribbonview_container, 7);
        viewsWithIds.put(R.id.call_ribbon_view, 8);
        viewsWithIds.put(R.id.zalvara_live_ribbon_view, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ProfileDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ProfileDetailsBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slots: back_arrow (slot
        // 5) goes first and profile_details_pager (slot 1) seventh. Each cast must match the
        // layout's view class, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (ZalvaraMeetRibbonView) bindings[8]
                , (CarouselArrowView) bindings[2]
                , (CircularProgressIndicator) bindings[6]
                , (ViewPager2) bindings[1]
                , (FrameLayout) bindings[7]
                , (FenteRioRibbonView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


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
            // Assigning rather than OR-ing the bit marks the whole layout for rebinding, whatever
            // the earlier state.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this pass only clears the flag that hasPendingBindings reads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
