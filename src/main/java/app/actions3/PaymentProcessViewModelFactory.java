/*
 * Builds PaymentProcessViewModel instances whose order summary comes from the caller at build
 * time, while every other dependency is pulled from an injected Provider. The constructor and
 * create only store the providers, so nothing is resolved until get runs. Each get call queries
 * every provider again and passes the values to newInstance, which forwards them by position to
 * the view model constructor. The fourth position holds the caller's order and the fifth holds the
 * tracker, so any reordering must change newInstance and get together.
 */
package app.actions3;

import com.zalvara.payments.screens.order_summary.OrderSummaryDetails;
import com.zalvara.payments.screens.pp2.PaymentProcessViewModel;
import com.zalvara.payments.screens.pp2.mop.card.ICardPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.emi.IEMIPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.netbanking.INetBankingPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.paypal.IPaypalPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.paytm.IPaytmPaymentViewModel;
import com.zalvara.payments.screens.pp2.mop.upi.IUPIPaymentViewModel;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import app.payment.PaymentPagesApi;
import app.payment.tracking.AlleZaVisibilityTracker;
import payment.state.PaymentSessionState;

public final class PaymentProcessViewModelFactory {
  private final Provider<PaymentPagesApi> paymentContextProvider;

  private final Provider<PaymentSessionState> flowProvider;

  /**
   * Supplies the DispatcherProvider that newInstance receives under the parameter name user.
   */
  private final Provider<DispatcherProvider> userProvider;

  /**
   * Despite its name, this supplies the AlleZaVisibilityTracker passed as the analytics
   * argument. The order itself always comes from the caller of get.
   */
  private final Provider<AlleZaVisibilityTracker> orderProvider;

  /**
   * This and the five providers below supply the per-payment-method view models, and each is
   * queried once for every get call.
   */
  private final Provider<ICardPaymentViewModel> cardModelProvider;

  private final Provider<INetBankingPaymentViewModel> netBankingModelProvider;

  private final Provider<IUPIPaymentViewModel> upiModelProvider;

  private final Provider<IEMIPaymentViewModel> emiModelProvider;

  private final Provider<IPaytmPaymentViewModel> paytmModelProvider;

  private final Provider<IPaypalPaymentViewModel> paypalModelProvider;

  public PaymentProcessViewModelFactory(Provider<PaymentPagesApi> paymentContextProvider,
      Provider<PaymentSessionState> flowProvider,
      Provider<DispatcherProvider> userProvider,
      Provider<AlleZaVisibilityTracker> orderProvider,
      Provider<ICardPaymentViewModel> cardModelProvider,
      Provider<INetBankingPaymentViewModel> netBankingModelProvider,
      Provider<IUPIPaymentViewModel> upiModelProvider,
      Provider<IEMIPaymentViewModel> emiModelProvider,
      Provider<IPaytmPaymentViewModel> paytmModelProvider,
      Provider<IPaypalPaymentViewModel> paypalModelProvider) {
    this.paymentContextProvider = paymentContextProvider;
    this.flowProvider = flowProvider;
    this.userProvider = userProvider;
    this.orderProvider = orderProvider;
    this.cardModelProvider = cardModelProvider;
    this.netBankingModelProvider = netBankingModelProvider;
    this.upiModelProvider = upiModelProvider;
    this.emiModelProvider = emiModelProvider;
    this.paytmModelProvider = paytmModelProvider;
    this.paypalModelProvider = paypalModelProvider;
  }

  /**
   * Static equivalent of the constructor, storing the same ten providers without resolving any of
   * them.
   */
  public static PaymentProcessViewModelFactory create(
      Provider<PaymentPagesApi> paymentContextProvider, Provider<PaymentSessionState> flowProvider,
      Provider<DispatcherProvider> userProvider,
      Provider<AlleZaVisibilityTracker> orderProvider,
      Provider<ICardPaymentViewModel> cardModelProvider,
      Provider<INetBankingPaymentViewModel> netBankingModelProvider,
      Provider<IUPIPaymentViewModel> upiModelProvider,
      Provider<IEMIPaymentViewModel> emiModelProvider,
      Provider<IPaytmPaymentViewModel> paytmModelProvider,
      Provider<IPaypalPaymentViewModel> paypalModelProvider) {
    return new PaymentProcessViewModelFactory(paymentContextProvider, flowProvider, userProvider, orderProvider, cardModelProvider, netBankingModelProvider, upiModelProvider, emiModelProvider, paytmModelProvider, paypalModelProvider);
  }

  /**
   * Builds the view model from already resolved values with no provider involved, so callers that
   * hold the instances can skip the factory object.
   */
  public static PaymentProcessViewModel newInstance(PaymentPagesApi paymentContext,
      PaymentSessionState flow, DispatcherProvider user, OrderSummaryDetails order,
      AlleZaVisibilityTracker analytics, ICardPaymentViewModel cardModel,
      INetBankingPaymentViewModel netBankingModel, IUPIPaymentViewModel upiModel,
      IEMIPaymentViewModel emiModel, IPaytmPaymentViewModel paytmModel,
      IPaypalPaymentViewModel paypalModel) {
    return new PaymentProcessViewModel(paymentContext, flow, user, order, analytics, cardModel, netBankingModel, upiModel, emiModel, paytmModel, paypalModel);
  }

  public PaymentProcessViewModel get(OrderSummaryDetails order) {
    // Whether two view models share, for example, the same card model depends on how each provider
    // is scoped, because this line asks every provider on every call.
    return newInstance(paymentContextProvider.get(), flowProvider.get(), userProvider.get(), order, orderProvider.get(), cardModelProvider.get(), netBankingModelProvider.get(), upiModelProvider.get(), emiModelProvider.get(), paytmModelProvider.get(), paypalModelProvider.get());
  }
}
