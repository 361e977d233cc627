/*
 * Binds a ConstraintLayout of three CTA buttons, three text actions (write, call consultant and
 * connect) and a background view to AcceptedVipPremiumBinding. mapBindings walks the tree into 8
 * slots, using the seven ids in viewsWithIds plus the root in slot 0, and the private constructor
 * casts them in the superclass's order. The binding holds only a dirty flag guarded by locking on
 * this, and it pushes no data into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class CtaButtonsBinding2 extends AcceptedVipPremiumBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * btnWrite, btnCallConsultant and btnConnect take slots 5 to 7, and the constructor casts them
     * to TextView, not Button.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_background, 1);
        viewsWithIds.put(R.id.button_first_cta, 2);
        viewsWithIds.put(R.id.button_second_cta, 3);
        viewsWithIds.put(R.id.button_third_cta, 4);
        viewsWithIds.put(R.id.btnWrite, 5);
        viewsWithIds.put(R.id.btnCallConsultant, 6);
        viewsWithIds.put(R.id.btnConnect, 7);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public CtaButtonsBinding2(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 8, includes, viewsWithIds));

    }

    private CtaButtonsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // The order is rearranged: slots 6, 7 and 5 go first as TextViews, then slots 2, 3 and 4
        // as Buttons, then slot 1 as the background View.
        super(bindingComponent, root, 0
                , (android.widget.TextView) inclIds[6]
                , (android.widget.TextView) inclIds[7]
                , (android.widget.TextView) inclIds[5]
                , (android.widget.Button) inclIds[2]
                , (android.widget.Button) inclIds[3]
                , (android.widget.Button) inclIds[4]
                , (android.view.View) inclIds[1]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // Clears the plain tag on the root, which mapBindings no longer needs.
        this.root.setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero flag means pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set to 1 under the lock before the rebind is requested.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields, so this never triggers a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Resetting the flag is all this does.
            this.dirtyFlags = 0;
        }

    }

}
