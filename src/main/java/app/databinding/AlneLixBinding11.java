/*
 * Binds a ConstraintLayout of twelve id-tagged views (a background, buttons, labels and an
 * animation group) to NotContactedAlneLixBinding2, and tracks a single dirty flag. The public
 * constructor has mapBindings walk the view tree into a 13-slot array, with the root in slot 0 and
 * the ids of viewsWithIds in slots 1 to 12. The private constructor casts each slot into the
 * superclass. invalidateAll marks the binding dirty and asks for a rebind, while executeBindings
 * only clears the flag, so no view data is pushed here. Every read and write of dirtyFlags locks
 * on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class AlneLixBinding11 extends NotContactedAlneLixBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot numbers must stay below
     * the count of 13 passed to mapBindings, and 0 is left for the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.view_background, 1);
        viewsWithIds.put(R.id.tvLikeThisProfile, 2);
        viewsWithIds.put(R.id.btnFreeAccess, 3);
        viewsWithIds.put(R.id.btnAlneLix, 4);
        viewsWithIds.put(R.id.tvAlneLix, 5);
        viewsWithIds.put(R.id.btnAlneLixOnBoarding, 6);
        viewsWithIds.put(R.id.btnConnectNow, 7);
        viewsWithIds.put(R.id.tvConnectNow, 8);
        viewsWithIds.put(R.id.btnGreenStatic, 9);
        viewsWithIds.put(R.id.btnTickAnim, 10);
        viewsWithIds.put(R.id.btnRippleAnim, 11);
        viewsWithIds.put(R.id.groupViewsForAnimation, 12);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings. The constructor then sets it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public AlneLixBinding11(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 13, includes, viewsWithIds));

    }

    private AlneLixBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Casts each slot to the widget type the layout holds at that id, and a mismatch throws
        // ClassCastException here. The order follows the superclass parameters, not the slot
        // numbers; for example, slot 7 (btnConnectNow) goes first and slot 1 (view_background)
        // last.
        super(bindingComponent, root, 0
                , (android.widget.Button) inclIds[7]
                , (android.widget.CheckBox) inclIds[3]
                , (android.widget.Button) inclIds[9]
                , (android.widget.Button) inclIds[11]
                , (android.widget.Button) inclIds[4]
                , (android.widget.Button) inclIds[6]
                , (android.widget.Button) inclIds[10]
                , (androidx.constraintlayout.widget.Group) inclIds[12]
                , (android.widget.TextView) inclIds[8]
                , (android.widget.TextView) inclIds[2]
                , (android.widget.TextView) inclIds[5]
                , (android.view.View) inclIds[1]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // mapBindings has already read the layout tags, so the plain tag on the root is cleared.
        this.root.setTag(null);

        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it from
        // the view later.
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
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false for every change, so no observed field ever triggers a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {

        // Only resets the flag to 0 and updates no views. hasPendingBindings then reads false
        // until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

}
