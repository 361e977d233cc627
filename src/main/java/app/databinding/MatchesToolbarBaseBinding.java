/*
 * Abstract holder for seven views of a toolbar: three image views, a ConstraintLayout, a
 * LinearLayout and two text views, each set once by the constructor. It also keeps a ToolbarText
 * value for subclasses but declares neither a setter nor an inflate method, so a subclass supplies
 * both the views and any use of that value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.matches.revamp.data.ToolbarText;

public abstract class MatchesToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final android.widget.LinearLayout tabsLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * Never assigned in this class, so it is null until a subclass stores a value.
     */
    protected ToolbarText toolbarText;
    protected MatchesToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageLeft
        , ImageView imageRight
        , androidx.constraintlayout.widget.ConstraintLayout container
        , ImageView imageIcon
        , android.widget.LinearLayout tabsLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.imageIcon = imageIcon;
        this.tabsLayout = tabsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
