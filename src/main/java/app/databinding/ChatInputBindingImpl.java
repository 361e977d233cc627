/*
 * Binds a layout of ten id-mapped views plus its root, with no variables and no dirty state. The
 * constructor maps eleven slots, passes them in the base's order, clears inputLayout's tag and
 * requests a rebind. Every binding pass is empty and hasPendingBindings reports false, so a rebind
 * request changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_matches_preferences_refine_near_me_options (the near-me options above the
 * matches listing, MatchesListingBindingImpl's emptyState): its views are found by id, and it binds
 * no variables.
 */
public class ChatInputBindingImpl extends ChatInputBinding {

    /**
     * Includes are passed as null to mapBindings, so the slots are only these ten ids plus the
     * root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.near_me_search_input, 1);
        sViewsWithIds.put(R.id.near_me_search_button, 2);
        sViewsWithIds.put(R.id.near_me_current_location_row, 3);
        sViewsWithIds.put(R.id.near_me_location_icon, 4);
        sViewsWithIds.put(R.id.near_me_nearest_city_row, 5);
        sViewsWithIds.put(R.id.near_me_nearest_city_text, 6);
        sViewsWithIds.put(R.id.near_me_switch_back_icon, 7);
        sViewsWithIds.put(R.id.near_me_clear_icon, 8);
        sViewsWithIds.put(R.id.near_me_hint_text, 9);
        sViewsWithIds.put(R.id.near_me_footer, 10);
    }

    public ChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order is not slot order: the root from slot 0 is the sixth view argument, between
        // slot 5 and slot 6. Moving either side out of step breaks the casts.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[1],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.LinearLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.TextView) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]);
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Keeps no flag; this only schedules a pass, and that pass does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Constant false, even right after invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty pass: nothing is derived from data.
     */
    @Override
    protected void executeBindings() {
    }
}
