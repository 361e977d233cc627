/*
 * Binds a ConstraintLayout-rooted layout of three TextViews, a RelativeLayout, a Button and a
 * ProgressBar to ButtonProgressBinding2. Six ids map to slots 1 to 6, and mapBindings fills a
 * 7-slot array with the root at slot 0. The private constructor casts and passes the six views up
 * while keeping the root itself. No data is bound: dirtyFlags, guarded by synchronized (this), is
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class PaytmPaymentBinding extends ButtonProgressBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.tvHeading, 1);
        viewIdToIndex.put(R.id.tvSubHeading, 2);
        viewIdToIndex.put(R.id.rlPaytmNext, 3);
        viewIdToIndex.put(R.id.btnContinue, 4);
        viewIdToIndex.put(R.id.pbLoader, 5);
        viewIdToIndex.put(R.id.tvTotalPayablePaytm, 6);
    }

    @NonNull
    private final ConstraintLayout rootContainer;

    private long dirtyFlags = -1L;

    public PaytmPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includedLayouts, viewIdToIndex));
    }

    private PaytmPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        // Arguments are in the superclass parameter order: the button holder[4] first, then the
        // progress bar holder[5], the RelativeLayout holder[3], and the three TextViews holder[1],
        // holder[2] and holder[6].
        super(bindingComponent, root, 0,
                (Button) holder[4],
                (ProgressBar) holder[5],
                (RelativeLayout) holder[3],
                (TextView) holder[1],
                (TextView) holder[2],
                (TextView) holder[6]);
        this.rootContainer = (ConstraintLayout) holder[0];
        this.rootContainer.setTag(null);

        setRootTag(root);
        // Called last so that the rebind it schedules runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
