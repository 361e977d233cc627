/*
 * Binds a banner row of two text views and an arrow icon under a LinearLayout root. mapBindings
 * fills a four-slot array, and the private constructor passes the icon and both texts to
 * LiveUpgradeBannerBinding and keeps the root. invalidateAll runs at the end of construction. The
 * rebind it requests only resets mDirtyFlags, because this class stores no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class KnowMoreBannerBinding extends LiveUpgradeBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_know_more, 1);
        viewIdMap.put(R.id.tv_upgrade_now, 2);
        viewIdMap.put(R.id.ic_arrow, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public KnowMoreBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private KnowMoreBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon from slot 3 leads the arguments, followed by the texts from slots 1 and 2.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Slot 0 must hold a LinearLayout, or the cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Stays true from invalidateAll until executeBindings has run and cleared the flag.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as accepted, but the value is dropped.
        return true;
    }
}
