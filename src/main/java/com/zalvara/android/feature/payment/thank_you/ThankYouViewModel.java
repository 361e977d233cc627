/*
 * Loads the post-payment details for one order and turns them into rows for the thank-you page.
 * fetchThankYouDetails sends the order id through a network manager. On success it formats the
 * response's currency, buildOrderDetails builds the labelled rows, and a footer takes the help
 * number. A Success state is then posted to the LiveData the page observes, followed by one
 * tracking event.
 */
package com.zalvara.android.feature.payment.thank_you;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvara.android.data.network.ZalvaraNetworkManager;
import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.Data;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderCustomDetails;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouOrderItem;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.payments.tracking.PaymentFunnelEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.payment.tracking.OrganicTrackingData;

public class ThankYouViewModel {
    private final PreferenceUtil preferenceUtil;
    private final IPreferenceHelper preferenceHelper;
    private final PaymentFunnelEmitter paymentTracker;
    private final MutableLiveData<ThankYouState> mutableState = new MutableLiveData<>();
    // The request's callback holds its listener weakly (NetworkResponse): the page's view model keeps the request, and so
    // its listener, until the answer comes.
    private ZalvaraNetworkManager thankYouRequest;
    /**
     * Read-only view of mutableState; observers see Loading, then Success, once a response
     * arrives.
     */
    LiveData<ThankYouState> state = mutableState;

    public ThankYouViewModel(PreferenceUtil preferenceUtil, PaymentFunnelEmitter paymentTracker, IPreferenceHelper preferenceHelper) {
        this.preferenceUtil = preferenceUtil;
        this.paymentTracker = paymentTracker;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Builds rows in a fixed order: order id, payment mode, optional plan, one row per order item,
     * optional GST, optional discount, then total. Amount rows are the currency string followed
     * directly by the amount, with no separator added here.
     */
    private ArrayList<OrderCustomDetails> buildOrderDetails(String orderId, Data data) {

        ArrayList<OrderCustomDetails> orderCustomDetails = new ArrayList<>();
        // GST is split out only when the preference flag is on and the product is not
        // personalized. In that case item and discount rows show the without-GST values and a
        // separate GST row carries the tax.
        boolean isGstApplied = preferenceHelper.isGstExpApplied() && !data.isPersonalizedProduct();
        orderCustomDetails.add(new OrderCustomDetails("Order Id", orderId));

        orderCustomDetails.add(new OrderCustomDetails("Payment Mode", data.getModeOfPayment()));

        if (data.getProduct()!=null && !data.getProduct().isEmpty()) {
            // E.g. product "Gold" with duration "3 Months" gives "Gold (3 Months)", and any
            // renewal text goes on a second line below it.
            String productMessage = data.getProduct() + " (" + data.getDuration() + ")";
            if (data.getAutoRenewalText()!= null && !data.getAutoRenewalText().isEmpty()) {
                productMessage =  productMessage + "\n" + data.getAutoRenewalText();
            }
            orderCustomDetails.add(new OrderCustomDetails("Selected Plan", productMessage));
        }

        // A null item list adds no item rows; the total row is still added.
        if (data.getOrderItems() != null) {

            for (ThankYouOrderItem itemsList : data.getOrderItems()) {
                String amount = isGstApplied? itemsList.getAmountWithoutGst(): itemsList.getAmount();
                orderCustomDetails.add(new OrderCustomDetails(itemsList.getName(), data.getCurrency() + amount));
            }
        }

        // Only the exact string "0" suppresses the GST row.
        if (isGstApplied && !Objects.equals(data.getGstAmount(), "0")) {
                orderCustomDetails.add(new OrderCustomDetails(data.getGstText(), data.getCurrency() + data.getGstAmount()));
        }

        // Skipped when the discount is missing, empty or exactly "0"; otherwise the amount is
        // shown after a "(-) " marker.
        if (data.getDiscount() != null && !data.getDiscount().isEmpty() && !data.getDiscount().equals("0")) {
            String discountAmount = isGstApplied? data.getDiscountWithoutGst() : data.getDiscount();
            orderCustomDetails.add(new OrderCustomDetails("Discount", "(-) " + data.getCurrency() + discountAmount));
        }

        // The total always uses getAmount, whether or not GST is split out.
        orderCustomDetails.add(new OrderCustomDetails("Total Amount", data.getCurrency() + data.getAmount()));

        return orderCustomDetails;
    }

    public void fetchThankYouDetails(String orderId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("order_id", orderId);

        // The manager is kept in thankYouRequest as well as in the local; a second call replaces
        // the stored one.
        ZalvaraNetworkManager zalvaraNetworkApi = thankYouRequest = new ZalvaraNetworkManager(preferenceUtil, new ZalvaraNetworkManager.RetrofitResponseListener<ThankYouData>() {
            @Override
            public void onSuccessResponse(ThankYouData result) {
                // Posted: Retrofit answers on the main thread only on Android's runtime, on its own thread elsewhere.
                mutableState.postValue(ThankYouState.Loading.INSTANCE);

                Data thankYouData = result.getData();

                OrderDetailsList orderDetailsList = new OrderDetailsList();

                // Formatting runs before the rows are built, so every amount row and the tracking
                // event use the formatted currency.
                thankYouData.setCurrency(ZalvaraUtils.getFormattedCurrency(thankYouData.getCurrency()));

                orderDetailsList.setOrderCustomDetails(buildOrderDetails(orderId, thankYouData));

                ThankYouFooterData thankYouFooterData = new ThankYouFooterData();

                // Without a CRM number the footer keeps its default help number.
                if (thankYouData.getCrmNo() != null) {
                    thankYouFooterData.setHelpNumber(thankYouData.getCrmNo());
                }

                // Posted right after Loading; because postValue only keeps the latest pending
                // value, observers may see only this Success if both are posted before the main
                // thread runs.
                mutableState.postValue(new ThankYouState.Success(orderDetailsList, thankYouFooterData));

                // Tracking fires once per successful response, after the state is posted, with the
                // formatted currency and the order id; the other two fields are empty strings.
                paymentTracker.trackThankYouPage(new OrganicTrackingData(
                        "",
                        thankYouData.getCurrency(),
                        "",
                        orderId
                ));
            }

            @Override
            public void onFailureResponse(SOARecommendationModel.Error error) {

            }

            @Override
            public void onApiFailed(Throwable error) {

            }
        });

        zalvaraNetworkApi.getThankYouPgDetails(body);
    }
}
