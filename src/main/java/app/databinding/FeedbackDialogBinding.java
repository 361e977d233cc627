/*
 * Concrete binding for a call-feedback dialog that shows or hides two chips and swaps a header
 * icon according to a CallType variable. setCallType, or setVariable with id 21, stores the value,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under the
 * lock, then applies visibility and the icon drawable when bit 0x1 or the invalidateAll bit 0x2 is
 * set. The private constructor unpacks fifteen slots and tags the two chips with string resources
 * before the first pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

import androidx.appcompat.content.res.AppCompatResources;
import app.membership.ui.ImageBindingKt;

public class FeedbackDialogBinding extends MeetFeedbackBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ll_feedback_container, 4);
        viewIdMap.put(R.id.iv_close_dialog, 5);
        viewIdMap.put(R.id.textView59, 6);
        viewIdMap.put(R.id.ratingBar, 7);
        viewIdMap.put(R.id.tv_current_rating, 8);
        viewIdMap.put(R.id.tv_feedback_problem_question, 9);
        viewIdMap.put(R.id.feedback_chip_container, 10);
        viewIdMap.put(R.id.chip_audio_q, 11);
        viewIdMap.put(R.id.chip_poor_network, 12);
        viewIdMap.put(R.id.chip_call_disconnect, 13);
        viewIdMap.put(R.id.btnSubmit, 14);
    }

    /**
     * Bit 0x1 marks a callType change and bit 0x2 is set by invalidateAll. The initial -1 keeps
     * the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Slot 3 view, which is not passed to the parent constructor and is held here so
     * executeBindings can set its drawable.
     */
    @NonNull
    private final ImageView callTypeIcon;
    public FeedbackDialogBinding(DataBindingComponent l, @NonNull View root) {
        this(l, root, ViewDataBinding.mapBindings(l, root, 15, includes, viewIdMap));
    }

    @Override
    public void setCallType(CallType callType) {
        this.mCallType = callType;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 21 is the same id that setVariable accepts, so listeners on that property hear about the
        // new call type.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 21 is accepted and every other id returns false. The cast throws
        // ClassCastException if a non-CallType object arrives under id 21.
        if (21 == variableId) {
            setCallType((CallType) variable);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. executeBindings tests the mask 0x3, so this bit alone makes the
            // next pass apply the call-type views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied into a local and zeroed inside the lock. A setCallType that arrives
        // during the pass therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CallType callType = this.mCallType;
        int callTypeViewVisibility = 0;

        boolean audioCall = false;
        // The mask 0x3 covers both the callType-change bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {

            // audioCall is true only when callType is CallType.Video. A null callType or any other
            // value gives false.
            audioCall = callType == CallType.Video;
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioCall) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
            // Example: with CallType.Video both chips become VISIBLE; with any other value,
            // including null, they become GONE.
            callTypeViewVisibility = audioCall ? View.VISIBLE : View.GONE;
        }
        Drawable callTypeIconCallVideoStaticDrawable = null;
        // The drawable is resolved through the icon's own context, so it is themed like the view
        // that shows it.
        if ((dirtyFlags & 0x3L) != 0) {

            if (audioCall) {
                callTypeIconCallVideoStaticDrawable = AppCompatResources.getDrawable(this.callTypeIcon.getContext(), 2131233922);
            } else {
                callTypeIconCallVideoStaticDrawable = AppCompatResources.getDrawable(this.callTypeIcon.getContext(), R.drawable.ic_audio_header_call_rating);
            }
        }

        // The views are touched only when one of the two bits was set, so a pass with neither bit
        // set leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondChip.setVisibility(callTypeViewVisibility);
            this.fifthChip.setVisibility(callTypeViewVisibility);
            ImageBindingKt.setNullableDrawable(this.callTypeIcon, callTypeIconCallVideoStaticDrawable);
        }
    }

    private FeedbackDialogBinding(DataBindingComponent l, View root, Object[] bindings) {
        // Slots 0 to 3 have no entry in viewIdMap, whose ids start at 4. Slots 1 and 2 go to the
        // parent, and slot 3 is kept here as callTypeIcon.
        super(l, root, 0
        , (AppCompatButton) bindings[14]
        , (Chip) bindings[11]
        , (Chip) bindings[2]
        , (Chip) bindings[13]
        , (Chip) bindings[12]
        , (Chip) bindings[1]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (RatingBar) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        );

        android.content.res.Resources resources = null;
        String quality = null;

        // Each call-type-dependent chip gets its label string as its tag. These tags stay set,
        // unlike the root and icon tags cleared below.
        resources = this.secondChip.getResources();
        quality = resources.getString(R.string.meet_feedback_audio_video_quality);
        this.secondChip.setTag(quality);

        resources = this.fifthChip.getResources();
        quality = resources.getString(R.string.meet_feedback_video_quality);
        this.fifthChip.setTag(quality);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on slots 0 and 3 are cleared, and setRootTag then records this binding on root.
        this.callTypeIcon = (ImageView) bindings[3];
        this.callTypeIcon.setTag(null);
        setRootTag(root);
        // Queues the first pass. It applies the default null callType, so both chips become GONE
        // and the icon gets the non-video drawable.
        invalidateAll();

    }

}
