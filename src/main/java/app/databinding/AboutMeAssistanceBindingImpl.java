/*
 * Maps an inflated layout's root ConstraintLayout and five id-tagged views into an array, then
 * hands an ImageView, an AppCompatButton, a TextInputEditText, a TextInputLayout and a TextView to
 * InputFieldBinding. One bit in mDirtyFlags tracks whether a rebind is pending. invalidateAll sets
 * it and schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public class AboutMeAssistanceBindingImpl extends InputFieldBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
        // Each id gets a slot in the bindings array. Slot 0 is the root, so these ids take slots 1
        // to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.il_about_me_assistance, 3);
        sViewsWithIds.put(R.id.et_about, 4);
        sViewsWithIds.put(R.id.btn_verify, 5);
        }
            /**
             * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
             * Zero means nothing is pending.
             */
            private long mDirtyFlags = -1;
            @NonNull
            private final ConstraintLayout mboundView0;

            public AboutMeAssistanceBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
                // 6 is the array size: the root plus the five ids above.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
            }
                private AboutMeAssistanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // No observed local fields. The arguments follow the superclass parameter
                    // order rather than slot order, so slot 1 goes first and slot 5 second.
                    super(bindingComponent, root, 0
        ,(ImageView) bindings[1]
        ,(AppCompatButton) bindings[5]
        ,(TextInputEditText) bindings[4]
        ,(TextInputLayout) bindings[3]
        ,(TextView) bindings[2]
        );
                    this.mboundView0 = (ConstraintLayout) bindings[0];
                    // Clears the tag that mapBindings read from the root. setRootTag then attaches
                    // this binding to root so it can be looked up from the view.
                    this.mboundView0.setTag(null);
                    setRootTag(root);
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    // The lock is needed because executeBindings clears the same flag and
                    // hasPendingBindings reads it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

                @Override
                protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                    switch (localFieldId) {
                        default:
                        return false;
                    }
                }
                @Override
                protected void executeBindings() {
                   // Clearing the flag is the whole rebind.
                   synchronized(this) {
                    mDirtyFlags = 0;
                    }  }
            }
