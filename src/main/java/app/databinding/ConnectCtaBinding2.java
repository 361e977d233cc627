/*
 * Binds a layout whose root is a ConstraintLayout holding one Button and two TextViews, and hands
 * those views to NotContactedCtaBinding so callers reach them as fields. The constructor finds the
 * views with mapBindings, where slot 0 is the root and slots 1 to 3 come from sViewsWithIds, and
 * then marks the binding dirty. No data expressions are bound, so executeBindings only clears
 * pendingFlags, and that flag matters only to hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectCtaBinding2 extends NotContactedCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_connect, 1);
        sViewsWithIds.put(R.id.tv_connect, 2);
        sViewsWithIds.put(R.id.textView31, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
     */
    private long pendingFlags = -1;

    public ConnectCtaBinding2(DataBindingComponent b, @NonNull View v) {
        // The size 4 covers the root at slot 0 plus the three id-mapped views.
        this(b, v, ViewDataBinding.mapBindings(b, v, 4, sIncludes, sViewsWithIds));
    }
    private ConnectCtaBinding2(DataBindingComponent b, View v, Object[] o) {
        super(b, v, 0
            , (Button) o[1]
            , (TextView) o[3]
            , (TextView) o[2]
            );
        this.rootLayout = (ConstraintLayout) o[0];
        // Clears the plain layout tag the inflater left on the root; setRootTag then records this
        // binding on v so it can be looked up from the view.
        this.rootLayout.setTag(null);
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
                // Bit 1 is the only dirty flag this binding uses. requestRebind then schedules
                // executeBindings.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With nothing to bind, a pass just uses up the dirty state. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            this.pendingFlags = 0;
        }
    }
}
