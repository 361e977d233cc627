/*
 * Concrete data binding for a heading layout with a close image, a heading and a description, and
 * it sets nothing on those views. The constructor maps the layout into a four-slot array, casts
 * slots 1 to 3 to the types the CancelledViewState constructor takes, and schedules one rebind.
 * The dirty flag only records whether that rebind has run.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import app.payment.res2.ViewIds;

public class CloseHeadingBinding extends CancelledViewState {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Stays at -1 until executeBindings clears it, so a binding that was created but never
     * executed reports pending work.
     */
    private long dirtyFlags = -1;

    public CloseHeadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private CloseHeadingBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Slots follow viewIds: iv_close at 1 becomes the AppCompatImageView, while heading at 2
        // and description at 3 become the text views, passed in the order 3, 2, 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(ViewIds.iv_close, 1);
        viewIds.put(ViewIds.heading, 2);
        viewIds.put(ViewIds.description, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
