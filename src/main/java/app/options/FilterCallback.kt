/*
 * Three notifications a filter sends after it publishes a query's results.
 */
package app.options

interface FilterCallback {
    fun onQueryCleared()
    fun onOptionsFound()
    fun onNoOptionsFound()
}
