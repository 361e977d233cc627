/*
 * Binds a location-permission prompt with an avatar, a placeholder text, a notification image, a
 * title, an allow button and a "maybe later" text. mapBindings finds six views by ID and the
 * ConstraintLayout root by its tag. The six go to the superclass and the root stays here. Nothing
 * is bound. dirtyFlags is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public class LocationAccessBinding extends PartnerAvatarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6; slots 1 and 3 both hold CircleImageView instances.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 1);
        sViewsWithIds.put(R.id.txt_member_pic_placeholder, 2);
        sViewsWithIds.put(R.id.img_notification, 3);
        sViewsWithIds.put(R.id.txt_you_are_missing_out_title_text, 4);
        sViewsWithIds.put(R.id.btn_allow_location_access, 5);
        sViewsWithIds.put(R.id.txt_maybe_later, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 means pending until the first pass.
     */
    private long dirtyFlags = -1L;

    public LocationAccessBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LocationAccessBinding(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The superclass takes the button (slot 5) first, then both circle images (1, 3), then the
        // three texts (6, 2, 4).
        super(bindingComponent, root,
                0,
                (AppCompatButton) bindings[5],
                (CircleImageView) bindings[1],
                (CircleImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4]);

        // The root comes from slot 0 by tag; its tag is cleared once the field holds it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the single flag for this layout.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        // No local fields were registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the pending flag.
            this.dirtyFlags = 0L;
        }
    }
}
