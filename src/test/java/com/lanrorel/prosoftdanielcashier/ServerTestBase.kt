/*
 * Base class for the Robolectric tests. Before each test it starts a CashierServer on an OS-chosen
 * loopback port, points URL1 at it and makes AsyncTask work run on the calling thread. It also
 * puts MyApplication into the state of a cashier already logged in and clears Global's printer
 * fields. After each test it stops the server. Its helpers find views, drain the main looper and
 * lay out list rows. makeReceipt uses these helpers to drive CurentTicket through a whole payment.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cashierserver.CashierServer
import com.lanrorel.prosoftdanielcashier.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.URL1
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPausedAsyncTask

/** Starts the server replacement on a free loopback port and sets the app's shared state of a logged-in cashier. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTestBase {
    lateinit var server: CashierServer
    /**
     * Uses the yyyy-MM-dd form, which the server's java.sql.Date.valueOf parses when it creates
     * and lists receipts.
     */
    val today: String = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port; server.url reads back the port actually bound.
        server = CashierServer(0)
        URL1 = server.url
        // DoPost's request then runs on the calling thread; its reply is handled when the main looper idles
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        MyApplication.first_start = true
        // "casier" and "1234" match the user the server seeds; the server decrypts the password
        // with CryptoHelper before looking the user up.
        MyApplication.logare1 = logare("casier", CryptoHelper.encrypt("1234"), "127.0.0.1", true)
        MyApplication.utilizator = "casier"
        MyApplication.SERIE_CHITANTA = "CH"
        MyApplication.UNITATE_ = "POPESTI"
        MyApplication.dataDeLucru = today
        MyApplication.curentClient = clientTable()
        Global.deviceName = ""
        Global.deviceAddress = ""
        // Nulled so that each test starts without an adapter and has to initialize Bluetooth
        // itself.
        Global.bluetoothAdapter = null
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Throws instead of returning null when the id is missing.
     */
    fun <T : View> Activity.find(id: Int): T = findViewById<T>(id)!!

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    /**
     * Call this after any click that posts to the server, so the reply is handled before the test
     * asserts.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Removes the returned intent from the shadow's queue; gives null if no activity was started.
     */
    fun started(a: Activity) = shadowOf(a).nextStartedActivity

    fun row(list: RecyclerView, position: Int): View {
        // Without a measure and layout pass the RecyclerView creates no view holders, and the !!
        // below throws; only rows that fit in the 480x800 area get a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A receipt made as the cashier makes it: invoices loaded, the sum allocated, the payment confirmed. */
    fun makeReceipt(contract: String, sum: String, card: Boolean = false, name: String = "Popescu Ion"): CurentTicket {
        MyApplication.curentClient = clientTable(name, contract)
        val a = Robolectric.buildActivity(CurentTicket::class.java).setup().get()
        // The card radio button is clicked before the invoices are loaded.
        if (card) a.binding!!.radioCard.performClick()
        a.binding!!.btnIncarcaFacturi.performClick()
        // Lets the invoice reply arrive, so that the sum below is allocated to loaded invoices.
        idle()
        a.binding!!.sumaPlatita.setText(sum)
        a.binding!!.btnAloca.performClick()
        a.binding!!.btnPlateste.performClick()
        // Confirms the payment dialog; the following idle handles the server's reply to the
        // receipt request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        return a
    }
}
