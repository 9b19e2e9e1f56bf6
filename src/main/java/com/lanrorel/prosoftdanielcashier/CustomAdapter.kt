/*
 * Renders each invoice as one row with a text summary and a checkbox, reusing row views through a
 * holder kept in the view tag. Ticking a row updates the item at the same position in
 * MyApplication.dataModel, setting how much of the payment goes to that invoice. It then refreshes
 * the list and asks the hosting CurentTicket screen to recalculate. The adapter expects its
 * context to be a CurentTicket and every item to be a DataModel.
 */
package com.lanrorel.prosoftdanielcashier

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.lanrorel.prosoftdanielcashier.claseDeLucru.MyApplication
import java.time.LocalDateTime

class CustomAdapter(private val dataSet: ArrayList<*>, mContext: Context) : ArrayAdapter<Any?>(mContext, R.layout.row_listview, dataSet as List<Any?>) {


    override fun getCount(): Int {
        return dataSet.size
    }

    /**
     * Casts each element to DataModel, so an element of any other type throws ClassCastException.
     */
    override fun getItem(position: Int): DataModel {

        return dataSet[position] as DataModel
    }



    override fun isEnabled(position: Int): Boolean {

        return super.isEnabled(position)
    }

    // Holds the views of a row
    private class ViewHolder {
        lateinit var txtName: TextView
        lateinit var checkBox: CheckBox
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val viewHolder: ViewHolder
        val result: View?
        var vConvertView = convertView

        // If the view is not recycled, this code will run
        if (vConvertView == null) {
            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(parent.context)
            vConvertView = inflater.inflate(R.layout.row_listview, parent, false)
            viewHolder.txtName = vConvertView.findViewById<TextView>(R.id.txtName) as TextView
            viewHolder.checkBox = vConvertView.findViewById<CheckBox>(R.id.checkBox) as CheckBox
            result = vConvertView
            vConvertView.tag = viewHolder
        } else {
            // A recycled row already carries its holder in the tag, so the findViewById lookups
            // are not repeated.
            viewHolder = vConvertView.tag as ViewHolder
            result = vConvertView
        }
        // Object item based on the position
        val itemValue = getItem(position)
        // Fails on a malformed invoice date
        val data = LocalDateTime.parse(itemValue.data_factura)

        // The total shown is sdfc plus sdm, for example 100.0 + 19.0 = 119.0 lei. substring(0, 10)
        // keeps only the date part of the ISO date-time string.
        viewHolder.txtName?.text =  "Id="+itemValue.id_factura+"\n" + "Seria/Nr/Data = "+itemValue.serie_factura +" : "  + itemValue.nr_factura +
                " - " + itemValue.data_factura.toString().substring(0, 10) + "\n"+ "Val = baza:"+itemValue.sdfc + "+maj:" + itemValue.sdm + " = " + ( itemValue.sdfc!! + itemValue.sdm!!) +" lei\n" + "Alocat la incasare: "+ itemValue.suma_incasata!!
        viewHolder.checkBox.isChecked = itemValue.checked

        // The listener is set again on every bind, so a recycled checkbox acts on the current
        // position rather than the row it was first created for.
        viewHolder.checkBox.setOnClickListener { view ->
            val dataModel = MyApplication.dataModel!![position]

            if (( view as CompoundButton).isChecked){
                println("Checked")
                dataModel.checked=true
                // Checking allocates the full invoice value (sdfc + sdm) to the payment, and
                // unchecking sets the allocation back to zero.
                dataModel.suma_incasata=dataModel.sdfc!!+dataModel.sdm!!
            }else{
                println("Un-Checked")
                dataModel.checked=false
                dataModel.suma_incasata=0.0f
            }
            notifyDataSetChanged()
            val a = view.context as CurentTicket
            a.calculeaza()
        }
        val a = parent.context as CurentTicket
        // Checkboxes follow the list's enabled state, so they are locked whenever the CurentTicket
        // list is disabled.
        viewHolder.checkBox.isEnabled=a.listView.isEnabled

        return result!!
    }


}
