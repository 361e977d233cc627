/*
 * Binds a card with accept and decline buttons and their labels. It takes a ProfileContactedState
 * but binds no expression, so every rebind only clears the dirty flag. The constructor maps six
 * slots, passes the buttons, the labels and the view at slot 1 to the superclass, and keeps the
 * root locally.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.ProfileContactedState;

import com.gujaratishaadi.android.R;

public class InvitationResponseBinding extends VipCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // All five child views are located by id, in slots 1 to 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_vip, 1);
        viewsWithIds.put(R.id.btn_accept, 2);
        viewsWithIds.put(R.id.tv_accept, 3);
        viewsWithIds.put(R.id.btn_decline, 4);
        viewsWithIds.put(R.id.tv_decline, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public InvitationResponseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private InvitationResponseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // the view model is only stored; nothing in this layout is bound to it
    @Override
    public void setViewModel(@Nullable ProfileContactedState ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; no code in this class sets 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but never calls setViewModel, so a value given here is not
        // stored.
        return true;
    }
}
