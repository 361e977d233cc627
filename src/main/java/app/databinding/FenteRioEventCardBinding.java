/*
 * Holds the seventeen views of the live event card as public final fields, so callers reach them
 * without lookups. A concrete subclass builds the views and passes each one once through the
 * protected constructor, which stores them unchanged after the base ViewDataBinding is set up.
 * Callers get an instance from the static inflate methods: the short overload fills in the default
 * binding component and delegates to the long one, which inflates
 * layout_item_zalvara_live_event_card through inflateInternal and returns it typed as this class.
 * None of the views can change after construction, so holders may cache them freely.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.view.FenteRioEventDateView;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

/**
 * Base holder for the live event card views (the listing's event row). Subclasses supply the views from the inflated layout.
 */
public abstract class FenteRioEventCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView eventImage;

  @NonNull
  public final com.zalvara.android.utils.CircleImageView profileImage;

  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.FrameLayout overlayContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView venueText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView priceText;

  @NonNull
  public final android.widget.FrameLayout imageContainer;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final FenteRioEventDateView eventDateView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * The parameter order differs from the field order, starting with the layouts, divider, barrier
   * and date view and ending with the texts. A subclass must pass arguments in exactly this order,
   * because several neighbouring parameters share a type and a swap would still compile.
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass may register.
   */
  protected FenteRioEventCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topLayout, View divider, Barrier dateBarrier,
      FenteRioEventDateView eventDateView, LinearLayout bottomLayout, ExpandableLayout expandableLayout,
      AppCompatImageView eventImage, CircleImageView profileImage,
      FrameLayout imageContainer,CardView cardView, FrameLayout overlayContainer,
      TextView titleText, TextView subtitleText,AppCompatTextView dateText,
      AppCompatTextView timeText, AppCompatTextView venueText, AppCompatTextView priceText) {
    // The base class must be set up before the view fields are assigned. The fields are final, so
    // this constructor is their only writer.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.divider = divider;
    this.dateBarrier = dateBarrier;
    this.eventDateView = eventDateView;
    this.bottomLayout = bottomLayout;
    this.expandableLayout = expandableLayout;
    this.eventImage = eventImage;
    this.profileImage = profileImage;
    this.imageContainer = imageContainer;
    this.cardView = cardView;
    this.overlayContainer = overlayContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.venueText = venueText;
    this.priceText = priceText;
  }

  @NonNull
  public static FenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is whatever the app has set there, possibly
    // none. Both overloads therefore inflate the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FenteRioEventCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates layout_item_zalvara_live_event_card and returns it as this type. The layout must
    // produce a matching binding.
    return ViewDataBinding.<FenteRioEventCardBinding>inflateInternal(inflater, R.layout.layout_item_zalvara_live_event_card, parent, attachToParent, component);
  }

}
