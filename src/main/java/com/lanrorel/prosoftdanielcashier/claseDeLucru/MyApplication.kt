/*
 * Keeps process-wide mutable session state in the companion object: the working date, user
 * identity and document series, a shared Bluetooth socket, cached receipt, client and ticket
 * lists, selection indices and a balance-recalculation SQL batch. Callers read most fields
 * directly; every field also has a getter that returns the stored reference and a setter that
 * replaces it, so lists handed out are the same instances other screens see. The state lives in memory only and
 * resets when the process restarts. No accessor synchronizes, so concurrent writers need their own
 * coordination.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import android.app.Application
import android.bluetooth.BluetoothSocket
import com.lanrorel.prosoftdanielcashier.DataModel
import com.lanrorel.prosoftdanielcashier.chitanteTable
import com.lanrorel.prosoftdanielcashier.clientTable
import com.lanrorel.prosoftdanielcashier.logare
import com.lanrorel.prosoftdanielcashier.privilegii
import com.lanrorel.prosoftdanielcashier.ticket
import com.lanrorel.prosoftdanielcashier.ticket_group
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MyApplication : Application() {

    /**
     * Companion members behave as statics, one copy per process, initialized on first use of
     * MyApplication, so any component can read or change them without a Context.
     */
    companion object {

        @JvmField var TAG = "TAG-Prosoft"
        @JvmField var versiune = "VERS-POPESTI(03.25)"
        // SQL batch that recalculates the contract balances
        @JvmField var actualizare_sold_string = "update SALUBRITATE_incasari set valoare=0 where valoare is null ; \n" +
                "update SALUBRITATE_contracte set sold=SOLD_INITIAL ;\n" +
                "update salubritate_f2014 set fact_vb=apa_vb+canal_vb+epu_vb+gunoi_vb+chirie_vb+bransam_vb+alte_vb+piata_vb ;\n" +
                "update salubritate_f2014 set fact_vtva=apa_tva+canal_tva+epu_tva+gunoi_tva+chirie_tva+bransam_tva+alte_tva +piata_tva ;\n" +
                "update salubritate_f2014 set fact_val_curenta=fact_vb+fact_vtva ;\n" +
                "update salubritate_f2014 set fact_sold_final=fact_val_curenta+fact_sold_a+maj_vb ;\n"+
                "update salubritate_f2014 set sold_di =fact_val_curenta+maj_vb-inc_fact-inc_maj ;\n" +
                "with a as (select contract_id,sum(isnull(fact_val_curenta,0)) as y1,sum(isnull(maj_vb,0)) as y2 from SALUBRITATE_F2014 group by contract_id) \n" +
                "update SALUBRITATE_contracte set sold=SOLD+y1+y2 from a where SALUBRITATE_contracte.contract_id=a.contract_id; \n"+
                "with a as (select contract_id,sum(valoare) as y1 from SALUBRITATE_incasari group by contract_id) \n" +
                "update SALUBRITATE_contracte set sold=sold-y1,incasat=y1 from a where SALUBRITATE_contracte.contract_id=a.contract_id; "
        /**
         * Formatted once when the companion initializes, as year-month-day text for the current
         * day. It is not refreshed if the process stays alive past midnight, only replaced via
         * setDataDeLucru.
         */
        @JvmField var dataDeLucru = SimpleDateFormat("yyyy-MM-dd").format(Date())
        /**
         * These start blank and stay so until their setters run, and their getters never return
         * null.
         */
        private var DINAMIC_ID = ""
        @JvmField var utilizator = ""
        @JvmField var SERIE_CHITANTA = ""
        @JvmField var SERIE_FACTURA = ""
        @JvmField var NUME_PRENUME_UTILIZATOR = ""
        @JvmField var CNP_UTILIZATOR = ""
        @JvmField var CI_UTILIZATOR = ""
        @JvmField var ADRESA_UTILIZATOR = ""
        @JvmField var TELEFON_UTILIZATOR = ""
        @JvmField var UNITATE_ = ""

        private val mbtSocket: BluetoothSocket? = null
        /**
         * Nullable shared Bluetooth connection. This object only stores the reference and never
         * opens or closes it, so callers must null-check it and manage its lifetime.
         */
        private var btsocket: BluetoothSocket? = null
        /**
         * Unlike the lists below, this one is null until setDataModel supplies a list.
         */
        @JvmField var dataModel: ArrayList<DataModel>? = null

        /**
         * Cached lists start empty, so their getters never return null. Setters swap the whole
         * list instead of copying items.
         */
        @JvmField var storedChitante: ArrayList<chitanteTable> = arrayListOf()

        @JvmField var cautClientName: Boolean = true
        @JvmField var curentClient: clientTable = clientTable()
        @JvmField var onlineTickets: ArrayList<ticket> = arrayListOf()
        @JvmField var storedTicket: ArrayList<ticket_group> = arrayListOf()
        @JvmField var storedClienti: ArrayList<clientTable> = arrayListOf()
        /**
         * Starts with blank strings and a false flag until setLogare1 replaces it.
         */
        @JvmField var logare1: logare = logare("", "", "", false)
        /**
         * Index fields start at -1, outside any list range, so readers must check for a
         * non-negative value before indexing a stored list.
         */
        private var curentPozaIndex = -1
        @JvmField var curentTicketIndex = -1
        @JvmField var curentCautaTicket: ticket_group = ticket_group()
        @JvmField var curentCautaTicketIndex = -1
        @JvmField var first_start: Boolean = false
        private var isnewTicket = true
        /**
         * All three flags start false and stay so until setPriv_primite supplies another instance.
         */
        @JvmField var priv_primite: privilegii = privilegii(false, false, false)


        fun getTAG(): String {
            return TAG
        }

        fun setTAG(TAG: String) {
            MyApplication.TAG = TAG
        }

        fun getVersiune(): String {
            return versiune
        }

        fun setVersiune(versiune: String) {
            MyApplication.versiune = versiune
        }

        fun getDataDeLucru(): String {
            return dataDeLucru
        }

        fun setDataDeLucru(dataDeLucru: String) {
            MyApplication.dataDeLucru = dataDeLucru
        }

        fun getDINAMIC_ID(): String {
            return DINAMIC_ID
        }

        fun setDINAMIC_ID(DINAMIC_ID: String) {
            MyApplication.DINAMIC_ID = DINAMIC_ID
        }

        fun getUtilizator(): String {
            return utilizator
        }

        fun setUtilizator(utilizator: String) {
            MyApplication.utilizator = utilizator
        }

        fun getSERIE_CHITANTA(): String {
            return SERIE_CHITANTA
        }

        fun setSERIE_CHITANTA(SERIE_CHITANTA: String) {
            MyApplication.SERIE_CHITANTA = SERIE_CHITANTA
        }

        fun getSERIE_FACTURA(): String {
            return SERIE_FACTURA
        }

        fun setSERIE_FACTURA(SERIE_FACTURA: String) {
            MyApplication.SERIE_FACTURA = SERIE_FACTURA
        }

        fun getNUME_PRENUME_UTILIZATOR(): String {
            return NUME_PRENUME_UTILIZATOR
        }

        fun setNUME_PRENUME_UTILIZATOR(NUME_PRENUME_UTILIZATOR: String) {
            MyApplication.NUME_PRENUME_UTILIZATOR = NUME_PRENUME_UTILIZATOR
        }

        fun getCNP_UTILIZATOR(): String {
            return CNP_UTILIZATOR
        }

        fun setCNP_UTILIZATOR(CNP_UTILIZATOR: String) {
            MyApplication.CNP_UTILIZATOR = CNP_UTILIZATOR
        }

        fun getCI_UTILIZATOR(): String {
            return CI_UTILIZATOR
        }

        fun setCI_UTILIZATOR(CI_UTILIZATOR: String) {
            MyApplication.CI_UTILIZATOR = CI_UTILIZATOR
        }

        fun getADRESA_UTILIZATOR(): String {
            return ADRESA_UTILIZATOR
        }

        fun setADRESA_UTILIZATOR(ADRESA_UTILIZATOR: String) {
            MyApplication.ADRESA_UTILIZATOR = ADRESA_UTILIZATOR
        }

        fun getTELEFON_UTILIZATOR(): String {
            return TELEFON_UTILIZATOR
        }

        fun setTELEFON_UTILIZATOR(TELEFON_UTILIZATOR: String) {
            MyApplication.TELEFON_UTILIZATOR = TELEFON_UTILIZATOR
        }

        fun getUNITATE_(): String {
            return UNITATE_
        }

        fun setUNITATE_(UNITATE_: String) {
            MyApplication.UNITATE_ = UNITATE_
        }

        fun getActualizare_sold_string(): String {
            return actualizare_sold_string
        }

        fun setActualizare_sold_string(actualizare_sold_string: String) {
            // The parameter shadows the field, so the class qualifier is needed. Without it the
            // assignment would target the read-only parameter and not compile.
            MyApplication.actualizare_sold_string = actualizare_sold_string
        }

        fun getMbtSocket(): BluetoothSocket? {
            return mbtSocket
        }

        fun getBtsocket(): BluetoothSocket? {
            return btsocket
        }

        fun setBtsocket(btsocket: BluetoothSocket?) {
            MyApplication.btsocket = btsocket
        }

        fun getDataModel(): ArrayList<DataModel>? {
            return dataModel
        }

        fun setDataModel(dataModel: ArrayList<DataModel>?) {
            MyApplication.dataModel = dataModel
        }

        /**
         * Returns the live list, so add or remove calls on it change what every other caller sees.
         */
        fun getStoredChitante(): ArrayList<chitanteTable> {
            return storedChitante
        }

        /**
         * Swaps the reference. Lists fetched earlier keep their old contents and no longer reflect
         * shared state.
         */
        fun setStoredChitante(storedChitante: ArrayList<chitanteTable>) {
            MyApplication.storedChitante = storedChitante
        }

        fun getCautClientName(): Boolean {
            return cautClientName
        }

        fun setCautClientName(cautClientName: Boolean) {
            MyApplication.cautClientName = cautClientName
        }

        fun getCurentClient(): clientTable {
            return curentClient
        }

        fun setCurentClient(curentClient: clientTable) {
            MyApplication.curentClient = curentClient
        }

        fun getOnlineTickets(): ArrayList<ticket> {
            return onlineTickets
        }

        fun setOnlineTickets(onlineTickets: ArrayList<ticket>) {
            MyApplication.onlineTickets = onlineTickets
        }

        fun getStoredTicket(): ArrayList<ticket_group> {
            return storedTicket
        }

        fun setStoredTicket(storedTicket: ArrayList<ticket_group>) {
            MyApplication.storedTicket = storedTicket
        }

        fun getStoredClienti(): ArrayList<clientTable> {
            return storedClienti
        }

        fun setStoredClienti(storedClienti: ArrayList<clientTable>) {
            MyApplication.storedClienti = storedClienti
        }

        fun getLogare1(): logare {
            return logare1
        }

        fun setLogare1(logare1: logare) {
            MyApplication.logare1 = logare1
        }

        fun getCurentPozaIndex(): Int {
            return curentPozaIndex
        }

        fun setCurentPozaIndex(curentPozaIndex: Int) {
            MyApplication.curentPozaIndex = curentPozaIndex
        }

        fun getCurentTicketIndex(): Int {
            return curentTicketIndex
        }

        fun setCurentTicketIndex(curentTicketIndex: Int) {
            MyApplication.curentTicketIndex = curentTicketIndex
        }

        fun getCurentCautaTicket(): ticket_group {
            return curentCautaTicket
        }

        fun setCurentCautaTicket(curentCautaTicket: ticket_group) {
            MyApplication.curentCautaTicket = curentCautaTicket
        }

        fun getCurentCautaTicketIndex(): Int {
            return curentCautaTicketIndex
        }

        fun setCurentCautaTicketIndex(curentCautaTicketIndex: Int) {
            MyApplication.curentCautaTicketIndex = curentCautaTicketIndex
        }

        fun getFirst_start(): Boolean {
            return first_start
        }

        fun setFirst_start(first_start: Boolean) {
            MyApplication.first_start = first_start
        }

        fun getIsnewTicket(): Boolean {
            return isnewTicket
        }

        fun setIsnewTicket(isnewTicket: Boolean) {
            MyApplication.isnewTicket = isnewTicket
        }

        fun getPriv_primite(): privilegii {
            return priv_primite
        }

        fun setPriv_primite(priv_primite: privilegii) {
            MyApplication.priv_primite = priv_primite
        }


    }


    /**
     * Only delegates to the framework. All shared state is set up by the companion object, not
     * here.
     */
    override fun onCreate() {
        super.onCreate()
    }


}
