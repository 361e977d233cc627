/*
 * Binds a countdown card that shows attendee images, an attending count, and days, hours, minutes
 * and seconds fields, but applies no values itself. It only locates the views and hands them to
 * the base class as fields. invalidateAll sets a single dirty bit and requests a rebind, and
 * executeBindings merely clears it. Text and images are therefore set through the exposed views by
 * other code.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalvara.android.utils.CircleImageView;

public class EventCountdownBinding extends EventCountdownLayoutBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen ids map to slots 1 through 14; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.group_0, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.images, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder1, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image1, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder2, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.image2, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageBorder3, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_attending_counnt, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.textView18, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_event_countdown, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_hours_left, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_minutes_left, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_seconds_left, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_event_countdown_days, 14);

        }


    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first binding pass;
     * the constructor's invalidateAll narrows this to 0x1.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public EventCountdownBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only work done; after this, hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private EventCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order rather than by number; for example,
        // slot 3, the first image border, comes after both image views in slots 4 and 6.
        super(bindingComponent, root, 0,
                (Group) bindings[1],
                (CircleImageView) bindings[4],
                (CircleImageView) bindings[6],
                (MaterialCardView) bindings[3],
                (MaterialCardView) bindings[5],
                (MaterialCardView) bindings[7],
                (LinearLayout) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (LinearLayout) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13]
                );

        // The root has no base field, so it is kept here only to clear its binding tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        return true;
    }
}
