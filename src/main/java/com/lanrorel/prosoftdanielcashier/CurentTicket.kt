/*
 * Runs the cashier screen for one contract: it shows the client held in the shared curentClient,
 * asks the server for the contract's outstanding balance, spreads a paid amount over the loaded
 * rows, and sends a receipt request. State lives in MyApplication's companion. curentClient
 * carries the contract, name and cash-or-card choice between this screen and the client search
 * screens. dataModel is the row list that the adapter shows and that is sent as JSON. Each request
 * is a ticket_group of login and message, posted through DoPost with this activity. The usual
 * order is load, Aloca, then pay, after which gata_chitanta locks the screen.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.SERIE_CHITANTA
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.UNITATE_
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.cautClientName
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.curentClient
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.dataDeLucru
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.dataModel
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.logare1
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.storedClienti
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.utilizator
import com.lanrorel.prosoftdanielcashier.claseDeLucru.msg
import com.lanrorel.prosoftdanielcashier.databinding.ActivityCurentTicketBinding
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Date
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CurentTicket : AppCompatActivity() {

    private val TAG = "Adauga Chitanta"
    /**
     * Text handed to the print screen; execSend resets it to "empty message" before each receipt
     * request.
     */
    var mesaj_chitanta = "empty message"
    var binding: ActivityCurentTicketBinding? = null
    lateinit var listView: ListView
    lateinit var adapter: CustomAdapter
    /**
     * Sum of sdfc+sdm over every row, recomputed by calculeaza.
     */
    var total = 0.0
    /**
     * Sum of suma_incasata over checked rows only, recomputed by calculeaza; execSend refuses to
     * send when it is zero or less.
     */
    var de_plata = 0.0


    /**
     * Runs when the user comes back from a search screen, so the fields are refilled from whatever
     * curentClient now holds.
     */
    override fun onRestart() {
        super.onRestart()
        populate_()

        if (binding!!.txtTitlu.text.toString() != "") {
            // The load button is disabled by gata_chitanta, so rows are not reloaded once a
            // receipt has been made on this screen.
            if (binding!!.btnIncarcaFacturi.isEnabled) {
                incarcaFacturi()
            }
        }
    }

    fun populate_() {
        binding?.lblTitle?.setText("Contract Id ["+ dataDeLucru +"]")
        binding?.txtTitlu?.setText(curentClient.contract_id)
        binding?.txtClient?.setText(curentClient.nume)
        binding?.radioCash?.isChecked = curentClient.cash_sau_card
        binding?.radioCard?.isChecked = !curentClient.cash_sau_card
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(MyApplication.TAG, "start onCreate curent act")

        binding = ActivityCurentTicketBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        Log.i(MyApplication.TAG, "urmeaza populate")
        populate_()

        listView = binding?.listView as ListView
        // Replaces the shared list with a new empty one, so rows left from an earlier screen are
        // not shown here.
        dataModel = ArrayList()

        adapter = CustomAdapter(dataModel!!, applicationContext)
        listView.adapter = adapter

        binding?.toolbar?.setNavigationOnClickListener { view ->
            onBackPressed()
            curentClient.contract_id = ""
            curentClient.nume = ""
            curentClient.cash_sau_card = true
            goleste()
            finish()
        }

        // Each search button empties the rows before leaving, because the loaded rows belong to
        // the contract being replaced.
        binding?.cautClient?.setOnClickListener() {
            goleste()
            // cautClientName tells the search screen whether to look up by name (true) or by id
            // (false).
            cautClientName = true
            val intent = Intent(this, ClientiActivity::class.java)
            startActivity(intent)
        }

        binding?.cautClientId?.setOnClickListener() {
            goleste()
            cautClientName = false
            val intent = Intent(this, ClientiActivity::class.java)
            startActivity(intent)
        }

        binding?.cautClientIdBarcode?.setOnClickListener() {
            goleste()
            cautClientName = false
            val intent = Intent(this, ContinuousActivity::class.java)
            startActivity(intent)
        }

        binding?.btnIncarcaFacturi?.setOnClickListener() {
            incarcaFacturi()
        }

        // Starts a fresh receipt: it clears the client, closes this screen and opens a new
        // instance of the same activity.
        binding?.newChit?.setOnClickListener() {
            curentClient.contract_id = ""
            curentClient.nume = ""
            curentClient.cash_sau_card = true
            goleste()
            finish()
            val intent = Intent(this, CurentTicket::class.java)
            startActivity(intent)
        }

        binding?.btnAloca?.setOnClickListener() {
            alocaSuma()
        }

        binding?.btnPlateste?.setOnClickListener() {
            execSend()
        }

        binding?.btnPrint?.setOnClickListener() {
            printeaza(mesaj_chitanta)
        }

        binding?.radioCash?.setOnClickListener() {
            alegCash()
        }

        binding?.radioCard?.setOnClickListener() {
            alegCard()
        }

        // While the amount field has focus, the load and pay buttons are hidden; they come back
        // when focus leaves, which alocaSuma forces by moving focus to txtClient.
        binding?.sumaPlatita?.setOnFocusChangeListener { view, b ->
            if (!b){
                binding?.btnIncarcaFacturi?.visibility = View.VISIBLE
                binding?.btnPlateste?.visibility = View.VISIBLE
                hideKeypad()
            }
            else{
                binding?.btnIncarcaFacturi?.visibility = View.GONE
                binding?.btnPlateste?.visibility = View.GONE
            }
        }
        Log.i(MyApplication.TAG, "end onCreate curent act")
    }

    private fun hideKeypad() {
        val edtView = binding?.sumaPlatita as EditText
        // Only hides the keyboard once the field has really lost focus.
        if (!edtView.isFocused()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edtView.getWindowToken(), 0)
        }
    }

    fun alegCash(){
        curentClient.cash_sau_card = true
    }

    fun alegCard(){
        curentClient.cash_sau_card = false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Empties the shared rows so another screen does not find this contract's data.
        dataModel?.clear()
    }

    override fun onDestroy() {
        Log.i("destroy: ", "curent")
        dataModel?.clear()
        super.onDestroy()
    }

    fun printeaza(mesaj: String){
        val intent = Intent(this, PrintActivity::class.java)
        // The current date and time are added on a new line under the message.
        intent.putExtra("mesaj", mesaj + "\n" + Date())
        startActivity(intent)
    }

    fun incarcaFacturi(){
        // An empty contract id is rejected before any request is built.
        if (binding?.txtTitlu?.text.toString() == "") {
            msg(this, "Scrie contract Id")
            return
        }
        // the contract id is written straight into the SQL text, so only a whole number is accepted
        val contractId = binding?.txtTitlu?.text.toString().trim()
        if (contractId.toLongOrNull() == null) {
            msg(this, "Scrie contract Id")
            return
        }
        storedClienti = ArrayList()
        adapter.notifyDataSetChanged()
        // Rebuilds the contract's invoice totals and balance on the server, then selects one
        // summary row. The balance starts as SOLD_INITIAL, then invoice value and penalties are
        // added and receipts subtracted. For example, initial 10, invoices 100, penalties 5 and
        // receipts 40 give 75. The row is returned pre-checked with the whole balance as the
        // amount to collect, and no row is returned when the balance is 0.
        var cmd = """
            DECLARE @ID AS int;
            set @id=${contractId};
            update SALUBRITATE_incasari set valoare=0 where valoare is null and contract_id=@id;
            update SALUBRITATE_contracte set sold=SOLD_INITIAL where  contract_id=@id;
            update salubritate_f2014 set fact_vb=apa_vb+canal_vb+epu_vb+gunoi_vb+chirie_vb+bransam_vb+alte_vb+piata_vb where contract_id=@id;
            update salubritate_f2014 set fact_vtva=apa_tva+canal_tva+epu_tva+gunoi_tva+chirie_tva+bransam_tva+alte_tva+piata_tva where contract_id=@id;
            update salubritate_f2014 set fact_val_curenta=fact_vb+fact_vtva where contract_id=@id;
            update salubritate_f2014 set fact_sold_final=fact_val_curenta+fact_sold_a+maj_vb where contract_id=@id;
            update salubritate_f2014 set sold_di =fact_val_curenta+maj_vb-inc_fact-inc_maj where contract_id=@id;
            with a as (select contract_id,sum(isnull(fact_val_curenta,0)) as y1,sum(isnull(maj_vb,0)) as y2 from SALUBRITATE_F2014 where  contract_id=@id group by contract_id) 
            update SALUBRITATE_contracte set sold=SOLD+y1+y2 from a where SALUBRITATE_contracte.contract_id=a.contract_id; 
            with a as (select contract_id,sum(valoare) as y1 from SALUBRITATE_incasari where  contract_id=@id group by contract_id) 
            update SALUBRITATE_contracte set sold=sold-y1, incasat=y1 from a where SALUBRITATE_contracte.contract_id=a.contract_id; 
            select        'INDIF' as serie_factura,-1 AS nr_factura,convert(datetime,'${dataDeLucru}') AS data_factura,        sold AS sdfc,0 as sdm,-1 as id_factura,       sold as suma_incasata, 
                   convert(bit,1) as [checked]        from SALUBRITATE_contracte 
            where         contract_id = ${contractId} and sold<>0""".trimIndent()
        Log.i("sqlcmd: ",cmd)
        // Login details are copied from logare1 for every request.
        var lm1: LoginModel = LoginModel(-1, logare1.user_name, logare1.user_psw, logare1.host, true)
        // The reply is tagged "LISTA-FACTURI"; the same SELECTSQL operation type is also used for
        // the receipt request.
        var req1: MessegeRequest = MessegeRequest(tip_operatie.SELECTSQL.toString(),cmd,"LISTA-FACTURI")
        var ticket: ticket_group = ticket_group()
        ticket.login = lm1
        ticket.messegeRequest = req1
        DoPost(ticket, this, this).execute()
    }

    fun execSend(){
        if(binding?.txtTitlu?.text.toString() == ""){
            msg(this,"Scrie contract Id")
            return
        }

        if (dataModel == null){
            msg(this, "Nu aveti facturi incarcate!")
            return
        }

        // The payable amount is taken from the checked rows at the moment of sending, so changes
        // made in the list after the last Aloca still count.
        calculeaza()
        if (de_plata <= 0.0){
            msg(this, "De plata <=0. Nu se poate executa!! ")
            return
        }

        mesaj_chitanta = "empty message"
        // Amounts are shown rounded half-up to at most two decimals, so 12.345 shows as 12.35 and
        // 12.0 as 12.
        var df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.HALF_UP
        val builder = AlertDialog.Builder(this)
        if (curentClient.cash_sau_card){
            builder.setTitle("Acceptati Creare Chitanta? Suma de plata: "+ df.format(de_plata) +" lei")
        }
        else{
            builder.setTitle("Acceptati Creare Incasare CARD? Suma de plata: "+ df.format(de_plata) +" lei")
        }
        builder.setPositiveButton("Da"
        ) { dialogInterface, which ->
            var json: String = ""
            try {
                // The whole row list, checked or not, is serialized and sent in other_table; a
                // serialization failure stops the send with a message.
                json = Json.encodeToString(dataModel)
            }
            catch (e: Exception) {
                Log.i("error encode json create chit: ", e.toString())
                msg(this, "eroare la incercare de trimitere chitanta!\n[$e]")
                return@setPositiveButton
            }
            var card_serie: String = ""
            if (!curentClient.cash_sau_card){
                // A card payment appends "[CARD]" to the receipt series, which is the only
                // difference from a cash request.
                card_serie = "[CARD]"
            }

            // Fields are joined with '|' in a fixed order: user, working date, series, contract
            // id, client name, unit.
            var cmd: String =
                "$utilizator|" +
                        "$dataDeLucru|" +
                        "$SERIE_CHITANTA$card_serie|" +
                        "${curentClient.contract_id}|" +
                        "${curentClient.nume}|" +
                        "${UNITATE_}"
            Log.v(TAG, json)
            var lm1: LoginModel = LoginModel(-1, logare1.user_name, logare1.user_psw, logare1.host, true)
            var req1: MessegeRequest = MessegeRequest(tip_operatie.SELECTSQL.toString(),cmd,"2CREAZA CHITANTA")
            var res1: MessegeResponse = MessegeResponse()
            res1.other_table = json
            var ticket: ticket_group = ticket_group()
            ticket.login = lm1
            ticket.messegeRequest = req1
            ticket.messegeResponse = res1
            DoPost(ticket, this, this).execute()
            dialogInterface.dismiss()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialogInterface, which ->
            dialogInterface.dismiss()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Puts the screen into its finished state: loading, searching, allocating and paying are
     * disabled, printing and the new-receipt button are enabled, and the list turns pink. It then
     * opens printing straight away with mesaj_chitanta.
     */
    fun gata_chitanta(){
        binding!!.btnIncarcaFacturi.isEnabled = false
        binding!!.btnPlateste.isEnabled = false
        binding!!.cautClientIdBarcode.isEnabled = false
        binding!!.cautClientId.isEnabled = false
        binding!!.cautClient.isEnabled = false
        listView.isEnabled = false
        adapter.notifyDataSetChanged()
        binding!!.btnPrint.isEnabled = true
        binding!!.sumaPlatita.isEnabled = false
        binding!!.btnAloca.isEnabled = false
        binding!!.listView.setBackgroundResource(R.color.roz)
        binding?.cautClient?.visibility = View.GONE
        binding?.cautClientId?.visibility = View.GONE
        binding?.cautClientIdBarcode?.visibility = View.GONE
        binding?.newChit?.visibility = View.VISIBLE
        printeaza(mesaj_chitanta)
    }

    /**
     * Builds a new adapter over dataModel instead of reusing the old one, then recomputes totals;
     * dataModel must be non-null here.
     */
    fun refresh(){
        Log.i("refresh", dataModel?.size.toString())
        adapter = CustomAdapter(dataModel!!, applicationContext)
        listView.adapter = adapter
        adapter.notifyDataSetChanged()
        calculeaza()
    }

    public fun View.hideKeyboard() {
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }

    /**
     * Example: rows with sdfc+sdm of 100 (checked, suma_incasata 100) and 50 (unchecked) give
     * total 150 and de_plata 100. An empty list leaves both at 0, and a null sdfc, sdm or checked
     * suma_incasata throws.
     */
    fun calculeaza(){
        binding!!.mesagerie.setText("zona de mesaj")
        total = 0.0
        de_plata = 0.0
        if (dataModel != null){
            for (i in 0.. dataModel!!.size-1){
                total += dataModel!![i].sdfc!!+dataModel!![i].sdm!!
                if (dataModel!![i].checked){
                    de_plata += dataModel!![i].suma_incasata!!
                }
            }
            var df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.HALF_UP
            binding!!.mesagerie.setText("Total de plata: " + df.format(total) + " lei"+"\nSelectat la plata = " + df.format(de_plata)+" lei")
        }
    }

    /**
     * Spreads the typed amount over the rows in list order, filling each row's sdfc+sdm before
     * moving on. Example: rows of 100, 50 and 30 with 120 typed give 100 (checked), 20 (checked)
     * and 0 (unchecked).
     */
    fun alocaSuma(){
        if (binding!!.sumaPlatita.length() == 0) {
            msg(this, "Suma de alocat eronata!")
            return
        }
        try {
            // A text that does not parse as a number is rejected here, before the real parse
            // below.
            binding!!.sumaPlatita.text.toString().toDouble()
        }
        catch (e: Exception) {
            msg(this, "Suma de alocat eronata!")
            return
        }
        var de_alocat = binding!!.sumaPlatita.text.toString().toDouble()
        if (dataModel != null ) {
            for (i in 0..dataModel!!.size - 1) {
                val tcurent = dataModel!![i].sdfc!! + dataModel!![i].sdm!!
                if (de_alocat <= 0.0) {
                    dataModel!![i].suma_incasata = 0.0f
                    dataModel!![i].checked = false
                } else if (tcurent > de_alocat) {
                    dataModel!![i].suma_incasata = de_alocat.toFloat()
                    dataModel!![i].checked = true
                    de_alocat = 0.0
                } else {
                    dataModel!![i].suma_incasata = tcurent.toFloat()
                    dataModel!![i].checked = true
                    de_alocat -= tcurent
                }
            }
            refresh()
            // If the amount is larger than all rows together, the field is rewritten to the
            // allocated sum: 200 over rows totalling 180 leaves 180 in the field.
            if (de_alocat > 0.0){
                var df = DecimalFormat("#.##")
                df.roundingMode = RoundingMode.HALF_UP
                binding!!.sumaPlatita.setText(df.format(de_plata))
            }
            binding!!.sumaPlatita.hideKeyboard()
            binding?.txtClient?.requestFocus()
        }
    }

    /**
     * Clears the rows and redraws through refresh, so the totals message is reset as well.
     */
    fun goleste(){
        dataModel?.clear()
        this.refresh()
    }
}
