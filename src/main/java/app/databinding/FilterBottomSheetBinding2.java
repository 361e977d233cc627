/*
 * Binds the filter bottom sheet layout without any data. The constructor resolves twenty-two view
 * slots, passes slots 1 to 21 to the superclass and keeps slot 0 as the root FrameLayout. The only
 * dirty state is an invalidate-all bit, which executeBindings clears without touching a view, so
 * the radio groups and buttons keep whatever state the layout and other code give them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

public class FilterBottomSheetBinding2 extends RadioFormBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Every slot except the root is found by id, with the 21 entries covering slots 1 to 21. For
     * example, R.id.apply_button lands in slot 21, which the constructor passes as the first
     * AppCompatButton argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_sheet_root, 1);
        sViewsWithIds.put(R.id.close_image_view, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.parent_view_contact_container, 4);
        sViewsWithIds.put(R.id.sort_by_heading_text_view, 5);
        sViewsWithIds.put(R.id.sort_by_radio_group, 6);
        sViewsWithIds.put(R.id.most_relevant_radio_button, 7);
        sViewsWithIds.put(R.id.newest_first_radio_button, 8);
        sViewsWithIds.put(R.id.oldest_first_radio_button, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.filter_by_heading_text_view, 11);
        sViewsWithIds.put(R.id.filter_by_radio_group, 12);
        sViewsWithIds.put(R.id.all_requests_radio_button, 13);
        sViewsWithIds.put(R.id.premium_members_radio_button, 14);
        sViewsWithIds.put(R.id.members_online_now_radio_button, 15);
        sViewsWithIds.put(R.id.phone_verified_members_radio_button, 16);
        sViewsWithIds.put(R.id.members_with_photo_radio_button, 17);
        sViewsWithIds.put(R.id.filtered_out_members_radio_button, 18);
        sViewsWithIds.put(R.id.filtered_out_subtitle_text_view, 19);
        sViewsWithIds.put(R.id.reset_button, 20);
        sViewsWithIds.put(R.id.apply_button, 21);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout20;
    /**
     * Begins at -1, so hasPendingBindings is true until invalidateAll replaces the value with 0x1
     * at the end of construction.
     */
    private long dirtyFlags = -1L;

    public FilterBottomSheetBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 is the root at slot 0 plus the 21 views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FilterBottomSheetBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.google.android.material.radiobutton.MaterialRadioButton) bindings[13], (androidx.appcompat.widget.AppCompatButton) bindings[21], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.RadioGroup) bindings[12], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18], (android.widget.TextView) bindings[19], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16], (com.google.android.material.radiobutton.MaterialRadioButton) bindings[14], (androidx.appcompat.widget.AppCompatButton) bindings[20], (androidx.core.widget.NestedScrollView) bindings[3], (android.widget.TextView) bindings[5], (android.widget.RadioGroup) bindings[6]);
        this.rootLayout20 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.rootLayout20.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or any invalidateAll until the next executeBindings
            // pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because no view depends on a variable and there is nothing to
            // write.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
