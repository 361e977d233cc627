/*
 * Shows the call-permission card and fills its subtitle with a message that names the call type.
 * setCallType stores the type, marks bit 0x1 and requests a rebind; invalidateAll marks bit 0x2.
 * executeBindings snapshots and clears the bits, then builds the message from the CallType
 * whenever either bit is set and writes it to the subtitle. The image, cancel icon, button and
 * other text are only exposed as fields and are never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

import app.meet.settings2.CallTypeNames;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MeetPermissionBinding extends VideoVoiceCallPermissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are views found by id; slot 0 (the card) and slot 1 (the subtitle) are
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_meet, 2);
        sViewsWithIds.put(R.id.tv_matches_cant_reach_you, 3);
        sViewsWithIds.put(R.id.btn_give_permissions, 4);
        sViewsWithIds.put(R.id.iv_cancel, 5);
    }

    public MeetPermissionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MeetPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first and the subtitle last, so argument order differs from
        // slot order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.cardContainer.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public void setCallType(CallType callType) {
        this.mCallType = callType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the call type property changed, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallType callType = mCallType;
        String permissionMessage = null;

        // Mask 0x3 covers both bits, so the first bind and every call type change both rebuild the
        // message.
        if ((dirtyFlags & 0x3L) != 0) {

                // The lowercase name from CallTypeNames.toLowerName is placed between the fixed
                // opening and closing phrases; the apostrophes are right single quotation marks.
                permissionMessage = (("You can\u2019t receive ") + (CallTypeNames.toLowerName(callType))) + (" calls since you haven\u2019t given the necessary video & audio permissions.");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, permissionMessage);
        }
    }
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
