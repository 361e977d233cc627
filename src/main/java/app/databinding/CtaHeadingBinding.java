/*
 * Binds the contacted-member heading to a Boolean and a MemberContactedState. setSelected() and
 * setViewModel() each store their value, set a dirty bit, notify the property id and request a
 * rebind. executeBindings() later takes and clears the bits, picks the subtitle string from
 * selected, and installs the click listener on a full rebind. A click travels from the action
 * button through PositionClickListener into onItemClick(), which calls contact() on the view model
 * that is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedState;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

/**
 * Binds the contacted-member heading. Bits in dirtyFlags: 1 = view model set, 2 = selected set, 4
 * = full rebind from invalidateAll(). The subtitle follows selected, and the action button forwards clicks to
 * the view model.
 */
public class CtaHeadingBinding extends AlbumMemberContactedBinding
        implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the heading view gets an id-based slot (3). Slots 1 and 2 are the subtitle and
        // action button, which the layout marks for binding, and slot 0 is the root.
        viewsWithIds.put(R.id.txtCtaHeading, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A single listener instance serves the binding for its whole life. It reports 1 as the
     * position to onItemClick(), which ignores that value.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * -1 makes every bit dirty until invalidateAll() in the constructor sets it to 4.
     */
    private long dirtyFlags = -1L;

    public CtaHeadingBinding(
            DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        4,
                        includes,
                        viewsWithIds
                )
        );
    }

    private CtaHeadingBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // bindings[2] is the action button, bindings[3] the heading text and bindings[1] the
        // subtitle, in the order the superclass constructor expects.
        super(
                bindingComponent,
                root,
                0,
                (Button) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);

        // The listener is created before invalidateAll(), so it already exists when the first
        // binding pass attaches it to the button.
        clickListener = new PositionClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;

        synchronized (this) {
            dirtyFlags |= 2;
        }

        // 86 is the same property id that setVariable() routes to this setter. Notifying it lets
        // property observers of this binding see the change before the rebind runs.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MemberContactedState viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(162);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        String subtitle = null;
        boolean isFemale;

        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and none of its changes are lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean selected = this.selected;

        // Mask 6 covers bit 2 (selected set) and bit 4 (full rebind), the only events that change
        // the subtitle. Setting only the view model (bit 1) skips this block.
        long selectedMask = flags & 6;

        if (selectedMask != 0) {
            // safeUnbox turns a null selected into false. For example, selected = true gives
            // contact_her_directly, while null or false give contact_him_directly.
            isFemale = ViewDataBinding.safeUnbox(selected);

            if (selectedMask != 0) {
                flags |= isFemale ? 16L : 8L;
            }

            if (isFemale) {
                subtitle = subtitleText.getResources()
                        .getString(R.string.contact_her_directly);
            } else {
                subtitle = subtitleText.getResources()
                        .getString(R.string.contact_him_directly);
            }
        }

        // The click listener is attached only on a full rebind (bit 4). The constructor's
        // invalidateAll() ensures this happens on the first pass.
        if ((flags & 4) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }

        // Uses the same mask as the subtitle block, so subtitle is non-null whenever it is written
        // here.
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(subtitleText, subtitle);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The view model is read at click time, so setViewModel needs no work in executeBindings(). With a null
        // view model the click does nothing.
        MemberContactedState vm = this.viewModel;

        if (vm != null ? true : false) {
            vm.contact();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. Because mask 6 includes it, a full rebind also refreshes
            // the subtitle.
            dirtyFlags = 4;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, which tells the caller that the variable does not belong to
        // this layout.
        if (86 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (162 == variableId) {
            setViewModel((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
