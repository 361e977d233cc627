/*
 * Concrete binding for a checkout success layout that declares no variables or expressions, so it
 * only locates its views and hands them to its superclass. mapBindings walks the root and fills an
 * eight-slot array: slot 0 is the root constraint layout and slots 1 to 7 come from the id map.
 * The private constructor casts each slot to its view type and passes it on in the superclass's
 * parameter order. Pending state is a single bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CheckoutSuccessBinding2 extends DrEmptyMovingNowBinding {

    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, which is
     * why mapBindings is given a count of 8.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imgTick, 1);
        viewIdMap.put(R.id.frameLayout2, 2);
        viewIdMap.put(R.id.progressBar4, 3);
        viewIdMap.put(R.id.txtCheckoutNext, 4);
        viewIdMap.put(R.id.drViewedNow_btnGotoMatches, 5);
        viewIdMap.put(R.id.drViewedAll_txtBack, 6);
        viewIdMap.put(R.id.guideline18, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public CheckoutSuccessBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The views have to be looked up before the private constructor runs, because the
        // superclass needs them as constructor arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includeLayouts, viewIdMap));
    }
    private CheckoutSuccessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.zalvara.android.utils.outline_provider.CustomCardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true from construction until the
     * first executeBindings.
     */
    private long pendingFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports every variable id as set without storing anything, since there are no fields for
        // a value to go into.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit; no view is touched, so a rebind is bookkeeping alone.
            pendingFlags = 0;
        }
    }
}
