package net.jalvovia;

/**
 * Model to represent the raw status code and body of an HTTP response
 */
public class HttpResponse {

    private final int statusCode;
    private final String body;

    /**
     * The body is null when no input stream was available. The status code is as reported by the
     * connection.
     */
    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
