/*
 * Exercises LoginActivity and HostActivity. A good login opens mainMenu and copies the user name,
 * receipt series and unit into MyApplication, and the saved login is reused on the next start. A
 * refused login or incomplete input shows a toast, and the host screen stores the address. One
 * test swaps the server for a local HttpServer that sends a prepared reply.
 */
package com.lanrorel.prosoftdanielcashier

import com.lanrorel.prosoftdanielcashier.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.URL1
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : ServerTestBase() {

    @Test
    fun loginReachesMainMenuAndSavedPasswordLogsInAgain() {
        // Both are set before the activity is built, so its start reads this state.
        MyApplication.first_start = false
        MyApplication.logare1 = logare("", "", "", false)
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtUsername.setText("casier")
        a.binding.txtPassword.setText("1234")
        a.binding.btnHost.text = "127.0.0.1"
        a.binding.btnLogin.performClick()
        idle()
        assertEquals(mainMenu::class.java.name, started(a).component!!.className)
        // The user name, series and unit all come from the server's login reply.
        assertEquals("Pop Ion", MyApplication.NUME_PRENUME_UTILIZATOR)
        assertEquals("CH", MyApplication.SERIE_CHITANTA)
        assertEquals("POPESTI", MyApplication.UNITATE_)

        // the next start reads the saved login, shows the password and logs in by itself
        MyApplication.first_start = false
        // An empty logare, so the second activity has to load the login saved by the first one.
        MyApplication.logare1 = logare()
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        // The stored password is encrypted with CryptoHelper, while the field shows it decrypted
        // as "1234".
        assertNotEquals("1234", MyApplication.logare1.user_psw)
        assertEquals("1234", b.binding.txtPassword.text.toString())
        assertEquals("127.0.0.1", b.binding.btnHost.text.toString())
        // The second start reaches mainMenu with no click.
        assertEquals(mainMenu::class.java.name, started(b).component!!.className)
    }

    @Test
    fun loginWithAnEmptyPrivilegeTableKeepsNoneOfThePreviousUsers() {
        // Previous privileges are filled in first, to show that the new login replaces them.
        MyApplication.priv_primite = privilegii(true, true, true, "Pop Ion;1;2;3;4;FA;CH", "POPESTI")
        // The reply accepts the login but sends an empty privilege list, "[]".
        val reply = Json.encodeToString(ticket_group(messegeResponse = MessegeResponse(true, "login: ok", other_table = "[]"))).toByteArray()
        // Port 0 lets the system pick a free loopback port, which is read back for URL1.
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The request body is read in full before the fixed reply is sent.
        http.createContext("/") { it.requestBody.readBytes(); it.sendResponseHeaders(200, reply.size.toLong()); it.responseBody.use { b -> b.write(reply) } }
        http.start()
        URL1 = "http://127.0.0.1:${http.address.port}/api/tickets"
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtUsername.setText("alt")
        a.binding.txtPassword.setText("1")
        a.binding.btnHost.text = "127.0.0.1"
        a.binding.btnLogin.performClick()
        idle()
        // Stopped before the assertions, so a failed check leaves no server running.
        http.stop(0)
        // With no privilege rows, the unit falls back to "X" and contabilitate is false, so
        // nothing of the earlier values is kept.
        assertEquals("X", MyApplication.UNITATE_)
        assertFalse(MyApplication.priv_primite.contabilitate)
    }

    @Test
    fun refusedLoginAndMissingFieldsShowMessages() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtUsername.setText("casier")
        a.binding.txtPassword.setText("gresit")
        a.binding.btnHost.text = "127.0.0.1"
        a.binding.btnLogin.performClick()
        idle()
        // A wrong password reaches the server and is refused there.
        assertEquals("Utilizator sau parola gresita!", ShadowToast.getTextOfLatestToast())

        a.binding.txtUsername.setText("")
        a.binding.btnLogin.performClick()
        // An empty user name is refused on the device, before any request is sent.
        assertEquals("Date incorecte: username, paswword sau host!", ShadowToast.getTextOfLatestToast())
        a.binding.txtUsername.setText("casier")
        a.binding.btnHost.text = "specificati host"
        a.binding.btnLogin.performClick()
        assertEquals("Date incorecte: username, paswword sau host!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hostButtonOpensHostScreenWhichSavesTheHost() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtPassword.setText("1234")
        a.binding.btnHost.performClick()
        assertEquals(HostActivity::class.java.name, started(a).component!!.className)
        // Opening the host screen first saves the typed password encrypted, and decrypting it
        // gives back "1234".
        assertEquals("1234", CryptoHelper.decrypt(MyApplication.logare1.user_psw))

        val h = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        h.binding!!.txtHost.setText("")
        h.binding!!.btnAlege.performClick()
        assertEquals("Trebuie sa specificati adresa de conectare!", ShadowToast.getTextOfLatestToast())
        // The address is stored exactly as typed, comma form included.
        h.binding!!.txtHost.setText("10.0.2.2,8080")
        h.binding!!.btnAlege.performClick()
        assertEquals("10.0.2.2,8080", MyApplication.logare1.host)
        // Saving the host returns to LoginActivity.
        assertEquals(LoginActivity::class.java.name, started(h).component!!.className)
    }
}
