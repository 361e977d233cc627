/*
 * Binds a card layout whose root includes a second layout, held as the child binding cardDetails
 * in slot 1. The child is watched as local field 0: its invalidation, its pending state and its
 * binding pass are all forwarded from this binding. The only reaction to a change in the child is
 * the dirty bit set by onChangeCardDetails.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class NotContactedCtaCardBinding extends CtaRevampMiniCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 14-slot bindings array. The include sits under slot
        // 0, the root, and receives slot 1 with the named layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"layout_cta_revamp_mini_card_not_contacted"},
                new int[] {1},
                new int[] { R.layout.layout_cta_revamp_mini_card_not_contacted});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_imageView_single_photo, 2);
        sViewsWithIds.put(R.id.imageView12, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
        sViewsWithIds.put(R.id.fl_photo_request, 5);
        sViewsWithIds.put(R.id.name_container, 6);
        sViewsWithIds.put(R.id.lblName, 7);
        sViewsWithIds.put(R.id.iv_recently_joined_badge, 8);
        sViewsWithIds.put(R.id.lblDetails1, 9);
        sViewsWithIds.put(R.id.lblDetails2, 10);
        sViewsWithIds.put(R.id.lblDetails3, 11);
        sViewsWithIds.put(R.id.ctaView, 12);
        sViewsWithIds.put(R.id.fl_container_mask, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotContactedCtaCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indices 0 to 13; slot 1 holds the included binding, not a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NotContactedCtaCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding cardDetails.
        super(bindingComponent, root, 1
            , (com.zalvara.android.feature.relationship.views.CustomCTAView2) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (ObservableViewModel) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes cardDetails a contained binding of this one, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.cardDetails);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are clear.
        if (cardDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full invalidate refreshes the included layout
        // too.
        cardDetails.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; other ids are not handled.
                return onChangeCardDetails((ObservableViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardDetails(ObservableViewModel CardDetails, int fieldId) {
        // Field id 0 means the whole object changed. Only that case sets bit 0x1 and returns true
        // to trigger a rebind; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared; bit 0x1 is
        // never read, so the child does all the work.
        executeBindingsOn(cardDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
