/*
 * Maps an inflated layout's root LinearLayout and two id-tagged TextViews into a three-slot array,
 * then hands the two TextViews to BlueTickTermsBinding. The root is kept here in mboundView0. One
 * bit in mDirtyFlags tracks whether a rebind is pending. invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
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

public class TermsIndexBindingImpl extends BlueTickTermsBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
        // The two ids take slots 1 and 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_terms, 2);
        }
            /**
             * Zero means clean. The -1 start value becomes 0x1 when the constructor calls
             * invalidateAll.
             */
            private long mDirtyFlags = -1;
            @NonNull
            private final LinearLayout mboundView0;

            public TermsIndexBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
                // 3 slots: the root plus the two ids.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
            }
                private TermsIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // No observed local fields. The TextViews are passed in slot order 1 then 2.
                    super(bindingComponent, root, 0
        ,(TextView) bindings[1]
        ,(TextView) bindings[2]
        );
                    this.mboundView0 = (LinearLayout) bindings[0];
                    // Clears the tag that mapBindings read from the root. setRootTag then attaches
                    // this binding so it can be looked up from root.
                    this.mboundView0.setTag(null);
                    setRootTag(root);
                    // Marks the binding dirty so the first scheduled rebind runs.
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    // The lock is needed because executeBindings resets the same flag and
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
                    // With no observed fields, every id falls to the default and no rebind is
                    // triggered.
                    switch (localFieldId) {
                        default:
                        return false;
                    }
                }
                @Override
                protected void executeBindings() {
                   // Resetting the flag is the whole rebind.
                   synchronized(this) {
                    mDirtyFlags = 0;
                    }  }
            }
