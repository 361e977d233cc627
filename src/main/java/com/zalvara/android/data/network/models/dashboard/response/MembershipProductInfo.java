package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The products the membership holds, by product code (for example "M", the promote-my-profile
 * add-on).
 */
public class MembershipProductInfo {
    @SerializedName("product_info")
    @Expose
    private Map<String, Object> productInfo;

    public Map<String, Object> getProductInfo() {
        return productInfo;
    }
}
