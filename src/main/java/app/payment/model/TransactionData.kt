/*
 * Holds one decoded transaction entry and turns its raw strings into display values: a typed kind,
 * a signed formatted amount, a free flag and a duration label. The sign comes from
 * transactionType, so formattedAmount depends on that mapping. Equality, hashing and toString
 * cover all seven constructor fields.
 */
package app.payment.model

import app.currency.formatPrice
import app.currency.pluralize
import app.model.ChatListItem
import com.zaltedor.data.payment.model.TransactionType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import timeformat.toTimeParts

@Serializable
@SerialName("com.zaltedor.data.payment.model.TransactionData")
public class TransactionData(
    private val type: String,
    public val description: String,
    private val currency: String,
    private val amount: String,
    public val time: Int,
    @SerialName("reference")
    public val orderId: String,
    private val duration: Int,
) : ChatListItem {

    /**
     * Matching ignores case, so "Debit" or "CREDIT" also map. Any other text, including an empty
     * string, gives UNDEFINED.
     */
    public val transactionType: TransactionType
        get() = when {
            type.equals("debit", ignoreCase = true) -> TransactionType.DEBIT
            type.equals("credit", ignoreCase = true) -> TransactionType.CREDIT
            else -> TransactionType.UNDEFINED
        }

    /**
     * Non-numeric text is returned unchanged and unsigned, so "free" stays "free". A numeric
     * "12.5" on a debit yields "-" followed by formatPrice's output for the currency.
     */
    public val formattedAmount: String
        get() = amount.toDoubleOrNull()?.let { sign + it.formatPrice(currency) } ?: amount

    /**
     * UNDEFINED adds no sign, so those amounts show only the formatted number.
     */
    private val sign: String
        get() = when (transactionType) {
            TransactionType.DEBIT -> "-"
            TransactionType.CREDIT -> "+"
            TransactionType.UNDEFINED -> ""
        }

    public val isFree: Boolean
        get() = amount.equals("free", ignoreCase = true)

    // Readable duration label, or null when the duration is zero.
    public val durationText: String?
        get() {
            // The duration value is taken as a count of seconds.
            if (duration == 0) return null
            val parts = duration.toDuration(DurationUnit.SECONDS).toTimeParts()
            val hourLabel = "hour".pluralize(parts.hours)
            val minLabel = "min".pluralize(parts.minutes)
            val secLabel = "sec".pluralize(parts.seconds)
            // Leading zero units are dropped, but lower units are kept. When the parts come out as
            // 1 h 2 min 5 s, all three print; for 0 h 1 min 5 s, only minutes and seconds print.
            // With 0 h 0 min, seconds print even when they are zero.
            return "Duration: " + when {
                parts.hours > 0 -> "${parts.hours} $hourLabel ${parts.minutes} $minLabel ${parts.seconds} $secLabel"
                parts.minutes > 0 -> "${parts.minutes} $minLabel ${parts.seconds} $secLabel"
                else -> "${parts.seconds} $secLabel"
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionData) return false

        if (type != other.type) return false
        if (description != other.description) return false
        if (currency != other.currency) return false
        if (amount != other.amount) return false
        if (time != other.time) return false
        if (orderId != other.orderId) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * Uses the same 31-multiplier combination over the fields that equals compares, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String =
        "TransactionData(type=$type, description=$description, currency=$currency, amount=$amount, time=$time, orderId=$orderId, duration=$duration)"
}
