/*
 * Maps an inflated layout's root ConstraintLayout and seven id-tagged views into an eight-slot
 * array. It then hands an ImageView, a RecyclerView, a GridView and four TextViews to
 * UpiAppsSheetBinding. The root itself is kept here in mboundView0. One bit in mDirtyFlags marks a
 * pending rebind. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class UpiAppsBindingImpl extends UpiAppsSheetBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
        // The seven ids take slots 1 to 7 in order. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open_with_static, 1);
        sViewsWithIds.put(R.id.img_upi_apps_not_found, 2);
        sViewsWithIds.put(R.id.lv_upi_installed_apps, 3);
        sViewsWithIds.put(R.id.list_upi_installed_apps, 4);
        sViewsWithIds.put(R.id.tv_no_upi_apps_found_oops, 5);
        sViewsWithIds.put(R.id.tv_no_upi_apps_found, 6);
        sViewsWithIds.put(R.id.tv_another_payment, 7);
        }
            /**
             * All bits start set, but the constructor's invalidateAll leaves just 0x1. Zero means
             * nothing is pending.
             */
            private long mDirtyFlags = -1;
            @NonNull
            private final ConstraintLayout mboundView0;

            public UpiAppsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
                // 8 slots: the root plus the seven ids.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
            }
                private UpiAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // No observed local fields. The arguments follow the superclass parameter
                    // order, not slot order: slots 2, 4, 3, 7, 6, 5, 1. Reordering would give
                    // fields the wrong views or fail a cast.
                    super(bindingComponent, root, 0
        ,(ImageView) bindings[2]
        ,(RecyclerView) bindings[4]
        ,(GridView) bindings[3]
        ,(TextView) bindings[7]
        ,(TextView) bindings[6]
        ,(TextView) bindings[5]
        ,(TextView) bindings[1]
        );
                    this.mboundView0 = (ConstraintLayout) bindings[0];
                    // Clears the tag that mapBindings read from the root. setRootTag then attaches
                    // this binding so it can be found from root.
                    this.mboundView0.setTag(null);
                    setRootTag(root);
                    // Marks the binding dirty so the first scheduled rebind runs.
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    // The lock is needed because executeBindings resets the flag and
                    // hasPendingBindings reads it.
                    synchronized(this) {
                        mDirtyFlags = 0x1L;
                    }
                        requestRebind();
                }

                @Override
                public boolean hasPendingBindings() {
                        synchronized(this) {
                            // True from invalidateAll until executeBindings runs.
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
                    // Every local field id falls to the default and returns false, so no change
                    // triggers a rebind.
                    switch (localFieldId) {
                        default:
                        return false;
                    }
                }
                @Override
                protected void executeBindings() {
                   // Resetting the flag is all a rebind does here.
                   synchronized(this) {
                    mDirtyFlags = 0;
                    }  }
            }
