/*
 * Grammar node that names a rule; the name is set only inside the class.
 */
package regex.grammar

class RuleReference protected constructor() : Grammar() {
    public lateinit var ruleName: String
        private set
}
