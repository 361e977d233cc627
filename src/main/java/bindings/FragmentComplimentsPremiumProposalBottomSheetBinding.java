/*
 * Data binding for the premium pitch sheet's layout, which has no variables. The public
 * constructor maps the layout's views, and the private one keeps the upgrade button and the cancel
 * image. The dirty-flag methods only track whether a rebind is pending, because executeBindings
 * has nothing to set.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The compliments' premium pitch sheet (in no file: written over fragment_compliments_premium_proposal_bottom_sheet
 * for ComplimentsPremiumProposalBottomSheet, which sets both clicks itself). No variables.
 */
public class FragmentComplimentsPremiumProposalBottomSheetBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The numbers are slots in the array that mapBindings fills; the root takes slot 0.
        viewIdMap.put(R.id.btnUpgrade, 1);
        viewIdMap.put(R.id.iv_cancel, 2);
    }

    @NonNull
    public final Button btnUpgrade;

    @NonNull
    public final ImageView ivCancel;

    public FragmentComplimentsPremiumProposalBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private FragmentComplimentsPremiumProposalBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnUpgrade = (Button) bindings[1];
        this.ivCancel = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the view can later be traced back to its
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks a rebind as pending; requestRebind schedules executeBindings, which
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at first, so hasPendingBindings reads true until the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
