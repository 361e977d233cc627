/*
 * BaseTemplate built from another BaseTemplate, adding TimerProperties appended in toString.
 */
package app.widget

class Template(template: BaseTemplate, val timerProperties: TimerProperties): BaseTemplate(template) {

    override fun toString(): String {
        return "Template(template=${super.toString()}timerProperties=$timerProperties)"
    }

}
