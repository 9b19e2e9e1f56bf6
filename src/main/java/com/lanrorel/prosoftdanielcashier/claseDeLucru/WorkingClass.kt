/*
 * Keeps the app's ticket list, held in MyApplication.storedTicket, in a private file and in shared
 * preferences, and makes sure the list holds a blank placeholder ticket. Saving turns the list
 * into one JSON string and writes it to the file as a single Java-serialized object. Loading reads
 * that object back, casts it to String and decodes it, so both sides must keep that format.
 * Loading and deletion call checkNewMissing on their normal and caught-error paths. Small helpers
 * store strings under a key in preferences and show short toasts.
 */
package com.lanrorel.prosoftdanielcashier.claseDeLucru

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.util.Log
import android.widget.Toast

import com.lanrorel.prosoftdanielcashier.ticket_group

import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Name of the private internal file that holds the whole list; saveStoredTicket overwrites it and
 * loadStoredTicket reads it.
 */
val fileDB = "tickets.ser"

var URL1="https://api.cashier.example/api/tickets"

/**
 * Used as the shared-preferences file name by saveDB and loadDB, so every key saved through them
 * lands in one file.
 */
val bundle_id="com.example.cashierticket"

/**
 * Template for a new ticket's servicii_executate: six headings, the first five each followed by
 * two line breaks and the last by one, leaving room under each heading to fill in.
 */
val descriere_ticket_default=
    "DEFECTIUNE CONSTATATA:"+ System.lineSeparator()+System.lineSeparator()+
    "SERVICII EXECUTATE:"+ System.lineSeparator()+System.lineSeparator()+
    "PIESE SCHIMBATE:"+ System.lineSeparator()+System.lineSeparator()+
    "PERSONAL FOLOSIT:"+ System.lineSeparator()+System.lineSeparator()+
    "UTILAJE/SCULE:"+ System.lineSeparator()+System.lineSeparator()+
    "TOTAL ORE:"+ System.lineSeparator()


/**
 * Removes the ticket at MyApplication.curentTicketIndex, which must be within the list; if the
 * removed entry was the NewTicket placeholder, checkNewMissing adds a fresh one.
 */
fun delete_curent() {
    val cod=MyApplication.storedTicket[MyApplication.curentTicketIndex].ticket?.titlu
    Log.i("destroy","delete curent $cod")
    MyApplication.storedTicket.remove(MyApplication.storedTicket[MyApplication.curentTicketIndex])
    checkNewMissing()
}



fun saveStoredTicket(cont: Context, activity: Activity){
    Log.i("destroy","save by "+activity.title)
    val appContext = cont.applicationContext
    try {
        // MODE_PRIVATE replaces any earlier content, so each save writes the full list anew.
        val fileOut=appContext.openFileOutput(fileDB, MODE_PRIVATE)
        fileOut.use {
            val out= ObjectOutputStream(fileOut)

            // Only this String is written as the object, which is why loading reads a single object
            // and casts it to String.
            val json = Json.encodeToString(MyApplication.storedTicket)
            out.writeObject(json)
            out.close()
            fileOut.close()
        }
        Log.i("savedb-ok", "Serialized  in tickete.ser ")
    } catch (ex: IOException) {
        // The list in memory stays as it was, so a later save can still write it.
        Log.i("savedb-er", "Error: $ex")
    }
}

fun loadStoredTicket(cont: Context, act: Activity){
    // Clearing first means a failed read leaves an empty list, not the previous one.
    MyApplication.storedTicket= ArrayList<ticket_group>()
    val appContext = cont.applicationContext
    try {

        // On first run the file does not exist yet; the resulting FileNotFoundException is an
        // IOException, so the list starts empty plus the placeholder.
        val fileIn=appContext.openFileInput(fileDB)
        fileIn.use {
            val input= ObjectInputStream(fileIn)
            try {
                val json=input.readObject() as String
                input.close()
                fileIn.close()
                // Decoding replaces the whole list, so entries added in memory before the load are
                // dropped.
                MyApplication.storedTicket= Json.decodeFromString<ArrayList<ticket_group>>(json)
                Log.i("loaddb-ok", "DESerialized ok  ")
                checkNewMissing()
            } catch (e: ClassNotFoundException) {
                Log.i("loaddb-er1", "Error: $e")
                MyApplication.storedTicket= ArrayList<ticket_group>()
                checkNewMissing()
            }
        }
    } catch (e: IOException) {
        Log.i("loaddb-er-i", "Error: $e")
        MyApplication.storedTicket= ArrayList<ticket_group>()
        checkNewMissing()
    }
}



// Ensures the list always holds one blank "NewTicket" entry
fun checkNewMissing(){
    // k turns true at the first entry titled NewTicket and the scan stops there, so duplicates are
    // not counted.
    var k=false
    for (tg in MyApplication.storedTicket){
        if(tg.ticket?.titlu=="NewTicket"){
            k=true
            break
        }
    }

    if(!k){
        // Fields are set through safe calls, so if the new group's ticket is null the assignments
        // are skipped but the group is still added; e.g. three saved tickets with no placeholder
        // give a logged size of 4.
        val nt= ticket_group()
        nt.ticket?.titlu="NewTicket"
        nt.ticket?.client_nume=""
        nt.ticket?.client_email=""
        nt.ticket?.client_tel=""
        nt.ticket?.stare="DESCHIS"
        nt.ticket?.servicii_executate= descriere_ticket_default
        MyApplication.storedTicket.add(nt)
    }
    Log.i("back:load: ",MyApplication.storedTicket.size.toString())
}

fun saveDB(cont: Context, act: Activity, json: String, numeReferinta:String){
    val mPrefs=cont.applicationContext.getSharedPreferences(bundle_id, MODE_PRIVATE)
    val myEdit=mPrefs.edit()
    myEdit.putString(numeReferinta,json)
    // commit writes the value synchronously before returning.
    myEdit.commit()
}

fun loadDB(cont: Context, act: Activity, numeReferinta:String):String?{
    val mPrefs=cont.applicationContext.getSharedPreferences(bundle_id, MODE_PRIVATE)
    // Returns the empty default when nothing was saved under the key.
    return mPrefs.getString(numeReferinta, "")

}

fun msg(context: Context,msg:String){
    Toast.makeText(context,msg, Toast.LENGTH_SHORT).show()
}


//----------------nu se mai foloseste

fun saveDBold(cont: Context, act: Activity, json: String, numeReferinta:String){
    // Uses the activity's own preferences, so values stored here are seen only through the same
    // activity class, unlike saveDB.
    val mPrefs=act.getPreferences(Context.MODE_PRIVATE)
    val prefsEditor=mPrefs.edit()
    prefsEditor.putString(numeReferinta,json)
    prefsEditor.commit()
}

fun loadDBold(cont: Context, act: Activity, numeReferinta:String):String?{
    val mPrefs=act.getPreferences(Context.MODE_PRIVATE)
    return mPrefs.getString(numeReferinta, "")

}

fun save_shared_notused(context: Context,act: Activity) {
    try {
        // Stores the same JSON form as the file save, under the key tickete in the shared
        // preferences; any exception is only logged.
        val json2 = Json.encodeToString(MyApplication.storedTicket)
        saveDB(context, act, json2, "tickete")
        Log.i("back:save: ", MyApplication.storedTicket.size.toString())
    }catch (e:Exception){
    Log.i("back:error: ", e.toString())}
}

fun loadDb_notused(cont: Context, act: Activity){
    MyApplication.storedTicket= ArrayList<ticket_group>()
    try {
        val json= loadDB(cont,act,"tickete").toString()
        // Any decode failure is caught, leaving the list empty before checkNewMissing adds the
        // placeholder.
        val tl= Json.decodeFromString<ArrayList<ticket_group>>(json)
        if (tl != null) {
            MyApplication.storedTicket=tl
        }
    }catch (e:Exception){
        Log.i("back:LoadexER: ", e.toString())
    }
    checkNewMissing()
}
