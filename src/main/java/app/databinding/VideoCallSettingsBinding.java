/*
 * Binds a settings layout inside a FrameLayout, filling one text view with a greeting built from a
 * string variable. setStoppageText stores the string, sets bit 0x1 and notifies its property id,
 * and invalidateAll sets 0x2. executeBindings rebuilds and sets the text when either bit is set.
 * The other looked-up views are left untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gujaratishaadi.android.R;

public class VideoCallSettingsBinding extends MeetSettingsStoppageBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 2 to 7. Slot 1 is the tagged body text and slot 0 the root, so 8
        // slots are needed.
        viewIdMap.put(R.id.iv_cancel, 2);
        viewIdMap.put(R.id.iv_intro, 3);
        viewIdMap.put(R.id.preference_card, 4);
        viewIdMap.put(com.appsflyer.R.id.title, 5);
        viewIdMap.put(R.id.radioButtonContainer, 6);
        viewIdMap.put(R.id.btn_continue, 7);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final FrameLayout rootLayout;

    public VideoCallSettingsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private VideoCallSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7],
                (ImageView) bindings[2], (AppCompatImageView) bindings[3],
                (CardView) bindings[4],
                (LinearLayout) bindings[6], (TextView) bindings[5],
                (AppCompatTextView) bindings[1]);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStoppageText(String name) {
        this.mStoppageText = name;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays null when no bit is set, and in that case the text is not written.
        String name = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stoppageText = this.mStoppageText;
        // The mask 0x3 covers both the variable bit and the full-rebind bit, so either one
        // triggers the update.
        long dirtyFlagsBit0 = dirtyFlags & 0x3L;
        if (dirtyFlagsBit0 != 0) {
            // Java string concatenation turns a null name into "null". For example, "there" gives
            // "Hi there, please review your video call settings".
            name = "Hi " + stoppageText + ", please review your video call settings";
        }

        // Checks the same mask again, so the view is written only on passes that built the string.
        if (dirtyFlagsBit0 != 0) {
            TextViewBindingAdapter.setText(bodyText, name);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 157, the one setStoppageText notifies, is accepted. A non-String value fails the
        // cast.
        boolean variableSet = true;
        if (157 == variableId) {
            setStoppageText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
