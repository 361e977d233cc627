/*
 * Concrete binding for the live player screen. It maps seventeen view slots and passes fifteen of
 * them to the parent class. It keeps two for itself: the root frame, and the linear layout at slot
 * 1 that hosts the included top-bar layout, bound as AppBarToolbarBinding. That included binding
 * is registered as a child, and invalidateAll, hasPendingBindings and executeBindings each forward
 * to it, so the header rebinds in step with this binding. One observed field, local id 0, stands
 * for the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public class LivePlayerBindingImpl extends LivePlayerBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // 17 slots in total. The include entry says that view slot 1 holds one included top-bar
        // layout whose binding fills slot 2.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"zalvara_live_waiting_top_bar"}, new int[]{2}, new int[]{R.layout.zalvara_live_waiting_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 16 are views found by id. Slots 0, 1 and 2 are the root, the include host and
        // the included binding.
        sViewsWithIds.put(R.id.root_container, 3);
        sViewsWithIds.put(R.id.img_thumbnail, 4);
        sViewsWithIds.put(R.id.exoplayer, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.iv_play_button, 7);
        sViewsWithIds.put(R.id.pb_buffering, 8);
        sViewsWithIds.put(R.id.exoplayer_control_view, 9);
        sViewsWithIds.put(R.id.ctr_link_loading, 10);
        sViewsWithIds.put(R.id.img_vip_logo, 11);
        sViewsWithIds.put(R.id.tv_perfectMatch, 12);
        sViewsWithIds.put(R.id.tv_do_the_impawable, 13);
        sViewsWithIds.put(R.id.btn_get_invited, 14);
        sViewsWithIds.put(R.id.rv_list, 15);
        sViewsWithIds.put(R.id.fl_layers, 16);
    }

    public LivePlayerBindingImpl(DataBindingComponent component, @NonNull View root) {
        // The slot count here must equal the one given to IncludedLayouts above.
        this(component, root, mapBindings(component, root, 17, sIncludes, sViewsWithIds));
    }

    private LivePlayerBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // The 1 is the observed-field count, covering the header. Argument order must match the
        // slot table: for example, btn_get_invited at slot 14 comes first and the header binding
        // at slot 2 comes last.
        super(component, view, 1, (AppCompatButton) objs[14], (LinearLayout) objs[10], (PlayerView) objs[5], (PlayerControlView) objs[9], (FrameLayout) objs[16], (AppCompatImageView) objs[4], (AppCompatImageView) objs[11], (AppCompatImageView) objs[7], (View) objs[6], (ProgressBar) objs[8], (FrameLayout) objs[3], (RecyclerView) objs[15], (TextView) objs[13], (TextView) objs[12], (AppBarToolbarBinding) objs[2]);
        this.mboundView0 = (FrameLayout) objs[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) objs[1];
        this.mboundView1.setTag(null);
        // Registers the header as a child binding so it follows this binding's lifecycle owner.
        setContainedBinding(this.includedHeader);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit. The header is invalidated too, so its views are
            // refreshed in the same pass.
            this.mDirtyFlags = 2;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags can be clear while the header still has work pending, so both
        // are checked.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding; every other id is ignored.
                return onChangeTopBarModel((AppBarToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTopBarModel(AppBarToolbarBinding model, int fieldId) {
        // Only field id 0, a change of the whole object, marks this binding dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells the runtime to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(this.includedHeader);
    }

}
