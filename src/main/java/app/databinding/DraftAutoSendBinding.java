/*
 * Gives typed access to the auto-send switch and the three text views of the draft auto-send
 * layout. The three-argument inflate supplies the default binding component and forwards to the
 * deprecated four-argument form, which inflates the layout through inflateInternal. There are no
 * bound variables, so callers drive the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class DraftAutoSendBinding extends ViewDataBinding {
    @NonNull

    public final SwitchCompat autoSendSwitch;
    @NonNull

    public final AppCompatTextView titleText;
    @NonNull

    public final AppCompatTextView subtitleText;
    @NonNull

    public final AppCompatTextView descriptionText;

    /**
     * Assigns each final view field once. A subclass must pass the switch first, then the title,
     * subtitle and description texts, in that order.
     */
    protected DraftAutoSendBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat autoSendSwitch, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSendSwitch = autoSendSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static DraftAutoSendBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DraftAutoSendBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_draft_auto_send, root, attachToRoot, component);
    }

}
