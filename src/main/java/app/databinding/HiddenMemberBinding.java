/*
 * Binds a layout of an image, two text views and a card, with no variables. mapBindings finds the
 * four views by id, and the constructor hands them to the superclass. A rebind only clears the
 * dirty flag, so invalidateAll and hasPendingBindings just track whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public class HiddenMemberBinding extends SceneMemberDeletedBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The ids go to slots 1 to 4 of a 5-slot array; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sceneHiddenMember_imgHero, 1);
        viewIds.put(R.id.sceneHiddenMember_txtSubTitle, 2);
        viewIds.put(R.id.profile_hidden_card, 3);
        viewIds.put(R.id.sceneHiddenMember_txtMovingIn, 4);
    }

    public HiddenMemberBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use; executeBindings clears it without touching any view.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false because no observable objects are tracked, as the local field count passed to
     * the superclass is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private HiddenMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card, the image and the two text views are passed in the order of the superclass
        // parameters, not in slot order.
        super(bindingComponent, root, 0
                , (CustomCardView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts every id and stores nothing, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
