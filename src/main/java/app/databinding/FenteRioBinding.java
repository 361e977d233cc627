/*
 * Holds direct references to the views of one screen layout so callers can reach them without id
 * lookups. A subclass passes each view into the protected constructor, which stores it in a final
 * field. The base ViewDataBinding receives the binding component, the root view and the count of
 * observed fields. The class declares no variables and no inflate helpers, and it is abstract, so
 * instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_help.view.FenteRioBubble;

public abstract class FenteRioBinding extends ViewDataBinding {
  @NonNull
  public final FenteRioBubble bubble;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A ViewStubProxy wraps a ViewStub whose layout is not inflated with the rest of the screen. Its
   * root view and nested binding exist only after the stub inflates, and ViewStubProxy.isInflated
   * reports whether that has happened yet.
   */
  @NonNull
  public final ViewStubProxy includedLayoutOne;

  /**
   * Follows the same rule as includedLayoutOne: each stub inflates on its own, so one may be
   * inflated while the other is not.
   */
  @NonNull
  public final ViewStubProxy includedLayoutTwo;

  protected FenteRioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FenteRioBubble bubble, ImageView closeImage, RecyclerView itemsList, ImageView helpImage,
      AppCompatImageView backImage, ConstraintLayout contentLayout, TextView titleText,
      MaterialCardView cardView, LinearLayout bottomLayout, MaterialTextView subtitleText,
      Toolbar toolbar, View divider, ConstraintLayout rootContainer, ViewStubProxy includedLayoutOne,
      ViewStubProxy includedLayoutTwo) {
    // Java requires the super call first. The assignments that follow store each view the subclass
    // passed in, in the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble = bubble;
    this.closeImage = closeImage;
    this.itemsList = itemsList;
    this.helpImage = helpImage;
    this.backImage = backImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.cardView = cardView;
    this.bottomLayout = bottomLayout;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.divider = divider;
    this.rootContainer = rootContainer;
    this.includedLayoutOne = includedLayoutOne;
    this.includedLayoutTwo = includedLayoutTwo;
  }
}
