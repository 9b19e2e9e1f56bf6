/*
 * Starts the app in its host, Robolectric: points URL1 at the server replacement (-Dcashier.url),
 * launches the manifest's launcher activity and prints the screen and its texts. Given
 * -Dcashier.user and -Dcashier.password it types them, presses Login and prints the next screen.
 */
import android.app.Activity
import com.lanrorel.prosoftdanielcashier.R
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.URL1
import java.util.concurrent.Executor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartExample {

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(a: Activity) = println("Screen ${a.javaClass.simpleName}: " + texts(a.window.decorView).filter { it.isNotBlank() })

    @Test
    fun start() {
        System.getProperty("cashier.url")?.let { URL1 = it }
        ShadowPausedAsyncTask.overrideExecutor(Executor { it.run() })
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        show(login)
        val user = System.getProperty("cashier.user") ?: return
        login.findViewById<TextView>(R.id.txtUsername)!!.text = user
        login.findViewById<TextView>(R.id.txtPassword)!!.text = System.getProperty("cashier.password", "")
        login.findViewById<TextView>(R.id.btnHost)!!.text = "127.0.0.1"
        login.findViewById<View>(R.id.btnLogin)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowToast.getTextOfLatestToast()?.let { println("Message: $it") }
        val next = shadowOf(login).nextStartedActivity ?: return
        // without a component it is the Bluetooth permission request, not a screen of the app
        show(Robolectric.buildActivity(Class.forName(next.component?.className ?: return) as Class<Activity>, next).setup().get())
    }
}
