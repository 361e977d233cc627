/*
 * Binds a layout whose root CardView holds one CaldeVelCardView, with no binding expressions. Both
 * views go to the superclass, and rebinds only clear the dirty flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.view.View;

public class PremiumCardBindingImpl extends CaldeVelCardBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the inner card needs an id entry; the root always takes slot 0, which gives the two
        // slots passed to mapBindings.
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.profile_card, 1);
    }
    private long mDirtyFlags = -1L;

    public PremiumCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PremiumCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is handed to the superclass as the first view, so this class keeps no
        // root field of its own.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.zalvara.android.feature.matches.premium.card.CaldeVelCardView) bindings[1]
            );
        // Clears the root's tag through the superclass's cardView field, because that field holds
        // the root.
        this.cardView.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
