/*
 * Open wrapper over a JSONObject; the copy constructor shares that same object reference.
 */
package app.widget

import org.json.JSONObject

 open class WidgetProperties(private val properties: JSONObject){
     override fun toString(): String {
         return "WidgetProperties('properties':${properties})"
     }

     constructor(widgetProperties: WidgetProperties) : this(widgetProperties.properties)
 }
