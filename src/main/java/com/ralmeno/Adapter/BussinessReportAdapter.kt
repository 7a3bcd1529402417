/*
 * Lists business report entries, one row per BusninesDataItem. The binding's view names do not
 * match what the views show: type carries the loan and member IDs, id carries the adjustment and
 * principal/interest breakdown, and planCode carries bName. The pay date is reformatted through
 * AppUtilis before it is shown, and the collector code is copied as is.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Models.businessReport.BusninesDataItem
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.ItemReportListDesignBinding

import java.util.ArrayList

class BussinessReportAdapter(
    val context: Context,
    private val reportList: ArrayList<BusninesDataItem>,
) : RecyclerView.Adapter<BussinessReportAdapter.Item>() {

    class Item(val binding: ItemReportListDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(
            ItemReportListDesignBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return reportList.size
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        // Each field is inserted by a string template, so a null value would appear as the text
        // null.
        holder.binding.type.text = "L.ID: ${reportList[position].loanID} M.ID: ${reportList[position].memberID}"
        holder.binding.id.text =
            "Prv Adj: ${reportList[position].oldAdjAmount}, Next Adj: ${reportList[position].newAdjAmount}, Principal: ${reportList[position].principal}, Interest: ${reportList[position].interest}"
        holder.binding.planCode.text = reportList[position].bName
        // The amount gets a rupee sign but no number formatting.
        holder.binding.amount.text = "₹ ${reportList[position].totalAmount}"
        // The pay date is passed with dd/MM/yyyy first and then dd  MMM yyyy, so it is shown with
        // two spaces between day and month.
        holder.binding.dateTime.text =  AppUtilis.changeDateFormat(
            "dd/MM/yyyy",
            "dd  MMM yyyy",
            reportList[position].payDate
        )
        holder.binding.colCode.text = reportList[position].collectorCode
    }
}
