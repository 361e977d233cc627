/*
 * Binds the call screen layout: the public constructor maps the inflated view tree into an array,
 * and the private one casts each slot and hands the views to the superclass. Nothing in the layout
 * is bound to data, so the dirty flag only tracks whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CallScreenBinding extends VoiceMigratedCallBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 18
     * ids fill slots 1 to 18.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.remote_audio_view, 1);
        viewIdMap.put(R.id.top_padding_guide, 2);
        viewIdMap.put(R.id.iv_remote_user_profile_pic_background, 3);
        viewIdMap.put(R.id.background_overlay, 4);
        viewIdMap.put(R.id.iv_minimize_call, 5);
        viewIdMap.put(R.id.ll_remote_av_events_container, 6);
        viewIdMap.put(R.id.iv_remote_audio_event, 7);
        viewIdMap.put(R.id.tv_av_remote_event, 8);
        viewIdMap.put(R.id.cv_remote_user_profile_pic, 9);
        viewIdMap.put(R.id.tv_remote_user_name, 10);
        viewIdMap.put(R.id.tv_call_status, 11);
        viewIdMap.put(R.id.itv_view_profile, 12);
        viewIdMap.put(R.id.iv_audio_mute, 13);
        viewIdMap.put(R.id.tv_mute_label, 14);
        viewIdMap.put(R.id.iv_call_primary_action, 15);
        viewIdMap.put(R.id.iv_toggle_speaker, 16);
        viewIdMap.put(R.id.tv_speaker_label, 17);
        viewIdMap.put(R.id.bottom_padding_guide, 18);
    }

    public CallScreenBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the array size: the root in slot 0 plus the 18 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIdMap));
    }

    private CallScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the superclass constructor, not slot order; for
        // example the view in slot 11 is passed after the one in slot 8, and the root in slot 0
        // comes last. A slot whose view type differs from its cast fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[18]
                , (com.zalvara.android.utils.CircleImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[13]
                , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[15]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (com.zalvara.android.feature.chat.meet.ui.CheckableImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        );
        // Clears the root's tag once mapping is done, then setRootTag stores this binding on the
        // root view so it can be looked up from it; invalidateAll schedules the first pass.
        this.motionRoot.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; 0x1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
