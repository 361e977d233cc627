/*
 * Contract for an object that receives an AppCompatActivity through attach.
 */
package app.payments.launch

import androidx.appcompat.app.AppCompatActivity

interface ActivityHook{
    fun attach(activity : AppCompatActivity)
}
