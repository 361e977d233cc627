/*
 * Models the separate states a search-filter screen can take, as a closed set of immutable value
 * types under one sealed parent. Most subtypes carry a single Int visibility. Loading carries a
 * Boolean, Error carries an optional message, and HeightRange and AgeRange each carry three Int
 * values. Every subtype is a data class, so equality, hashing and copy come from its constructor
 * properties, and each one also overrides toString with a hand-written string. Because the
 * hierarchy is sealed, a when over FilterState can be exhaustive, and adding a subtype makes such
 * exhaustive when expressions fail to compile until they handle it.
 */
package app.advancedsearch.viewmodel

sealed class FilterState {
    /**
     * Two WorkingWith values with the same visibility compare equal and share a hash code, because
     * equals and hashCode come from the data class and use only that one property.
     */
    data class WorkingWith(val visibility: Int) : FilterState() {
        override fun toString(): String {
            // Builds the same text that the generated data class toString would produce, so
            // WorkingWith(3) prints as WorkingWith(visibility=3). The class name is a literal
            // here, so renaming the class leaves this text unchanged unless it is edited as well.
            return "WorkingWith(visibility=$visibility)"
        }
    }
    data class WorkingAs(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "WorkingAs(visibility=$visibility)"
        }
    }
    data class Education(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Education(visibility=$visibility)"
        }
    }
    data class EduationArea(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "EduationArea(visibility=$visibility)"
        }
    }
    data class ProfessionalArea(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "ProfessionalArea(visibility=$visibility)"
        }
    }
    /**
     * Holds a Boolean instead of a visibility Int, so a when branch for this case reads loading
     * rather than visibility.
     */
    data class Loading(val loading : Boolean) : FilterState()  {
        override fun toString(): String {
            return "Loading(loading=$loading)"
        }
    }
    data class Error(val errorMessage: String?) : FilterState()  {
        override fun toString(): String {
            // errorMessage may be null, and the string template then prints the word null, giving
            // Error(errorMessage=null).
            return "Error(errorMessage=$errorMessage)"
        }
    }
    data class IncomeRange(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "IncomeRange(visibility=$visibility)"
        }
    }

    data class IncludeNotSpecifiedIncome(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "IncludeNotSpecifiedIncome(visibility=$visibility)"
        }
    }

    data class SmartIncomeSearch(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "SmartIncomeSearch(visibility=$visibility)"
        }
    }

    data class CountryLivingIn(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "CountryLivingIn(visibility=$visibility)"
        }
    }

    data class CountryGrewUpIn(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "CountryGrewUpIn(visibility=$visibility)"
        }
    }

    data class ResidencyStatus(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "ResidencyStatus(visibility=$visibility)"
        }
    }

    data class State(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "State(visibility=$visibility)"
        }
    }

    data class City(val visibility: Int) : FilterState() {
        override fun toString(): String {
            return "City(visibility=$visibility)"
        }
    }

    data class ProfileCreatedBy(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "ProfileCreatedBy(visibility=$visibility)"
        }
    }

    data class Religion(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Religion(visibility=$visibility)"
        }
    }

    data class Caste(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Caste(visibility=$visibility)"
        }
    }

    data class MotherTongue(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "MotherTongue(visibility=$visibility)"
        }
    }

    data class Manglik(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Manglik(visibility=$visibility)"
        }
    }

    /**
     * Stores min, max and minRange exactly as passed. The constructor checks neither their order
     * nor their spacing, so any such rule has to hold wherever an instance is created.
     */
    data class HeightRange(val min: Int, val max: Int, val minRange: Int)  : FilterState() {
        override fun toString(): String {
            // HeightRange(150, 190, 5) returns HeightRange(min=150, max=190, minRange=5), with the
            // fields in constructor order.
            return "HeightRange(min=$min, max=$max, minRange=$minRange)"
        }
    }

    /**
     * Has the same shape as HeightRange but is a separate type, so an AgeRange never equals a
     * HeightRange, even when all three numbers match.
     */
    data class AgeRange(val min: Int, val max: Int, val minRange: Int)  : FilterState() {
        override fun toString(): String {
            return "AgeRange(min=$min, max=$max, minRange=$minRange)"
        }
    }

    data class Photograph(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Photograph(visibility=$visibility)"
        }
    }

    /**
     * AlreadyViewd and IsFlteredMember use the same spelling in the type name and in the toString
     * text, so any code that matches on either name or its printed form must use it exactly as
     * written.
     */
    data class AlreadyViewd(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "AlreadyViewd(visibility=$visibility)"
        }
    }

    data class IsFlteredMember(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "IsFlteredMember(visibility=$visibility)"
        }
    }

    data class Height(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Height(visibility=$visibility)"
        }
    }

    data class Age(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Age(visibility=$visibility)"
        }
    }

    data class MaritalStatus(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "MaritalStatus(visibility=$visibility)"
        }
    }

    data class ShowIncludeManglikProfile(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "ShowIncludeManglikProfile(visibility=$visibility)"
        }
    }

    data class BodyType(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "BodyType(visibility=$visibility)"
        }
    }

    data class Diet(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Diet(visibility=$visibility)"
        }
    }

    data class AstroProfile(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "AstroProfile(visibility=$visibility)"
        }
    }

    data class Smoke(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "Smoke(visibility=$visibility)"
        }
    }

    data class Drink(val visibility: Int) : FilterState(){
        override fun toString(): String {
            return "Drink(visibility=$visibility)"
        }
    }

    data class SkinTone(val visibility: Int)  : FilterState() {
        override fun toString(): String {
            return "SkinTone(visibility=$visibility)"
        }
    }

    /**
     * Like every other subtype, its value can only change by building a new instance. For example,
     * Children(1).copy(visibility = 0) returns a new object and leaves the original as it was.
     */
    data class Children(val visibility: Int) : FilterState(){
        override fun toString(): String {
            return "Children(visibility=$visibility)"
        }
    }

}
