/*
 * Binds a layout whose root is a CardView holding one ImageView, with no variables and no observed
 * fields. The static id table places R.id.banner_image in slot 1 of the array that mapBindings
 * builds from the root, and slot 0 holds the root card. The private constructor passes slot 1 to
 * the superclass, keeps slot 0, and ends with invalidateAll. That call marks the binding dirty, so
 * hasPendingBindings stays true until executeBindings clears the flag.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class BannerImageBindingImpl extends PremiumAccessBannerImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Nonzero means a rebind is pending. The initial all-ones value is replaced with 0x1 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BannerImageBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        // The count 2 sizes the bindings array: slot 0 for the root and slot 1 for the id mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BannerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings used to locate the root card. setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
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
            // No view here depends on data, so a binding pass only resets the flag. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
