/*
 * Binds a layout whose ConstraintLayout root and five id-found views are handed to
 * ProfileContactedBinding2: a card, a circular progress button, a tick image, a relative layout
 * and a text view. No variable or field is bound here. invalidateAll sets bit 0x2,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public class RequestStatusBinding2 extends ProfileContactedBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // No view besides the root at slot 0 is tagged, so these ids fill slots 1 to 5 of the six
        // requested.
        viewsWithIds.put(R.id.btn_send_message_overlay, 1);
        viewsWithIds.put(R.id.iv_tick, 2);
        viewsWithIds.put(R.id.btn_connect, 3);
        viewsWithIds.put(R.id.rel_bg, 4);
        viewsWithIds.put(R.id.tvRequestStatus, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit this class uses; its value matters only in being non-zero
            // for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public RequestStatusBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private RequestStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable field is tracked, matching onFieldChange, which returns false for every
        // id.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (CircularProgressButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
