/*
 * Maps a CardView root and six id-tagged views (a ConstraintLayout, an ImageView, two TextViews,
 * an AppCompatButton and a Guideline) into a seven-slot array, then hands all seven to
 * PromoteProfileBannerBinding. Because the root goes to the superclass, it is reached here through
 * card. One dirty bit marks a pending rebind. invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class UpgradeBannerBindingImpl extends  PromoteProfileBannerBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 to 6 in order. Slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test, 1);
        sViewsWithIds.put(R.id.ivBanner, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.btnUpgrade, 5);
        sViewsWithIds.put(R.id.guidelineCenter, 6);
    }
        /**
         * Zero means clean. The -1 start value becomes 0x1 when the constructor calls
         * invalidateAll.
         */
        private long mDirtyFlags = -1;

        public UpgradeBannerBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
            // 7 slots: the root plus the six ids above.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
            private UpgradeBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Arguments follow the superclass parameter order, not slot order: slots 5, 0, 6,
                // 2, 1, 4, 3. A swap would give fields the wrong views or fail a cast.
                super(bindingComponent, root, 0
        ,(AppCompatButton) bindings[5]
        ,(CardView) bindings[0]
        ,(Guideline) bindings[6]
        ,(ImageView) bindings[2]
        ,(ConstraintLayout) bindings[1]
        ,(TextView) bindings[4]
        ,(TextView) bindings[3]
        );
                // Clears the tag that mapBindings read from the card. setRootTag then ties the
                // binding to root so it can be looked up from the view.
                this.card.setTag(null);
                setRootTag(root);
                // Marks the binding dirty so the first scheduled rebind runs.
                invalidateAll();
            }

            @Override
            public void invalidateAll() {
                // The flag is written under the lock shared with hasPendingBindings and
                // executeBindings.
                synchronized(this) {
                    mDirtyFlags = 0x1L;
                }
                    requestRebind();
            }

            @Override
            public boolean hasPendingBindings() {
                    synchronized(this) {
                        // True between invalidateAll and the next executeBindings.
                        if (mDirtyFlags != 0) {
                                return true;
                            }
                        }
                    return false;
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id or value.
        boolean variableSet = true;
            return variableSet;
    }

            @Override
            protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                // No observed fields, so every id falls to the default and nothing is scheduled.
                switch (localFieldId) {
                    default:
                    return false;
                }
            }
            @Override
            protected void executeBindings() {
               // A rebind only resets the flag to zero.
               synchronized(this) {
                mDirtyFlags = 0;
                }  }
}
