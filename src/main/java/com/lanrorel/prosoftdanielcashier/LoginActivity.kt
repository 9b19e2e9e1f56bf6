/*
 * Runs the login screen. It restores the saved Bluetooth device and login data, fills the
 * username, password and host fields, and sends a LOGIN request through DoPost. Login state lives
 * in MyApplication.logare1, which the host button fills from the typed fields before opening
 * HostActivity. On the first onCreate, while MyApplication.first_start is false, it also starts
 * MyService and loads the stored login JSON. If saving the password was chosen, it then logs in
 * automatically.
 */
package com.lanrorel.prosoftdanielcashier

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanielcashier.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyService
import com.lanrorel.prosoftdanielcashier.claseDeLucru.loadDB
import com.lanrorel.prosoftdanielcashier.claseDeLucru.msg
import com.lanrorel.prosoftdanielcashier.databinding.ActivityLoginBinding
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LoginActivity : AppCompatActivity() {
    lateinit var binding: ActivityLoginBinding
    var logare_tosave: logare = logare("", "", "", false)


    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ", "login mainact")
    }

    /**
     * Refreshes the host label from MyApplication.logare1 when the activity returns to the
     * foreground, using the same placeholder rule as onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        if (MyApplication.logare1.host.trim().length > 0)
            binding.btnHost.text = MyApplication.logare1.host
        else
            binding.btnHost.text = "specificati host"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lblvers.text = MyApplication.versiune
        Global.deviceAddress=""
        Global.deviceName=""
        // The stored value holds the address and name joined by "|", so "AA:BB|Printer" gives
        // address "AA:BB" and name "Printer". With no "|", the second index is missing and the
        // catch leaves the name empty.
        val strs = Global.loadDB(this,this, "deviceAddress").toString().split("|")
        try {
            Global.deviceAddress=strs[0]
        } catch (_: Exception){}
        try {
            Global.deviceName=strs[1]
        } catch (_: Exception){}

        Global.initializeBluetoothOrRequestPermission(this, this)
        if (MyApplication.first_start == false) {
            val intService = Intent(applicationContext, MyService::class.java)
            applicationContext.startService(intService)
            // aici încarcă logarea din loadDB
            val json_login = loadDB(this, this, "login")
            if (json_login != null) {
                try {
                    // A decode failure is ignored, so logare1 keeps its previous values.
                    MyApplication.logare1 = Json.decodeFromString<logare>(json_login)
                } catch (_: Exception) {
                }

            }
        }
        binding.txtUsername.setText(MyApplication.logare1.user_name)
        try {
            // The stored password is encrypted, and if decrypting fails the field is left empty.
            binding.txtPassword.setText(CryptoHelper.decrypt(MyApplication.logare1.user_psw))
        } catch (_: Exception) {
            binding.txtPassword.setText("")
        }
        // The placeholder text doubles as the "no host" marker that exec_login checks for, so both
        // strings must stay identical.
        if (MyApplication.logare1.host.trim().length > 0)
            binding.btnHost.text = MyApplication.logare1.host
        else
            binding.btnHost.text = "specificati host"
        if (MyApplication.logare1.save_psw)
            binding.tineminte.isChecked = true
        else
            binding.tineminte.isChecked = false
        binding.btnHost.setOnClickListener {
            try {
                MyApplication.logare1.user_name = binding.txtUsername.text.toString()
                MyApplication.logare1.user_psw = CryptoHelper.encrypt(binding.txtPassword.text.toString())
                MyApplication.logare1.host = binding.btnHost.text.toString()
                MyApplication.logare1.save_psw = binding.tineminte.isChecked
            } catch (_: Exception) {
            }
            val intent = Intent(this, HostActivity::class.java)
            startActivity(intent)
            finish()
        }
        binding.btnLogin.setOnClickListener {
            exec_login()
        }
        // Auto-login runs only on the first creation. It reads the checkbox as restored from
        // save_psw, before the lines below override it.
        if (binding.tineminte.isChecked && MyApplication.first_start == false) {
            exec_login()
        }
        // From here on the checkbox stays checked and disabled, so exec_login takes the branch
        // that saves the encrypted password.
        binding.tineminte.isChecked = true
        binding.tineminte.isEnabled = false
        MyApplication.first_start = true
    }

    fun exec_login() {
        var psw = ""
        try {
            // If encryption throws, psw stays empty and the request is sent with an empty
            // password.
            psw = CryptoHelper.encrypt(binding.txtPassword.text.toString())
        } catch (_: Exception) {
        }
        // The host must differ from the placeholder, and the username and password must be
        // non-empty, though whitespace-only values pass.
        if (binding.btnHost.text.toString() != "specificati host" && binding.txtPassword.text.toString() != "" &&
            binding.txtUsername.text.toString() != ""
        ) {// aici se face cererea
            MyApplication.logare1.user_name = binding.txtUsername.text.toString()
            MyApplication.logare1.host = binding.btnHost.text.toString()
            if(binding.tineminte.isChecked) {
                MyApplication.logare1.save_psw = true
                MyApplication.logare1.user_psw = psw
            }
            else{
                MyApplication.logare1.save_psw = false
                MyApplication.logare1.user_psw = ""
            }

            val tick_logare = ticket_group()
            val l = LoginModel(
                0,
                binding.txtUsername.text.toString(),
                psw,
                binding.btnHost.text.toString(),
                true
            )
            tick_logare.login = l
            // The safe call skips setting the operation type when messegeRequest is null.
            tick_logare.messegeRequest?.tip = tip_operatie.LOGIN.toString()
            DoPost(tick_logare, this, this).execute()
        } else {
            msg(this,"Date incorecte: username, paswword sau host!")
        }

    }

}
