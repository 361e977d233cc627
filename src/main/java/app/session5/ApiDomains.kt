package app.session5

/**
 * The backends' base URLs that the network clients are built on; app.di.providers4.ApiDomains
 * gives them.
 */
interface ApiDomains {
    val mmApiBaseUrl: String
    val wwwBaseUrl: String
    val apiBaseUrl: String
    val ww4BaseUrl: String
    val uploadFileBaseUrl: String
    val userApiBaseUrl: String
}
