/*
 * Binds a filter screen layout that has no bound variables. It only locates the 28 views, hands 27
 * of them to the superclass and keeps the root LinearLayout itself. Views with ids are found
 * through the static id-to-slot map, and the root is found through its binding tag. Dirty tracking
 * exists only so a rebind can be requested and then cleared; executeBindings writes nothing to any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncomeFilterBinding extends FilterFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        // Each entry sends a view id to its slot in the bindings array. The constructor casts by
        // slot, so slot 20 must stay the CheckBox and slot 27 the end Guideline, or the casts
        // throw ClassCastException.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(com.gujaratishaadi.android.R.id.toolbar, 1);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.img_back, 2);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.title_text_view, 3);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.ll_root, 4);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.rgrp_income, 5);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.rbIncomeDoesntMatter, 6);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.rbIncomeSpecifyRange, 7);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.group_income_range, 8);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_currency_header, 9);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.spn_currency, 10);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.currency_text_view, 11);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.view12, 12);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.incomecurrency_tooltip_imageView, 13);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_income_range_header, 14);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.spn_income_from, 15);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.view10, 16);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.textView59, 17);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.spn_income_to, 18);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.view11, 19);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.cb_income, 20);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.viewBlurred, 21);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.ll_bottom, 22);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_cancel, 23);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.tv_apply, 24);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.progress_bar, 25);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.guidelineStart, 26);
        viewIdsMap.put(com.gujaratishaadi.android.R.id.guidelineEnd, 27);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1l;

    public IncomeFilterBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 28 is the slot count: slot 0 for the root plus slots 1 to 27 from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIdsMap));
    }
    private IncomeFilterBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false for every call. The arguments follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[20]
            , (TextView) bindings[11]
            , (Group) bindings[8]
            , (Guideline) bindings[27]
            , (Guideline) bindings[26]
            , (ImageView) bindings[2]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[4]
            , (ProgressBar) bindings[25]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[5]
            , (Spinner) bindings[10]
            , (Spinner) bindings[15]
            , (Spinner) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (AppCompatButton) bindings[24]
            , (AppCompatButton) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (View) bindings[16]
            , (View) bindings[19]
            , (View) bindings[12]
            , (View) bindings[21]
            );
        // Slot 0 is the root, which the superclass takes no parameter for, so it is held here and
        // its tag is cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit marks a pending pass; any non-zero value keeps hasPendingBindings true
        // until executeBindings clears it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, since invalidateAll always
        // leaves bit 0x1 set.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound variables; only clears the dirty state
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
