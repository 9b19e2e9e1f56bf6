/*
 * Shows the client list in a RecyclerView and returns the chosen client to the previous screen. A
 * single tap only highlights a row by saving its position in row_index and rebinding all rows. A
 * double tap or the row's check button copies the name and contract id of the client at that
 * position in storedClienti into the shared curentClient, then triggers back navigation on the
 * hosting activity.
 */
package com.lanrorel.prosoftdanielcashier

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.curentClient
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication.Companion.storedClienti
import com.lanrorel.prosoftdanielcashier.databinding.ClientimodelBinding

class ClientAdapter(private val dataSet: ArrayList<clientTable>) :
    RecyclerView.Adapter<ClientAdapter.ViewHolder>() {

    /**
     * -1 means no row is highlighted; each new adapter, such as the one built in
     * ClientiActivity.refresh, starts with none.
     */
    var row_index: Int = -1

    class ViewHolder(val itemBinding: ClientimodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindItem(t: clientTable, ds: ArrayList<clientTable>) {
            // The four views show values already formatted by the search query in ClientiActivity,
            // e.g. the balance arrives as SOLD: <sold> lei.
            itemBinding.clientNume.text = (t.nume).toString()
            itemBinding.clientEmail.text = (t.contract_id).toString()
            itemBinding.clientLoc.text = (t.localitate).toString()
            itemBinding.clientNr.text = (t.sold_curent).toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ClientimodelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are drawn from dataSet, while selection reads storedClienti at the same position;
        // ClientiActivity passes storedClienti itself as dataSet, so both refer to the same list.
        var t = dataSet.get(position)
        holder.bindItem(t,dataSet)





        //***************************************************************************************************
        // ON-ITEM-CLICK:
        //***************************************************************************************************

        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                incarca_si_back(position, holder)
            }

            override fun onSingleClick() {
                row_index = position
                // Rebinding every row repaints the old highlighted row white and the new one light
                // grey.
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
        // Only nume and contract_id are copied; any other fields of curentClient keep what they
        // held before.
        curentClient.nume = storedClienti[position].nume
        curentClient.contract_id =
            storedClienti[position].contract_id

        var a: Activity = holder.itemView.context as Activity
        // In ClientiActivity this runs its onBackPressed override, which also calls finish and
        // closes the search screen.
        a.onBackPressed()
    }

}
