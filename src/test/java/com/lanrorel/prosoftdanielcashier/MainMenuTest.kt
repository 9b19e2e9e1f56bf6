/*
 * Checks mainMenu. The header shows the unit and user, and the buttons open the ticket, reports
 * and login screens. A changed working date blocks new tickets, and leaving the screen saves
 * MyApplication.storedTicket, which loadStoredTicket then reads back.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.loadStoredTicket
import com.lanrorel.prosoftdanielcashier.financiar.FinanciarMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

class MainMenuTest : ServerTestBase() {

    @Test
    fun menuShowsUserRoutesAndSavesTicketsOnLeaving() {
        MyApplication.NUME_PRENUME_UTILIZATOR = "Pop Ion"
        val c = Robolectric.buildActivity(mainMenu::class.java).setup()
        val a = c.get()
        val b = a.find<android.widget.TextView>(R.id.lblUserCurent)
        // The header begins with the unit, followed by the user name set above.
        assertTrue(b.text.toString().startsWith("POPESTI\nPop Ion"))
        assertEquals(MyApplication.versiune, a.find<android.widget.TextView>(R.id.lblvers).text.toString())

        a.find<android.view.View>(R.id.ticketNou).performClick()
        assertEquals(CurentTicket::class.java.name, started(a).component!!.className)
        a.find<android.view.View>(R.id.btnRapoarte).performClick()
        assertEquals(FinanciarMenu::class.java.name, started(a).component!!.className)
        a.find<android.view.View>(R.id.btnLogout).performClick()
        assertEquals(LoginActivity::class.java.name, started(a).component!!.className)

        // another working date: no new receipt, a dialog asks to move the date
        a.find<android.view.View>(R.id.dataStart).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so (2024, 0, 5) is 5 January 2024, stored as
        // "2024-01-05".
        picker.updateDate(2024, 0, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("2024-01-05", MyApplication.dataDeLucru)
        a.find<android.view.View>(R.id.ticketNou).performClick()
        // On another working date, no ticket screen starts and an alert is shown instead.
        assertNull(started(a))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        MyApplication.storedTicket = arrayListOf(ticket_group(ticket = ticket(titlu = "T1")))
        // Destroying the menu saves the single ticket T1.
        c.pause().stop().destroy()
        loadStoredTicket(a, a)
        // The list read back holds T1 followed by a NewTicket entry.
        assertEquals(listOf("T1", "NewTicket"), MyApplication.storedTicket.map { it.ticket?.titlu })

        // a save that fails keeps the tickets in memory
        a.getFileStreamPath("tickets.ser").run { delete(); mkdir() }
        Robolectric.buildActivity(mainMenu::class.java).setup().pause().stop().destroy()
        // The failed save leaves the in-memory list as it was.
        assertEquals(listOf("T1", "NewTicket"), MyApplication.storedTicket.map { it.ticket?.titlu })
    }
}
