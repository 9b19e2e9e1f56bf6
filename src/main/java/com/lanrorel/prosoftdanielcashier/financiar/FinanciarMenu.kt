/*
 * Financial menu screen that either opens the receipt reprint screen or requests the register from
 * the server. The register request is packed into a ticket_group holding login details, a
 * SELECTSQL request and an empty response, then run by DoPost. printeaza turns a text into a
 * printout by starting PrintActivity with that text plus the current date.
 */
package com.lanrorel.prosoftdanielcashier.financiar

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.lanrorel.prosoftdanielcashier.LoginModel
import com.lanrorel.prosoftdanielcashier.MessegeRequest
import com.lanrorel.prosoftdanielcashier.MessegeResponse
import com.lanrorel.prosoftdanielcashier.PrintActivity
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.databinding.ActivityFinanciarMenuBinding
import com.lanrorel.prosoftdanielcashier.printChitanta
import com.lanrorel.prosoftdanielcashier.ticket_group
import com.lanrorel.prosoftdanielcashier.tip_operatie

import java.util.Date

class FinanciarMenu : AppCompatActivity() {
private lateinit var binding: ActivityFinanciarMenuBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinanciarMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
            finish()
        }

        binding.btnReprintare.setOnClickListener{
            val intent = Intent(this, printChitanta::class.java)
            startActivity(intent)
        }

        binding.btnRegistru.setOnClickListener{
          print_registru()
        }
    }

    private fun print_registru() {

        // Pipe-separated parameters in a fixed order: working date, receipt series, unit; e.g.
        // values A, B and C give A|B|C.
        val cmd="${MyApplication.dataDeLucru}|${MyApplication.SERIE_CHITANTA}|${MyApplication.UNITATE_}"

        // Credentials come from MyApplication.logare1, so a login must have set it before this
        // button is used.
        val lm1= LoginModel(-1,
            MyApplication.logare1.user_name,
            MyApplication.logare1.user_psw,
            MyApplication.logare1.host,
            true
        )
        val req1= MessegeRequest(tip_operatie.SELECTSQL.toString(),cmd,"2INCARCA REGISTRU")
        val res1= MessegeResponse()
        val ticket=ticket_group()
        ticket.login=lm1
        ticket.messegeRequest=req1
        ticket.messegeResponse=res1
        // This activity is passed twice, as the context and as the activity argument DoPost takes.
        DoPost(ticket,this,this).execute()
    }

    fun printeaza(mesaj: String) {
        // A newline and the current Date's default text are appended, so the printout carries the
        // time it was made.
        val intent = Intent(this, PrintActivity::class.java).apply {
            putExtra("mesaj", mesaj+"\n"+ Date())
        }
        startActivity(intent)
    }


}
