/*
 * Binds a layout whose root FrameLayout and inner ConstraintLayout each include a layout with its
 * own binding. It also finds a card and an image by id, and hands all five to
 * EventCancelledBinding. The two included bindings are observed as local fields 0 and 1, so a
 * whole-binding change in either sets its own dirty bit through onFieldChange. invalidateAll,
 * hasPendingBindings and executeBindings first handle this binding's own flags and then pass on to
 * both included bindings. That keeps them refreshed together with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public class LoadingStateWarningBindingImpl extends EventCancelledBinding  {
        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            // Six entries to match the mapBindings size below. Entry 0 says the view in slot 0
            // includes leave_semi_transparent_background, whose binding lands in slot 2.
            sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"leave_semi_transparent_background"}, 
        new int[] {2}, 
        new int[] {R.layout.leave_semi_transparent_background});
    // The view in slot 1 includes event_actions_top_bar, whose binding goes into slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"event_actions_top_bar"}, 
        new int[] {3}, 
        new int[] {R.layout.event_actions_top_bar});
        // The two id views take slots 4 and 5, after the include slots, so slots 0 to 5 are all
        // used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_loading_state, 4);
        sViewsWithIds.put(R.id.aciv_warning, 5);
        }
            /**
             * 0x1 marks a change in the semi-transparent background binding, 0x2 one in the top
             * bar binding, and 0x4 a full invalidation. The -1 start value is replaced by 0x4 in
             * the constructor.
             */
            private long mDirtyFlags = -1;
            @NonNull
            private final FrameLayout mboundView0;

            public LoadingStateWarningBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
                // 6 slots: root, ConstraintLayout, two included bindings, card and image.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
            }
                private LoadingStateWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                    // 2 local fields, numbered 0 and 1 to match the cases in onFieldChange. The
                    // arguments follow the superclass parameter order, not slot order.
                    super(bindingComponent, root, 2
        ,(AppCompatImageView) bindings[5]
        ,(MaterialCardView) bindings[4]
        ,(SemiTransparentBackgroundBinding) bindings[2]
        ,(ConstraintLayout) bindings[1]
        ,(EventActionsTopBarBinding) bindings[3]
        );
                    // Makes this binding the container of the included one, so a rebind it
                    // requests is routed through this binding.
                    setContainedBinding(this.header);
                    this.mboundView0 = (FrameLayout) bindings[0];
                    this.mboundView0.setTag(null);
                    // Both the root and the ConstraintLayout have the tags that mapBindings read
                    // cleared.
                    this.container.setTag(null);
                    setContainedBinding(this.footer);
                    setRootTag(root);
                    // Runs last because it calls invalidateAll on header and footer, which must
                    // already be assigned.
                    invalidateAll();
                }

                @Override
                public void invalidateAll() {
                    synchronized(this) {
                        // Sets only the full-invalidation bit. The included bindings are
                        // invalidated directly below rather than through bits 0x1 or 0x2.
                        mDirtyFlags = 0x4L;
                    }
                    header.invalidateAll();
                    footer.invalidateAll();
                        // One request covers this binding and both included ones.
                        requestRebind();
                }

                @Override
                public boolean hasPendingBindings() {
                        synchronized(this) {
                            if (mDirtyFlags != 0) {
                                    return true;
                                }
                            }
                        // A pending included binding counts as pending here too. Header is checked
                        // before footer, and the first true returns at once.
                        if (header.hasPendingBindings()) {
                            return true;
                        }
                        if (footer.hasPendingBindings()) {
                            return true;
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
                    // 0 carries the SemiTransparentBackgroundBinding and 1 the
                    // EventActionsTopBarBinding. Any other number returns false, so no rebind
                    // follows.
                    switch (localFieldId) {
                        case 0 :
                            return onLeaveBackgroundChanged((SemiTransparentBackgroundBinding) object, fieldId);
                        case 1 :
                            return onEventActionsChanged((EventActionsTopBarBinding) object, fieldId);
                    }
                    return false;
                }
            // field id 0 means the whole included binding changed
            private boolean onLeaveBackgroundChanged(SemiTransparentBackgroundBinding ObjectSemiTransparentBackgroundBinding, int fieldId) {
                // Only field id 0 sets bit 0x1 and returns true, which lets the base class
                // schedule a rebind. Any other field id of the included binding is ignored. For
                // example, from a clean state a whole-binding change leaves mDirtyFlags at 0x1.
                switch (fieldId) {
                    case 0: {
                        synchronized(this) {
                                this.mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                }
                return false;
            }
            private boolean onEventActionsChanged(EventActionsTopBarBinding ObjectEventActionsTopBarBinding, int fieldId) {
                // Same rule for the other included binding, using bit 0x2. A whole-binding change
                // on both from a clean state gives 0x3.
                switch (fieldId) {
                    case 0: {
                        synchronized(this) {
                                this.mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                }
                return false;
            }
                @Override
                protected void executeBindings() {
                   // Flags are cleared under the lock, then each included binding runs its own
                   // pending work outside the lock.
                   synchronized(this) {
                    mDirtyFlags = 0;
                    }        executeBindingsOn(header);
                    // Footer runs after header. Both run even when none of this binding's own bits
                    // was set.
                    executeBindingsOn(footer);}
            }
