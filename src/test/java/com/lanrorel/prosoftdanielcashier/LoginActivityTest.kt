package com.lanrorel.prosoftdanielcashier

import com.lanrorel.prosoftdanielcashier.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class LoginActivityTest : ServerTestBase() {

    @Test
    fun loginReachesMainMenuAndSavedPasswordLogsInAgain() {
        MyApplication.first_start = false
        MyApplication.logare1 = logare("", "", "", false)
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtUsername.setText("casier")
        a.binding.txtPassword.setText("1234")
        a.binding.btnHost.text = "127.0.0.1"
        a.binding.btnLogin.performClick()
        idle()
        assertEquals(mainMenu::class.java.name, started(a).component!!.className)
        assertEquals("Pop Ion", MyApplication.NUME_PRENUME_UTILIZATOR)
        assertEquals("CH", MyApplication.SERIE_CHITANTA)
        assertEquals("POPESTI", MyApplication.UNITATE_)

        // the next start reads the saved login, shows the password and logs in by itself
        MyApplication.first_start = false
        MyApplication.logare1 = logare()
        val b = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        assertNotEquals("1234", MyApplication.logare1.user_psw)
        assertEquals("1234", b.binding.txtPassword.text.toString())
        assertEquals("127.0.0.1", b.binding.btnHost.text.toString())
        assertEquals(mainMenu::class.java.name, started(b).component!!.className)
    }

    @Test
    fun refusedLoginAndMissingFieldsShowMessages() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.binding.txtUsername.setText("casier")
        a.binding.txtPassword.setText("gresit")
        a.binding.btnHost.text = "127.0.0.1"
        a.binding.btnLogin.performClick()
        idle()
        assertEquals("Utilizator sau parola gresita!", ShadowToast.getTextOfLatestToast())

        a.binding.txtUsername.setText("")
        a.binding.btnLogin.performClick()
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
        assertEquals("1234", CryptoHelper.decrypt(MyApplication.logare1.user_psw))

        val h = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        h.binding!!.txtHost.setText("")
        h.binding!!.btnAlege.performClick()
        assertEquals("Trebuie sa specificati adresa de conectare!", ShadowToast.getTextOfLatestToast())
        h.binding!!.txtHost.setText("10.0.2.2,8080")
        h.binding!!.btnAlege.performClick()
        assertEquals("10.0.2.2,8080", MyApplication.logare1.host)
        assertEquals(LoginActivity::class.java.name, started(h).component!!.className)
    }
}
