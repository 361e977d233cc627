/*
 * Binds a toolbar layout and passes its six mapped views to ProfileBaseBinding. mapBindings fills
 * slot 0 with the root LinearLayout and slots 1 to 5 with the views named in the id table. The
 * private constructor then clears the tag on llInitials, registers this binding on the root view
 * and marks every binding dirty. executeBindings only resets the flags, so no values are written
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ProfileToolbarBinding2 extends ProfileBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    // binding index of each view that has an id
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_options, 3);
        sViewsWithIds.put(R.id.img_profile_selection, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    /**
     * All bits set at start, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public ProfileToolbarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots: index 0 for the root and indexes 1 to 5 for rl_toolbar, iv_back,
        // iv_options, img_profile_selection and tv_name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Orders the slots by the superclass's parameters. For example, slot 4
        // (img_profile_selection) goes first as an ImageButton, and slot 0, the root, is fourth as
        // a LinearLayout. A type mismatch in any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tag that mapping used. setRootTag then lets the binding be found from
        // the root view, and invalidateAll schedules the first rebind.
        this.llInitials.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
