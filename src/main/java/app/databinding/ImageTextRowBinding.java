/*
 * Abstract binding for a row with a photo, a name text view and their container, plus a protected
 * accentColor slot for subclasses; the constructor stores the three views once after
 * ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.relationship.scene.AccentColor;

public abstract class ImageTextRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final LinearLayout container;

    protected AccentColor accentColor;

    protected ImageTextRowBinding(Object obj, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.photoView = imageView;
        this.nameText = textView;
        this.container = linearLayout;
    }
}
