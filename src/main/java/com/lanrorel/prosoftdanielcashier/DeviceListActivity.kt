/*
 * Shows the devices held in Global.deviceListobjects in a vertical RecyclerView and shows the
 * current printer's name and address. From here the user can reload the list, save the current
 * device, or save it and print a test. The device list and the chosen name and address live in
 * Global, so this screen shares them with other code. Reloading goes through Global's Bluetooth
 * setup, and refresh() then rebuilds the adapter from the shared list.
 */
package com.lanrorel.prosoftdanielcashier

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.AppBarConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrorel.prosoftdanielcashier.databinding.ActivityDeviceListBinding

class DeviceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeviceListBinding
    private var appBarConfiguration: AppBarConfiguration? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding?.tabela?.layoutManager  = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the shared list itself, so later changes to it appear only after
        // refresh() or a notify call.
        val adapter = DeviceListAdapter(Global.deviceListobjects)
        binding?.tabela?.adapter = adapter
        binding?.tabela?.adapter?.notifyDataSetChanged()

        binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
            finish()
        }

        binding.currentPrinterTXT.setText(

            Global.deviceName + "\n[" +Global.deviceAddress+ "]")

        binding.btnIncarca!!.setOnClickListener {
            incarca()
        }

        // This listener replaces the one set above, so the back arrow only calls onBackPressed.
        binding.toolbar.setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })


        binding.btnTest!!.setOnClickListener {
            // Stores the selection as "address|name" under the key deviceAddress before sending
            // the test print.
            Global.saveDB(this, this, Global.deviceAddress+"|"+Global.deviceName,"deviceAddress")
            Global.connect_and_print(this, this, "test")
        }
        binding.btnAlege!!.setOnClickListener {
            Global.saveDB(this, this, Global.deviceAddress+"|"+Global.deviceName,"deviceAddress")
            Global.mesajDialog("Salvare efectuata!",
                this,
                this,
            )
        }


    }

    fun scrie_text(msg: String){
        binding.currentPrinterTXT.text = msg
    }


    fun incarca(){
        Log.i("PrinterActivity", "Start incarca()")
        Global.initializeBluetoothOrRequestPermission(this, this)


    }

    /**
     * Builds a fresh adapter over the current list instead of reusing the old one.
     */
    fun refresh(){
        Log.i("PrinterActivity", "DevObjs: " + Global.deviceListobjects.size.toString())
        val adapter = DeviceListAdapter(Global.deviceListobjects)
        binding?.tabela?.adapter = adapter
        binding?.tabela?.adapter?.notifyDataSetChanged()

    }





}
