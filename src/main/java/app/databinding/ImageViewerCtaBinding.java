/*
 * Binds an image viewer variant whose CTA view is a CustomCTAView2 and which has no full_view
 * slot; it includes the same overlay layout as a child binding. This class holds no variables. Its
 * dirty bits only track a change in the child and a full invalidation, and executeBindings clears
 * them and runs the child's bindings. hasPendingBindings and invalidateAll cover the child too, so
 * parent and child refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ImageViewerCtaBinding extends CustomCtaTwoBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        // Nine slots. Slot 0 is the root containing the included overlay, whose binding fills slot
        // 1; the ids fill slots 2 to 8.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"layout_post_super_connect_sent_overlay"}, new int[]{1}, new int[]{R.layout.layout_post_super_connect_sent_overlay});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.viewer, 2);
        viewIdsToIndex.put(R.id.topGradient, 3);
        viewIdsToIndex.put(R.id.textView_image_counter, 4);
        viewIdsToIndex.put(R.id.cancel, 5);
        viewIdsToIndex.put(R.id.bottomGradient, 6);
        viewIdsToIndex.put(R.id.actvityAlbum_ctaView, 7);
        viewIdsToIndex.put(R.id.flOtherMessageContainer, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 is a change in the child and bit 2 a full invalidation; -1 starts fully dirty.
     */
    private long dirtyFlags = -1L;

    public ImageViewerCtaBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdsToIndex));
    }

    /**
     * Field id 0 sets bit 1 and returns true to ask for a rebind; other ids return false and
     * change nothing.
     */
    private boolean onChildStateChanged(AlneLixOverlayBinding includedCta, int childId) {
        if (childId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone also counts, since executeBindings runs it.
        if (includedCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Pushes the invalidation into the overlay, so its views are rebound too.
        includedCta.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildStateChanged((AlneLixOverlayBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag is tested here; clearing the flags and running the child is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedCta);
    }


    private ImageViewerCtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.zalvara.android.feature.relationship.views.CustomCTAView2) bindings[7]
                , (android.view.View) bindings[6]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (app.databinding.AlneLixOverlayBinding) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
                , (com.zalvara.android.feature.custom.ZoomImageViewPager) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are scheduled
        // through it.
        setContainedBinding(this.includedCta);
        setRootTag(root);
        invalidateAll();
    }

}
