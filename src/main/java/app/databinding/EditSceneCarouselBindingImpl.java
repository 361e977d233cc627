/*
 * Fills ProfileDetailBinding from an inflated layout with a FrameLayout root, a Group, a Button, a
 * ConstraintLayout, seven ImageViews, two more FrameLayouts and a TextView. The constructor maps
 * the root and thirteen id-tagged views into a fourteen-slot array and passes all fourteen to the
 * superclass. Because of that, no root field is kept here. A single dirty bit marks a pending
 * rebind. invalidateAll sets it and requests the rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EditSceneCarouselBindingImpl extends ProfileDetailBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
        // These ids take slots 1 to 13 in order. Slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_edit, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.main_scene_container, 3);
        sViewsWithIds.put(R.id.sceneContainer, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.txt_screen_count, 6);
        sViewsWithIds.put(R.id.img_circle_1, 7);
        sViewsWithIds.put(R.id.img_circle_2, 8);
        sViewsWithIds.put(R.id.img_circle_3, 9);
        sViewsWithIds.put(R.id.img_circle_4, 10);
        sViewsWithIds.put(R.id.img_circle_5, 11);
        sViewsWithIds.put(R.id.btn_next, 12);
        sViewsWithIds.put(R.id.bg_group_edit, 13);
        }
            /**
             * Zero means no rebind is pending. The -1 start value is replaced with 0x1 by the
             * constructor's invalidateAll.
             */
            private long mDirtyFlags = -1;

            public EditSceneCarouselBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
                // 14 slots: the root plus the thirteen ids.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
            }
                private EditSceneCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // Arguments follow the superclass's parameter order, not slot order. Slot 0
                    // comes first, then 13, 12, 1, 5, 7 to 11, 2, 3, 4 and 6. Swapping two would
                    // give fields the wrong views or fail a cast.
                    super(bindingComponent, root, 0
        ,(FrameLayout) bindings[0]
        ,(Group) bindings[13]
        ,(Button) bindings[12]
        ,(ConstraintLayout) bindings[1]
        ,(ImageView) bindings[5]
        ,(ImageView) bindings[7]
        ,(ImageView) bindings[8]
        ,(ImageView) bindings[9]
        ,(ImageView) bindings[10]
        ,(ImageView) bindings[11]
        ,(ImageView) bindings[2]
        ,(FrameLayout) bindings[3]
        ,(FrameLayout) bindings[4]
        ,(TextView) bindings[6]
        );
                    // Clears the tag that mapBindings used on this view. setRootTag then ties the
                    // binding to root so it can be looked up from the view.
                    this.container.setTag(null);
                    setRootTag(root);
                    // Marks the binding dirty so the first scheduled rebind runs.
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    // The flag is written under the lock because hasPendingBindings and
                    // executeBindings use the same flag.
                    synchronized(this) {
                        mDirtyFlags = 0x1L;
                    }
                        requestRebind();
                }

                @Override
                public boolean hasPendingBindings() {
                        synchronized(this) {
                            // True from invalidateAll until executeBindings has run.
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
                    // With zero observed fields, every call falls to the default and returns
                    // false, so no field change ever triggers a rebind.
                    switch (localFieldId) {
                        default:
                        return false;
                    }
                }
                @Override
                protected void executeBindings() {
                   // Resetting the flag is all a rebind does; no view is written.
                   synchronized(this) {
                    mDirtyFlags = 0;
                    }  }
                }
