/*
 * Concrete binding for a container layout whose root holds an included semi-transparent background
 * and whose MotionLayout holds an included event top bar, beside a loading card and profile detail
 * views. It binds no variables of its own. Its dirty flags record only the first pass and change
 * notices from the two included bindings. hasPendingBindings, invalidateAll and executeBindings
 * each forward to both child bindings. onFieldChange sends local field 0 to the background child
 * and 1 to the top-bar child, matching the fieldCount of 2 passed to super.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.view.TimerView;

public class FenteRioContainerBinding extends MatchFoundProfileBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // There are 16 slots in all. setIncludes(0, …) places the background include inside the
        // root (slot 0) at slot 2. setIncludes(1, …) places the top bar inside slot 1, the
        // MotionLayout, at slot 3.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(0, new String[]{"leave_semi_transparent_background"}, new int[]{2}, new int[]{com.gujaratishaadi.android.R.layout.leave_semi_transparent_background});
        includes.setIncludes(1, new String[]{"event_actions_top_bar"}, new int[]{3}, new int[]{com.gujaratishaadi.android.R.layout.event_actions_top_bar});
        // Plain views start at slot 4, because slots 0 to 3 are taken by the root, the
        // MotionLayout and the two includes.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.gujaratishaadi.android.R.id.cv_loading_state, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.ll_card_details, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_connecting_timer, 6);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_profile_full_name, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_age_height, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.text_divider, 9);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_occupation, 10);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_caste, 11);
        viewIdMap.put(com.gujaratishaadi.android.R.id.text_divider2, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tv_city, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.aciv_profile_image, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.timer_view, 15);
    }

    /**
     * Bit 0x1 means the background child changed, 0x2 means the top-bar child changed, and 0x4 is
     * set by invalidateAll. The initial -1 keeps the binding pending until the first pass.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;
    public FenteRioContainerBinding(DataBindingComponent l, @NonNull View root) {
        this(l, root, ViewDataBinding.mapBindings(l, root, 16, includes, viewIdMap));
    }

    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Any other property id of the child is ignored
     * here.
     */
    private boolean onChangeLeaveBackgroundViewModel(SemiTransparentBackgroundBinding localFieldIdEmptyViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the background handler, but it marks bit 0x2 for the top bar.
     */
    private boolean onChangeEventActionsViewModel(EventActionsTopBarBinding localFieldIdDualImageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending work too, even when its own
        // flags are clear.
        if (countdownBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4. Both children are invalidated next, so each also schedules a full
            // pass of its own.
            dirtyFlags = 4;
        }
        countdownBinding.invalidateAll();
        bannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, as in the top bar's EventCardBindingImpl.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is cast to the background binding and 1 to the top-bar binding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLeaveBackgroundViewModel((SemiTransparentBackgroundBinding) object, fieldId);
            case 1:
                return onChangeEventActionsViewModel((EventActionsTopBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change notice raised during their passes
        // marks this binding dirty again.
        synchronized (this) {
            dirtyFlags = 0;
        }

        // executeBindingsOn runs each child's pending bindings inside this pass rather than on a
        // later frame of their own.
        ViewDataBinding.executeBindingsOn(countdownBinding);
        ViewDataBinding.executeBindingsOn(bannerBinding);
    }

    private FenteRioContainerBinding(DataBindingComponent l, View root, Object[] bindings) {
        // The fieldCount of 2 reserves the two local ids handled in onFieldChange. The arguments
        // follow the parent's order, so slot 2 is third and slot 3 is ninth.
        super(l, root, 2, (ShapeableImageView) bindings[14], (MaterialCardView) bindings[4], (SemiTransparentBackgroundBinding) bindings[2],
                (LinearLayout) bindings[5], (MotionLayout) bindings[1], (ShapeableImageView) bindings[9], (ShapeableImageView) bindings[12], (TimerView) bindings[15],
                (EventActionsTopBarBinding) bindings[3], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[7]);
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests go through this binding.
        this.setContainedBinding(this.countdownBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and the MotionLayout, the two views that hold the includes.
        this.motionLayout.setTag(null);
        this.setContainedBinding(this.bannerBinding);
        setRootTag(root);
        // Marks this binding and both children dirty, so the first pass runs all three.
        invalidateAll();

    }

}
