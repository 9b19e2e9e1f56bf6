/*
 * Checks DateUtil.isValidDate on default-locale dd-MMM-yyyy text: 1 February 2023 passes, while 31
 * February and trailing characters fail.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilTest {

    @Test
    fun onlyWholeRealDatesAreValid() {
        // Calendar months count from 0, so month 1 is February.
        val february = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(GregorianCalendar(2023, 1, 1).time)
        assertTrue(DateUtil.isValidDate(february))
        assertFalse(DateUtil.isValidDate("31" + february.substring(2)))
        assertFalse(DateUtil.isValidDate(february + "x"))
    }
}
