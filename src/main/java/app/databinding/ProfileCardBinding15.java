/*
 * Binds a profile card layout made of a ConstraintLayout root, a CardView, three ImageViews, a
 * MaterialCheckBox, five TextViews and a Guideline, and hands them to BelveVanItemCardBinding. The
 * static map gives slots 1 to 11, mapBindings adds the root at slot 0, and the private constructor
 * casts the slots into the superclass's parameter order. No values are bound from data:
 * invalidateAll and executeBindings only set and clear the dirty flag, and setVariable accepts any
 * id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.gujaratishaadi.android.R;

public class ProfileCardBinding15 extends BelveVanItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profileContainer, 1);
        sViewsWithIds.put(R.id.ivProfilePlaceholder, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.ivMembershipTag, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvAgeHeight, 7);
        sViewsWithIds.put(R.id.tvCast, 8);
        sViewsWithIds.put(R.id.tvProfession, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
    }

    private long pendingFlags = -1;

    public ProfileCardBinding15(DataBindingComponent b, @NonNull View v) {
        this(b, v, ViewDataBinding.mapBindings(b, v, 12, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding15(DataBindingComponent b, View v, Object[] o) {
        // The order is fixed by the superclass, not by slot. For example, tvName at slot 6 is the
        // eleventh view argument, and guidelineStart at slot 11 is the third.
        super(b, v, 0
            , (MaterialCheckBox) o[5]
            , (ConstraintLayout) o[0]
            , (Guideline) o[11]
            , (ImageView) o[4]
            , (ImageView) o[3]
            , (ImageView) o[2]
            , (CardView) o[1]
            , (TextView) o[7]
            , (TextView) o[8]
            , (TextView) o[10]
            , (TextView) o[6]
            , (TextView) o[9]
            );
        // Clears the tag on the superclass's rootLayout field, then setRootTag records this
        // binding on v.
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
