package app.session5

/**
 * The backend's base URLs, one per host, each ending with a slash. The other members are the names
 * the API clients read them by, each giving the host whose paths its callers append: SOA "api/..."
 * paths on ww4, gateway paths on api, "user/v1/..." on user-api, uploads on upload-file and the
 * native-apps pages on www.
 */
interface ApiDomains {
    val mmApiBaseUrl: String
    val wwwBaseUrl: String
    val apiBaseUrl: String
    val ww4BaseUrl: String
    val uploadFileBaseUrl: String
    val userApiBaseUrl: String

    @Suppress("INAPPLICABLE_JVM_NAME")
    val baseUrl: String
        @JvmName("baseUrlProperty") get() = ww4BaseUrl

    fun baseUrl(): String = ww4BaseUrl

    fun getBaseUrl(): String = ww4BaseUrl

    fun getBase(): String = ww4BaseUrl

    fun soaBaseUrl(): String = ww4BaseUrl

    fun getSoaDomain(): String = ww4BaseUrl

    fun configBaseUrl(): String = ww4BaseUrl

    fun apiBaseUrl(): String = apiBaseUrl

    val apiUrl: String get() = apiBaseUrl

    val profileBaseUrl: String get() = apiBaseUrl

    val userUrl: String get() = userApiBaseUrl

    fun getUserBaseUrl(): String = userApiBaseUrl

    fun uploadBaseUrl(): String = uploadFileBaseUrl

    fun zendBaseUrl(): String = wwwBaseUrl
}
