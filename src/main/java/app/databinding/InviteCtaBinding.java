/*
 * Binds an invite row whose root is a LinearLayout holding two TextViews, and passes all three
 * views to InboxCardHiddenBinding. mapBindings fills three slots: the root at 0,
 * item_invite_cta_tv_header at 1 and item_invite_cta_tv_clickable_text at 2. No data is bound, so
 * executeBindings only clears the dirty flag set by the initial -1 and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class InviteCtaBinding extends InboxCardHiddenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_invite_cta_tv_header, 1);
        sViewsWithIds.put(R.id.item_invite_cta_tv_clickable_text, 2);
    }

    private long pendingFlags = -1;

    public InviteCtaBinding(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 3, sIncludes, sViewsWithIds));
    }
    private InviteCtaBinding(DataBindingComponent b, View v, Object[] o) {
        // The root goes to the superclass with the text views, so this class keeps no root field
        // of its own.
        super(b, v, 0
            , (LinearLayout) o[0]
            , (TextView) o[2]
            , (TextView) o[1]
            );
        // Clears the tag on the superclass's layoutRoot field, then setRootTag records this
        // binding on v.
        this.layoutRoot.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the binding dirty. requestRebind then schedules executeBindings.
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, after which hasPendingBindings returns false.
            this.pendingFlags = 0;
        }
    }
}
