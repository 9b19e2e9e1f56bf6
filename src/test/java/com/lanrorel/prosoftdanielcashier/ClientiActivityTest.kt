/*
 * Drives ClientiActivity against the test server. A search by name and a search by contract id
 * fill MyApplication.storedClienti, the balance option depends on a recalculation run from the
 * screen, and tapping a result row twice picks that client and closes the list.
 */
package com.lanrorel.prosoftdanielcashier

import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ClientiActivityTest : ServerTestBase() {

    @Test
    fun searchByNameAndDoubleTapPicksTheClient() {
        // True searches by name; the second test sets it false to search by contract id.
        MyApplication.cautClientName = true
        val a = Robolectric.buildActivity(ClientiActivity::class.java).setup().get()
        a.binding!!.txtSearch.setText("pop ion")
        a.binding!!.onlineSearch.performClick()
        idle()
        assertEquals(listOf("Popescu Ion"), MyApplication.storedClienti.map { it.nume })

        val row = row(a.binding!!.tabela, 0)
        row.performClick()
        // One tap only selects the row; the client is set only by a second tap within
        // DoubleClickListener's window.
        assertEquals("", MyApplication.curentClient.nume)
        row.performClick()
        assertEquals("Popescu Ion", MyApplication.curentClient.nume)
        assertEquals("1001", MyApplication.curentClient.contract_id)
        assertTrue(a.isFinishing)
    }

    @Test
    fun searchByIdWithBalanceFollowsTheRecalculation() {
        MyApplication.cautClientName = false
        val a = Robolectric.buildActivity(ClientiActivity::class.java).setup().get()
        a.binding!!.txtSearch.setText("100")
        a.binding!!.onlineSearch.performClick()
        idle()
        assertEquals(3, MyApplication.storedClienti.size)
        // With radioButton2 checked, the same id search returns nothing until btnActualizare has
        // run.
        a.binding!!.radioButton2.isChecked = true
        a.binding!!.onlineSearch.performClick()
        idle()
        assertEquals(0, MyApplication.storedClienti.size)

        a.binding!!.btnActualizare.performClick()
        idle()
        // The recalculation reply comes back as a single row whose nume carries the status text.
        assertEquals("ACTUALIZARE FINALIZATA", MyApplication.storedClienti[0].nume)
        a.binding!!.onlineSearch.performClick()
        idle()
        // Sorted by contract, because the order of the rows is not checked; two of the three
        // contracts now show balances.
        assertEquals(listOf("1001" to "SOLD: 65.00 lei", "1003" to "SOLD: 35.70 lei"),
            MyApplication.storedClienti.map { it.contract_id to it.sold_curent }.sortedBy { it.first })
    }
}
