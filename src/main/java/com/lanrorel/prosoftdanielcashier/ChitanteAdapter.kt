/*
 * Lists receipts in a RecyclerView, one row per chitanteTable entry, and lets the user highlight a
 * row with a single tap or send that receipt to the server with a double tap or the row's check
 * button. A single tap stores the tapped position in row_index and rebinds every row, which
 * repaints the highlight. Sending builds a pipe-separated command from the entry at the same
 * position in the shared storedChitante list. It wraps the command with the saved login in a
 * ticket_group and hands it to DoPost together with the hosting activity.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoPost
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.dataDeLucru
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.logare1
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.storedChitante
import com.lanrorel.prosoftdanielcashier.databinding.ClientimodelBinding

class ChitanteAdapter(private val dataSet: ArrayList<chitanteTable>) :
    RecyclerView.Adapter<ChitanteAdapter.ViewHolder>() {

    /**
     * Position of the highlighted row; the start value -1 matches no position, so every row starts
     * white.
     */
    var row_index: Int = -1

    class ViewHolder(val itemBinding: ClientimodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItem(t: chitanteTable, ds: ArrayList<chitanteTable>) {
            // For NUME X, CONTRACT_ID 5, SERIE_INCASARE A and NR_CHITANTA 10 this shows X(id:5),
            // then Seria: A; Numar Chitanta: 10 din followed by the shared dataDeLucru, so each
            // row shows the current working date, not one stored on the receipt.
            itemBinding.clientNume.text = (
                    t.NUME + "(id:" + t.CONTRACT_ID +
                            ")\nSeria: " + t.SERIE_INCASARE + "; Numar Chitanta: "
                            + t.NR_CHITANTA + " din " + dataDeLucru)
            itemBinding.clientEmail.text = ("ValIncasata: " + t.VAL_INCASATA+" lei")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ClientimodelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // dataSet supplies the text shown, while the send path reads storedChitante, so the two
        // lists must hold the same entries in the same order for a tap to send the receipt the row
        // shows.
        var t = dataSet.get(position)
        holder.bindItem(t,dataSet)





        //***************************************************************************************************
        // ON-ITEM-CLICK:
        //***************************************************************************************************

        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            // A double tap and the check button both end in incarca_si_back with the position
            // captured when this row was bound.
            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                incarca_si_back(position, holder)
            }

            override fun onSingleClick() {
                // Rebinding all rows is what clears the old highlight, because each row recomputes
                // its colour from row_index below.
                row_index = position
                notifyDataSetChanged()
                Log.i("TapSingle:", position.toString())
            }
        })
        //***************************************************************************************************

        //***************************************************************************************************
        // ON-POSITION-CHANGE:
        //***************************************************************************************************
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }
        //***************************************************************************************************


        //***************************************************************************************************
        // ON-BUTTON-CLICK:
        //***************************************************************************************************
        holder.itemBinding.btnCheck.setOnClickListener {
            incarca_si_back(position,holder)
        }
        //***************************************************************************************************
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun incarca_si_back(position: Int, holder: ViewHolder)
    {


        // The cast throws ClassCastException if the row's context is not an Activity; this
        // activity is passed to DoPost twice.
        var a: Activity = holder.itemView.context as Activity

        // receipt fields sent to the server pipe-separated
        var cmd:String = storedChitante[position].NR_CHITANTA.toString() +
                "|" + MyApplication.dataDeLucru +
                "|" + storedChitante[position].SERIE_INCASARE +
                "|" + storedChitante[position].NUME +
                "|" + MyApplication.UNITATE_ +
                "|" + storedChitante[position].CONTRACT_ID +
                "|" + storedChitante[position].i
        // Reuses the credentials and host of the stored login logare1, with -1 and true in the
        // first and last slots.
        var lm1: LoginModel =
            LoginModel(
                -1,
                logare1.user_name,
                logare1.user_psw,
                logare1.host,
                true
            )
        // The command is sent as a SELECTSQL operation with the tag 2INCARCA CHITANTA.
        var req1: MessegeRequest =
            MessegeRequest(tip_operatie.SELECTSQL.toString(), cmd,"2INCARCA CHITANTA")
        var res1: MessegeResponse = MessegeResponse()
        var ticket1 = ticket_group()
        ticket1.login = lm1
        ticket1.messegeRequest = req1
        ticket1.messegeResponse = res1



        // The ticket is complete only after the three assignments above, so they must come before
        // this call.
        DoPost(ticket1, a,a).execute()
    }

}
