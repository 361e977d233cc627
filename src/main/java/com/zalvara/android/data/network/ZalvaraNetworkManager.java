/*
 * Acts as a facade that turns feature-level requests into calls on per-feature API handler
 * objects. The constructor stores a PreferenceUtil and a listener, and every method builds a new
 * handler from them, delegates one call and then either returns the handler's Call or returns
 * nothing. The two enquiry and consultant methods are the exception: they pass the listener given
 * with each call instead of the stored one. One manager instance therefore reports all its other
 * calls to the same stored listener.
 */
package com.zalvara.android.data.network;

import androidx.annotation.NonNull;

import com.zalvara.android.data.network.models.SOARecommendationModel;
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel;
import com.zalvara.android.data.network.models.UpdateRequestReqModel.UpdateRequestRawReqestModel;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.network.soa_api.orders.OrdersApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.PremiumBannerApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.getcart.GetCartApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.SendOtpReqData;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.netbanks.GetNetBanksHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.pickupcities.GetPickupCitiesHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.sendotp.SendOtpHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.shaadicenter.GetZalvaraCenterHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.thankyou.ThankYouApiHandler;
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.verifyotp.VerifyOtpHandler;
import com.zalvara.android.data.network.soa_api.placeorder.PlaceOrderApiHandler;
import com.zalvara.android.data.network.soa_api.preference.PreferencesApiHandler;
import com.zalvara.android.data.network.soa_api.preference.request.photo_privacy.BodyGarveVel;
import com.zalvara.android.data.network.soa_api.prompt.PromptApiHandler;
import com.zalvara.android.data.network.soa_api.request.RequestApiHandler;
import com.zalvara.android.data.network.soa_api.sms.SendSmsApiHandler;
import com.zalvara.android.data.network.zend_api.enquiry_new.EnquiryNewApiHandler;
import com.zalvara.android.data.network.zend_api.get_vip_consulant_detail.GetVipConsultantDetailApiHandler;
import com.zalvara.android.data.preference.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ZalvaraNetworkManager {

    /**
     * Set only by the constructor and handed to every handler the manager creates.
     */
    PreferenceUtil preferenceUtil;
    /**
     * Raw-typed, so the manager passes it on without fixing the response type; each handler
     * decides what it delivers to onSuccessResponse.
     */
    RetrofitResponseListener listener;

    /**
     * The NonNull annotations are hints for tools only; a null argument is stored without any
     * check at runtime.
     */
    public ZalvaraNetworkManager(@androidx.annotation.NonNull PreferenceUtil preferenceUtil,
                                @androidx.annotation.NonNull RetrofitResponseListener listener) {
        this.listener = listener;
        this.preferenceUtil = preferenceUtil;
    }

    /**
     * Callback contract for SOA handlers. onApiFailed carries a Throwable, while onFailureResponse
     * carries the SOA error model instead of an exception.
     */
    public interface RetrofitResponseListener<T> {
        void onSuccessResponse(T response);
        void onApiFailed(Throwable t);
        void onFailureResponse(SOARecommendationModel.Error error);
    }

    /**
     * Variant used by the enquiry and consultant calls. Its onFailureResponse takes no argument,
     * so any error detail from the response is not passed on.
     */
    public interface ZendRetrofitResponseListener<T> {
        void onSuccessResponse(T response);
        void onApiFailed(Throwable t);
        void onFailureResponse();
    }

    /**
     * Returns the handler's Call so the caller keeps a handle to the request, for example to
     * cancel it.
     */
    public Call getOrdersDetails(HashMap<String, String> hashMap) {
        OrdersApiHandler ordersApiHandler = new OrdersApiHandler(preferenceUtil, listener);
        return ordersApiHandler.loadOrdersApi(hashMap);
    }

    public Call getShPickupCitiesDetails(HashMap<String, String> hashMap) {
        GetPickupCitiesHandler readScanOffersApiHandler = new GetPickupCitiesHandler(preferenceUtil, listener);
        return readScanOffersApiHandler.loadPickupCityApi(hashMap);
    }

    public Call getPlaceorderDetails(HashMap<String, Object> hashMap) {
        PlaceOrderApiHandler ordersApiHandler = new PlaceOrderApiHandler(preferenceUtil, listener);
        return ordersApiHandler.loadPlaceorderApi(hashMap);
    }

    public Call getPaymentCartDetails(HashMap<String, String> hashMap) {
        GetCartApiHandler getCartApiHandler = new GetCartApiHandler(preferenceUtil, listener);
        return getCartApiHandler.loadGetCartApi(hashMap);
    }

    /**
     * Returns nothing, so the caller has no Call handle and learns the outcome only through the
     * stored listener.
     */
    public void updatePhonePrivacy(final BodyGarveVel jsonObject) {
        PreferencesApiHandler preferencesApiHandler = new PreferencesApiHandler(preferenceUtil, listener);
        preferencesApiHandler.updatePhonePrivacy(jsonObject);
    }

    public Call getBannerListingProfiles(HashMap<String, String> hashMap) {
        PremiumBannerApiHandler premimumBannerApiHandler = new PremiumBannerApiHandler(preferenceUtil, listener);
        return premimumBannerApiHandler.loadPremiumBannerApi(hashMap);
    }


    /**
     * The handler takes its arguments in the reverse order: request model first, metadata second.
     */
    public void updateRequest2(HashMap<String, String> metaData, UpdateRequestRawReqestModel updateRequestRawReqestModel) {
        RequestApiHandler requestApiHandler = new RequestApiHandler(preferenceUtil, listener);
        requestApiHandler.updateRequest2(updateRequestRawReqestModel, metaData);
    }

    /**
     * Same delegation and argument swap as updateRequest2, but it calls the handler's
     * updateRequest instead.
     */
    public void updateRequest(HashMap<String, String> metaData, UpdateRequestRawReqestModel updateRequestRawReqestModel) {
        RequestApiHandler requestApiHandler = new RequestApiHandler(preferenceUtil, listener);
        requestApiHandler.updateRequest(updateRequestRawReqestModel, metaData);
    }

    public void saveRequest(SaveRequestRawReqestModel saveRequestRawReqestModel) {
        RequestApiHandler requestApiHandler = new RequestApiHandler(preferenceUtil, listener);
        requestApiHandler.saveRequest(saveRequestRawReqestModel);
    }

    /**
     * Mirrors saveRequest but calls the handler's saveRequestConnect, which maps to the separately
     * named endpoint with the same request shape.
     */
    public void saveRequestConnect(SaveRequestRawReqestModel saveRequestRawReqestModel) {
        RequestApiHandler requestApiHandler = new RequestApiHandler(preferenceUtil, listener);
        requestApiHandler.saveRequestConnect(saveRequestRawReqestModel);
    }
    /**
     * The handler's local variable name is reused from the pickup-cities method; only its type
     * decides which API is called.
     */
    public Call getZalvaraCenterDetails(HashMap<String, String> hashMap) {
        GetZalvaraCenterHandler readScanOffersApiHandler = new GetZalvaraCenterHandler(preferenceUtil, listener);
        return readScanOffersApiHandler.loadZalvaraCenterApi(hashMap);
    }

    /**
     * The only Call-returning method that takes no request argument; the handler builds the whole
     * request itself.
     */
    public Call getPromptData() {
        PromptApiHandler promptApiHandler = new PromptApiHandler(preferenceUtil, listener);
        return promptApiHandler.getPromptData();
    }

    public Call getThankYouPgDetails(HashMap<String, String> hashMap) {
        ThankYouApiHandler thankYouApiHandler = new ThankYouApiHandler(preferenceUtil, listener);
        return thankYouApiHandler.loadThankYouPgApi(hashMap);
    }

    /**
     * Uses the same SendOtpReqData type as getVerifyOtpData, so only the handler chosen decides
     * whether an OTP is sent or checked.
     */
    public Call getSendOtpData(SendOtpReqData sendOtpReqData) {
        SendOtpHandler sendOtpHandler = new SendOtpHandler(preferenceUtil, listener);
        return sendOtpHandler.loadsendOtpApi(sendOtpReqData);
    }

    public Call getVerifyOtpData(SendOtpReqData otpReqData) {
        VerifyOtpHandler verifyOtpHandler = new VerifyOtpHandler(preferenceUtil, listener);
        return verifyOtpHandler.loadverifyOtpApi(otpReqData);
    }

    public Call getBanksDetails(HashMap<String, String> hashMap) {
        GetNetBanksHandler getNetBanksHandler = new GetNetBanksHandler(preferenceUtil, listener);
        return getNetBanksHandler.loadBanksDataApi(hashMap);
    }
    /**
     * Returns nothing, so a request in flight cannot be cancelled through this manager.
     */
    public void sendSms(SendSMSAPI.SendSmsBody request) {
        SendSmsApiHandler sendAskSms = new SendSmsApiHandler(preferenceUtil, listener);
        sendAskSms.sendSms(request);
    }

    /**
     * The handler receives the listener passed in here, so the manager's stored listener is never
     * told about this call.
     */
    public void pushVIPNewEnquiry(Map<String, String> postParams, ZendRetrofitResponseListener zendRetrofitResponseListener) {
        EnquiryNewApiHandler handler = new EnquiryNewApiHandler(preferenceUtil, zendRetrofitResponseListener);
        handler.pushVIPNewEnquiry(postParams);
    }

    /**
     * The header map goes straight to the handler, and results go to the listener given with this
     * call rather than the stored one.
     */
    public void getVipConsultantDetails(Map<String, String> header, ZendRetrofitResponseListener zendRetrofitResponseListener) {
        GetVipConsultantDetailApiHandler handler = new GetVipConsultantDetailApiHandler(preferenceUtil, zendRetrofitResponseListener);
        handler.getVipConsultantDetail(header);
    }
}
