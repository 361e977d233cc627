/*
 * Connects an empty-inbox layout, made of an image, a text view and a root ConstraintLayout, to
 * the fields of its superclass without binding any data. The constructor maps three view slots,
 * clears the root's tag, attaches itself to the root and requests one initial pass.
 * executeBindings only clears the dirty bit that pass set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class InboxEmptyBinding extends EmptyRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_request_inbox_empty_case, 1);
        viewIds.put(R.id.tv_no_invitations, 2);
    }

    /**
     * -1 keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public InboxEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1 and text view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private InboxEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // emptyRoot receives slot 0, the root layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.emptyRoot.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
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
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }
}
