/*
 * Connects a form layout to typed view fields. The form's views are found by ids such as
 * et_highest_qualification and et_annual_income. The public constructor has mapBindings walk the
 * view tree into a 22-slot array, and the private constructor hands those views to the superclass
 * and clears their lookup tags. No expressions are bound, so the dirty flags only record whether a
 * rebind is pending. invalidateAll sets that mark and schedules executeBindings through
 * requestRebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EducationCareerFormBinding extends ProfileFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots 0 and 1 are missing because
     * those two views are found by tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * Starts with every bit set, so the binding counts as pending from creation until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;


    static {
        // Slot numbers must agree with the casts in the private constructor; for example
        // R.id.btnContinue goes to slot 21, which is cast to Button and passed as the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.textView_heading, 3);
        sViewsWithIds.put(R.id.il_highest_qualification, 4);
        sViewsWithIds.put(R.id.et_highest_qualification, 5);
        sViewsWithIds.put(R.id.il_college, 6);
        sViewsWithIds.put(R.id.et_college, 7);
        sViewsWithIds.put(R.id.il_other_college, 8);
        sViewsWithIds.put(R.id.et_other_college, 9);
        sViewsWithIds.put(R.id.il_work_with, 10);
        sViewsWithIds.put(R.id.et_work_with, 11);
        sViewsWithIds.put(R.id.il_work_as, 12);
        sViewsWithIds.put(R.id.et_work_as, 13);
        sViewsWithIds.put(R.id.il_current_company, 14);
        sViewsWithIds.put(R.id.et_current_company, 15);
        sViewsWithIds.put(R.id.il_business, 16);
        sViewsWithIds.put(R.id.et_business, 17);
        sViewsWithIds.put(R.id.il_annual_income, 18);
        sViewsWithIds.put(R.id.et_annual_income, 19);
        sViewsWithIds.put(R.id.iv_tooltip_income, 20);
        sViewsWithIds.put(R.id.btnContinue, 21);
    }

    public EducationCareerFormBinding(DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 22 is the array size: two tagged views plus twenty id-mapped views in slots 2 through
        // 21. mapBindings runs first because the superclass constructor needs the views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22,
                sIncludes, sViewsWithIds));
    }

    private EducationCareerFormBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; a wrong index fails
        // with a ClassCastException or stores the wrong view in a field. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[21]
                , (android.widget.AutoCompleteTextView) bindings[19]
                , (android.widget.AutoCompleteTextView) bindings[17]
                , (android.widget.AutoCompleteTextView) bindings[7]
                , (android.widget.AutoCompleteTextView) bindings[15]
                , (android.widget.AutoCompleteTextView) bindings[5]
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.AutoCompleteTextView) bindings[13]
                , (android.widget.AutoCompleteTextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.ImageView) bindings[20]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag mapBindings used to locate this view, now that the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.FrameLayout) bindings[1];
        this.mboundView01.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Leaves hasPendingBindings true until the first scheduled executeBindings runs.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // With no observable fields tracked, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending mark, under the same lock
            // that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id, ignores the value and reports it as handled.
        return true;
    }
}
