/*
 * Sends one HTTPS GET request. The parameter map is URL-encoded into a query string and appended
 * to the base URL, headers collected through addHeader are set on the connection, and execute
 * returns the status code and body text. Headers must be added before execute, and each execute
 * opens and closes its own connection. For a status of 400 or more the body is read from the error
 * stream, so a server error still returns an HttpResponse instead of throwing.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.crashlytics.AppLogger;

public class HttpGetRequest {

    private final String url;
    private final Map<String, String> headers;
    private final Map<String, String> params;

    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as given and values are form-encoded as UTF-8, with a null value giving an
     * empty one. For example, {q: "a b", x: null} becomes "q=a+b&x=".
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
        if (!it.hasNext()) {
            return "";
        }
        // First parameter
        Map.Entry<String, String> entry = it.next();
        query.append(entry.getKey()).append("=").append(
                entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : ""
        );
        // Any others
        while (it.hasNext()) {
            entry = it.next();
            query.append("&")
                    .append(entry.getKey()).append("=")
                    .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }
        return query.toString();
    }

    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String query = buildQuery(params);
        if (query.isEmpty()) {
            return url;
        }
        return url+
                ((url.contains("?")) ? ((!url.endsWith("&")) ? "&" + query : query) : "?" + query); // handle cases like url?param1=first& + param1=second
    }

    // Read the response body as text
    private String readStream(InputStream inputStream) throws IOException {
        Reader reader = new BufferedReader(
                new InputStreamReader(inputStream, "UTF-8")
        );
        int n;
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[8192];
        while ((n = reader.read(buffer)) != -1) {
            builder.append(buffer, 0, n);
        }
        return builder.toString();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        int responseCode;
        InputStream inputStream = null;
        String response = null;

        try {
            // Get the complete URL
            String completeUrl = appendQuery(url, params);
            AppLogger.getInstance().support("GET Request URL: " + completeUrl);
            // Create the connection object
            connection = (HttpsURLConnection) new URL(completeUrl).openConnection();
            // Set up this client
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // Add headers
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }
            // Connect!
            connection.connect();
            // Get the HTTP status code
            responseCode = connection.getResponseCode();
            // Get the source of the response
            inputStream = (responseCode >= 400) ? connection.getErrorStream() : connection.getInputStream();
            // Read if exists and store in response
            if (inputStream != null) {
                response = readStream(inputStream);
            }
        } finally { // Close inputStream and disconnect
            // Runs even if reading throws, so the stream is closed and the connection released
            // before the exception propagates.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Return the final response
        return new HttpResponse(responseCode, response);
    }

    /**
     * Returns this so calls can be chained, and a repeated name replaces the earlier value in the
     * map.
     */
    public HttpGetRequest addHeader(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

}
