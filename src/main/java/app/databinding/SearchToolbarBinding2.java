/*
 * A concrete toolbar binding with one variable, a ToolbarText, which drives the title, the
 * subtitle and the subtitle's visibility. setToolbarText, or setVariable with the matching id,
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads title and subtitle, and shows the subtitle only when it
 * is non-empty. Bit 0x2 means invalidate all, so the mask 0x3 matches either a new ToolbarText or
 * a full refresh. Bits 0x4 to 0x20 are set only on a local copy during evaluation and are never
 * stored back.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchToolbarBinding2 extends ToolbarBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includeIds = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 hold text views that are not listed here. mapBindings finds them by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.filterAppliedIndicator, 6);
        sViewsWithIds.put(R.id.btnRefineSearch, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public SearchToolbarBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includeIds, sViewsWithIds));
    }
    private SearchToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, because the ToolbarText variable is held as a plain value
        // and is not observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        // Removes the binding tags that located the two text views.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, invalidate all. 0x1 is set when a ToolbarText arrives.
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

    /**
     * Any value, null included, replaces the current one. A null ToolbarText sets both texts to
     * null and hides the subtitle on the next pass.
     */
    @Override
    public void setToolbarText(@Nullable com.zalvara.android.feature.matches.revamp.data.ToolbarText ToolbarText) {
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id that setVariable matches.
        notifyPropertyChanged(155);
        // This schedules executeBindings instead of running it. Call executePendingBindings to
        // apply the change right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter call made during evaluation sets a new
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTextTitle = null;
        java.lang.String toolbarTextSubtitle = null;
        ToolbarText toolbarText = mToolbarText;
        int subtitleVisibility = 0;
        boolean androidTextTextUtilsIsEmptyToolbarTextSubtitle = false;
        boolean showSubtitle = false;

        // Either a new ToolbarText (0x1) or a full invalidation (0x2) recomputes everything below.
        // With neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null ToolbarText leaves both title and subtitle null.
                if (toolbarText != null) {
                    // read toolbarText.subtitle
                    toolbarTextSubtitle = toolbarText.getSubtitle();
                    // read toolbarText.title
                    toolbarTextTitle = toolbarText.getTitle();
                }

                // read !TextUtils.isEmpty(toolbarText.subtitle)
                androidTextTextUtilsIsEmptyToolbarTextSubtitle = !TextUtils.isEmpty(toolbarTextSubtitle);
            // 0x8 marks a non-empty subtitle and 0x4 an empty one. Only 0x8 leads into the block
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyToolbarTextSubtitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: the subtitle "2 filters" sets 0x8, so this block runs. An empty or null
        // subtitle sets 0x4 and skips it.
        if ((dirtyFlags & 0x8L) != 0) {
                // equals(null) is false for any string, so this is true whenever the subtitle is set
                showSubtitle = !(toolbarTextSubtitle != null ? toolbarTextSubtitle.equals(null) : false);
        }
        // This block also runs for an empty subtitle, where the 0x8 block was skipped, and there
        // showSubtitle is forced to false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!androidTextTextUtilsIsEmptyToolbarTextSubtitle) {
                    showSubtitle = false;
                }
            // 0x20 records that the subtitle is shown and 0x10 that it is hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(showSubtitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: "2 filters" gives VISIBLE. "" or null gives GONE, which takes the view
                // out of the layout instead of leaving a blank gap.
                subtitleVisibility = ((showSubtitle) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Text and visibility are set together, so an empty subtitle is cleared as well as
            // hidden.
            TextViewBindingAdapter.setText(this.subtitleView, toolbarTextSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.titleView, toolbarTextTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 155 is accepted. The value must be a ToolbarText or null, otherwise the
        // cast throws ClassCastException.
        if (155 == variableId) {
            setToolbarText((com.zalvara.android.feature.matches.revamp.data.ToolbarText) variable);
        }
        else {
            // Any other id returns false, signalling that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
