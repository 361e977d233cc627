/*
 * Binds a ConstraintLayout screen with a countdown block (hour, minute and second texts), a card,
 * a guideline, images and several labels. The public constructor has mapBindings fill a
 * sixteen-slot array. The private constructor casts fifteen of those slots into the superclass's
 * parameter order and keeps the root itself. No variables or observable fields are bound.
 * invalidateAll sets the dirty flag and requests a rebind, and executeBindings resets it without
 * changing any countdown text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NoRecommendationBinding4 extends NoRecommendationStackBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen ids take slots 1 to 15; slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView50, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView14, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView51, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline20, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.norecommendation_card, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView43, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.noDR_txtMin, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.noDR_txtHour, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.noDR_txtSec, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView46, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView47, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView48, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.view5, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.noDR_txtButtonTitle, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.noDR_txtInSec, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;
    public NoRecommendationBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the root slot plus the fifteen ids. A new id needs a slot number below a raised
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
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

    private NoRecommendationBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass: 4 (guideline20), 2 (imageView14), 14, 8,
        // 15, 7, 9 (the noDR_ button title, hour, in-sec, min and sec texts), 5 (the card), 6, 10,
        // 11, 12, 1, 3 (the textView labels), 13 (view5). view5 is cast to ImageView and
        // norecommendation_card to CustomCardView, so a view of another class under those ids
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.zalvara.android.utils.outline_provider.CustomCardView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable without storing it.
        return true;
    }
}
