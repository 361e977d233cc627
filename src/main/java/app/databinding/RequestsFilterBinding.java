/*
 * Binds a request filter sheet: an indicator, a scroll view holding a stack toggle switch, sort-by
 * and filter-by radio groups with their buttons, and reset and apply buttons. A static table gives
 * 26 view ids the slots 1 to 26, and mapBindings fills a 27-slot array with the root in slot 0.
 * The private constructor casts each slot into the superclass constructor. No variables are bound,
 * so the dirty-flag long, kept under this object's lock, only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.gujaratishaadi.android.R;

public class RequestsFilterBinding extends RequestsFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIndices;
    /**
     * -1 sets every bit, so a fresh binding reports pending work until executeBindings runs.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {

        // Each slot number here must match the bindings index read in the private constructor;
        // slot 0 is the root and has no entry.
        sViewIndices = new SparseIntArray();
        sViewIndices.put(R.id.indicator_image_view, 1);
        sViewIndices.put(R.id.scrollview, 2);
        sViewIndices.put(R.id.parent_view_contact_container, 3);
        sViewIndices.put(R.id.stack_toggle_constraint_layout, 4);
        sViewIndices.put(R.id.stack_toggle_text_view, 5);
        sViewIndices.put(R.id.stack_switch, 6);
        sViewIndices.put(R.id.divider_view_1, 7);
        sViewIndices.put(R.id.sort_by_heading_text_view, 8);
        sViewIndices.put(R.id.sort_by_radio_group, 9);
        sViewIndices.put(R.id.most_relevant_radio_button, 10);
        sViewIndices.put(R.id.newest_first_radio_button, 11);
        sViewIndices.put(R.id.oldest_first_radio_button, 12);
        sViewIndices.put(R.id.filter_by_heading_text_view, 13);
        sViewIndices.put(R.id.filter_by_radio_group, 14);
        sViewIndices.put(R.id.all_requests_radio_button, 15);
        sViewIndices.put(R.id.blue_tick_members_radio_button, 16);
        sViewIndices.put(R.id.super_connect_radio_button, 17);
        sViewIndices.put(R.id.premium_members_radio_button, 18);
        sViewIndices.put(R.id.members_online_now_radio_button, 19);
        sViewIndices.put(R.id.phone_verified_members_radio_button, 20);
        sViewIndices.put(R.id.members_with_photo_radio_button, 21);
        sViewIndices.put(R.id.filtered_out_members_radio_button, 22);
        sViewIndices.put(R.id.filtered_out_subtitle_text_view, 23);
        sViewIndices.put(R.id.bottom_section_constraint_layout, 24);
        sViewIndices.put(R.id.reset_button, 25);
        sViewIndices.put(R.id.apply_button, 26);
    }

    public RequestsFilterBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 is the root plus the 26 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewIndices));
    }

    private RequestsFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The casts follow the superclass constructor's parameter order, not slot order: the first
        // view passed is slot 15, all_requests_radio_button, then slot 26, apply_button. Swapping
        // two entries of the same type would still compile but hand the wrong views to the
        // superclass.
        super(bindingComponent, view, 0
                , (MaterialRadioButton) bindings[15]
                , (AppCompatButton) bindings[26]
                , (MaterialRadioButton) bindings[16]
                , (ConstraintLayout) bindings[24]
                , (View) bindings[7]
                , (TextView) bindings[13]
                , (RadioGroup) bindings[14]
                , (MaterialRadioButton) bindings[22]
                , (TextView) bindings[23]
                , (View) bindings[1]
                , (MaterialRadioButton) bindings[19]
                , (MaterialRadioButton) bindings[21]
                , (MaterialRadioButton) bindings[10]
                , (MaterialRadioButton) bindings[11]
                , (MaterialRadioButton) bindings[12]
                , (ConstraintLayout) bindings[3]
                , (MaterialRadioButton) bindings[20]
                , (MaterialRadioButton) bindings[18]
                , (AppCompatButton) bindings[25]
                , (NestedScrollView) bindings[2]
                , (TextView) bindings[8]
                , (RadioGroup) bindings[9]
                , (SwitchMaterial) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]
                , (MaterialRadioButton) bindings[17]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];

        // The root's tag is cleared before setRootTag puts this binding on the view.
        this.rootLayout.setTag(null);

        setRootTag(view);

        // Starts the first rebind, so executeBindings runs and clears the flags.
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

            // One bit is enough, because executeBindings reads no bits and resets the whole value.
            dirtyFlags = 1;

        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered (local field count 0), so no change is ever handled
        // here.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0;

        }

    }

}
