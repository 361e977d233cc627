/*
 * Binds the connect button shown for a recently joined profile. mapBindings fills four slots
 * (root, icon, title, container), and the last three go to the superclass. setAccentColor puts or
 * removes the container's click listener at once, and setProfileState only stores its value. No
 * dirty state exists, so invalidateAll and executeBindings are empty, and hasPendingBindings is
 * always false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of layout_mini_card_not_contacted_recently_joined (the connect button for a recently joined profile): a tap on it is the accent's action.
 */
public class MiniCardRecentlyJoinedBindingImpl extends MiniCardRecentlyJoinedBinding {

    /**
     * Slots 1 to 3 are the icon, title and container, in the order the constructor casts them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mini_card_icon, 1);
        sViewsWithIds.put(R.id.mini_card_title, 2);
        sViewsWithIds.put(R.id.mini_card_container, 3);
    }

    public MiniCardRecentlyJoinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MiniCardRecentlyJoinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // invalidateAll is not called, because the setters themselves update the container.
        setRootTag(root);
    }

    @Override
    public void setAccentColor(@Nullable app.relationship.scene.AccentColor accentColor) {
        this.accentColor = accentColor;
        // A null accent color removes the listener. Otherwise a tap calls onAction on the object
        // passed in this call.
        container.setOnClickListener(accentColor == null ? null : v -> accentColor.onAction());
    }

    @Override
    public void setProfileState(@Nullable app.actions.ConnectAction profileState) {
        // Stored only; no view here reads it.
        this.profileState = profileState;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is declined; callers use the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty, because no value waits to be applied.
     */
    @Override
    protected void executeBindings() {
    }
}
