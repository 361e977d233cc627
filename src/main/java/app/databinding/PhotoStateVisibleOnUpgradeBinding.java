/*
 * Holds an image view, a LinearLayout, a button and a text view for an inflated layout and creates
 * instances by inflating layout_photo_state_visible_on_upgrade. The three-argument inflate
 * forwards to the four-argument one with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class PhotoStateVisibleOnUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final LinearLayout stateContainer;
    @NonNull
    public final Button upgradeButton;
    @NonNull
    public final TextView stateMessage;

    /**
     * Fields take their values in parameter order: image view, LinearLayout, button, then text
     * view.
     */
    protected PhotoStateVisibleOnUpgradeBinding(Object o, View v, int i, ImageView imageView, LinearLayout linearLayout, Button button, TextView textView) {
        super(o, v, i);
        this.photoIcon = imageView;
        this.stateContainer = linearLayout;
        this.upgradeButton = button;
        this.stateMessage = textView;
    }

    @NonNull
    public static PhotoStateVisibleOnUpgradeBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the value from DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PhotoStateVisibleOnUpgradeBinding
     inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast fails at runtime if the mapper returns a binding of another type for this
        // layout.
        return (PhotoStateVisibleOnUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_state_visible_on_upgrade, root, attachToRoot, component);
    }
}
