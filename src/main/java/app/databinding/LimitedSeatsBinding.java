/*
 * Binds the limited-seats card, which nests one included layout whose binding (badgeView) it owns.
 * The constructor maps seventeen slots, with the include at slot 2, hands the views to the
 * superclass, registers the child with setContainedBinding and invalidates everything. Rebinds
 * cascade: invalidateAll() dirties the child first, executeBindings() always runs the child's
 * bindings, and hasPendingBindings() reports true if either level is dirty. Changes inside the
 * child arrive through onFieldChange() as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Limited-seats card embedding an included event item binding (badgeView). Bits in dirtyFlags: 1 =
 * the included binding changed, 2 = full rebind from invalidateAll().
 */
public class LimitedSeatsBinding extends ProfileActionPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // 17 is the slot count. setIncludes records that the view in slot 1 contains one include,
        // whose binding goes to slot 2 and is inflated from the live widget card layout.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(
                1,
                new String[]{"layout_zalvara_live_widget_card"},
                new int[]{2},
                new int[]{com.gujaratishaadi.android.R.layout.layout_zalvara_live_widget_card}
        );

        // Ids map to slots 3 to 16. Together with the root (0), the include parent (1) and the
        // include (2), they fill all 17 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.gujaratishaadi.android.R.id.background, 3);
        viewIdMap.put(com.gujaratishaadi.android.R.id.imageview_limited_seats, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.banner_image, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guideline, 6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guideline2, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.anim, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.bottom_Container, 9);
        viewIdMap.put(com.gujaratishaadi.android.R.id.view_more_events_container, 10);
        viewIdMap.put(com.gujaratishaadi.android.R.id.icon2, 11);
        viewIdMap.put(com.gujaratishaadi.android.R.id.btn_view_more, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tick, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.event_history_container, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.icon1, 15);
        viewIdMap.put(com.gujaratishaadi.android.R.id.btn_help, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 leaves everything dirty until the constructor's invalidateAll() sets the value to 2.
     */
    private long dirtyFlags = -1L;

    public LimitedSeatsBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        17,
                        includes,
                        viewIdMap
                )
        );
    }

    private LimitedSeatsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the local field count, which reserves field 0 for the included binding.
        // bindings[2] is cast to FenteRioEventItemBinding because slot 2 holds the include rather
        // than a plain view.
        super(
                bindingComponent,
                root,
                1,
                (LottieAnimationView) bindings[8],
                (ImageView) bindings[3],
                (ImageView) bindings[5],
                (LinearLayout) bindings[9],
                (TextView) bindings[16],
                (TextView) bindings[12],
                (CardView) bindings[0],
                (FenteRioEventItemBinding) bindings[2],
                (LinearLayout) bindings[14],
                (Guideline) bindings[6],
                (Guideline) bindings[7],
                (AppCompatImageView) bindings[15],
                (AppCompatImageView) bindings[11],
                (ImageView) bindings[4],
                (AppCompatImageView) bindings[13],
                (LinearLayout) bindings[10]
        );

        this.cardView.setTag(null);
        // Registering the contained binding lets changes in the child be reported to this binding
        // through onFieldChange().
        setContainedBinding(this.badgeView);

        // The constraint layout in slot 1 is the parent that holds the include. It is kept
        // privately rather than passed to the superclass.
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

        // The child is executed on every pass, even when only this binding's own bits were set, so
        // that its views stay in step with the parent's passes.
        ViewDataBinding.executeBindingsOn(badgeView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // The child is queried after the lock is released, so this binding's monitor is not held
        // while the child checks its own state.
        if (this.badgeView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        // A full rebind invalidates the included binding too, before this binding's own requestRebind() call.
        this.badgeView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only field 0, the included binding, is observed. Any other local field id returns false
        // and causes no rebind.
        if (localFieldId != 0) {
            return false;
        }

        return onChildChanged((FenteRioEventItemBinding) obj, fieldId);
    }

    private boolean onChildChanged(
            FenteRioEventItemBinding childBinding,
            int fieldId
    ) {
        // Field id 0 sets bit 1 and returns true, which asks for a rebind. Any other field id from
        // the child returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }

        return false;
    }
}
