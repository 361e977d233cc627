/*
 * Binds a message row with a divider that declares no variables. The constructor maps three slots
 * (root, message text, divider), passes the text and divider to the superclass, and keeps the root
 * LinearLayout itself. The dirty flag only tracks whether a pass is pending, and executeBindings()
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MessageDividerBinding extends CallLogUnhideHeaderBinding {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 holds the message text and slot 2 the divider. mapBindings needs length 3 so that
        // root slot 0 fits as well.
        viewsWithIds.put(R.id.tv_message, 1);
        viewsWithIds.put(R.id.divider, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 makes every bit dirty until the constructor's invalidateAll() sets it to 1.
     */
    private long dirtyFlags = -1L;

    public MessageDividerBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        includes,
                        viewsWithIds
                )
        );
    }
    private MessageDividerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The divider view comes first and the text view second, matching the superclass
        // constructor rather than slot order.
        super(
                bindingComponent,
                root,
                0,
                (View) bindings[2],
                (AppCompatTextView) bindings[1]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first pass, so hasPendingBindings() returns true until that pass runs.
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
            // Any nonzero value marks the binding as pending for hasPendingBindings().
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
        // Any id is accepted and ignored, since the layout has no variables.
        return true;
    }
}
