/*
 * Declares the actions a page screen accepts, such as changing page.
 */
package app.page

interface PageActions {

    sealed class  Action2 {}

    data class ChangePage(val page:Int):Action2()

}
