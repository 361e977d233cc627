/*
 * Abstract binding that holds a guideline and an image view and declares one Boolean variable,
 * selected. The setter for selected is left to a subclass, which decides how the value affects the
 * image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineImageBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    protected Boolean selected;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before storing
     * the two views in their final fields.
     */
    protected GuidelineImageBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            @NonNull Guideline guideline,
            @NonNull ImageView imageView
    ) {
        super(
                _bindingComponent,
                _root,
                _localFieldCount
        );
        this.guideline = guideline;
        this.imageView = imageView;
    }

    public abstract void setSelected(Boolean selected);
}
