/*
 * Connects the alert detail layout, a ScrollView root around a ConstraintLayout, to a binding. The
 * binding exposes its twelve id-carrying views through the superclass and keeps the two outer
 * layouts privately. mapBindings fills a fourteen-slot array from the tree, and the private
 * constructor passes the slots on, clears the layout tags and requests a first rebind. No fields
 * are observed, so the dirty-flag methods only track whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class AlertDetailBinding extends AlertDetailBindingBase  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 go to the ScrollView and ConstraintLayout,
        // which mapBindings finds by their binding tags instead of by id.
        sViewsWithIds.put( R.id.include1, 2);
        sViewsWithIds.put( R.id.lay_alert, 3);
        sViewsWithIds.put( R.id.vw_bg, 4);
        sViewsWithIds.put( R.id.vw_bg_white, 5);
        sViewsWithIds.put( R.id.img_avatar, 6);
        sViewsWithIds.put( R.id.civ_alert, 7);
        sViewsWithIds.put( R.id.txtName, 8);
        sViewsWithIds.put( R.id.txtCreatedBy, 9);
        sViewsWithIds.put( R.id.grp_alert, 10);
        sViewsWithIds.put( R.id.linear_lay, 11);
        sViewsWithIds.put( R.id.txtCtaMessage, 12);
        sViewsWithIds.put( R.id.button_write_message, 13);
    }
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ConstraintLayout contentLayout;

    public AlertDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot total: slots 0 and 1 plus the id slots 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AlertDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order, so slot 13 goes
        // first. Each cast must match the view's type in the layout, or building the binding
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (CircleImageView) bindings[7]
            , (Group) bindings[10]
            , (ImageView) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (View) bindings[4]
            , (View) bindings[5]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Clearing the tag after lookup drops the marker that mapBindings used to find this view.
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
