/*
 * Binds a meeting-preferences screen: a LinearLayout root with a progress container and two
 * sections, preferences and availability, each with a title, a selection and an edit text view,
 * plus a divider view. The public constructor maps eleven slots from the root; the private one
 * passes ten of them to the parent in the parent's own argument order and keeps slot 0. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class MeetingPreferencesBinding extends ContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers: 1 progress container, 2 to 5 the preferences block, 6 the divider, 7 to 10
        // the availability block; 0 is reserved for the root, giving the count 11 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarContainer, 1);
        sViewsWithIds.put(R.id.cl_preferences, 2);
        sViewsWithIds.put(R.id.tv_meeting_pref_title, 3);
        sViewsWithIds.put(R.id.tv_meeting_pref_selection, 4);
        sViewsWithIds.put(R.id.tv_meeting_pref_edit, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.cl_availability, 7);
        sViewsWithIds.put(R.id.tv_availability_title, 8);
        sViewsWithIds.put(R.id.tv_availabilitySelection, 9);
        sViewsWithIds.put(R.id.tv_availability_edit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MeetingPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MeetingPreferencesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the parent constructor, not slot numbers: availability block (7)
        // first, then preferences block (2), progress container (1), availability texts 10, 9, 8,
        // preference texts 5, 4, 3 and the divider 6 last. Six TextView casts sit side by side, so
        // reordering them compiles yet swaps fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
