/*
 * Binds an upgrade header layout whose root is a MaterialConstraintLayout holding an ImageView,
 * two TextViews and an AppCompatButton, and passes them to PremiumSearchHeaderBinding. mapBindings
 * fills five slots, with the root at 0 and the mapped ids at 1 to 4, and the private constructor
 * casts the slots into the superclass's parameter order. No data is bound, so executeBindings only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class UpgradeCrownBinding extends PremiumSearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCrown, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.btnUpgradeNow, 4);
    }

    private long pendingFlags = -1;

    public UpgradeCrownBinding(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 5, sIncludes, sViewsWithIds));
    }
    private UpgradeCrownBinding(DataBindingComponent b, View v, Object[] o) {
        // The slots run 4, 0, 1, 3, 2 to match the superclass parameters. For example,
        // btnUpgradeNow at slot 4 must be an AppCompatButton, or the cast throws.
        super(b, v, 0
            , (AppCompatButton) o[4]
            , (MaterialConstraintLayout) o[0]
            , (ImageView) o[1]
            , (TextView) o[3]
            , (TextView) o[2]
            );
        // Clears the tag on the superclass's layout field, then setRootTag records this binding on
        // v.
        this.layout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the binding dirty. requestRebind then schedules executeBindings.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
