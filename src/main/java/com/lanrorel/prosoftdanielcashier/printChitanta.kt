/*
 * Activity that lists the receipts recorded in SALUBRITATE_incasari for the current unit and
 * working date, filtered by name and by receipt series. load_data builds the SQL, packs it with
 * the stored login into a ticket_group and sends it through DoPost. The list reads the shared
 * MyApplication.storedChitante, and refresh rebuilds the adapter from that list. printeaza opens
 * PrintActivity with a message stamped with the current time.
 */
package com.lanrorel.prosoftdanielcashier

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.databinding.ActivityPrintChitantaBinding
import java.util.Date

class printChitanta : AppCompatActivity() {
    var binding: ActivityPrintChitantaBinding? = null
    val TAG="LISTA CHITANTE"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrintChitantaBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding!!.toolbar.title = TAG

        binding?.tabela?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is bound to whatever storedChitante holds right now, before any query has
        // run.
        val adapter=ChitanteAdapter(MyApplication.storedChitante)
        binding?.tabela?.adapter=adapter

        // The query runs once when the screen opens. The search button reruns it with the current
        // search text.
        load_data()
        binding!!.onlineSearch.setOnClickListener {
            load_data()

        }
        binding!!.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun load_data() {
        // quotes are doubled so the search text stays inside the SQL literal
        val txt=binding!!.txtSearch.text.toString().replace("'", "''")
        // Matches both the plain series and the same series with "[CARD]" appended. For series A,
        // both A and A[CARD] rows are returned, ordered by receipt number.
        var cmd="SELECT seria as SERIE_INCASARE,nr_chit as NR_CHITANTA,NUME,valoare AS VAL_INCASATA,i AS i, CONTRACT_ID FROM SALUBRITATE_incasari WHERE UNITATE='" + MyApplication.UNITATE_ + "' AND \ndata_chit='" + MyApplication.dataDeLucru + "' " +
                "and \n(seria='${MyApplication.SERIE_CHITANTA}' OR seria='${MyApplication.SERIE_CHITANTA}[CARD]') and nume like '%${txt}%' order by nr_chit"
        Log.i("sqlcmd",cmd)
        // The credentials are taken from the shared MyApplication.logare1 session.
        var lm1=LoginModel(-1,MyApplication.logare1.user_name,MyApplication.logare1.user_psw, MyApplication.logare1.host,true)
        // The request sends the SQL text under the SELECTSQL operation, labelled LISTA-CHITANTE.
        var req1= MessegeRequest(tip_operatie.SELECTSQL.toString(),cmd,"LISTA-CHITANTE")
        var ticket1= ticket_group()
        ticket1.login=lm1
        ticket1.messegeRequest=req1
        // execute() starts the request, and load_data returns without waiting for the results.
        DoPost(ticket1, this,this).execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ","chitante search")
    }

    fun refresh(){
        Log.i("result-get-refresh",MyApplication.storedChitante.size.toString())
        // A new adapter is built over the shared list rather than reusing the adapter bound in
        // onCreate.
        val adapter=ChitanteAdapter(MyApplication.storedChitante)
        binding?.tabela?.adapter=adapter
        binding?.tabela?.adapter?.notifyDataSetChanged()
    }
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    fun printeaza(mesaj:String) {
        val intent= Intent(this, PrintActivity::class.java)
        // Appends the current date and time on a new line, so "Total" becomes "Total", a newline,
        // then the Date() text.
        intent.putExtra("mesaj", "${mesaj}\n${Date()}")
        startActivity(intent)
    }
}
