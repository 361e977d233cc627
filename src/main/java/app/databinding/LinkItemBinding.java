/*
 * Binds one link row. setLink and setAstroItem each store their variable, flag it in dirtyFlags
 * and request a rebind, and executeBindings copies the link's display text into the title view. A
 * PositionClickListener built in the constructor routes title clicks to onItemClick. onItemClick
 * reads the current link and item at click time and asks the item to open the link's URL.
 * setVariable lets generic code set either variable by its numeric id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core2.AstroLinkItem;
import app.listeners.PositionClickListener;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Link;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LinkItemBinding extends ListItemAstroLinkBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 2);
    }

    @NonNull
    private final LinearLayout container;

    /**
     * Bit 0x1 marks the item, 0x2 the link and 0x4 a full rebind. The value -1 keeps everything
     * pending until the constructor sets 0x4.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickListener;

    public LinkItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLink(@Nullable Link Link) {

        this.link = Link;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setAstroItem(@Nullable AstroLinkItem AstroItem) {

        this.astroItem = AstroItem;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so a new item updates no view. onItemClick
            // picks up the new item on the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int value, View view) {

        AstroLinkItem astroItem = this.astroItem;
        Link link = this.link;

        boolean astroItemNotNull = astroItem != null;

        // Nothing happens unless both values are set, so clicks before binding are ignored. The
        // position value is not used.
        if (astroItemNotNull && link != null) {
            astroItem.openUrl(link.getLink());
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String linkDisplay = null;
        // batch finished
        Link link = this.link;

        // Mask 0x6 matches a link change or a full rebind. A null link yields null text.
        if ((dirtyFlags & 0x6L) != 0) {
            // read link != null ? link.getDisplay() : null
            linkDisplay = (link != null) ? link.getDisplay() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read TextViewBindingAdapter.setText(titleText, link.display)
            TextViewBindingAdapter.setText(this.titleText, linkDisplay);
        }
        // Only the full-rebind bit reaches this block. The listener is attached on the first pass
        // after construction and again only after a later invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // read clickListener
            this.titleText.setOnClickListener(this.clickListener);

        }
    }

    private LinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (TextView) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass never attaches a null
        // listener.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 38 and 106 match the ids each setter reports through notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type makes the cast throw
        // ClassCastException.
        if (38 == variableId) {
            setLink((Link) variable);
        }
        else if (106 == variableId) {
            setAstroItem((AstroLinkItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
