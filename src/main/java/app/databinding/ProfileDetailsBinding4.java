/*
 * Base binding for a profile detail screen. Its public final fields reference an included
 * IxbeNorFormBinding, a card, an image, a divider, header and details layouts, a scroll container
 * and thirteen text views. All of them are supplied once by a subclass constructor and never
 * reassigned. There are no inflate helpers or variables here, so creating the binding and filling
 * the views are left to a subclass and its callers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailsBinding4 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final IxbeNorFormBinding toolbar;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView profileImage;
    /**
     * Typed as plain View, so any view class works as the divider.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout headerLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsLayout;
    /**
     * The scrolling container for the detail rows, separate from the card and the header.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollContainer;
    /**
     * Each of these text views is a separate field so callers can set each profile attribute
     * directly, with no binding expressions involved.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.TextView ageText;
    @androidx.annotation.NonNull
    public final android.widget.TextView heightText;
    @androidx.annotation.NonNull
    public final android.widget.TextView religionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView communityText;
    @androidx.annotation.NonNull
    public final android.widget.TextView educationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView occupationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView incomeText;
    @androidx.annotation.NonNull
    public final android.widget.TextView locationText;
    @androidx.annotation.NonNull
    public final android.widget.TextView maritalStatusText;
    @androidx.annotation.NonNull
    public final android.widget.TextView languageText;
    @androidx.annotation.NonNull
    public final android.widget.TextView aboutText;
    @androidx.annotation.NonNull
    public final android.widget.TextView lastSeenText;

    /**
     * Every argument is stored in the field of the same name. A subclass must pass its mapped
     * views in exactly this order, and a swapped pair of TextView arguments would compile but fill
     * the wrong labels. _localFieldCount reserves the observable slots the subclass may register.
     */
    protected ProfileDetailsBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , IxbeNorFormBinding toolbar, androidx.cardview.widget.CardView cardView, android.widget.ImageView profileImage,
            android.view.View dividerView, android.widget.RelativeLayout headerLayout, android.widget.LinearLayout detailsLayout, android.widget.ScrollView scrollContainer,
            android.widget.TextView nameText, android.widget.TextView ageText, android.widget.TextView heightText, android.widget.TextView religionText,
            android.widget.TextView communityText, android.widget.TextView educationText, android.widget.TextView occupationText, android.widget.TextView incomeText,
            android.widget.TextView locationText, android.widget.TextView maritalStatusText, android.widget.TextView languageText, android.widget.TextView aboutText,
            android.widget.TextView lastSeenText ) {
        // The parent sets up the root and the observable slots before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.scrollContainer = scrollContainer;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.religionText = religionText;
        this.communityText = communityText;
        this.educationText = educationText;
        this.occupationText = occupationText;
        this.incomeText = incomeText;
        this.locationText = locationText;
        this.maritalStatusText = maritalStatusText;
        this.languageText = languageText;
        this.aboutText = aboutText;
        this.lastSeenText = lastSeenText;
    }

}
