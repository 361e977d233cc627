/*
 * Binds a timer layout whose hours, minutes and seconds are each shown as separate tens and units
 * digits. The layout also has labels, a close image, a background image and action views.
 * mapBindings fills a 19-slot array from the id table, and the private constructor casts each slot
 * into the superclass fields. Nothing is bound to variables: the single dirty flag is set by
 * invalidateAll and cleared by executeBindings, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaywallTimerBinding extends MatchCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 18. Slot 0 is the root ConstraintLayout, which the
        // constructor reads directly.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_close, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guide_percent, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guide_percent_end, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guide_center, 4);
        // This id comes from a library's R class rather than the app's, and only its integer value
        // is used, so the layout's view must carry that same id to land in slot 5.
        sViewsWithIds.put(com.appsflyer.R.id.title, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_paywalling_background, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_hours_tens, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_hours_units, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_hours, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_minutes_tens, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_minutes_units, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_minutes, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_seconds_tens, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_seconds_units, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_seconds, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_refill, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txt_upgrade_now, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btn_view_plans, 18);
    }

    /**
     * All bits start set, so the binding reads as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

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
        // 0x1 is the only flag, so assigning it marks the whole binding dirty.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    public PaywallTimerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, 0 to 18, matching the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PaywallTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the button in slot 18
        // comes first, and the digit texts run 9, 7, 8 rather than ascending.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the binding tag on the root layout once its reference is held, then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set although none is stored.
        return true;
    }
}
