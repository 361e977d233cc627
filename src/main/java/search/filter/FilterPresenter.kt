/*
 * Turns raw filter values into the display state pushed to a FilterView. Null is treated as the
 * default each time.
 */
package search.filter

import android.view.View
import profile.options.PhotographEntity

class FilterPresenter(private val iBasic: FilterView) {



    fun applyStatus(status: String?){
        // Null or "Y" in any case gives (true, "Y"). For example, "y" gives true, while "N" or ""
        // gives (false, "N").
        if (status != null && !status.equals("Y",true)){
            iBasic.setProfileStatus(false,"N")
        }else{
            iBasic.setProfileStatus(true,"Y")
        }
    }

    fun applyAstroProfile(astroProfile:String?) {
        // This check is case-sensitive: "n" shows "Yes", while null or "N" shows "Doesn't Matter".
        if (astroProfile != null && astroProfile != "N"){
            iBasic.setAstroText("Yes")
        }else{
            iBasic.setAstroText("Doesn't Matter")

        }

    }



    fun applyStatusFlag(status: String?){
        if (status != null && !status.equals("Y",true)){
            iBasic.setStatusFlag(false,"N")
        }else{
            iBasic.setStatusFlag(true,"Y")
        }
    }


    fun applyPhotographs(photograph:List<PhotographEntity>){
        // A non-empty list is joined with the default ", " separator, for example "A, B".
        val displayText=if (photograph.isEmpty()) "Doesn't Matter" else photograph.joinToString { it.displayValue }
        iBasic.setPhotoSummary(displayText)

    }

    fun visibilityFor(status: String?): Int {
        // A null status compares as unequal, so it yields GONE.
        return if (status.equals("editable", ignoreCase = true)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object

}
