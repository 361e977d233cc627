/*
 * Wraps a Retrofit GET of a member's orders. The proxy is created from the injector's Retrofit in
 * the constructor, and loadOrdersApi returns the Call without sending it.
 */
package com.zalvara.android.data.network.soa_api.orders;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.orders.OrdersResponse;

import java.util.Map;

import app.di5.InjectorHolder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public class OrdersApi {

    private final IOrdersApi api;

    public OrdersApi() {
        api = InjectorHolder.getInjector().getRetrofit().create(IOrdersApi.class);
    }

    public Call<OrdersResponse> loadOrdersApi(String memberlogin, String accesstoken, Map<String, String>options){
        return api.loadOrdersApi(memberlogin,accesstoken,options);
    }

    public interface IOrdersApi {
        /**
         * Authentication here is a single X-Access-Token header, not a header map. The option
         * values are marked encoded, so they are appended without further percent-encoding.
         */
        @GET("/api/orders/{memberlogin}")
        Call<OrdersResponse> loadOrdersApi(@Path(value = "memberlogin", encoded = true) String memberlogin,
                                           @Header("X-Access-Token") String accesstoken,
                                           @QueryMap(encoded = true) Map<String, String> options);

    }
}
