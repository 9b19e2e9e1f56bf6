/*
 * Covers receipts made on CurentTicket through makeReceipt, for a contract and a sum. The tests
 * read the receipt text that is passed to PrintActivity in the "mesaj" extra, check the series and
 * numbering for cash and card, check how amounts are shown and capped, and check refusals of bad
 * input.
 */
package com.lanrorel.prosoftdanielcashier

import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class CurentTicketTest : ServerTestBase() {

    @Test
    fun cashReceiptIsCreatedForTheAllocatedSumAndPrinted() {
        val a = makeReceipt("1001", "20")
        // Contract 1001 owes 65, but only 20 is allocated, so de_plata is the allocated sum and
        // not the balance.
        assertEquals(65.0f, MyApplication.dataModel!![0].sdfc)
        assertEquals(20.0, a.de_plata, 0.001)
        val print = started(a)
        assertEquals(PrintActivity::class.java.name, print.component!!.className)
        val text = print.getStringExtra("mesaj")!!
        // The header combines the series from login, CH, with number 1 and today's date.
        assertTrue(text, text.startsWith("CHITANTA Seria CH Nr 1\nData: $today"))
        assertTrue(text, text.contains("Am primit de la: Popescu Ion\nContract: 1001\nSuma: 20.00 lei"))
        assertTrue(a.binding!!.btnPrint.isEnabled)

        a.binding!!.btnPrint.performClick()
        assertEquals(PrintActivity::class.java.name, started(a).component!!.className)
        a.binding!!.newChit.performClick()
        // newChit clears the current client and opens a fresh CurentTicket.
        assertEquals("", MyApplication.curentClient.contract_id)
        assertEquals(CurentTicket::class.java.name, started(a).component!!.className)
    }

    @Test
    fun cardReceiptHasItsOwnSeriesAndNumbering() {
        makeReceipt("1001", "5")
        // A card receipt uses series CH[CARD] and starts again at number 1, even after a cash
        // receipt.
        val a = makeReceipt("1003", "10", card = true)
        val text = started(a).getStringExtra("mesaj")!!
        assertTrue(text, text.startsWith("CHITANTA Seria CH[CARD] Nr 1"))
        assertTrue(text, text.contains("Suma: 10.00 lei"))
    }

    @Test
    fun amountsShownAreTheCentsSentAndTheNameKeepsItsDiacritics() {
        // Asking 50 on contract 1003, which owes 35.70, caps the sum at 35.7. The screen shows
        // 35.7 while the receipt shows 35.70, and the ă in the name is kept.
        val a = makeReceipt("1003", "50", name = "Popa Ană")
        assertEquals("Total de plata: 35.7 lei\nSelectat la plata = 35.7 lei", a.binding!!.mesagerie.text.toString())
        assertEquals("35.7", a.binding!!.sumaPlatita.text.toString())
        assertEquals("Acceptati Creare Chitanta? Suma de plata: 35.7 lei", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        val text = started(a).getStringExtra("mesaj")!!
        assertTrue(text, text.contains("Am primit de la: Popa Ană\nContract: 1003\nSuma: 35.70 lei"))
    }

    @Test
    fun wrongContractOrSumIsRefused() {
        // Contract id "abc" is not a number, so loading invoices is refused.
        MyApplication.curentClient = clientTable("x", "abc")
        val a = Robolectric.buildActivity(CurentTicket::class.java).setup().get()
        a.binding!!.btnIncarcaFacturi.performClick()
        assertEquals("Scrie contract Id", ShadowToast.getTextOfLatestToast())
        a.binding!!.sumaPlatita.setText("")
        a.binding!!.btnAloca.performClick()
        assertEquals("Suma de alocat eronata!", ShadowToast.getTextOfLatestToast())
        a.binding!!.btnPlateste.performClick()
        assertEquals("De plata <=0. Nu se poate executa!! ", ShadowToast.getTextOfLatestToast())
        // None of the three refusals starts another screen.
        assertTrue(shadowOf(a).nextStartedActivity == null)
    }
}
