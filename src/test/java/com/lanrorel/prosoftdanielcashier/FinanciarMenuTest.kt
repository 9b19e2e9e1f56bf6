/*
 * Checks the reports menu against receipts made in the same test. The day register lists each
 * receipt with its series, number, client and amount, followed by a total, and the receipt list
 * reprints the receipt whose row was tapped.
 */
package com.lanrorel.prosoftdanielcashier

import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.financiar.FinanciarMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class FinanciarMenuTest : ServerTestBase() {

    @Test
    fun registerListsTheDaysReceiptsAndTheirTotal() {
        makeReceipt("1001", "20")
        makeReceipt("1003", "5.5", card = true)
        val a = Robolectric.buildActivity(FinanciarMenu::class.java).setup().get()
        a.find<android.view.View>(R.id.btnRegistru).performClick()
        idle()
        val text = started(a).getStringExtra("mesaj")!!
        // Cash and card receipts are each number 1 in their own series, and the total is 20.00 +
        // 5.50 = 25.50.
        assertTrue(text, text.startsWith("REGISTRU DE CASA $today\nUnitate: POPESTI\n" +
                "CH 1 Popescu Ion: 20.00 lei\nCH[CARD] 1 Popescu Ion: 5.50 lei\nTOTAL: 25.50 lei"))
        a.find<android.view.View>(R.id.btnReprintare).performClick()
        // btnReprintare opens the receipt list screen.
        assertEquals(printChitanta::class.java.name, started(a).component!!.className)
    }

    @Test
    fun receiptListReprintsTheTappedReceipt() {
        makeReceipt("1001", "20")
        makeReceipt("1003", "7")
        val a = Robolectric.buildActivity(printChitanta::class.java).setup().get()
        idle()
        // Two cash receipts are numbered 1 and 2 in the order they were made.
        assertEquals(listOf(1, 2), MyApplication.storedChitante.map { it.NR_CHITANTA })
        // Row index 1 is the second receipt, so its reprint is Nr 2 for 7.00.
        row(a.binding!!.tabela, 1).find<android.view.View>(R.id.btnCheck).performClick()
        idle()
        val text = started(a).getStringExtra("mesaj")!!
        assertTrue(text, text.startsWith("CHITANTA Seria CH Nr 2"))
        assertTrue(text, text.contains("Suma: 7.00 lei"))
    }
}
