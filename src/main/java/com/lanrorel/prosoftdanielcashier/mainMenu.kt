/*
 * Home screen that shows the version and the user fields held in MyApplication, and routes to
 * ticket creation, reports and LoginActivity. A new ticket opens only when the shared working date
 * MyApplication.dataDeLucru equals today's date in yyyy-MM-dd form. Otherwise a dialog asks the
 * user to move the date. Tapping the date label opens a picker capped at today, which writes the
 * chosen date to dataDeLucru and the label. On destruction saveStoredTicket runs before the
 * superclass cleanup.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.saveStoredTicket
import com.lanrorel.prosoftdanielcashier.databinding.ActivityMainMenuBinding
import com.lanrorel.prosoftdanielcashier.financiar.FinanciarMenu
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class mainMenu : AppCompatActivity() {

    private lateinit var binding: ActivityMainMenuBinding

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}
    override fun onDestroy() {
        Log.i("destroy: ", "menu")
        saveStoredTicket(this,this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainMenuBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.lblvers.text = MyApplication.versiune
        binding.ticketNou.setOnClickListener {

            // This is a plain string comparison, so dataDeLucru must use the same zero-padded form
            // that clickdatepicker produces. A month stored as "-3-" would never match "-03-".
            if(MyApplication.dataDeLucru!=SimpleDateFormat("yyyy-MM-dd").format(Date()) ) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Atentie! Nu puteti crea chitanta decat pe data curenta! Mutati Data!")
                builder.setPositiveButton("OK") { dialog, id -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()
            }
            else {
                val intent = Intent(this, CurentTicket::class.java)
                startActivity(intent)
            }
        }
        binding.btnRapoarte.setOnClickListener {
            val intent = Intent(this, FinanciarMenu::class.java)
            startActivity(intent)
        }


        binding.btnLogout.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
        binding.dataStart.text = MyApplication.dataDeLucru
        binding.dataStart.setOnClickListener {
            clickdatepicker(binding.dataStart,binding.dataStart)
        }
            // Builds one multi-line label from the MyApplication fields, with newlines separating
            // the groups.
            binding.lblUserCurent.text= MyApplication.UNITATE_+"\n"+
                    MyApplication.NUME_PRENUME_UTILIZATOR+"\n CNP: "+
                    MyApplication.CNP_UTILIZATOR+"; CI: "+
                    MyApplication.CI_UTILIZATOR+"; \nADRESA: "+
                    MyApplication.ADRESA_UTILIZATOR+"; TELEFON: "+
                    MyApplication.TELEFON_UTILIZATOR+"; \nSERIE-CHIT: "+
                    MyApplication.SERIE_CHITANTA

    }
    /**
     * Opens a date picker preset to today's date. The picked date, formatted, becomes both the
     * working date and the text of sender.
     */
    fun clickdatepicker(view: View, sender: Button){
        val myCal = Calendar.getInstance()
        val year = myCal.get(Calendar.YEAR)
        val month = myCal.get(Calendar.MONTH)
        val day = myCal.get(Calendar.DAY_OF_MONTH)
        var endDate:String
        val dpd = DatePickerDialog(this,DatePickerDialog.OnDateSetListener{view,year,month,day ->
            var mLunaSelect = month+1
            // Format as yyyy-MM-dd, zero-padding month and day
            if (mLunaSelect<10){
                if(day<10){
                    endDate = "$year-0$mLunaSelect-0$day"
                }
                else{
                    endDate = "$year-0$mLunaSelect-$day"
                }
            }
            else{
                if(day<10){
                    endDate = "$year-$mLunaSelect-0$day"
                }
                else{
                    endDate = "$year-$mLunaSelect-$day"
                }
            }
            // Updates the shared working date that the ticket button compares against today.
            MyApplication.dataDeLucru = endDate
            sender.text = endDate

        }, year,month,day)
        // No future working date can be picked. Earlier dates remain selectable, but with one of
        // those set the ticket button shows the warning dialog instead of opening.
        dpd.datePicker.maxDate=Date().time

        dpd.show()
    }
}
