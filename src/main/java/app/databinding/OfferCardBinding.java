/*
 * Binds a profile offer card whose only data-driven step is choosing a round placeholder image for
 * the profile picture from the view model's isMale flag. The public constructor maps fourteen
 * views: twelve through the id table, plus the root layout at slot 0 and the profile image at slot
 * 1. The private constructor forwards the views to the parent in the parent's argument order.
 * invalidateAll sets bit 0x2, which lies in the 0x3 mask, so the first pass loads the placeholder.
 * A later pass with no bits set leaves the image alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;
import app.membership.ui.ImageBindingKt;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import ui.state.DisplayPictureState;

public class OfferCardBinding extends ProfileMiniCardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds ids for slots 2 to 13. The progress indicator's id is taken from another library's R
     * class, not from the app's own R class.
     */
    private static final SparseIntArray viewIndexById = new SparseIntArray();


    private long dirtyFlags = -1L;

    public OfferCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: slot 0 is the root, slot 1 is the profile image, and slots 2 to 13
        // come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexById));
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
            // Bit 0x2 falls within the 0x3 mask tested in executeBindings, so this always triggers
            // a placeholder reload.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the flags and clears them under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Copied to a local so that the null check and the isMale call see the same reference.
        DisplayPictureState vm = viewModel;
        boolean vmIsMale = false;
        long jDirtyFlags = dirtyFlags & 0x3L;
        if (jDirtyFlags != 0) {
            // A null view model leaves vmIsMale false, which selects the female placeholder.
            if (vm != null) {
                vmIsMale = vm.isMale();
            }
        }
        if (jDirtyFlags != 0) {
            if (vmIsMale) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        Drawable vmisMaleVmProfileImageContextGetDrawableIcRedRibbonMaleRoundPlaceholderVmProfileImageContextGetDrawableIcRedRibbonFemaleRoundPlaceholder1 = null;

        // For example, after invalidateAll the flags hold 0x2, and 0x2 & 0x3 is non-zero. A male
        // view model then loads the male ribbon drawable through the profile image's context, and
        // any other case loads the female one.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vmIsMale) {
                vmisMaleVmProfileImageContextGetDrawableIcRedRibbonMaleRoundPlaceholderVmProfileImageContextGetDrawableIcRedRibbonFemaleRoundPlaceholder1 = AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.wrapped_ic_red_ribbon_male_round_placeholder);
            } else {
                vmisMaleVmProfileImageContextGetDrawableIcRedRibbonMaleRoundPlaceholderVmProfileImageContextGetDrawableIcRedRibbonFemaleRoundPlaceholder1 = AppCompatResources.getDrawable(this.profileImage.getContext(), R.drawable.wrapped_ic_red_ribbon_female_round_placeholder);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen drawable goes into both drawable arguments, with null in the other three
            // and the string "top"; ImageBindingKt decides how they are used.
            ImageBindingKt.loadCircleImage(this.profileImage, null, null, vmisMaleVmProfileImageContextGetDrawableIcRedRibbonMaleRoundPlaceholderVmProfileImageContextGetDrawableIcRedRibbonFemaleRoundPlaceholder1, vmisMaleVmProfileImageContextGetDrawableIcRedRibbonMaleRoundPlaceholderVmProfileImageContextGetDrawableIcRedRibbonFemaleRoundPlaceholder1, "top", null);
        }
    }

    private OfferCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (ConstraintLayout) bindings[4]
                , (CardView) bindings[2]
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (CircleImageView) bindings[1]
                , (CircularProgressIndicator) bindings[13]
                , (Button) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // The root layout comes from slot 0, which the parent constructor does not receive.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Resets the tags of the root layout and the profile image to null after mapping has put
        // them in the array.
        this.rootLayout.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    static {
        includedLayouts = null;
        viewIndexById.put(R.id.cv_root, 2);
        viewIndexById.put(R.id.iv_close, 3);
        viewIndexById.put(R.id.constraintLayout5, 4);
        viewIndexById.put(R.id.dottedLine, 5);
        viewIndexById.put(R.id.imgBadge, 6);
        viewIndexById.put(R.id.txtHeading, 7);
        viewIndexById.put(R.id.description, 8);
        viewIndexById.put(R.id.tv_offer_subtext, 9);
        viewIndexById.put(R.id.getAllBenefitsText, 10);
        viewIndexById.put(R.id.selectIdButton, 11);
        viewIndexById.put(R.id.background, 12);
        viewIndexById.put(com.freshchat.consumer.sdk.R.id.progress_indicator, 13);
    }

}
