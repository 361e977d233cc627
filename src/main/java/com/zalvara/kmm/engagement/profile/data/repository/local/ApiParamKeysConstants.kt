/*
 * Maps each query parameter to the exact key string the request sends in value. Callers send
 * value, not the constant name, and the two often differ: DECORATOR sends decorator_name and
 * FIELD_SET sends fieldset.
 */
package com.zalvara.kmm.engagement.profile.data.repository.local

/**
 * The query keys of the profile list, inbox and profile-page APIs (ProfileRemoteDataSource).
 */
enum class ApiParamKeysConstants(val value: String) {
    ACTION("action"),
    BUCKET_INDEX_SORT("bucket_index_sort"),
    CACHE_KEY("cache_key"),
    DECORATOR("decorator_name"),
    DIRECTION("direction"),
    FEATURED_LIMIT("featured_limit"),
    FIELD_SET("fieldset"),
    FILTERS("filters"),
    FORCE_TOGGLE_VALUE("force_toggle_value"),
    IS_CURRENT_APP_LOCATION("is_current_app_location"),
    /**
     * This is the only key with capital letters, and value is sent exactly as written.
     */
    IS_QR_STACK("isQRStack"),
    KEY("key"),
    LATITUDE("latitude"),
    LATITUDE_DETAIL("lat"),
    LIMIT_PER_PAGE("limit_per_page"),
    LOCALITY("locality"),
    LONGITUDE("longitude"),
    LONGITUDE_DETAIL("lon"),
    MEMBER("member"),
    PAGE("page"),
    PAGE_NUMBER("page_number"),
    PREFERRED_SELECTION("preferred_selection"),
    PROFILES("profiles"),
    SORT_TYPE("sort"),
}
