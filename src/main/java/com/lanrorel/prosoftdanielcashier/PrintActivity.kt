/*
 * Shows the text passed in the "mesaj" intent extra in a scrollable view and sends that view's
 * current text to a printer through Global.connect_and_print. Without a Bluetooth adapter it shows
 * a message and leaves at once. The connect button opens DeviceListActivity; on each resume, init_
 * relabels the print button with Global.deviceName and calls connect_and_print with an empty text.
 * scrie_text and scrie_status write into status labels and ignore any exception.
 */
package com.lanrorel.prosoftdanielcashier

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration

import com.lanrorel.prosoftdanielcashier.databinding.ActivityPrintBinding

@Suppress("DEPRECATION")
class PrintActivity : AppCompatActivity() {


    private lateinit var binding: ActivityPrintBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrintBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.mesajPrint.movementMethod = ScrollingMovementMethod();

        if (Global.bluetoothAdapter==null){
            Global.mesajDialog("Nu aveti BT pe telefon! Nu se poate printa!",this,this)
            onBackPressed()
            return
        }
        binding.currentPrinterTXT.text="OK: BT functioneaza"

        // A missing extra becomes the text "null" through toString on a null value, and that text
        // is shown.
        binding.mesajPrint.setText(intent.getStringExtra("mesaj").toString())



        binding.toolbar?.setNavigationOnClickListener() {
            onBackPressed();
            finish()
        }

        binding.btnConectare.setOnClickListener{

            val intent = Intent(this, DeviceListActivity::class.java)
            startActivity(intent)
        }

        binding.btnPrint.setOnClickListener{

            // The text read here is whatever mesajPrint holds when the button is pressed, not the
            // original extra.
            Global.connect_and_print(this,this,binding.mesajPrint.text.toString())
        }
    }


    fun init_(){
        binding.btnPrint.text="Print\n"+Global.deviceName
        Global.connect_and_print(this,this,"")
    }

    override fun onResume() {
        super.onResume()
        init_()

    }


    /**
     * Any exception while setting the label is caught and ignored.
     */
    fun scrie_text(txt: String) {
        try {
            binding.currentPrinterTXT.text = txt
        } catch (e: Exception)
        {

        }
    }


    fun scrie_text2(txt: String) {
    }

    fun append_text2(txt: String) {

    }

    fun scrie_status(txt: String) {
        try {
            binding.btnSocketStatus.text = txt
        } catch (e: Exception)
        {

        }
    }

}
