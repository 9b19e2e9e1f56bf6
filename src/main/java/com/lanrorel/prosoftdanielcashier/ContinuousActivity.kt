/*
 * Scans invoice barcodes continuously. Each scanned text is shown; a contract id (a whole number)
 * is looked up on the server as CLIENT-CURENT, and DoPost returns to CurentTicket with the client
 * when exactly one matches. The torch button switches the light, the scan button resumes.
 */
package com.lanrorel.prosoftdanielcashier

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.databinding.ActivityContinuousBinding

class ContinuousActivity : AppCompatActivity() {
    private lateinit var binding: ActivityContinuousBinding
    private var torch = false

    val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            val text = result.text ?: return
            binding.txtResultContinuous.text = text
            // the contract id is written straight into the SQL text, so only a whole number is sent
            if (text.trim().toLongOrNull() == null) return
            val cmd = "select nume,convert(varchar(100),contract_id) as contract_id," +
                    "localitate+' Nr: '+nr as localitate,'SOLD: '+convert(varchar(20),sold)+' lei' as sold_curent " +
                    "from SALUBRITATE_CONTRACTE where contract_id=" + text.trim()
            val ticket = ticket_group()
            ticket.login = LoginModel(-1, MyApplication.logare1.user_name, MyApplication.logare1.user_psw, MyApplication.logare1.host, true)
            ticket.messegeRequest = MessegeRequest(tip_operatie.SELECTSQL.toString(), cmd, "CLIENT-CURENT")
            DoPost(ticket, this@ContinuousActivity, this@ContinuousActivity).execute()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContinuousBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 1)
        binding.barcodeView.decodeContinuous(callback)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.btnScanContinuous.setOnClickListener { binding.barcodeView.resume() }
        binding.btnTorch.setOnClickListener {
            torch = !torch
            if (torch) binding.barcodeView.setTorchOn() else binding.barcodeView.setTorchOff()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }
}
