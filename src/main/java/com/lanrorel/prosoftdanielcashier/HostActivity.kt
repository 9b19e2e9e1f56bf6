/*
 * Lets the user edit the server address, prefilled from MyApplication.logare1.host, and returns to
 * LoginActivity. Both buttons start LoginActivity and finish this screen. Only the choose button
 * stores the host, and only when the field is not empty.
 */
package com.lanrorel.prosoftdanielcashier

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.databinding.ActivityHostBinding

class HostActivity : AppCompatActivity() {

    var binding: ActivityHostBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ","host")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Both the literal "specificati host" and an empty string count as no host set, so the
        // field gets the default address.
        if(MyApplication.logare1.host != "specificati host" && MyApplication.logare1.host!="") {
            binding!!.txtHost.setText(MyApplication.logare1.host)
        }else{
            binding!!.txtHost.setText("cashier-server.example")
            binding!!.txtHost.hint="xxxxx.xxx.xx,port"
        }
        binding!!.btnAlege.setOnClickListener {
            // An empty field only shows a toast and keeps the screen open.
            if(binding!!.txtHost.text.toString().length == 0) {
                Toast.makeText(
                    this,
                    "Trebuie sa specificati adresa de conectare!",
                    Toast.LENGTH_SHORT
                ).show()
            }else {
                MyApplication.logare1.host = binding!!.txtHost.text.toString()
                var intent = Intent(this, LoginActivity::class.java)
                startActivity(intent)
                // Finishing means Back from LoginActivity does not return here.
                finish()
            }
        }
        // Cancel goes back to login and leaves the stored host unchanged.
        binding!!.btnCancel.setOnClickListener {
            var intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
