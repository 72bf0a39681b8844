package it.ixtevik.ixtevik_scommesse.util

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

object FormatterService {
    private var currencyCode = "EUR"
    /**
     * Symbol shown beside amounts; formatCurrencyWithSymbol instead takes its symbol from
     * currencyCode via Currency.
     */
    val currency = "\u20AC"

    fun formatDate(date: OffsetDateTime?) : String {
        // Short date and time style of the default locale, shown in the device's zone whatever
        // offset the value carries; a missing date shows nothing.
        if (date == null) return ""
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT).withZone(
            ZoneId.systemDefault()).format(date)
    }

    fun formatCurrency(value: Double) : String {
        val format: NumberFormat = NumberFormat.getNumberInstance()

        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return format.format(value)
    }

    /**
     * The locale decides where the symbol goes.
     */
    fun formatCurrencyWithSymbol(amount: Double) : String {
        val format: NumberFormat = NumberFormat.getCurrencyInstance()

        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        format.currency = Currency.getInstance(currencyCode)
        return format.format(amount)
    }

    /**
     * Accepts dot or comma as decimal mark, e.g. "2.50" and "2,50" both give 2.5.
     */
    fun parse(stake : String) : Double {
        val format = DecimalFormat.getNumberInstance(Locale.ITALIAN)
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        // The Italian format uses a comma as decimal separator
        return format.parse(stake.replace('.', ',')).toDouble()
    }

    fun formatString(string: String?) : String {
        return string?.replace("&apos;", "'") ?: ""
    }
}
