/*
 * Reports whether a whole string parses strictly with the "dd-MMM-yyyy" pattern, month names in
 * the default locale, turning a ParseException into false.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {

    fun isValidDate(inDate: String): Boolean {

        val dateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        dateFormat.isLenient = false
        return try {
            val pos = ParsePosition(0)
            dateFormat.parse(inDate, pos) ?: throw ParseException(inDate, pos.errorIndex)
            pos.index == inDate.length
        } catch (pe: ParseException) {
            false
        }

    }
}
