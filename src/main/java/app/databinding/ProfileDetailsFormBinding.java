/*
 * Concrete binding for a form of 13 text fields, each an AutoCompleteTextView inside a
 * TextInputLayout. The form also has a checkbox, a continue button, a heading and a loading view.
 * The public constructor maps 33 slots through viewIdMap; the private one casts them in the order
 * ProfileEditFormBinding2 expects and keeps the ScrollView root and a FrameLayout as private
 * fields. No variables or observable fields are bound, so the only state is one dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileDetailsFormBinding extends ProfileEditFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Slots 0 and 1 do not appear in this map. Slot 0 is the ScrollView root and slot 1 the
     * FrameLayout, neither found through an id here, while the mapped ids fill slots 2 to 32.
     */
    private static final SparseIntArray viewIdMap;

    static {
        // This layout has no includes, so mapBindings receives null for them.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.layout_loading, 2);
        viewIdMap.put(R.id.textView_heading, 3);
        viewIdMap.put(R.id.il_state, 4);
        viewIdMap.put(R.id.et_state, 5);
        viewIdMap.put(R.id.il_city, 6);
        viewIdMap.put(R.id.et_city, 7);
        viewIdMap.put(R.id.il_district, 8);
        viewIdMap.put(R.id.et_district, 9);
        viewIdMap.put(R.id.il_living_in_since, 10);
        viewIdMap.put(R.id.et_living_in_since, 11);
        viewIdMap.put(R.id.il_grew_up_in, 12);
        viewIdMap.put(R.id.et_grew_up_in, 13);
        viewIdMap.put(R.id.il_residency_status, 14);
        viewIdMap.put(R.id.et_residency_status, 15);
        viewIdMap.put(R.id.il_ethnicity, 16);
        viewIdMap.put(R.id.et_ethnicity, 17);
        viewIdMap.put(R.id.il_marital_status, 18);
        viewIdMap.put(R.id.et_marital_status, 19);
        viewIdMap.put(R.id.il_have_children, 20);
        viewIdMap.put(R.id.et_have_children, 21);
        viewIdMap.put(R.id.il_no_of_children, 22);
        viewIdMap.put(R.id.et_no_of_children, 23);
        viewIdMap.put(R.id.il_diet, 24);
        viewIdMap.put(R.id.et_diet, 25);
        viewIdMap.put(R.id.il_height, 26);
        viewIdMap.put(R.id.et_height, 27);
        viewIdMap.put(R.id.il_sub_community, 28);
        viewIdMap.put(R.id.et_sub_community, 29);
        viewIdMap.put(R.id.cb_no_caste_bar, 30);
        viewIdMap.put(R.id.textView_no_caste_bar, 31);
        viewIdMap.put(R.id.btn_continue, 32);
    }

    @NonNull
    private final FrameLayout loadingContainer;
    @NonNull
    private final ScrollView scrollRoot;

    public ProfileDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root at 0, the FrameLayout at 1 and 31 mapped ids at 2 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewIdMap));
    }
    private ProfileDetailsFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. The 13 edit texts and then the 13
        // input layouts each run alphabetically by view id, so et_city (slot 7) comes first and
        // et_state (slot 5) twelfth. Any field added to the form must be inserted at the matching
        // position in both runs.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[32]
                , (android.widget.CheckBox) bindings[30]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (android.widget.AutoCompleteTextView) bindings[25]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.AutoCompleteTextView) bindings[17]
                , (android.widget.AutoCompleteTextView) bindings[13]
                , (android.widget.AutoCompleteTextView) bindings[21]
                , (android.widget.AutoCompleteTextView) bindings[27]
                , (android.widget.AutoCompleteTextView) bindings[11]
                , (android.widget.AutoCompleteTextView) bindings[19]
                , (android.widget.AutoCompleteTextView) bindings[23]
                , (android.widget.AutoCompleteTextView) bindings[15]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (android.widget.AutoCompleteTextView) bindings[29]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[26]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[28]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[31]
                );
        // The root and the FrameLayout are kept here rather than in the superclass, and their tags
        // are cleared once they are found.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[1];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed, so every change notification returns false and triggers no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings amounts to clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
        return true;
    }
}
