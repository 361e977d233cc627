/*
 * Maps a 27-view layout into typed fields, with no variables or expressions. The views are two
 * radio groups with their radio buttons, a switch, text views, constraint layouts, a scroll view
 * and two buttons. The public constructor fills a 27-slot array, with the root in slot 0 and slots
 * 1–26 placed through VIEW_IDS. The private constructor hands every slot to the superclass in that
 * class's parameter order. Binding work is only the clearing of a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SearchFilterBinding extends InboxSortingBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.view18, 1);
        VIEW_IDS.put(R.id.scrollview, 2);
        VIEW_IDS.put(R.id.parent_view_contact_container, 3);
        VIEW_IDS.put(R.id.constraintLayout6, 4);
        VIEW_IDS.put(R.id.stack_toggle_text, 5);
        VIEW_IDS.put(R.id.stack_switch, 6);
        VIEW_IDS.put(R.id.view19, 7);
        VIEW_IDS.put(R.id.txt_heading, 8);
        VIEW_IDS.put(R.id.rg_sortings, 9);
        VIEW_IDS.put(R.id.radio_sort_most_relevant, 10);
        VIEW_IDS.put(R.id.radio_sort_new, 11);
        VIEW_IDS.put(R.id.radio_sort_old, 12);
        VIEW_IDS.put(R.id.txt_heading_filters, 13);
        VIEW_IDS.put(R.id.radio_group, 14);
        VIEW_IDS.put(R.id.radio_refine_all, 15);
        VIEW_IDS.put(R.id.radio_refine_blue_tick, 16);
        VIEW_IDS.put(R.id.radio_refine_super_connect, 17);
        VIEW_IDS.put(R.id.radio_refine_premium, 18);
        VIEW_IDS.put(R.id.radio_refine_online, 19);
        VIEW_IDS.put(R.id.radio_refine_phone, 20);
        VIEW_IDS.put(R.id.radio_refine_photo, 21);
        VIEW_IDS.put(R.id.radio_refine_filtered_out, 22);
        VIEW_IDS.put(R.id.txt_filtered_out_subtitle, 23);
        VIEW_IDS.put(R.id.materialConstraintLayout2, 24);
        VIEW_IDS.put(R.id.btn_reset, 25);
        VIEW_IDS.put(R.id.btn_apply, 26);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings; invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public SearchFilterBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, INCLUDES, VIEW_IDS));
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the index on each
        // cast matters. Slot 0 becomes contentLayout, and 26 (btn_apply) comes before 25
        // (btn_reset). The radio buttons go in the order 15, 16, 22, 19, 20, 21, 18, 17 after
        // radio_group, then 10, 11, 12 before rg_sortings.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.zalvara.android.feature.widgets.MaterialConstraintLayout) bindings[3]
            , (android.widget.RadioGroup) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            );
        // Only the root has a binding tag to clear, since every other slot was placed by id;
        // setRootTag then stores this binding on the root.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
