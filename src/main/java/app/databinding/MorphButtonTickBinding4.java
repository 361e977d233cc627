/*
 * Binds a ConstraintLayout root and one MorphButtonToTickViewDR to NotContactedDrBinding.
 * mapBindings fills two slots, with the button id mapped to slot 1 and the root taking slot 0. The
 * constructor passes the button up and keeps the root locally. The notContactedState setter only
 * stores its value, and executeBindings just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

public class MorphButtonTickBinding4 extends NotContactedDrBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.btn_send_message, 1);
    }

    @NonNull
    private final ConstraintLayout rootContainer;

    private long dirtyFlags = -1L;

    public MorphButtonTickBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                includedLayouts, viewIdToIndex));
    }

    private MorphButtonTickBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        super(bindingComponent, root, 0,
                (MorphButtonToTickViewDR) holder[1]);
        // The root stays in this class because the superclass takes only the button; its tag is
        // cleared after mapBindings has placed it.
        this.rootContainer = (ConstraintLayout) holder[0];
        this.rootContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setNotContactedState(@Nullable NotContactedState value) {
        this.notContactedState = value;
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
            // Any nonzero value marks a pending rebind; the request itself is made outside the
            // lock.
            dirtyFlags = 2L;
        }
        requestRebind();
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
