/*
 * Binds a MaterialCardView layout that has no data variables. The constructor collects seven views
 * through mapBindings: the card root and six children found by id. It passes the six children to
 * the superclass, and after that the class only tracks whether a rebind is pending. invalidateAll
 * sets one dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AboutMeBindingImpl extends AboutMeSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills. Slot 0 is the root card, so
     * the ids take slots 1 to 6 and the array needs 7 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heading, 1);
        sViewsWithIds.put(R.id.tv_about_me, 2);
        sViewsWithIds.put(R.id.expandable_text, 3);
        sViewsWithIds.put(R.id.linear_layout_view, 4);
        sViewsWithIds.put(R.id.tv_about_us, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public AboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zalvara.android.feature.custom.ExpandableTextView3) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The card at slot 0 is the root and is kept here rather than in the superclass. Its plain
        // tag is reset to null before setRootTag attaches this binding to the root view.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // start value of mDirtyFlags with the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is ever
        // registered and no case exists to match.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
