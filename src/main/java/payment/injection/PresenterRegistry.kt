/*
 * Declares the presenter factory bindings for the payment screens. Each binding method pairs a
 * presenter's key class with the factory that builds it, and factories() is where the implementor
 * supplies the resulting map. Alongside these, extension functions re-type one PaymentManagerImpl
 * as several processor and navigator interfaces.
 */
package payment.injection

import addons.UpiTransferPresenter
import app.payment.checkout.PaymentManagerImpl
import app.payment.checkout.RefineNavigator
import app.payment.gateway.CardPaymentProcessor
import app.payment.gateway.NetBankingPaymentProcessor
import app.payment.gateway.PayPalPaymentProcessor
import app.payment.gateway.PaytmPaymentProcessor
import app.payment.gateway.UpiPaymentProcessor
import app.transactions.TransactionsPresenter
import com.zaltedor.payment.payment_page.presenter.PaymentPresenter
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
import kotlin.reflect.KClass
import mvi.binding.Presenter
import wallet.WalletPresenter

interface PresenterRegistry {
    /**
     * Returns the factory map keyed by KClass; the binding methods below produce entries of
     * exactly that shape.
     */
    fun factories(): Map<KClass<*>, Presenter.PresenterFactory>

    /**
     * Keys by the interface CardPaymentPresenter, not the Impl, so a lookup by the interface finds
     * this factory; for example cardPaymentBinding(f) gives CardPaymentPresenter::class to f.
     */
    fun cardPaymentBinding(factory: CardPaymentPresenterImpl.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        CardPaymentPresenter::class to factory

    // The payment manager is exposed under each of the interfaces it implements.
    fun PaymentManagerImpl.asPaymentNavigator(): CardPaymentProcessor = this

    /**
     * No wrapper or copy is made: the receiver itself is returned, and only its static type
     * changes.
     */
    fun PaymentManagerImpl.asPaymentAnalytics(): NetBankingPaymentProcessor = this

    fun PaymentManagerImpl.asPaymentStorage(): RefineNavigator = this

    fun PaymentManagerImpl.asPaymentTracker(): PayPalPaymentProcessor = this

    fun PaymentManagerImpl.asPaymentNotifier(): PaytmPaymentProcessor = this

    fun PaymentManagerImpl.asPaymentViewModel(): UpiPaymentProcessor = this

    /**
     * As with the card binding, the key is the presenter interface while the factory belongs to
     * its Impl.
     */
    fun netBankingBinding(factory: NetBankingPaymentPresenterImpl.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        NetBankingPaymentPresenter::class to factory

    /**
     * Here the key class also owns the nested Factory, with no separate Impl.
     */
    fun paymentPresenterBinding(factory: PaymentPresenter.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        PaymentPresenter::class to factory

    fun paypalBinding(factory: PaypalPaymentPresenterImpl.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        PaypalPaymentPresenter::class to factory

    fun paytmBinding(factory: PaytmPaymentPresenterImpl.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        PaytmPaymentPresenter::class to factory

    /**
     * The factory type must be a Presenter.PresenterFactory subtype for this pair to compile.
     */
    fun upiTransferBinding(factory: UpiTransferPresenter.UpiTransferPresenterFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        UpiTransferPresenter::class to factory

    fun paymentRecordBinding(factory: TransactionsPresenter.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        TransactionsPresenter::class to factory

    fun upiBinding(factory: UPIPaymentPresenterImpl.Factory): Pair<KClass<*>, Presenter.PresenterFactory> =
        UPIPaymentPresenter::class to factory

    /**
     * The key is WalletPresenter, so this factory is found under that class.
     */
    fun refundBinding(factory: WalletPresenter.WalletPresenterFactory): Pair<KClass<*>, Presenter.PresenterFactory> =
        WalletPresenter::class to factory
}
