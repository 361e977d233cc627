/*
 * Lets a view take an InterceptTouchListener for its intercept decisions.
 */
package touch;

public interface InterceptTouchTarget {
    void setOnInterceptTouchEventListener(InterceptTouchListener interceptTouchListener);
}
