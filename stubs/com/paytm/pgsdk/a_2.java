// Stand-in for the Paytm payments SDK's order (no registry serves the SDK; its callers name it
// com.paytm.pgsdk.a_2): the order's request parameters, as the app's checkout passes them.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    private final Map<String, String> params;

    public a_2(HashMap<String, String> params) {
        this.params = new HashMap<>(params);
    }

    public Map<String, String> getRequestParamMap() {
        return params;
    }
}
