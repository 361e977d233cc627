/*
 * Binds a video player screen by locating seven views by id and passing them, with the root
 * FrameLayout, to BaseVideoPlayerBinding. The views include the media3 PlayerView and
 * PlayerControlView, a thumbnail, a play button and a buffering ProgressBar. No variables or
 * listeners are bound, so each binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class VideoPlayerBinding2 extends BaseVideoPlayerBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 7 of an eight-slot array, and the super call reads them in a
        // different order, so both places must change together.
        sViewsWithIds.put(R.id.imageView_back_arrow, 1);
        sViewsWithIds.put(R.id.img_thumb_nail, 2);
        sViewsWithIds.put(R.id.exoplayer, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.exoplayer_control_view, 5);
        sViewsWithIds.put(R.id.iv_play_button, 6);
        sViewsWithIds.put(R.id.pb_buffering, 7);
    }

    public VideoPlayerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.media3.ui.PlayerView) bindings[3]
            , (androidx.media3.ui.PlayerControlView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Slot 0, the root FrameLayout, is the only view whose tag is reset.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and replaces the all-ones start value, so
                // hasPendingBindings stays true until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, since no view here depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
