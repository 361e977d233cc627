/*
 * Binds a connect-button layout by locating five views by id and handing them to
 * BaseConnectStatusBinding2, while keeping the root ConstraintLayout in its own field. No
 * variables or listeners are bound here, so a binding pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class ConnectButtonBinding7 extends BaseConnectStatusBinding2 {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 5 of a six-slot array, and the super call reads them back in the
        // order 3, 1, 2, 4, 5. Any change to a slot number here must be matched there.
        sViewsWithIds.put(R.id.btn_send_message_overlay, 1);
        sViewsWithIds.put(R.id.iv_tick, 2);
        sViewsWithIds.put(R.id.btn_connect, 3);
        sViewsWithIds.put(R.id.rel_bg, 4);
        sViewsWithIds.put(R.id.tvRequestStatus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public ConnectButtonBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectButtonBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root; it is kept privately rather than passed to the base class.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag in use; setting just that bit replaces the all-ones
                // start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags is enough for hasPendingBindings to report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
