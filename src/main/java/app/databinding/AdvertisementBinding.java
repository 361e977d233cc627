/*
 * Connects an advertisement layout, a FrameLayout root holding one image view, to its binding
 * object. The public constructor has the library's mapBindings walk the inflated tree into a
 * two-slot array: slot 0 holds the root and slot 1 holds the view with the
 * advertisement_image_view id. The private constructor hands both views to the superclass, clears
 * the root's tag and marks the binding dirty. No fields are observed and executeBindings only
 * clears the flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class AdvertisementBinding extends AdvertisementBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.advertisement_image_view, 1);
    }

    public AdvertisementBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdvertisementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        this.adContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call returns, so the constructor's invalidateAll
     * replaces this all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
