/*
 * Binds a layout whose root is a LinearLayout holding a ConstraintLayout container, two TextViews,
 * a ScrollView, a SectionLinearChipsNew and a RecyclerView, and passes all but the root to
 * PartnerPrefsBinding2. mapBindings fills seven slots from the static map, and the root is kept
 * privately in rootLayout13. The layout has no bound expressions, so the rebind cycle only clears
 * pendingFlags, and setVariable gives false for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.partnerprefredesign.SectionLinearChipsNew;

public class NorsaLioChipsBinding extends PartnerPrefsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_chipContainer, 1);
        sViewsWithIds.put(R.id.tv_selected_header, 2);
        sViewsWithIds.put(R.id.tv_clear_all, 3);
        sViewsWithIds.put(R.id.chips_scroller, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.rv_sections, 6);
    }
    /**
     * Held only so that its layout tag can be cleared during construction.
     */
    @NonNull
    private final LinearLayout rootLayout13;

    private long pendingFlags = -1;

    public NorsaLioChipsBinding(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 7, sIncludes, sViewsWithIds));
    }
    private NorsaLioChipsBinding(DataBindingComponent b, View v, Object[] o) {
        // Arguments follow the superclass parameter order, so the slots run 4, 1, 6, 5, 3, 2. For
        // example, chips_scroller at slot 4 must be a ScrollView, or the cast throws.
        super(b, v, 0
            , (ScrollView) o[4]
            , (ConstraintLayout) o[1]
            , (RecyclerView) o[6]
            , (SectionLinearChipsNew) o[5]
            , (TextView) o[3]
            , (TextView) o[2]
            );
        this.rootLayout13 = (LinearLayout) o[0];
        this.rootLayout13.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    /**
     * Unlike a true result, false tells the caller of setVariable that the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variable.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, after which hasPendingBindings returns false.
            this.pendingFlags = 0;
        }
    }
}
