/*
 * Concrete data binding for a prompt layout that sets nothing on its views. The public constructor
 * lets mapBindings collect the layout's views into a nine-slot array, the private one casts the
 * slots and passes them to PaymentOptionsBinding2, and the dirty-flag methods only record whether
 * the single scheduled bind has run. The static viewIds table decides which slot each view lands
 * in, so it and the casts in the private constructor must agree.
 */
package app.payments.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.payment.res2.ViewIds;

public class AutoRenewBinding extends PaymentOptionsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view ID to its slot in the array returned by mapBindings; slot 0 holds the root, so
     * these entries use slots 1 to 8.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until executeBindings
     * has run once.
     */
    private long dirtyFlags = -1;

    public AutoRenewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must be one more than the highest slot used in viewIds, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private AutoRenewBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        // Example: btn_enable_auto_renew is put at slot 7, so bindings[7] is cast to
        // AppCompatButton and becomes enableAutoRenewButton; a cast that disagrees with the layout
        // throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // view; invalidateAll marks it dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewIds.put(ViewIds.img_close, 1);
        viewIds.put(ViewIds.heading_text_view, 2);
        viewIds.put(ViewIds.content_layout, 3);
        viewIds.put(ViewIds.contemt1, 4);
        viewIds.put(ViewIds.contemt2, 5);
        viewIds.put(ViewIds.contemt3, 6);
        viewIds.put(ViewIds.btn_enable_auto_renew, 7);
        viewIds.put(ViewIds.txt_change_your_mind, 8);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
