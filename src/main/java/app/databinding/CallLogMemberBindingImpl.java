/*
 * Binds a call-log row by mapping three views by id into the base binding: a button, a
 * CircularProgressButton overlay and a tick image. The root ConstraintLayout is kept privately. No
 * variables are bound. A dirty-flag word guarded by the instance lock only records whether a
 * rebind is outstanding: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * The call log's member-declined row (in no file: written over layout_call_log_member_declined for
 * RemindButtonViewFactory, which sets the button's click itself). No variables; the views carry the
 * ids of the declined inbox card's same three views (ChangedMindBindingImpl: btnRemind, its overlay, its tick).
 */
public class CallLogMemberBindingImpl extends CallLogMemberBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.btnRemind, 1);
        viewIdMap.put(R.id.btn_send_message_overlay, 2);
        viewIdMap.put(R.id.iv_tick, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CallLogMemberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root in slot 0 plus the three ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private CallLogMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (com.zalvara.android.ui.morphButton.CircularProgressButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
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
            // Clearing the flag is all the work, since there is no variable to push into the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Java runs this initializer right after the super call returns and before the constructor
     * body. invalidateAll therefore replaces all bits set with 1, whatever the field's position in
     * the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
