/*
 * Binds the verified-member layer by finding four views by id, casting them and passing them to
 * the base binding. It then tags the root and requests a rebind. There are no variables or
 * observable fields, so every binding hook reports nothing handled or pending, and executeBindings
 * does no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;

/**
 * The binding of fragment_become_verified_member_layer (the digital ID layer): its views are found by id, and it binds
 * no variables.
 */
public class BecomeVerifiedMemberLayerBindingImpl extends BecomeVerifiedMemberLayerBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_image, 1);
        sViewsWithIds.put(R.id.verify_button, 2);
        sViewsWithIds.put(R.id.shield_icon, 3);
        sViewsWithIds.put(R.id.description_text, 4);
    }

    public BecomeVerifiedMemberLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 plus the four ids mapped in the static block.
        // Adding an id means adding a slot number and raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BecomeVerifiedMemberLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.Button) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no dirty state to track, so this is false at all times.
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

    @Override
    protected void executeBindings() {
    }
}
