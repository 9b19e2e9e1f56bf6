/*
 * Lists devices by name and address and highlights the last single-tapped row in light grey. A
 * double tap or the row's check button calls incarca_si_back. That method copies the chosen entry
 * into Global, shows it on DeviceListActivity and starts Bluetooth setup or a permission request.
 */
package com.lanrorel.prosoftdanielcashier

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.DoubleClickListener
import com.lanrorel.prosoftdanielcashier.databinding.DevicemodelBinding

class DeviceListAdapter(private val dataSet: ArrayList<deviceListobj>) :
    RecyclerView.Adapter<DeviceListAdapter.ViewHolder>() {

    /**
     * Position of the highlighted row; -1 means none is highlighted.
     */
    var row_index = -1

    class ViewHolder(val itemBinding: DevicemodelBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindItem(  t: deviceListobj, ds: ArrayList<deviceListobj>) {
            itemBinding.DeviceName.text = t.deviceName.toString()
            itemBinding.DeviceAddress.text = t.deviceAddress.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DevicemodelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val t: deviceListobj = dataSet[position]
        holder.bindItem(t, dataSet)

        holder.itemView.setOnClickListener(object : DoubleClickListener() {
            override fun onSingleClick() {
                row_index = position
                // Rebinding every row repaints the previously highlighted one white through the
                // check below.
                notifyDataSetChanged()
                Log.i("TapSingle:", position.toString())
            }

            override fun onDoubleClick() {
                Log.i("TapDouble:", position.toString())
                incarca_si_back(position, holder)
            }
        })

        // Set on every bind because row views are recycled; without the else a reused view keeps
        // another row's grey.
        if (row_index == position) {
            holder.itemView.setBackgroundColor(Color.LTGRAY)
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE)
        }

        holder.itemBinding.btnCheck.setOnClickListener {
            incarca_si_back(position, holder)
        }
    }



    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun incarca_si_back(position: Int, holder: ViewHolder) {
        // The adapter must be shown inside DeviceListActivity, or this cast throws.
        val a = holder.itemView.context as DeviceListActivity
        // position indexes Global.deviceListobjects, not dataSet, so both lists must hold the same
        // entries in the same order.
        Global.deviceName = Global.deviceListobjects[position].deviceName.toString()
        Global.deviceAddress = Global.deviceListobjects[position].deviceAddress.toString()
        a.scrie_text("${Global.deviceName}\n" + "[${Global.deviceAddress}]")
        Global.initializeBluetoothOrRequestPermission(a, a)
    }
}
