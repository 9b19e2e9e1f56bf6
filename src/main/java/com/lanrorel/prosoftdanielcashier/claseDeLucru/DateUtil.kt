/*
 * Reports whether a string parses with the "dd-MMM-yyyy" pattern, month names in the default
 * locale, turning a ParseException into false.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {

    fun isValidDate(inDate: String): Boolean {

        val dateFormat =
            SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        return try {
            dateFormat.parse(inDate)
            true
        } catch (pe: ParseException) {
            false
        }

    }
}
