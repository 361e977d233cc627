/*
 * Binds the onboarding header, a FrameLayout root with one text view and no variables. The
 * constructor maps two slots, passes the text view to the superclass, keeps the root privately and
 * schedules one pass. Because nothing is bound, every pass only resets dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class OnboardingHeaderBinding extends MelbeLixHeadingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slot 1 is the header text. With root slot 0, the map needs length 2.
        viewIdMap.put(R.id.tv_onboarding_header, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 marks every bit dirty until invalidateAll() in the constructor sets it to 1.
     */
    private long dirtyFlags = -1L;

    public OnboardingHeaderBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        includes,
                        viewIdMap
                )
        );
    }

    private OnboardingHeaderBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1]
        );

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
            // Any nonzero value is enough to make hasPendingBindings() return true.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller cannot detect an unknown variable here.
        return true;
    }
}
