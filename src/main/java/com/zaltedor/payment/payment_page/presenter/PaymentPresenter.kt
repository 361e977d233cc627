/*
 * Drives the payment page. When it is created it publishes Init and loads the cart page, then
 * publishes either PP2Page, with the modes of payment, the cart details and the GST texts, or
 * ApiError. The five section presenters are built from their factories with this presenter's own
 * coroutine scope, so cancelling it in close also stops their work. A successful load calls
 * openProfile on the navigator with the cart's id, and close closes that navigator before
 * cancelling the scope.
 */
package com.zaltedor.payment.payment_page.presenter

import app.checkout.cart.CartPageRepository
import app.dispatch.AppCoroutineDispatchers
import app.logging.AppLogger
import app.network.Success
import app.payment.checkout.RefineNavigator
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.card.CardPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.netbanking.NetBankingPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.paypal.PaypalPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.paypal.PaypalPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.paytm.PaytmPaymentPresenterImpl
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenter
import com.zaltedor.payment.payment_page.presenter.mop.upi.UPIPaymentPresenterImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mvi.binding.Presenter
import tracker.dispatch.TrackerNotifier
import tracking.GenericClickTrackerData

/**
 * The payment page: it loads the cart and its modes of payment, starts the payment SDK for the
 * cart once the page is there, holds one presenter per payment section (living in the page's
 * scope), and tracks the page's clicks.
 */
class PaymentPresenter(
    private val coroutineScope: CoroutineScope,
    private val cartPageRepository: CartPageRepository,
    cardPresenterFactory: CardPaymentPresenterImpl.Factory,
    netBankingPresenterFactory: NetBankingPaymentPresenterImpl.Factory,
    upiPresenterFactory: UPIPaymentPresenterImpl.Factory,
    paytmPresenterFactory: PaytmPaymentPresenterImpl.Factory,
    paypalPresenterFactory: PaypalPaymentPresenterImpl.Factory,
    private val paymentSession: RefineNavigator,
    private val trackerManager: TrackerNotifier,
) : Presenter<String, PaymentPageState> {

    /**
     * Starts at Init so the view has a state before the first load finishes; states exposes it
     * read-only.
     */
    private val pageState = MutableStateFlow<PaymentPageState>(PaymentPageState.Init)
    val states: StateFlow<PaymentPageState> get() = pageState

    /**
     * Each section shares this scope rather than getting its own; the card and net-banking
     * presenters' own close also cancels this same scope.
     */
    val cardPresenter: CardPaymentPresenter = cardPresenterFactory.create(coroutineScope)
    val netBankingPresenter: NetBankingPaymentPresenter = netBankingPresenterFactory.create(coroutineScope)
    val upiPresenter: UPIPaymentPresenter = upiPresenterFactory.create(coroutineScope)
    val paytmPresenter: PaytmPaymentPresenter = paytmPresenterFactory.create(coroutineScope)
    val paypalPresenter: PaypalPaymentPresenter = paypalPresenterFactory.create(coroutineScope)

    /**
     * Property initializers run in declaration order, so the section presenters already exist when
     * the first load starts here.
     */
    init {
        loadPage()
    }

    /**
     * Calling this again retries after ApiError: it first resets the state to Init so the view
     * shows loading, and each call launches its own load, so whichever finishes last sets the
     * state.
     */
    fun loadPage() {
        pageState.value = PaymentPageState.Init
        coroutineScope.launch {
            val page = cartPageRepository.loadPage()
            // Any result other than Success becomes ApiError. On Success the navigator is opened
            // before the page state is published.
            pageState.value = if (page is Success) {
                paymentSession.openProfile(page.data.cartDetails.id())
                PaymentPageState.PP2Page(page.data.modeOfPayments, page.data.cartDetails, page.data.gstSummaryTexts)
            } else {
                PaymentPageState.ApiError
            }
        }
    }

    /**
     * extraData defaults to an empty string, so a click with no detail still sends a
     * GenericClickTrackerData.
     */
    fun trackEvent(eventName: String, extraData: String = "") {
        trackerManager.notifyTrackers(GenericClickTrackerData(eventName, extraData))
    }

    /**
     * Closes the navigator first, then cancels the scope, which also cancels a pending load and
     * anything the section presenters launched.
     */
    override fun close() {
        paymentSession.close()
        coroutineScope.cancel()
    }

    /**
     * Holds every dependency so the binding layer can build a presenter for whatever scope it
     * supplies.
     */
    class Factory(
        val appCoroutineDispatchers: AppCoroutineDispatchers,
        val logger: AppLogger,
        private val cartPageRepository: CartPageRepository,
        private val cardPresenterFactory: CardPaymentPresenterImpl.Factory,
        private val netBankingPresenterFactory: NetBankingPaymentPresenterImpl.Factory,
        private val upiPresenterFactory: UPIPaymentPresenterImpl.Factory,
        private val paytmPresenterFactory: PaytmPaymentPresenterImpl.Factory,
        private val paypalPresenterFactory: PaypalPaymentPresenterImpl.Factory,
        private val paymentSession: RefineNavigator,
        private val trackerManager: TrackerNotifier,
    ) : Presenter.PresenterFactory {
        override fun create(coroutineScope: CoroutineScope): PaymentPresenter = PaymentPresenter(
            coroutineScope, cartPageRepository, cardPresenterFactory, netBankingPresenterFactory,
            upiPresenterFactory, paytmPresenterFactory, paypalPresenterFactory, paymentSession, trackerManager)
    }
}
