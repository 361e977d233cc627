/*
 * Binds a chip made of a LinearLayout root and one label, pushing the inherited
 * mContactFilterSubValue into the label through bindNoResultText. Because sViewsWithIds is null,
 * only the two tagged views are mapped, into slots 0 and 1. Setting dirty bits marks work and
 * requestRebind schedules it; executeBindings then takes and clears the bits under the lock before
 * it binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class ContactFilterChipBinding extends ContactFilterSubValueBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout chipRoot;
    @NonNull
    private final android.widget.TextView chipLabel;

    public ContactFilterChipBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the bindings array for the root and the label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContactFilterChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipRoot = (android.widget.LinearLayout) bindings[0];
        this.chipRoot.setTag(null);
        this.chipLabel = (android.widget.TextView) bindings[1];
        this.chipLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-everything bit. The 0x3 mask in executeBindings still
                // matches it, so the label is rebound.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so any bit set after the copy stays
            // set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel contactFilterSubValue = mContactFilterSubValue;
        // Either bit triggers the call: for example 0x1 when only the value is marked, or 0x2
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            app.matches.binder.NoResultTextHelperKt.bindNoResultText(this.chipLabel, contactFilterSubValue);
        }
    }
    // bit 0: contactFilterSubValue, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
