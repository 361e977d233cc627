/*
 * Abstract data-binding class for a profile card with avatar and badge images, an icon, name, age,
 * city and status texts, an action button and row, and nested container layouts. Unlike its
 * neighbours it declares no inflate methods and no layout variables, so an instance can only come
 * from a subclass constructor that passes the views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialProfileCardBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;

    @NonNull
    public final com.zalvara.android.utils.CircleImageView avatarImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A custom constraint-layout type; its own class defines what it adds.
     */
    @NonNull
    public final com.zalvara.android.feature.widgets.MaterialConstraintLayout contentLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final com.zalvara.android.utils.CircleImageView badgeImage;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.LinearLayout actionRow;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView ageText;

    @NonNull
    public final android.widget.TextView cityText;

    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Parameter order (button, root and content layouts, card, avatar, badge, icon, action row,
     * then four texts) differs from field order; avatar and badge share a type, as do the four
     * texts, so misordered arguments compile but bind the wrong views.
     */
    protected MaterialProfileCardBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.zalvara.android.feature.widgets.MaterialConstraintLayout contentLayout, androidx.cardview.widget.CardView cardView, com.zalvara.android.utils.CircleImageView avatarImage, com.zalvara.android.utils.CircleImageView badgeImage, android.widget.ImageView iconImage, android.widget.LinearLayout actionRow, android.widget.TextView nameText, android.widget.TextView ageText, android.widget.TextView cityText, android.widget.TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.actionRow = actionRow;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
    }
}
