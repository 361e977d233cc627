/*
 * Binds a chat profile item. The public constructor has mapBindings collect the root and the
 * mapped views into an array. The private constructor casts each slot, passes it to
 * ChatProfileImageMessageBinding, and keeps the root itself. Once the views are set, invalidateAll
 * marks mDirtyFlags and requests a rebind. hasPendingBindings reports true until executeBindings
 * clears the flag. The lock on this instance guards every access to mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds a root LinearLayout and seventeen mapped views, including two guidelines and a constraint
 * Group. No variables are declared, so binding does no view updates.
 */
public class ProfileListItemBinding extends ChatProfileImageMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, and slots 1 to 17 follow these entries. Adding a view
        // means adding an entry, raising the array size and inserting its cast at the matching
        // superclass parameter.
        viewIdMap.put(com.gujaratishaadi.android.R.id.ivProfile, 1);
        viewIdMap.put(com.gujaratishaadi.android.R.id.cvContainer, 2);
        viewIdMap.put(com.gujaratishaadi.android.R.id.clContainer, 3);
        viewIdMap.put(com.gujaratishaadi.android.R.id.rlProgressContainer, 4);
        viewIdMap.put(com.gujaratishaadi.android.R.id.progressBar, 5);
        viewIdMap.put(com.gujaratishaadi.android.R.id.ivChatMessage, 6);
        // A ConstraintLayout Group controls the visibility of the views it references rather than
        // drawing anything of its own.
        viewIdMap.put(com.gujaratishaadi.android.R.id.group_screening, 7);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tvTime, 8);
        viewIdMap.put(com.gujaratishaadi.android.R.id.clScreeningContainer, 9);
        viewIdMap.put(com.gujaratishaadi.android.R.id.ivScreening, 10);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tvScreeningReason, 11);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guide_horizontal_left, 12);
        viewIdMap.put(com.gujaratishaadi.android.R.id.guide_horizontal_right, 13);
        viewIdMap.put(com.gujaratishaadi.android.R.id.btnViewImage, 14);
        viewIdMap.put(com.gujaratishaadi.android.R.id.tvReport, 15);
        viewIdMap.put(com.gujaratishaadi.android.R.id.layoutActions, 16);
        viewIdMap.put(com.gujaratishaadi.android.R.id.viewActionsBackground, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ProfileListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 18 is the root plus seventeen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }
    private ProfileListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and argument positions differ throughout, so each cast must match the
        // superclass parameter type at its position. For example, the TextView from slot 14 goes
        // first, the MaterialCardView from slot 2 goes fourth, and slots 16 and 17 close the list.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (MaterialCardView) bindings[2]
            , (Group) bindings[7]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[16]
            , (View) bindings[17]
            );
        // Slot 0 is the LinearLayout root. A layout with any other root type would throw
        // ClassCastException here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Recording the binding on the root lets DataBindingUtil.getBinding find it from the view
        // later.
        setRootTag(root);
        // Called only after every view field is assigned, so the first rebind never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones starting value, which marks the binding
                // as needing one rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see a flag written by invalidateAll or executeBindings on
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and nothing here can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though the value is not kept.
        return true;
    }
}
