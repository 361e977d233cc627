/*
 * Binds a ConstraintLayout screen with an image, two labels, a card, a guideline and two action
 * texts. mapBindings fills an eight-slot array, and the private constructor casts and reorders
 * seven of the slots for the superclass and keeps the root. No variables are bound. A dirty flag
 * is set by invalidateAll, which also schedules a rebind, and cleared by executeBindings, which
 * changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ViewedAllBinding2 extends ViewedAllBinding  {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids take slots 1 to 7 beside the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView12, 1);
        sViewsWithIds.put(R.id.textView40, 2);
        sViewsWithIds.put(R.id.frameLayout2, 3);
        sViewsWithIds.put(R.id.textView41, 4);
        sViewsWithIds.put(R.id.drViewedAll_btnGotoMatches, 5);
        sViewsWithIds.put(R.id.drViewedAll_txtBack, 6);
        sViewsWithIds.put(R.id.guideline21, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public ViewedAllBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 covers the root slot plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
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
            this.dirtyFlags = 0;
        }
    }

    private ViewedAllBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: 5 (drViewedAll_btnGotoMatches) and 6 (drViewedAll_txtBack), both
        // TextViews; 3 (frameLayout2, cast to CustomCardView); 7 (the guideline); 1 (imageView12);
        // 2 and 4 (textView40, textView41). A view of another class under one of these ids makes
        // its cast throw.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.zalvara.android.utils.outline_provider.CustomCardView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Root's plain tag is cleared before setRootTag ties the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without keeping it.
        return true;
    }
}
