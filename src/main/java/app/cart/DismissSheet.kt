/*
 * Singleton cart sheet event with no data; every use shares one instance.
 */
package app.cart

object DismissSheet : CartSheetEvent()
