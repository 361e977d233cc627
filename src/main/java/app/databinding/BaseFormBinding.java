/*
 * Abstract binding that keeps typed references to the views of a form layout as public final
 * fields. Callers can then reach each view directly instead of looking it up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFormBinding extends ViewDataBinding {

    @NonNull
    public final Button btnPrimary;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final ImageView ivImage1;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPrimary, ImageButton btnBack, ConstraintLayout layoutRoot, EditText etMessage,
            ImageView ivImage1, ImageView ivImage2, AppCompatImageView ivIcon, TextView tvTitle,
            TextView tvSubtitle) {
        // The parent constructor runs first. The view fields are then assigned from the arguments
        // a concrete subclass takes out of its mapped bindings array, and because they are final
        // they cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnBack = btnBack;
        this.layoutRoot = layoutRoot;
        this.etMessage = etMessage;
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
