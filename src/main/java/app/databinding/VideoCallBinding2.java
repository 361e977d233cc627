/*
 * Binds a frame-layout screen whose twenty-three views are found by ID and passed to the base
 * class. They are a MotionLayout, a ViewSwitcher, two CheckableImageViews, three image views,
 * three frame layouts, one relative layout, eight text views and four plain views. No variables or
 * expressions are bound, so a pass only clears the dirty flags. The class gives typed access to
 * these views through its base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gujaratishaadi.android.R;

public class VideoCallBinding2 extends VideoCallBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root FrameLayout, so the ID-mapped views take slots 1 to 23 of the 24
        // created in the constructor. Each slot number must match the bindings[] index used for
        // that view in the constructor.
        sViewsWithIds.put(R.id.callScene, 1);
        sViewsWithIds.put(R.id.vs_remote_user, 2);
        sViewsWithIds.put(R.id.remote_video_view, 3);
        sViewsWithIds.put(R.id.iv_remote_user_profile_pic, 4);
        sViewsWithIds.put(R.id.remote_overlay, 5);
        sViewsWithIds.put(R.id.remote_overlay_full_container, 6);
        sViewsWithIds.put(R.id.remote_overlay_full, 7);
        sViewsWithIds.put(R.id.local_user_overlay, 8);
        sViewsWithIds.put(R.id.ll_local_av_events_container, 9);
        sViewsWithIds.put(R.id.iv_local_audio_muted, 10);
        sViewsWithIds.put(R.id.ll_remote_av_events_container, 11);
        sViewsWithIds.put(R.id.iv_remote_audio_event, 12);
        sViewsWithIds.put(R.id.tv_av_remote_event, 13);
        sViewsWithIds.put(R.id.view_blink, 14);
        sViewsWithIds.put(R.id.tv_call_duration, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.iv_end_call, 17);
        sViewsWithIds.put(R.id.tv_end_this_call, 18);
        sViewsWithIds.put(R.id.view_anchor, 19);
        sViewsWithIds.put(R.id.iv_mute, 20);
        sViewsWithIds.put(R.id.tv_mute, 21);
        sViewsWithIds.put(R.id.top_padding_guide, 22);
        sViewsWithIds.put(R.id.bottom_padding_guide, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public VideoCallBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private VideoCallBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, not slot order, and each view is
        // tied to its slot through sViewsWithIds. For example, bindings[23] is the
        // R.id.bottom_padding_guide view and comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.ViewSwitcher) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag once it has been located.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it only marks that a pass is pending.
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
        // There is nothing to apply to the views, so the pass just resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
