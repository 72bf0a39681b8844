/*
 * Data binding adapters that put formatted dates, amounts, colours and bet tuple sizes onto text
 * and image views, mostly through FormatterService. The adapters for nullable values skip null,
 * which leaves the view's previous text in place.
 */
package it.ixtevik.ixtevik_scommesse.util

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import it.ixtevik.ixtevik_scommesse.R

import java.math.BigDecimal

import org.threeten.bp.OffsetDateTime

@BindingAdapter("formattedDate")
fun TextView.setDate(date: OffsetDateTime?) {
    date?.let {
        text = FormatterService.formatDate(it)
    }
}

@BindingAdapter("imageBitmap")
fun ImageView.base64Src(codedImage: String?) {
    codedImage?.let {
        setImageBitmap(getBitmapFromBase64Image(codedImage))
    }
}

@BindingAdapter("totalAmount")
fun TextView.setTotalAmount(amount: Double) {
    val currency = FormatterService.currency
    val formattedAmount = FormatterService.formatCurrency(amount)
    text = context.getString(R.string.total_amount, currency, formattedAmount)
}

/**
 * Gives the same output as the Double overload, because the amount is converted to a Double before
 * formatting.
 */
@BindingAdapter("totalAmount")
fun TextView.setTotalAmount(amount: BigDecimal) {
    val currency = FormatterService.currency
    val formattedAmount = FormatterService.formatCurrency(amount.toDouble())
    text = context.getString(R.string.total_amount, currency, formattedAmount)
}

@BindingAdapter("formattedCurrency")
fun TextView.setCurrency(amount: Double?) {
    amount?.let {
        text = FormatterService.formatCurrency(it)
    }
}

@BindingAdapter("formattedCurrencyWithSymbol")
fun TextView.setCurrencyWithSymbol(amount: Double?) {
    amount?.let {
        text = FormatterService.formatCurrencyWithSymbol(it)
    }
}

@BindingAdapter("formattedStringWithCurrency")
fun TextView.setStringWithCurrency(string: String?) {
    string?.let {
        val currency = FormatterService.currency
        // The bound string acts as a format pattern whose first placeholder is filled with the
        // currency from FormatterService.
        text = java.lang.String.format(string, currency)
    }
}

@BindingAdapter("bgColor")
fun TextView.setBackgroundColor(color: String?) {
    // Null falls back to white, but a string that parseColor does not recognise throws instead of
    // falling back.
    setBackgroundColor(Color.parseColor(color ?: "white"))
}

@BindingAdapter("color")
fun TextView.setColor(color: String?) {
    setTextColor(Color.parseColor(color ?: "black"))
}

@BindingAdapter("tuple")
fun TextView.setTupleValue(tuple: Int) {
    // Sizes 1 to 3 use localized labels, and any other value, such as 4, is shown as 4-uple.
    text = when (tuple) {
        1 -> context.getString(R.string.SINGLES)
        2 -> context.getString(R.string.DOUBLES)
        3 -> context.getString(R.string.TRIPLES)
        else -> "$tuple-uple"
    }
}
