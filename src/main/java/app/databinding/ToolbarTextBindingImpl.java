/*
 * Binds a ToolbarText model to a title and a subtitle text view, and shows the subtitle view only
 * when its text is non-empty. executeBindings copies and clears the dirty flags under the lock and
 * reads title and subtitle from mToolbarText when it is not null. It then works out the subtitle
 * visibility and writes the visibility and both texts. The other views are only looked up by id
 * and passed to the superclass.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTextBindingImpl extends MatchesToolbarBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2, the subtitle and title views, have no entry here and are filled from their
     * binding tags. The map therefore starts at 3, and with the root at 0 the array holds 7 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.linearLayout5, 4);
        sViewsWithIds.put(R.id.filterAppliedIndicator, 5);
        sViewsWithIds.put(R.id.btnRefine, 6);
    }

    public ToolbarTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask. The first pass therefore writes both texts even
                // with a null model, which leaves them empty and sets the subtitle to GONE.
                mDirtyFlags = 0x2L;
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
        // The model is read once into a local, so the title and subtitle written below come from
        // the same object.
        com.zalvara.android.feature.matches.revamp.data.ToolbarText toolbarTextModel = mToolbarText;
        java.lang.String toolbarTextSubtitle = null;
        java.lang.String toolbarTextTitle = null;
        boolean subtitleNotEmpty = false;
        boolean subtitleVisible = false;
        int subtitleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null instead of throwing.
                if (toolbarTextModel != null) {
                    // read toolbarText.subtitle
                    toolbarTextSubtitle = toolbarTextModel.getSubtitle();
                    // read toolbarText.title
                    toolbarTextTitle = toolbarTextModel.getTitle();
                }
            // read !TextUtils.isEmpty(toolbarText.subtitle)
            subtitleNotEmpty = !TextUtils.isEmpty(toolbarTextSubtitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(subtitleNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only for a non-empty subtitle. String.equals(null) is false, so subtitleVisible
        // becomes true. Example: subtitle "ab" gives isEmpty false, then bit 0x8, then true, then
        // VISIBLE.
        if (((dirtyFlags & 0x8L) != 0)) {
            subtitleVisible = !((toolbarTextSubtitle != null) ? toolbarTextSubtitle.equals(null) : false);
        }
        // For a null or empty subtitle, bit 0x8 was never set, so the step above was skipped and
        // this forces false. Both "" and null end as GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the subtitle view is only shown when the subtitle has text
                if (!subtitleNotEmpty) {
                    subtitleVisible = false;
                }
                if(subtitleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                    subtitleVisibility = ((subtitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and both texts are written in the same dirty case. A rebind without bit 0x1
        // or 0x2 leaves all three unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvSubtitle.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, toolbarTextSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, toolbarTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarText
        flag 1 (0x2L): null
        flag 2 (0x4L): toolbarText.subtitle is empty
        flag 3 (0x8L): toolbarText.subtitle is not empty
        flag 4 (0x10L): subtitle hidden
        flag 5 (0x20L): subtitle shown
    flag mapping end*/
}
