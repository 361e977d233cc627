/*
 * Holds the eight views of a sheet layout as public final fields, set once through the constructor
 * by the generated subclass. The views are a card, a continue button, three images and three
 * texts. Callers reach the sheet's views only through these fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ContentSheetBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ContentSheetBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView heading;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView headingIcon;

    @NonNull
    public final android.widget.ImageView imageView36;

    @NonNull
    public final android.widget.ImageView imgClose;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Argument order is fixed by this signature, and the subclass must match it. Three TextViews
     * and two ImageViews sit among the arguments, so a swap would compile and bind the wrong view.
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it.
     */
    protected ContentSheetBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnContinue, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView description, android.widget.TextView heading, androidx.appcompat.widget.AppCompatImageView headingIcon, android.widget.ImageView imageView36, android.widget.ImageView imgClose, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.cardView = cardView;
        this.description = description;
        this.heading = heading;
        this.headingIcon = headingIcon;
        this.imageView36 = imageView36;
        this.imgClose = imgClose;
        this.tvTitle = tvTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
