/*
 * Wraps HttpGetRequest construction so callers can substitute another factory.
 */
package net.jalvovia;

import java.util.Map;

public class HttpRequestFactory {

    public HttpGetRequest createRequest(String url, Map<String, String> params) {
        return new HttpGetRequest(url, params);
    }

}
