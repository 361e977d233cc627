/*
 * Maps twenty views of a time-slot selection layout (groups, a guideline, containers, texts, a
 * radio button and a plain view) by id and hands them to the superclass, which holds them. No
 * variables or expressions are bound. Construction resolves every view, clears the root tag and
 * marks the binding dirty, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the meeting time slot selection layout.
 */
public class MeetingTimeSlotBinding extends MeetAvailabilityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The number given to each id is its slot in the bindings array. Slot 0 is the root, so
        // the ids cover slots 1 to 20 and mapBindings is asked for 21 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.gujaratishaadi.android.R.id.guideline29, 1);
        // Unlike every other entry, the title id comes from another package's resource class.
        viewsWithIds.put(com.appsflyer.R.id.title, 2);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.radioButtonContainer, 3);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.customGroup, 4);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.customGroup2, 5);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.selectedTimeSlotGroup, 6);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_selected_time_slot_title, 7);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_selected_slot_from, 8);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_to, 9);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_selected_slot_to, 10);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_meeting_pref_edit, 11);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_setCustomTime, 12);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_start_time, 13);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_end_time, 14);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_from_time, 15);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_to_time, 16);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.tv_warningText, 17);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.view10, 18);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.textView69, 19);
        viewsWithIds.put(com.gujaratishaadi.android.R.id.ll_meet_day_chips, 20);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public MeetingTimeSlotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding a mapped view means raising this count and extending the id map and the
        // superclass argument list together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private MeetingTimeSlotBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot numbers. For example, slot 4
        // (customGroup) comes first, slot 20 (ll_meet_day_chips) fourth, and slot 7
        // (tv_selected_time_slot_title) is cast to RadioButton. Each cast must match the view
        // class declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (Group) bindings[5]
                , (Guideline) bindings[1]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[3]
                , (Group) bindings[6]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (RadioButton) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[18]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole binding. It stays set, and hasPendingBindings stays
            // true, until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flag that hasPendingBindings reads.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        return true;
    }
}
