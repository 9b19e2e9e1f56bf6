/*
 * Sends a ticket_group to a server as a JSON POST on a background thread and routes the JSON reply
 * to the screen that asked for it. onPreExecute shows a progress dialog first, doInBackground then
 * performs the request and always returns a string, and onPostExecute closes the dialog and
 * decodes that string. The branch to run is chosen from the request's messegeRequest.tip and
 * tabela_for_select. Each branch writes shared fields on MyApplication and then calls into the
 * hosting context, cast to the activity that branch expects. A wrong context type or an
 * undecodable reply ends in a caught exception rather than a crash.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log

import com.lanrorel.prosoftdanielcashier.ClientiActivity
import com.lanrorel.prosoftdanielcashier.ContinuousActivity
import com.lanrorel.prosoftdanielcashier.CurentTicket
import com.lanrorel.prosoftdanielcashier.DataModel
import com.lanrorel.prosoftdanielcashier.R
import com.lanrorel.prosoftdanielcashier.chitanteTable
import com.lanrorel.prosoftdanielcashier.clientTable
import com.lanrorel.prosoftdanielcashier.financiar.FinanciarMenu
import com.lanrorel.prosoftdanielcashier.mainMenu
import com.lanrorel.prosoftdanielcashier.printChitanta
import com.lanrorel.prosoftdanielcashier.privilegii
import com.lanrorel.prosoftdanielcashier.ticket_group
import com.lanrorel.prosoftdanielcashier.tip_operatie

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * t1 and ticket_get refer to the same object. t1 is encoded and sent in the background, and
 * ticket_get is read again on the UI thread to pick the reply handler. The context must be the
 * activity type that the matching branch casts to.
 */
class DoPost(val t1: ticket_group, c: Context, curentAct: Activity) : AsyncTask<Any, Void, String>() {
    private val cont: Context = c
    private val c_act: Activity = curentAct
    private val ticket_get:ticket_group=t1
    /**
     * Set by showProgressDialog during onPreExecute. cancelProgressDialog relies on that having
     * happened first, or the lateinit access throws.
     */
    private lateinit var customProgressDialog: Dialog
    @OptIn(ExperimentalSerializationApi::class)
    override fun doInBackground(vararg params: Any?): String {
        val mURL: URL = URL(URL1)
        var httpURLConnection: HttpURLConnection? = null
        var result: String = ""
        try {
            // Every failure from here on is turned into a result string instead of being thrown,
            // so onPostExecute always receives something to try to decode.
            httpURLConnection = mURL.openConnection() as HttpURLConnection

            httpURLConnection.doOutput = true
            httpURLConnection.doInput = true
            // Redirects are not followed, so a 3xx reply skips the body-reading block and yields
            // only the status message text.
            httpURLConnection.instanceFollowRedirects = false
            httpURLConnection.requestMethod = "POST"
            httpURLConnection.setRequestProperty("Content-Type", "application/json")
            httpURLConnection.setRequestProperty("charset", "utf-8")
            httpURLConnection.setRequestProperty("Accept", "application/json")
            httpURLConnection.useCaches = false

            // Uses the default Json configuration, so the request body carries exactly the
            // serializable fields of t1.
            val sent=Json.encodeToString(t1)
            val wr = DataOutputStream(httpURLConnection.outputStream)

            wr.write(sent.toByteArray(Charsets.UTF_8))
            wr.flush()
            // The stream is closed before responseCode is read. Reading the code is what makes the
            // request complete and waits for the server's answer.
            wr.close()
            Log.i("NetwException","ok")
            // Only a 200 reply has its body read. Any other status returns the HTTP reason text,
            // which is not JSON and will fail decoding in onPostExecute.
            if (httpURLConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val stream = httpURLConnection.inputStream
                val reader = BufferedReader(InputStreamReader(stream))
                val buffer = StringBuffer()
                try {
                    do {
                        val line = reader.readLine()
                        if (line == null) break
                        // Each line is re-appended with a newline. The JSON decoder accepts the
                        // trailing whitespace, so multi-line replies still decode.
                        buffer.append("$line\n")
                    } while (true)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    try {
                        stream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                result = buffer.toString()
            } else {
                result = httpURLConnection.responseMessage
            }
        } catch (e: SocketTimeoutException) {
            result = "Connection Timeout"
        } catch (e: Exception) {
            result = "Error : " + e.message
        } finally {
            // Disconnect runs on every path, including after the early timeout result.
            httpURLConnection?.disconnect()
        }
        // The result is the body text, the HTTP reason text, "Connection Timeout" or "Error : "
        // plus a message. Only the first can decode as a ticket_group.
        return result
    }
    @OptIn(ExperimentalSerializationApi::class)
    override fun onPreExecute() {
        super.onPreExecute()
        // Runs on the UI thread before doInBackground, so the dialog is visible for the whole
        // request.
        showProgressDialog(cont)
    }
    @OptIn(ExperimentalSerializationApi::class)
    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        // The dialog is dismissed before any branch runs, so it closes even when decoding fails or
        // no branch matches.
        cancelProgressDialog()
        var rasp:String?=null
        try {
            Log.i("result-get-decoded1","${ticket_get.messegeRequest?.tip}")
            Log.i("result-get-decoded2",tip_operatie.LOGIN.toString())
            //interpreteaza raspunsul de la logare
            if("${ticket_get.messegeRequest?.tip}"==tip_operatie.LOGIN.toString() ) {
                // Default Json settings reject unknown keys, so a reply with extra fields throws
                // and reaches the outer catch. Only the OTHER branch relaxes this.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                // Success means descriere ends with a lowercase "ok": "login: ok" passes and "OK"
                // does not. A null descriere becomes "null", takes the else branch and shows
                // nothing, because rasp stays null there.
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    // Reset before decoding, so an empty array or a null table, which throws here
                    // and is logged, leaves blank privileges, not the previous user's.
                    MyApplication.priv_primite = privilegii(false, false, false)
                    try {
                        rasp = t1.messegeResponse?.other_table
                        // other_table holds a JSON array of privilegii and only the first element
                        // is kept.
                        MyApplication.priv_primite = Json.decodeFromString<ArrayList<privilegii>>(rasp!!)[0]
                    } catch (e: Exception) {
                        Log.i("privilegii-Err: ", "${e.message}")
                    }
                    Log.i("privilegii: ", "${MyApplication.priv_primite.contabilitate}")
                    Log.i("privilegii: ", "${MyApplication.priv_primite.gestiune}")
                    Log.i("privilegii: ", "${MyApplication.priv_primite.facturare}")
                    Log.i("privilegii: ", MyApplication.priv_primite.unitate)
                    MyApplication.UNITATE_ = MyApplication.priv_primite.unitate
                    // format: nume prenume;cnp;ci;adresa;telefon;serie factura;serie chitanta
                    try {
                        // Expects seven ';'-separated fields, e.g. "Ion Pop;123;AB1;Str
                        // 1;07;FA;CH" gives SERIE_CHITANTA "CH". With fewer fields, indexing
                        // throws at the first missing one, so earlier fields keep their new values
                        // and the rest keep old ones, and the message is shown.
                        val sUtilizator=MyApplication.priv_primite.utilizator.split(";").toTypedArray()
                        MyApplication.NUME_PRENUME_UTILIZATOR=sUtilizator[0]
                        MyApplication.CNP_UTILIZATOR=sUtilizator[1]
                        MyApplication.CI_UTILIZATOR=sUtilizator[2]
                        MyApplication.ADRESA_UTILIZATOR=sUtilizator[3]
                        MyApplication.TELEFON_UTILIZATOR=sUtilizator[4]
                        MyApplication.SERIE_FACTURA=sUtilizator[5]
                        MyApplication.SERIE_CHITANTA=sUtilizator[6]
                    }catch(ex:Exception){msg(cont,"${ex.message}")}

                    var logareStr=Json.encodeToString(MyApplication.logare1)
                    // The serialized MyApplication.logare1 is handed to saveDB under the tag
                    // "login" before the stored ticket is loaded and the user name is copied. The
                    // main menu starts only after these steps.
                    saveDB(cont,c_act, logareStr,"login")
                    loadStoredTicket(cont,c_act)
                    MyApplication.utilizator=MyApplication.logare1.user_name
                    val mainActIntent = Intent(cont, mainMenu::class.java)
                    cont.startActivity(mainActIntent)
                    (cont as Activity).finish()
                } else {
                    // On a failed login the server's descriere text is shown to the user as-is.
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECT.toString() && ticket_get.messegeRequest?.tabela_for_select=="PARTENERI"){
                // The PARTENERI reply carries clients in the typed client_table field, not as JSON
                // text in other_table as the SELECTSQL client lists do.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded",t1.messegeResponse?.client_table?.size.toString())
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    // The list is reset first, so a null client_table makes the !! below throw
                    // into the empty catch and leaves an empty list rather than the previous
                    // clients.
                    MyApplication.storedClienti= ArrayList<clientTable>()
                    try {
                        MyApplication.storedClienti= t1.messegeResponse?.client_table!!
                        Log.i("result-get-passed", "${MyApplication.storedClienti.size}")
                        // refresh is only reached when cont is a ClientiActivity. Any other
                        // context fails the cast silently.
                        val clientiActivity= cont as ClientiActivity
                        clientiActivity.refresh()
                    } catch (e: Exception) {

                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="2CREAZA CHITANTA"){
                // "2CREAZA CHITANTA": the reply's other_table text is stored on the CurentTicket
                // before gata_chitanta runs, so that method sees the new message. A null
                // other_table arrives as the text "null".
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    try {
                        val currentTicket= cont as CurentTicket
                        currentTicket.mesaj_chitanta="${t1.messegeResponse?.other_table}"
                        currentTicket.gata_chitanta()
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="2INCARCA CHITANTA"){
                // "2INCARCA CHITANTA": other_table is passed as raw text to
                // printChitanta.printeaza. Failures, including a wrong context type, are only
                // logged.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    try {
                        val pChitanta= cont as printChitanta
                        pChitanta.printeaza("${t1.messegeResponse?.other_table}")
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="2INCARCA REGISTRU"){
                // "2INCARCA REGISTRU": same flow as the receipt load, but the text goes to
                // FinanciarMenu.printeaza.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    try {
                        val pReg= cont as FinanciarMenu
                        pReg.printeaza("${t1.messegeResponse?.other_table}")
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="LISTA-CLIENTI"){
                // LISTA-CLIENTI: other_table is itself a JSON array of clientTable inside the
                // reply. It is decoded in a second step with default settings.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {

                    // Reset before decoding, so a malformed other_table leaves an empty client
                    // list and skips the refresh.
                    MyApplication.storedClienti= ArrayList<clientTable>()
                    Log.i("result-get-passed bef", "${MyApplication.storedClienti.size}")
                    try {
                        val j:String="${t1.messegeResponse?.other_table}"
                        MyApplication.storedClienti= Json.decodeFromString<ArrayList<clientTable>>(j)
                        Log.i("result-get-passed after", "${MyApplication.storedClienti.size}")
                        val clientiActivity= cont as ClientiActivity
                        clientiActivity.refresh()
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="LISTA-CHITANTE"){
                // LISTA-CHITANTE: receipts are decoded from other_table into the shared
                // storedChitante list, then the printChitanta screen is refreshed.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {

                    MyApplication.storedChitante= ArrayList<chitanteTable>()
                    Log.i("result-get-passed bef", "${MyApplication.storedChitante.size}")
                    try {
                        val j:String="${t1.messegeResponse?.other_table}"
                        MyApplication.storedChitante= Json.decodeFromString<ArrayList<chitanteTable>>(j)
                        Log.i("result-get-passed after", "${MyApplication.storedChitante.size}")
                        // An empty result only adds a notice. The refresh below still runs, so the
                        // screen shows the empty list.
                        if(MyApplication.storedChitante.size==0) msg(cont,"Nu sunt chitante conform filtrare!")
                        val pChitanta= cont as printChitanta
                        pChitanta.refresh()
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="CLIENT-CURENT"){
                // CLIENT-CURENT: a lookup that must match exactly one client. Zero or several
                // matches show a message and keep the current screen.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {

                    MyApplication.storedClienti= ArrayList<clientTable>()
                    Log.i("result-get-passed bef", "${MyApplication.storedClienti.size}")
                    try {
                        val j:String="${t1.messegeResponse?.other_table}"
                        MyApplication.storedClienti= Json.decodeFromString<ArrayList<clientTable>>(j)
                        Log.i("result-get-passed after", "${MyApplication.storedClienti.size}")
                        if(MyApplication.storedClienti.size==1) {
                            // Only the name and contract_id of the single match are copied into
                            // curentClient, before leaving the scanner screen.
                            MyApplication.curentClient.nume=MyApplication.storedClienti[0].nume;
                            MyApplication.curentClient.contract_id=MyApplication.storedClienti[0].contract_id;

                            val continuousActivity= cont as ContinuousActivity
                            // onBackPressed returns from the ContinuousActivity to the previous
                            // screen, which then has the updated curentClient.
                            continuousActivity.onBackPressed()
                        }else{
                            msg(cont, "Nu se poate identifica clientul de pe factura scanata!")
                        }
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                        msg(cont, "Eroare interogare server: ${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECTSQL.toString() && ticket_get.messegeRequest?.tabela_for_select=="LISTA-FACTURI"){
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded","${t1.messegeResponse?.other_table}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {

                    // clear empties the existing list object before a new list is assigned. Any
                    // holder of the old object sees it emptied even if decoding then fails. A null
                    // dataModel makes !! throw to the outer catch.
                    MyApplication.dataModel!!.clear()
                    Log.i("result-get-passed bef", "${MyApplication.dataModel?.size}")
                    try {
                        val j:String="${t1.messegeResponse?.other_table}"
                        MyApplication.dataModel= Json.decodeFromString<ArrayList<DataModel>>(j)
                        Log.i("result-get-passed after", "${MyApplication.dataModel?.size}")
                        // Unlike most branches, a decode or cast failure here is also reported to
                        // the user, not only logged.
                        val currentTicket= cont as CurentTicket
                        currentTicket.refresh()
                    } catch (e: Exception) {
                        Log.i("result-get-passed er af", "${e.message}")
                        msg(cont, "Eroare interogare server: ${e.message}")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.SELECT.toString() && ticket_get.messegeRequest?.tabela_for_select=="OTHER") {
                // OTHER uses a lenient Json that skips unknown keys, so replies with extra fields
                // still decode in this branch.
                var t1=Json { ignoreUnknownKeys = true }.run {
                    decodeFromString(ticket_group.serializer(), result) }
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded",t1.messegeResponse?.ticket_table?.size.toString())
                // Success here is a case-insensitive prefix test, e.g. "SELECT: OK 3" passes while
                // "ok" alone does not, unlike the endsWith checks elsewhere.
                if ("${t1.messegeResponse?.descriere}".lowercase().startsWith("select: ok")) {
                    try {
                        // A fresh ticket_group replaces the previous search result. Its ticket is
                        // the first row of ticket_table, and a null or empty table throws and
                        // skips opening CurentTicket.
                        MyApplication.curentCautaTicket= ticket_group()
                        MyApplication.curentCautaTicket.ticket= t1.messegeResponse?.ticket_table!![0]
                        // The ?. means the photos are attached only if the new ticket_group
                        // already has a documente_atasate object. Otherwise the assignment is
                        // skipped without error.
                        MyApplication.curentCautaTicket.documente_atasate?.poze=t1.messegeResponse?.docs_table

                        Log.i("result-get-passedT", "${MyApplication.curentCautaTicket.ticket?.titlu}")
                        Log.i("result-get-passedT", "${MyApplication.curentCautaTicket.ticket?.datat}")
                        Log.i("result-get-passedD", "${MyApplication.curentCautaTicket.documente_atasate?.poze?.size}")

                        val curentTicketIntent = Intent(cont, CurentTicket::class.java)
                        // CurentTicket is opened on top of the current screen, which is not
                        // finished.
                        cont.startActivity(curentTicketIntent)
                    } catch (e: Exception) {
                        Log.i("result-get-passedERR", "$e")
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.INSERT.toString()) {
                // INSERT: any reply ending in "ok" counts as saved. delete_curent runs before the
                // CurentTicket screen is closed, and failures in that block are swallowed.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-INSERT-decoded","${t1.messegeResponse?.descriere}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    try {
                        delete_curent();
                        val currentTicket= cont as CurentTicket
                        // onBackPressed is followed by an explicit finish, so the ticket screen
                        // closes even if its back handling does not finish it.
                        currentTicket.onBackPressed()
                        currentTicket.finish()
                    }catch(e: Exception){
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (e: Exception) {
                            Log.i("result-INSERTerr", e.toString())
                        }
                    }
                }

            }else if(ticket_get.messegeRequest?.tip==tip_operatie.UPDATE.toString()) {
                // UPDATE: on success the entry referenced by curentCautaTicketIndex is dropped
                // from onlineTickets before the ticket screen closes.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-INSERT-decoded","${t1.messegeResponse?.descriere}")
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    try {
                        MyApplication.onlineTickets.removeAt(MyApplication.curentCautaTicketIndex);
                        val currentTicket= cont as CurentTicket
                        currentTicket.onBackPressed()
                        currentTicket.finish()
                    }catch(e: Exception){
                    }
                } else {
                    rasp = t1.messegeResponse?.descriere
                    if (rasp != null) {
                        try {
                            msg(cont, rasp)
                        } catch (e: Exception) {
                            Log.i("result-UPDATEerr", e.toString())
                        }
                    }
                }

            }else if("${ticket_get.messegeRequest?.tip}" == tip_operatie.EXECSQL.toString()) {
                // EXECSQL: success is only logged and no screen is updated. A failure shows
                // descriere to the user.
                var t1=Json.decodeFromString(ticket_group.serializer(), result)
                Log.i("result-get-decoded","${t1.messegeResponse?.descriere}")
                Log.i("result-get-decoded",t1.messegeResponse?.client_table?.size.toString())
                if ("${t1.messegeResponse?.descriere}".endsWith("ok")) {
                    Log.i("insertOK","insert client ok")
                }
                else{
                    rasp=t1.messegeResponse?.descriere
                    if(rasp!=null) {
                        try {
                            msg(cont, rasp)
                        } catch (ex: Exception) {
                            Log.i("errorMsg", ex.toString())
                        }
                    }
                }


            }

        } catch (e: Exception) {
            // Catches anything not handled inside a branch, such as a non-JSON result like
            // "Connection Timeout" or a reply failing strict decoding, and shows its message. A
            // request type matching no branch simply does nothing after the dialog closes.
            msg(cont,"${e.message}")
            Log.i("result1-err",e.toString())
        }

    }
    private fun showProgressDialog(c: Context) {
        // The dialog is bound to the context passed in, which must be able to show windows, i.e.
        // the hosting activity.
        customProgressDialog = Dialog(c)
        // set progressbar as content view - custom progress bar layout
        customProgressDialog.setContentView(R.layout.dialog_custom_progress)
        customProgressDialog.show()
    }
    private fun cancelProgressDialog() {
        // Only valid after showProgressDialog has assigned the lateinit field. Calling it first
        // throws UninitializedPropertyAccessException.
        customProgressDialog.dismiss()
    }
}
