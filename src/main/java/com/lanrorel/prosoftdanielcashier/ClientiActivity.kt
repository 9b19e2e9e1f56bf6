/*
 * Searches clients on the server and shows the result list held in storedClienti. onCreate sets up
 * a vertical list backed by a ClientAdapter and titles the toolbar by the name-or-id mode in
 * cautClientName. It also wires two buttons: one sends the balance-update SQL followed by a
 * one-row marker select, the other builds a search select by name words or by contract id. Both
 * requests carry the stored login and the tag LISTA-CLIENTI and go to DoPost with this activity;
 * refresh rebuilds the adapter over storedClienti.
 */
package com.lanrorel.prosoftdanielcashier

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.cautClientName
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.storedClienti
import com.lanrorel.prosoftdanielcashier.databinding.ActivityClientiBinding

class ClientiActivity : AppCompatActivity() {

    var binding: ActivityClientiBinding? = null;

    override fun onDestroy() {
        super.onDestroy()
        Log.i("destroy: ", "clienti search")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityClientiBinding.inflate(getLayoutInflater())
        setContentView(this.binding!!.getRoot())

        this.binding?.tabela?.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        // The adapter keeps a reference to the shared list itself, so its rows and its
        // storedClienti lookups see the same entries.
        val adapter = ClientAdapter(storedClienti)
        this.binding?.tabela?.adapter = adapter

        if (cautClientName) {
            this.binding?.toolbar?.setTitle("Search Client by Name")
        } else {
            this.binding?.toolbar?.setTitle("Search Client by Id")
        }

        //**********  BUTTON:*******************
        binding?.btnActualizare?.setOnClickListener {

            // Starts from the stored update script; the select appended below returns a row with
            // the same four columns as a search (nume, contract_id, localitate, sold_curent), so
            // the reply fits the client-list shape.
            var cmd: String = MyApplication.actualizare_sold_string

            // TOP 1 limits the marker to a single row whose nume reads ACTUALIZARE FINALIZATA and
            // whose contract_id is -1.
            cmd += ("\nselect TOP 1 'ACTUALIZARE FINALIZATA' as nume," +
                    "'-1' as contract_id," +
                    "'' as localitate," +
                    "'' as sold_curent from SALUBRITATE_CONTRACTE ")

            Log.i("PrinterActivity", cmd)

            var lm1: LoginModel =
                LoginModel(
                    -1,
                    MyApplication.logare1.user_name,
                    MyApplication.logare1.user_psw,
                    MyApplication.logare1.host,
                    true
                )
            var req1: MessegeRequest =
                MessegeRequest(tip_operatie.SELECTSQL.toString(), cmd, "LISTA-CLIENTI")
            var ticket1 = ticket_group()
            ticket1.login = lm1
            ticket1.messegeRequest = req1


            DoPost(ticket1, this, this).execute()

        }
        //**********  BUTTON:*******************
        binding?.onlineSearch?.setOnClickListener {

            // single quotes doubled so the search text stays inside the SQL literals
            var txt = binding?.txtSearch?.getText().toString().replace("'", "''")
            var zero: String = ""

            if (binding?.radioButton2?.isChecked() == true) {
                // With radioButton2 checked, only contracts with a positive balance are returned,
                // in either search mode.
                zero = " and sold>0 ";
            }
            var cmd: String = ""
            if (MyApplication.cautClientName) {
                // 1=1 lets each word be appended with a leading and. Text ab cd gives (1=1 and
                // nume like '%ab%' and nume like '%cd%'), so a name must contain both words. Empty
                // text splits into one empty word, giving like '%%', which matches every non-null
                // name.
                var flt: String = "(1=1 ";
                for (it1 in txt.split(" ")) {
                    flt += (" and nume like '%$it1%' ");
                }
                flt += ") ";
                // Both branches select the same four aliased columns that ClientAdapter binds and
                // sort by nume.
                cmd =
                    ("select " +
                            "nume," +
                            "convert(varchar(100),contract_id) as contract_id," +
                            "localitate+' Nr: '+nr as localitate," +
                            "'SOLD: '+convert(" +
                            "varchar(20)," +
                            "sold)+' lei' as sold_curent " +
                            "from SALUBRITATE_CONTRACTE where  " + flt +
                            " " + zero + "  " +
                            "order by nume");
            } else {
                // By id the whole text is one substring match against the contract id as text,
                // e.g. 12 matches 12, 112 and 120.
                cmd = ("select " +
                        "nume," +
                        "convert(varchar(100),contract_id) as contract_id," +
                        "localitate+' Nr: '+nr as localitate," +
                        "'SOLD: ' + convert(" +
                        "varchar(20)," +
                        "sold)+' lei' as sold_curent " +
                        "from SALUBRITATE_CONTRACTE where  " +
                        "convert(varchar(100),contract_id) like '%" + txt + "%' " + zero +
                        " order by nume")
            }

            Log.i("PrinterActivity", cmd)

            var lm1: LoginModel =
                LoginModel(
                    -1,
                    MyApplication.logare1.user_name,
                    MyApplication.logare1.user_psw,
                    MyApplication.logare1.host,
                    true
                )
            var req1: MessegeRequest =
                MessegeRequest(tip_operatie.SELECTSQL.toString(), cmd, "LISTA-CLIENTI")
            var ticket1 = ticket_group()
            ticket1.login = lm1
            ticket1.messegeRequest = req1


            DoPost(ticket1, this, this).execute()

        }

        //**********  BUTTON:*******************

        //**********  TOOLBAR:*******************

        this.binding?.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }

        //**********  TOOLBAR:*******************

    }


    /**
     * Setting a new ClientAdapter also resets row_index to -1, so no row stays highlighted after
     * the list is reloaded.
     */
    fun refresh() {
        Log.i("result-get-refresh", storedClienti.size.toString())


        val adapter = ClientAdapter(storedClienti)
        this.binding?.tabela?.adapter = adapter
        this.binding?.tabela?.adapter?.notifyDataSetChanged()

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calling finish after super closes this screen; ClientAdapter.incarca_si_back comes
        // through here after storing the chosen client.
        finish()
    }
}
