/*
 * Binds a layout with a ConstraintLayout root and eighteen views that have ids, passing them to
 * the parent binding. They include a MaterialCardView, a Group, a Guideline, an ImageView, an
 * AppCompatImageView, a button and twelve text views. It has no variables: setVariable accepts any
 * id without storing it and executeBindings only clears the dirty flags. Every change to these
 * views is therefore made by code that holds the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.google.android.material.card.MaterialCardView;

public class NoDrMatchesBinding extends ProfileCardBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slots 1 to 18 are used and
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public NoDrMatchesBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 19 slots: the root at 0 plus the 18 ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NoDrMatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so slot 18
        // comes first and slot 13 last. Changing an id's slot in the static block means moving the
        // matching cast too, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[18]
            , (Guideline) bindings[2]
            , (ImageView) bindings[1]
            , (Group) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[13]
        );
        // The root is kept in a private field here because the parent receives only the eighteen
        // child views.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.imageView14, 1);
        sViewsWithIds.put(R.id.guideline20, 2);
        sViewsWithIds.put(R.id.textView50, 3);
        sViewsWithIds.put(R.id.textView51, 4);
        sViewsWithIds.put(R.id.no_matches_container, 5);
        sViewsWithIds.put(R.id.textView43, 6);
        sViewsWithIds.put(R.id.noDR_txtMin, 7);
        sViewsWithIds.put(R.id.noDR_txtHour, 8);
        sViewsWithIds.put(R.id.noDR_txtSec, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.textView47, 11);
        sViewsWithIds.put(R.id.textView48, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.noDR_txtButtonTitle, 14);
        sViewsWithIds.put(R.id.noDRMoving_txtButtonTitle, 15);
        sViewsWithIds.put(R.id.noDRMoving_txtInSec, 16);
        sViewsWithIds.put(R.id.noDRMovingGroup, 17);
        sViewsWithIds.put(R.id.btn_move_to_search, 18);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
