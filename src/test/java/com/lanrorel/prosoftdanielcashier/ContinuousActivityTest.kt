/*
 * Checks the scanner round trip. CurentTicket opens ContinuousActivity, a scanned text that is not
 * a number is only shown, and a scanned contract id closes the scanner and fills the ticket's
 * title and client.
 */
package com.lanrorel.prosoftdanielcashier

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class ContinuousActivityTest : ServerTestBase() {

    /**
     * Feeds a result straight into the activity's callback, with no camera and no image.
     */
    private fun scan(a: ContinuousActivity, text: String) =
        a.callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.CODE_128), null))

    @Test
    fun scannedContractIdReturnsToTheTicketWithThatClient() {
        val ticket = Robolectric.buildActivity(CurentTicket::class.java).setup()
        ticket.get().binding!!.cautClientIdBarcode.performClick()
        assertEquals(ContinuousActivity::class.java.name, started(ticket.get()).component!!.className)
        // The ticket is paused and stopped as if the scanner covered it, so it can be restarted
        // once the scanner finishes.
        ticket.pause().stop()

        val a = Robolectric.buildActivity(ContinuousActivity::class.java).setup().get()
        scan(a, "FACT-12")
        assertEquals("FACT-12", a.find<android.widget.TextView>(R.id.txtResultContinuous).text.toString())
        // A non-number scan produces no dialog and keeps the scanner open.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(a.isFinishing)

        scan(a, "1001")
        idle()
        assertTrue(a.isFinishing)
        ticket.restart().start().resume()
        idle()
        assertEquals("1001", ticket.get().binding!!.txtTitlu.text.toString())
        assertEquals("Popescu Ion", ticket.get().binding!!.txtClient.text.toString())
        // The ticket ends up with one data row, for client 1001.
        assertEquals(1, MyApplication.dataModel!!.size)
    }
}
