/*
 * Lists due-report rows: the ID, member name, plan type, amount and instalment date come from each
 * DueDataItem. The collector code column shows the user ID stored in AppPreferences, the same for
 * every row. A status line is shown only for some type and approve combinations, and it is reset
 * on every bind because views are reused.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Models.dueReport.DueDataItem
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.databinding.ItemReportListDesignBinding

import java.util.ArrayList

class DueReportAdapter(private var cTx: Context, private val data: ArrayList<DueDataItem>) : RecyclerView.Adapter<DueReportAdapter.Prodhan>() {
    class Prodhan(val binding: ItemReportListDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Prodhan {
        return Prodhan(
            ItemReportListDesignBinding.inflate(
                LayoutInflater.from(cTx),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Prodhan, position: Int) {
        holder.binding.id.text = data[position].ID
        holder.binding.type.text = data[position].memberName
        holder.binding.planCode.text = data[position].planType
        holder.binding.amount.text = "₹ ${data[position].amount}"
        holder.binding.dateTime.text = data[position].INSTDATE
        // This value comes from preferences, not from the row, so every row shows the same code.
        holder.binding.colCode.text =    AppPreferences.getUSER_ID(cTx)

        // Only "Loan EMI" and "LOAN" rows get a status; others keep the status view hidden, as the
        // layout defines it. Views are recycled, so the status and its colour are reset here first.
        holder.binding.status.visibility = View.GONE
        // Restores the status colour from the date view's default colours, so a reused view does
        // not keep the green of an approved row.
        holder.binding.status.setTextColor(holder.binding.dateTime.textColors)
        // The type is compared through toString(), so a null type becomes the text null and
        // matches neither branch.
        if (data[position].type.toString() == "Loan EMI") {
            if (data[position].approve.toString() == "1") {
                holder.binding.status.visibility = View.VISIBLE
                holder.binding.status.setTextColor(Color.GREEN)
                holder.binding.status.text = "Payment Approved"
            } else {
                holder.binding.status.visibility = View.VISIBLE
                holder.binding.status.text = "Payment Not Approved"
            }
        } else if (data[position].type == "LOAN") {
            if (data[position].approve.toString() == "0") {
                holder.binding.status.visibility = View.VISIBLE
                holder.binding.status.setText("Payment Due")
            }
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }


}
