/*
 * Robolectric tests of choosing a Bluetooth printer and printing to it, run against the server and
 * the logged-in state that ServerTestBase sets up. Before each test one bonded device is added to
 * the shadow adapter. DeviceListActivity lists that device, the test picks it, and the choice is
 * saved as "address|name" under the "deviceAddress" key. LoginActivity then restores
 * Global.deviceAddress and Global.deviceName from that saved value. The print test connects
 * through Global.initializeBluetoothOrRequestPermission and compares the bytes written to the
 * shadow socket. The last test checks the alert shown when no printer has been chosen.
 */
package com.lanrorel.prosoftdanielcashier

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.loadDB
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothDevice

class PrintActivityTest : ServerTestBase() {
    /**
     * This is the same Application the built activities use, so the permission and the bonded
     * devices set on its shadows are what they see.
     */
    private val app: Application = org.robolectric.RuntimeEnvironment.getApplication()

    @Before
    fun pairPrinter() {
        // Granted first, so any BLUETOOTH_CONNECT check made by the code under test succeeds on
        // the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")
        shadowOf(printer).setName("Printer58")
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setBondedDevices(setOf(printer))
    }

    /**
     * Reads the message text of the most recently shown AlertDialog; the !! throws if that dialog
     * has no message view.
     */
    private fun message() = ShadowAlertDialog.getLatestAlertDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun pairedPrinterIsChosenSavedAndRestoredAtLogin() {
        val a = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        a.find<android.view.View>(R.id.btnIncarca).performClick()
        // Loading fills Global.deviceListobjects with exactly the one bonded device from
        // pairPrinter.
        assertEquals(listOf(deviceListobj("Printer58", "00:11:22:33:44:55")), Global.deviceListobjects)
        // row() lays out the RecyclerView so that the holder for position 0 exists before its
        // check button is clicked.
        row(a.find(R.id.tabela), 0).find<android.view.View>(R.id.btnCheck).performClick()
        assertEquals("Printer58\n[00:11:22:33:44:55]", a.find<TextView>(R.id.currentPrinterTXT).text.toString())
        a.find<android.view.View>(R.id.btnAlege).performClick()
        assertEquals("Salvare efectuata!", message())
        // The saved value puts the address first and the name second, separated by "|".
        assertEquals("00:11:22:33:44:55|Printer58", loadDB(a, a, "deviceAddress"))

        // Cleared so that the assertions below can only pass if LoginActivity's setup restored the
        // address from the saved value.
        Global.deviceAddress = ""
        Robolectric.buildActivity(LoginActivity::class.java).setup()
        assertEquals("00:11:22:33:44:55", Global.deviceAddress)
        assertEquals("Printer58", Global.deviceName)
    }

    @Test
    fun printWritesTheReceiptAsEscPosToThePrinterSocket() {
        Global.deviceAddress = "00:11:22:33:44:55"
        Global.deviceName = "Printer58"
        // The LoginActivity is built but never set up; it is only passed in as the Activity
        // argument.
        Global.initializeBluetoothOrRequestPermission(app, Robolectric.buildActivity(LoginActivity::class.java).get())
        val intent = Intent(app, PrintActivity::class.java).putExtra("mesaj", "CHITANTA Nr 1")
        val a = Robolectric.buildActivity(PrintActivity::class.java, intent).setup().get()
        // The status already reads "Conectat" right after setup, so PrintActivity connects while
        // it is being created, before any click.
        assertEquals("Conectat: Printer58", a.find<TextView>(R.id.btnSocketStatus).text.toString())

        ShadowBluetoothDevice.reset() // the shadow keeps one socket for all connections; a printer gives a new one each time
        a.find<android.view.View>(R.id.btnPrint).performClick()
        assertEquals("Printat: Printer58", a.find<TextView>(R.id.btnSocketStatus).text.toString())
        // outputStreamSink yields whatever the app wrote to the socket that MyApplication holds
        // after the print.
        val sink = shadowOf(MyApplication.getBtsocket()).outputStreamSink
        val bytes = ByteArray(sink.available()).also { sink.read(it) }
        val expected = PrinterCommands.ESC_FONT_COLOR_DEFAULT + PrinterCommands.FS_FONT_ALIGN + PrinterCommands.ESC_ALIGN_LEFT +
                PrinterCommands.ESC_CANCEL_BOLD + byteArrayOf(10, 0x1B, 0x21, 0x03) + PrinterCommands.ESC_ALIGN_LEFT +
                "CHITANTA Nr 1\n".toByteArray()
        // copyOf trims the received bytes to the expected length, so anything written after the
        // text is not checked; if fewer bytes arrived, the zero padding fails the comparison.
        assertArrayEquals(expected, bytes.copyOf(expected.size))
    }

    @Test
    fun noPrinterChosenGivesTheMessage() {
        // Neither test sets Global.deviceAddress here, so it keeps the "" that ServerTestBase sets
        // before each test, and printing stops at the alert.
        Global.initializeBluetoothOrRequestPermission(app, Robolectric.buildActivity(LoginActivity::class.java).get())
        val a = Robolectric.buildActivity(PrintActivity::class.java).setup().get()
        a.find<android.view.View>(R.id.btnPrint).performClick()
        assertEquals("Alegeti imprimanta!", message())
    }
}
