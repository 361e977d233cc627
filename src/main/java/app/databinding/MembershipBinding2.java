/*
 * Binds a membership banner whose button text depends on the MembershipType variable.
 * setMembershipType stores the value and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * chooses the text when either bit is set, using mask 0x3, and writes the resulting string to the
 * button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

public class MembershipBinding2 extends IncludedBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_offer_subtext, 2);
        // Slot 1, the button, is found by binding tag, slots 2 and 3 by these ids, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime flags
    private long mDirtyFlags = -1L;

    public MembershipBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public void setMembershipType(MembershipType MembershipType) {
        this.membershipType = MembershipType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1, so the first pass sees only the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipType membershipType = this.membershipType;
        java.lang.String buttonText = null;
        boolean silverTypeSpecificText = false;

        // Mask 0x3 covers both the variable bit and the full-rebind bit, so the text is computed
        // at construction even before any type is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // A reference comparison against the Silver constant; null or any other type yields
            // false.
            silverTypeSpecificText = (membershipType) == (com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType.Silver);
            if((dirtyFlags & 0x3L) != 0) {
                if(silverTypeSpecificText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Silver picks the view-all-plans string, and any other value, including null,
                // picks renew-now. For example, with no type set after construction the flags are
                // 0x2, 0x2 & 0x3 is nonzero, and the button shows the renew-now text.
                if(silverTypeSpecificText) {
                    // The strings are read from the button's own resources, so they come from that
                    // view's context.
                    buttonText = button.getResources().getString(R.string.dialog_btn_view_all_plans);
                }
                else {
                    buttonText = button.getResources().getString(R.string.dialog_btn_renew_now);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
    }

    private MembershipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (TextView) bindings[2],
                (AppCompatTextView) bindings[3]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
