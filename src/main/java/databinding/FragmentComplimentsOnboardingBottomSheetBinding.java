/*
 * Binds the onboarding sheet's four views as fields and tracks a dirty-flag word the way a data
 * binding with no variables does. The constructor maps the views by id through mapBindings, then
 * invalidateAll marks the binding dirty and asks for a rebind. executeBindings later only clears
 * the flag, so hasPendingBindings turns false once that pass has run. Every read and write of the
 * flag locks on this binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The compliments' onboarding sheet (in no file: written over fragment_compliments_onboarding_bottom_sheet for
 * ComplimentsOnboardingBottomSheet, which sets the title, the placeholder and the click itself). No variables.
 */
public class FragmentComplimentsOnboardingBottomSheetBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and only looks up the ids in
     * viewIdMap.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.progress_view, 1);
        viewIdMap.put(R.id.ivPlaceholder, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.btn_got_it, 4);
    }

    @NonNull
    public final View progressView;

    @NonNull
    public final ImageView ivPlaceholder;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button btnGotIt;

    public FragmentComplimentsOnboardingBottomSheetBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: index 0 is read below as a view, and indexes 1 to 4 match
        // viewIdMap's values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FragmentComplimentsOnboardingBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressView = (View) bindings[1];
        this.ivPlaceholder = (ImageView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        this.btnGotIt = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Index 0's tag is cleared before setRootTag records this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is still owed. The lock matches the writes in
            // invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the flag is set, so the pass it schedules finds the dirty
        // bit.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the pass only clears the flags, and the
            // views keep whatever the sheet itself sets on them.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Trace: the field initializer gives all ones, the constructor's
     * invalidateAll lowers it to 1, and executeBindings clears it to 0, after which
     * hasPendingBindings is false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
