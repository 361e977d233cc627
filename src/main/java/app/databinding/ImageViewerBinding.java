/*
 * Binds an image viewer screen that includes an overlay layout as a child binding and forwards the
 * showCta value into it. setShowCta and invalidateAll each mark a dirty bit, and a change reported
 * by the child marks another. executeBindings pushes showCta down when needed and then always runs
 * the child's pending bindings. hasPendingBindings and invalidateAll both reach into the child, so
 * the two bindings refresh as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ImageViewerBinding extends CustomCtaBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        // Ten slots. The include table says slot 0, the root, contains the overlay layout, whose
        // binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"layout_post_super_connect_sent_overlay"}, new int[]{1}, new int[]{R.layout.layout_post_super_connect_sent_overlay});
        viewIdsToIndex = new SparseIntArray();
        viewIdsToIndex.put(R.id.viewer, 2);
        viewIdsToIndex.put(R.id.full_view, 3);
        viewIdsToIndex.put(R.id.topGradient, 4);
        viewIdsToIndex.put(R.id.textView_image_counter, 5);
        viewIdsToIndex.put(R.id.cancel, 6);
        viewIdsToIndex.put(R.id.bottomGradient, 7);
        viewIdsToIndex.put(R.id.actvityAlbum_ctaView, 8);
        viewIdsToIndex.put(R.id.flOtherMessageContainer, 9);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 1 is a change in the included child, bit 2 a new showCta and bit 4 a full invalidation;
     * -1 marks all of them dirty.
     */
    private long dirtyFlags = -1L;

    public ImageViewerBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIdsToIndex));
    }

    /**
     * Only field id 0 from the child counts: it sets bit 1 and returns true, which asks for a
     * rebind. Any other id is ignored and returns false.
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
    public void setShowCta(Boolean showCta) {
        this.showCta = showCta;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 86 is the id this binding notifies for showCta.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the child has some, because
        // executeBindings runs the child too.
        if (includedCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // Invalidates the child as well, so a full refresh reaches the overlay views.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean showCta = this.showCta;
        // 0x6 covers bits 2 and 4. A new showCta (flags 2) or invalidateAll (flags 4) copies the
        // value to the child; a change in the child alone (flags 1) skips the copy.
        if ((dirtyFlags & 0x6) != 0) {
            this.includedCta.setShowCta(showCta);
        }
        // Runs whatever the flags are, so the child's own pending changes apply in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedCta);
    }


    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which matches the case in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.zalvara.android.feature.relationship.views.CustomCTAView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
                , (android.view.View) bindings[3]
                , (app.databinding.AlneLixOverlayBinding) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
                , (com.zalvara.android.feature.custom.ZoomImageViewPager) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the child's container, so rebinds the child requests are scheduled
        // through this binding.
        setContainedBinding(this.includedCta);
        setRootTag(root);
        invalidateAll();
    }

}
