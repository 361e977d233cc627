/*
 * Abstract binding for a card that wraps a nested RensaToCardBindingPart inside a CardView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData;

public abstract class RensaToCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RensaToCardBindingPart rensaToCard;

  /**
   * Card data kept protected for subclasses to read when binding; the constructor never assigns
   * it, so it starts as null.
   */
  protected RensaToRedesignOptionsUIData rensaToOptions;

  protected RensaToCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RensaToCardBindingPart rensaToCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rensaToCard = rensaToCard;
  }
}
