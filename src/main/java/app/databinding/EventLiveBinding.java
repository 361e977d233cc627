/*
 * Binds a CardView-rooted event card layout of 17 identified views to the fields of
 * EventCardBinding. A static id-to-slot map drives mapBindings, which fills an 18-slot array from
 * the view tree. The private constructor casts slots 1 to 17 and hands them to the superclass in
 * that class's parameter order, keeping slot 0 as the root card. There are no variables or
 * observables, so dirtyFlags under synchronized (this) is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;

public class EventLiveBinding extends EventCardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1 to 17 are contiguous and slot 0 is reserved for the root card, which is why
        // mapBindings is asked for 18 slots.
        viewIdToIndex.put(R.id.btnClose, 1);
        viewIdToIndex.put(R.id.iv_badge, 2);
        viewIdToIndex.put(R.id.tv_description, 3);
        viewIdToIndex.put(R.id.exclusive_label, 4);
        viewIdToIndex.put(R.id.background_gender_image_container, 5);
        viewIdToIndex.put(R.id.center_male_female, 6);
        viewIdToIndex.put(R.id.curve, 7);
        viewIdToIndex.put(R.id.guideline, 8);
        viewIdToIndex.put(R.id.background, 9);
        viewIdToIndex.put(R.id.left_stroke, 10);
        viewIdToIndex.put(R.id.event_live_label, 11);
        viewIdToIndex.put(R.id.right_stroke, 12);
        viewIdToIndex.put(R.id.event_cta, 13);
        viewIdToIndex.put(R.id.countdown_timer_container, 14);
        viewIdToIndex.put(R.id.tv_hours_left, 15);
        viewIdToIndex.put(R.id.tv_minutes_left, 16);
        viewIdToIndex.put(R.id.tv_seconds_left, 17);
    }

    @NonNull
    private final CardView rootCard;

    private long dirtyFlags = -1L;

    public EventLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18,
                includedLayouts, viewIdToIndex));
    }

    private EventLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        // For example, R.id.background is put at 9, so holder[9] is the first view argument; each
        // cast must match the view's type in the layout or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (View) holder[9],
                (FrameLayout) holder[5],
                (ImageView) holder[1],
                (ShapeableImageView) holder[6],
                (LinearLayout) holder[14],
                (View) holder[7],
                (AppCompatButton) holder[13],
                (TextView) holder[11],
                (LinearLayout) holder[4],
                (Guideline) holder[8],
                (AppCompatImageView) holder[2],
                (ImageView) holder[10],
                (ImageView) holder[12],
                (AppCompatTextView) holder[3],
                (TextView) holder[15],
                (TextView) holder[16],
                (TextView) holder[17]);
        // The root card is not one of the superclass arguments, so it is kept here, and its tag,
        // already read by mapBindings, is cleared.
        this.rootCard = (CardView) holder[0];
        this.rootCard.setTag(null);

        setRootTag(root);
        // Runs after all fields and the root tag are set, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without keeping the value.
        return true;
    }
}
