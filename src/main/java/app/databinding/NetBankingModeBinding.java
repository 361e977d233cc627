/*
 * Exposes the views of a net-banking payment form: six bank rows, six radio buttons, a bank
 * spinner, an error text, an amount label, a view named viewCity and the next button. The
 * constructor only stores what a subclass passes. The class holds no listeners or state of its
 * own, so behaviour such as which radio button is checked is driven entirely by code using these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the net-banking payment mode: a bank per row with its radio button, a bank spinner and the pay button.
 */
public abstract class NetBankingModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llAxix;

  @NonNull
  public final LinearLayout llHdbc;

  @NonNull
  public final LinearLayout llIcici;

  @NonNull
  public final LinearLayout llIdbi;

  @NonNull
  public final LinearLayout llPnb;

  @NonNull
  public final LinearLayout llSbi;

  @NonNull
  public final RadioButton rbAxis;

  @NonNull
  public final RadioButton rbHdfc;

  @NonNull
  public final RadioButton rbIcici;

  @NonNull
  public final RadioButton rbIdbi;

  @NonNull
  public final RadioButton rbPnb;

  @NonNull
  public final RadioButton rbSbi;

  @NonNull
  public final Spinner spnrBanks;

  @NonNull
  public final TextView tvCityerror;

  @NonNull
  public final TextView txtPayableAmnt;

  @NonNull
  public final View viewCity;

  /**
   * Arguments are positional. A subclass must pass, in order: the six row layouts, then the six
   * radio buttons, then the spinner, the error text, the amount text and viewCity. Same-typed
   * views swapped here would compile but misbind.
   */
  protected NetBankingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext,
      LinearLayout llAxix,
      LinearLayout llHdbc,
      LinearLayout llIcici,
      LinearLayout llIdbi,
      LinearLayout llPnb,
      LinearLayout llSbi,
      RadioButton rbAxis,
      RadioButton rbHdfc,
      RadioButton rbIcici,
      RadioButton rbIdbi,
      RadioButton rbPnb,
      RadioButton rbSbi,
      Spinner spnrBanks,
      TextView tvCityerror,
      TextView txtPayableAmnt,
      View viewCity) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llAxix = llAxix;
    this.llHdbc = llHdbc;
    this.llIcici = llIcici;
    this.llIdbi = llIdbi;
    this.llPnb = llPnb;
    this.llSbi = llSbi;
    this.rbAxis = rbAxis;
    this.rbHdfc = rbHdfc;
    this.rbIcici = rbIcici;
    this.rbIdbi = rbIdbi;
    this.rbPnb = rbPnb;
    this.rbSbi = rbSbi;
    this.spnrBanks = spnrBanks;
    this.tvCityerror = tvCityerror;
    this.txtPayableAmnt = txtPayableAmnt;
    this.viewCity = viewCity;
  }
}
