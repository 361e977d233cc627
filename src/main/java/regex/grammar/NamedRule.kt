/*
 * Grammar node pairing a name with a rule. Both are set only inside the class, and reading either
 * before it is set throws.
 */
package regex.grammar

class NamedRule protected constructor() : Grammar() {
    public lateinit var name: String
        private set
    public lateinit var rule: Grammar
        private set
}
