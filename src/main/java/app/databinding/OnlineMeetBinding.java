/*
 * Binds a ConstraintLayout for a meet screen to FeedBinding: a pull-to-view header, online-count
 * and meet labels, an empty-log image and text, and a RecyclerView of profiles. The public
 * constructor has mapBindings collect 13 slots, with the root in 0 and the twelve ids of
 * viewsWithIds in 1 to 12. The private constructor hands twelve slots to the superclass in its own
 * parameter order and keeps the root privately. A dirty flag locked on this is the only state, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.gujaratishaadi.android.R;

public class OnlineMeetBinding extends FeedBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 to 12. The 13 passed to mapBindings is that highest slot plus one, with
     * slot 0 for the root.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.pull_to_view_container, 1);
        viewsWithIds.put(R.id.pull_to_view_arrow, 2);
        viewsWithIds.put(R.id.tv_pull_to_view, 3);
        viewsWithIds.put(R.id.shadow_view, 4);
        viewsWithIds.put(R.id.top_view, 5);
        viewsWithIds.put(R.id.view_meet, 6);
        viewsWithIds.put(R.id.tv_online_count, 7);
        viewsWithIds.put(R.id.tv_meet_them, 8);
        viewsWithIds.put(R.id.iv_arrow, 9);
        viewsWithIds.put(R.id.empty_meet_log, 10);
        viewsWithIds.put(R.id.tv_empty_meet_log, 11);
        viewsWithIds.put(R.id.rv_online_profiles, 12);
    }

    @NonNull

    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * -1 keeps hasPendingBindings true until executeBindings first runs; the constructor changes
     * it to 1.
     */
    private long dirtyFlags = -1;

    public OnlineMeetBinding(
            androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(
                bindingComponent, root, 13, includes, viewsWithIds));

    }

    private OnlineMeetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] inclIds) {

        // Slot 10 (empty_meet_log) and slot 9 (iv_arrow) lead as AppCompatImageViews, and slot 6
        // (view_meet) comes last as a MaterialButton. A type change in the layout at any id makes
        // its cast throw.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) inclIds[10]
                , (androidx.appcompat.widget.AppCompatImageView) inclIds[9]
                , (android.widget.ImageView) inclIds[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) inclIds[1]
                , (androidx.recyclerview.widget.RecyclerView) inclIds[12]
                , (android.view.View) inclIds[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) inclIds[5]
                , (androidx.appcompat.widget.AppCompatTextView) inclIds[11]
                , (androidx.appcompat.widget.AppCompatTextView) inclIds[8]
                , (androidx.appcompat.widget.AppCompatTextView) inclIds[7]
                , (android.widget.TextView) inclIds[3]
                , (com.google.android.material.button.MaterialButton) inclIds[6]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) inclIds[0];

        // Clears the root's plain tag once mapBindings is done with it.
        this.root.setTag(null);

        // Makes the binding retrievable from the root through DataBindingUtil.getBinding.
        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True while any bit of the flag is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set to 1 under the lock before the rebind request.
            dirtyFlags = 1;
        }

        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Returns false, so nothing observed ever asks for a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Lowers the flag without touching any of the twelve views.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores no value.
        return true;
    }
}
