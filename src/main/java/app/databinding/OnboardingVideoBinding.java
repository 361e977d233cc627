/*
 * Concrete binding for a video layout with player, controls, thumbnail, play button, overlay and
 * buffering bar, plus one included layout held as includedInfo. The included binding is the single
 * observed field: its changes set bit 1 through onFieldChange, invalidateAll also invalidates it,
 * hasPendingBindings asks it after checking the local bits, and executeBindings runs its bindings.
 * No values of its own are pushed to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.gujaratishaadi.android.R;

public class OnboardingVideoBinding extends VideoPlayerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table holds 9 slots, matching the mapBindings count. The include says the view at
        // index 1 contains layout_onboarding_timer, whose binding is stored at index 2; the other
        // six views are found by id at indices 3 to 8, with the root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_onboarding_timer"}, new int[]{2}, new int[]{R.layout.layout_onboarding_timer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_thumb_nail, 3);
        sViewsWithIds.put(R.id.exoplayer, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.exoplayer_control_view, 6);
        sViewsWithIds.put(R.id.iv_play_button, 7);
        sViewsWithIds.put(R.id.pb_buffering, 8);
    }

    private long mDirtyFlags;

    public OnboardingVideoBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private OnboardingVideoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is watched as local field 0.
        super(component, root, 1
                , (PlayerView) bindings[4]
                , (PlayerControlView) bindings[6]
                , (ImageView) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (View) bindings[5]
                , (ProgressBar) bindings[8]
                , (FrameLayout) bindings[0]
                , (LinearLayoutCompat) bindings[1]
                , (IconRowBinding2) bindings[2]

        );
        this.mDirtyFlags = -1L;
        this.playerContainer.setTag(null);
        this.controlsBar.setTag(null);
        setContainedBinding(this.includedInfo);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Field id 0 counts as a change: bit 1 is set and true is returned, so the library requests a
     * rebind; any other id is ignored.
     */
    private boolean onChangeTimerState(IconRowBinding2 obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when the local bits are zero, so a change pending in the included binding
        // alone still reports true.
        if (this.includedInfo.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return onChangeTimerState((IconRowBinding2) object, fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clearing the bits before running the child means a change reported during the child's
        // binding sets bit 1 again and is picked up on the next pass.
        executeBindingsOn(this.includedInfo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
