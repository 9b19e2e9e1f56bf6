/*
 * Printer state shared by the screens: the chosen device, the paired devices and the Bluetooth
 * adapter. It saves and loads settings through WorkingClass's preferences, lists the paired
 * devices (asking for the Bluetooth permission where it is missing), shows messages, and prints a
 * text on the chosen ESC/POS printer over an RFCOMM socket.
 */
package com.lanrorel.prosoftdanielcashier

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import java.util.UUID

/**
 * Lint's Bluetooth permission warning is silenced for the whole object; the one runtime permission
 * check is in initializeBluetoothOrRequestPermission, and connect_and_print makes none of its own.
 */
@SuppressLint("MissingPermission")
object Global {
    /**
     * Shown only in status texts; the printer is found by deviceAddress alone.
     */
    var deviceName = ""
    /**
     * An empty address means no printer is chosen, and connect_and_print then only shows "Alegeti
     * imprimanta!".
     */
    var deviceAddress = ""
    /**
     * Rebuilt from the paired devices by initializeBluetoothOrRequestPermission, which clears it
     * first so repeated calls give no duplicates.
     */
    var deviceListobjects = ArrayList<deviceListobj>()
    /**
     * Stays null until initializeBluetoothOrRequestPermission runs, or when the device offers no
     * Bluetooth service; connect_and_print treats null like no chosen printer.
     */
    var bluetoothAdapter: BluetoothAdapter? = null

    // serial port profile, the service of Bluetooth receipt printers
    private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    /**
     * The top-level function is named in full, because an unqualified loadDB inside this object
     * would resolve to this member and call itself.
     */
    fun loadDB(cont: Context, act: Activity, numeReferinta: String): String? =
        com.lanrorel.prosoftdanielcashier.claseDeLucru.loadDB(cont, act, numeReferinta)

    /**
     * Qualified for the same reason as loadDB, so it does not recurse into itself.
     */
    fun saveDB(cont: Context, act: Activity, json: String, numeReferinta: String) =
        com.lanrorel.prosoftdanielcashier.claseDeLucru.saveDB(cont, act, json, numeReferinta)

    /**
     * The adapter is stored before the permission check, so it is set even when the listing is
     * skipped.
     */
    fun initializeBluetoothOrRequestPermission(cont: Context, act: Activity) {
        bluetoothAdapter = (cont.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
        // Only Android 12 (S) and later need BLUETOOTH_CONNECT at runtime; there, without it, the
        // request is made with code 1 and the device list is left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ContextCompat.checkSelfPermission(cont, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), 1)
            return
        }
        deviceListobjects.clear()
        bluetoothAdapter?.bondedDevices?.forEach { deviceListobjects.add(deviceListobj(it.name, it.address)) }
        // Only a DeviceListActivity caller is told to redraw its list.
        if (act is DeviceListActivity) act.refresh()
    }

    fun mesajDialog(text: String, cont: Context, act: Activity) {
        // The dialog is built on act, since an alert needs an activity window.
        AlertDialog.Builder(act).setMessage(text).setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Connects and stores the socket in MyApplication; a non-empty text is also printed. An empty
     * text only tests the connection.
     */
    fun connect_and_print(cont: Context, act: Activity, text: String) {
        val adapter = bluetoothAdapter
        if (adapter == null || deviceAddress == "") {
            mesajDialog("Alegeti imprimanta!", cont, act)
            return
        }
        var socket: BluetoothSocket? = null
        try {
            socket = adapter.getRemoteDevice(deviceAddress).createRfcommSocketToServiceRecord(SPP_UUID)
            // connect() blocks the calling thread until the printer answers or the attempt fails.
            socket.connect()
            MyApplication.setBtsocket(socket)
            (act as? PrintActivity)?.scrie_status("Conectat: $deviceName")
            if (text != "") {
                val out = socket.outputStream
                PrinterCommands.resetPrint(out)
                PrinterCommands.printCustom(out, text, 0, 0)
                PrinterCommands.printNewLine(out)
                // Flushed before the finally block closes the socket, so the bytes leave before
                // the close.
                out.flush()
                (act as? PrintActivity)?.scrie_status("Printat: $deviceName")
            }
        } catch (e: Exception) {
            (act as? PrintActivity)?.scrie_status("Eroare: ${e.message}")
            // Any failure lands here, including an invalid address rejected by getRemoteDevice and
            // a refused connection.
            mesajDialog("Eroare conectare imprimanta: ${e.message}", cont, act)
        } finally {
            // The socket is closed on every path, even after a successful print, and an error
            // while closing is dropped so it does not replace the earlier outcome.
            try { socket?.close() } catch (_: Exception) {}
        }
    }
}
