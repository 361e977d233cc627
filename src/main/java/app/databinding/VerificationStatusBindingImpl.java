/*
 * Binds a MaterialCardView layout that has no data variables. mapBindings collects eight views:
 * the card root at slot 0 and seven children by id (two constraint Groups, two AppCompatTextViews,
 * two TextViews and a divider view). The seven children go to the superclass, and the constructor
 * then sets the single dirty bit. executeBindings clears that bit without writing to any view.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class VerificationStatusBindingImpl extends RequestSectionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_verify_group, 1);
        sViewsWithIds.put(R.id.phone_verify_group, 2);
        sViewsWithIds.put(R.id.photo_verify_description, 3);
        sViewsWithIds.put(R.id.photo_verify_action_btn, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.phone_verify_description, 6);
        sViewsWithIds.put(R.id.phone_verify_action_btn, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public VerificationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VerificationStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 5 first, then 7, 6, 2, 4, 3 and 1.
        // A view whose real type differs from its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x1, so hasPendingBindings
                // reports true until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing in this class sets a bit except invalidateAll, so after the first
        // executeBindings this returns false until invalidateAll is called again.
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
