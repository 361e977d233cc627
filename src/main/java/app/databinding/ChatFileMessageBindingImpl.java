/*
 * Binds a file message row that has no variables. The constructor lets mapBindings put the root in
 * slot 0 and seventeen id-mapped views in slots 1 to 17. It hands those views to the base in slot
 * order and keeps the root FrameLayout in a field here. One dirty flag, guarded by this object's
 * lock, is raised by invalidateAll and cleared by executeBindings, which sets nothing on the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * The profile's file row of the chat window's list (layout_list_item_chat_profile_file_message): the member's file row
 * (FileItemBinding) with the profile's photo, its views found by id in the base's field order.
 */
public class ChatFileMessageBindingImpl extends ChatFileMessageBinding {

    /**
     * No includes: the layout has no nested bindings to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids are listed in the same order as the base constructor's view parameters, so slot n
     * becomes the nth view argument; adding an id means renumbering both places.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.circle_1, 1);
        sViewsWithIds.put(R.id.circle_2, 2);
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.clParentContainer, 4);
        sViewsWithIds.put(R.id.cvContainer, 5);
        sViewsWithIds.put(R.id.group_loader, 6);
        sViewsWithIds.put(R.id.ivDownload, 7);
        sViewsWithIds.put(R.id.ivFileIcon, 8);
        sViewsWithIds.put(R.id.ivProfile, 9);
        sViewsWithIds.put(R.id.margin_right, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.tvFileName, 12);
        sViewsWithIds.put(R.id.tvFileSize, 13);
        sViewsWithIds.put(R.id.tvFileType, 14);
        sViewsWithIds.put(R.id.tvPages, 15);
        sViewsWithIds.put(R.id.tvProgressPercentage, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
    }

    /**
     * The root view from slot 0 is held here; only its binding tag is touched.
     */
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ChatFileMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 and ids 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatFileMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched. Slot 6 is a Group and slot 10 a
        // Guideline, which are layout helpers; if the layout's element type does not match one of
        // these casts, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (MaterialCardView) bindings[5]
            , (Group) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (Guideline) bindings[10]
            , (ProgressBar) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tag the layout gave the root; setRootTag then ties the root view to
        // this binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, with the first pass requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first binding pass runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view value is computed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }
}
