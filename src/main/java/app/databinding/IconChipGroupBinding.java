/*
 * Binds a hobby category card, with a title text, a chip group and a clickable chips container,
 * from three variables. Each setter stores its value, sets one dirty bit and requests a rebind;
 * executeBindings then snapshots and clears the bits and updates only the views whose inputs
 * changed. A click on the container goes through onItemClick, which reads the current listener
 * fields at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.personality.tags2.IconChipGroupBinder;
import app.hobbies.HobbiesCategoryItem;
import app.hobbies.HobbyTagItem;
import app.listeners.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class IconChipGroupBinding extends HobbiesCategoryBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the tick is mapped by id, to slot 4; slots 0 to 3 hold the root card, the title text,
     * the chip group and the container, as the casts below show.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tick, 4);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public IconChipGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private IconChipGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
        // Clears the tags of the four views this class updates, now that they have been mapped.
        this.chipsContainer.setTag(null);
        this.chipGroup.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks the category item dirty; it drives the title text, the container visibility
     * and the chip group.
     */
    @Override
    public void setSelectionListener(HobbiesCategoryItem selectionListener) {
        this.selectionListener = selectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x2 only reaches the chip group, the one view that takes the validator.
     */
    @Override
    public void setValidator(Function3<String, String, Boolean, Boolean> validator) {
        this.validator = validator;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is set, but no branch of executeBindings tests it: the text listener is read at
     * click time in onItemClick.
     */
    @Override
    public void setTextListener(Function1<String, Unit> textListener) {
        this.textListener = textListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter notifies.
        if (26 == variableId) {
            setSelectionListener((HobbiesCategoryItem) variable);
        } else if (123 == variableId) {
            setValidator((Function3<String, String, Boolean, Boolean>) variable);
        } else if (124 == variableId) {
            setTextListener((Function1<String, Unit>) variable);
        } else {
            // Unknown ids are reported back as not handled.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; every mask tested in executeBindings includes it, so one
            // pass refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass sees the same values.
        HobbiesCategoryItem selectionListener = this.selectionListener;
        Function3<String, String, Boolean, Boolean> validator = this.validator;
        // Starts at 0, which is View.VISIBLE; it becomes GONE only when the item is expanded.
        int selectionListenerExpandedViewGONEViewVISIBLE = 0;
        String selectionListenerDisplay = null;
        List<HobbyTagItem> selectionListenerHobbies = null;
        boolean selectionListenerExpanded = false;
        String selectionListenerId = null;

        // 0xb is bits 0x1, 0x2 and 0x8, so a new validator alone also rereads the item, because
        // the chip group needs its id, hobbies and expanded state. With a null item these stay
        // null, null and false.
        if ((dirtyFlags & 0xbL) != 0) {
                if (selectionListener != null) {
                    // read selectionListener.hobbies
                    selectionListenerHobbies = selectionListener.getHobbies();
                    // read selectionListener.expanded
                    selectionListenerExpanded = selectionListener.getExpanded();
                    // read selectionListener.id
                    selectionListenerId = selectionListener.getId();
                }
            if ((dirtyFlags & 0x9L) != 0) {
                if (selectionListenerExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x9 leaves out the validator bit, so after only setValidator (flags 0x2) the title
            // and visibility are left untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                // the chips container is hidden while the category is expanded
                if (selectionListenerExpanded) {
                    selectionListenerExpandedViewGONEViewVISIBLE = View.GONE;
                }
                if (selectionListener != null) {
                    // read selectionListener.display
                    selectionListenerDisplay = selectionListener.getDisplay();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the full rebind, since the callback object never changes.
            this.chipsContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.chipsContainer.setVisibility(selectionListenerExpandedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, selectionListenerDisplay);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Example: for an expanded item the binder gets its id, its hobbies, true and the
            // current validator, while the container above was just set to GONE.
            IconChipGroupBinder.bindIconChipGroup(this.chipGroup, selectionListenerId, selectionListenerHobbies, selectionListenerExpanded, validator);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // selectionListener
        HobbiesCategoryItem selectionListener = this.selectionListener;
        // textListener
        Function1<String, Unit> textListener = this.textListener;
        // textListener != null
        boolean textListenerJavaLangObjectNull = false;
        // selectionListener != null
        boolean selectionListenerJavaLangObjectNull = false;
        // selectionListener.id
        String selectionListenerId = null;

        // Nothing happens unless both the text listener and the item are set; when both are, the
        // item's id is passed to the listener. The position and view arguments are not used.
        textListenerJavaLangObjectNull = textListener != null;
        selectionListenerJavaLangObjectNull = selectionListener != null;
        if (textListenerJavaLangObjectNull && selectionListenerJavaLangObjectNull) {
            selectionListenerId = selectionListener.getId();
            textListener.invoke(selectionListenerId);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
