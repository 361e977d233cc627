package feedback.loader;

import java.util.Map;

/**
 * Abstraction for loading feedback-related details.
 */
public interface FeedbackLoader {
    /**
     * Loads feedback details using the provided parameters.
     * @param params request parameters keyed by name
     */
    void loadDetails(Map<String, String> params);
}
