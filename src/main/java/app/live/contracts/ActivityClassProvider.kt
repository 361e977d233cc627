/*
 * Supplies the Class object of an AppCompatActivity subclass, not an instance.
 */
package app.live.contracts

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity Class Provider
 */
interface ActivityClassProvider {
    fun getActivityClass(): Class<out AppCompatActivity>
}
