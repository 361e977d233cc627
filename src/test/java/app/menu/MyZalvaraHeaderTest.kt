package app.menu

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.StartRunner

/** The My Zalvara feed's header (the feed, DashboardEpoxyController, waits on FragmentNavigator). */
@RunWith(StartRunner::class)
class MyZalvaraHeaderTest {

    /** A display name over 14 letters is cut to 14 and "..."; the id line hides when it repeats the name. */
    @Test
    fun aLongNameIsCutAndARepeatedIdHidden() {
        val context = RuntimeEnvironment.getApplication()
        fun bound(name: String, id: String) = MenuEditProfileLinkModel(context).displayName(name).userName(id).let { model ->
            model.createNewHolder(FrameLayout(context)).also {
                it.bindView(LayoutInflater.from(context).inflate(model.defaultLayout, null))
                model.bind(it)
            }
        }
        val long = bound("Aarushi Kapadia Shah", "ZA1234")
        assertEquals("Aarushi Kapadi...", long.username.text.toString())
        assertEquals("ZA1234", long.userId.text.toString())
        assertEquals(View.GONE, bound("Aarushi", "Aarushi").userId.visibility)
    }
}
