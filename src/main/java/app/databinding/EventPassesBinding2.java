/*
 * Binds a card view holding a title, a passes-left text and a divider image. It has no data
 * variables, so a binding pass only clears the dirty flag. mapBindings fills a four-slot array
 * from the root. The private constructor passes the card and its children up, tags the root and
 * calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventPassesBinding2 extends LiveEventPassesCardBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is the card itself and has no entry; slots 1 to 3 are its children.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.tv_event_passes_left, 1);
        VIEW_IDS.put(R.id.view_vertical_divider, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
    }

    public EventPassesBinding2(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass and schedules it; executeBindings resets the flag without
            // touching any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private EventPassesBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The card at slot 0 becomes the parent's cardRoot, so its tag is cleared through that
        // field. The divider at slot 2 is passed as an ImageView after the title at slot 3.
        super(dataBindingComponent, view, 0, (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[3], (ImageView) bindings[2]);
        this.dirtyFlags = -1;
        this.cardRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
