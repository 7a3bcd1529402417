/*
 * Binds account statement rows into a RecyclerView, one row per AcTranDataItem, showing its
 * particulars, a reformatted date and a signed rupee amount.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Models.accTran.AcTranDataItem
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.TransactionListDesignMkBinding

class SbAcStatementAdapter(
    private val cTx: Context,
    private val acStmList: ArrayList<AcTranDataItem>
):
    RecyclerView.Adapter<SbAcStatementAdapter.Prodhan>() {
    class Prodhan(val binding: TransactionListDesignMkBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Prodhan {
        return Prodhan(
            TransactionListDesignMkBinding.inflate(
                LayoutInflater.from(cTx),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: Prodhan, position: Int) {
        holder.binding.recivedPaid.visibility = View.GONE
        holder.binding.paidTo.setText(acStmList[position].particulars)
        // Converts tDate from dd/MM/yyyy to dd MMM yyyy, which gives day, abbreviated month name
        // and year.
        holder.binding.dateTime.setText(AppUtilis.changeDateFormat("dd/MM/yyyy","dd MMM yyyy",acStmList[position].tDate))
        // The sign is picked by which side is zero: credit 0.0 shows the debit with "+", otherwise
        // debit 0.0 shows the credit with "-". If both are 0.0 the first branch wins, and if
        // neither is, tvRupees is not set. A null credit or debit reaches !! and throws.
        if (acStmList[position].credit!! == 0.0){
            holder.binding.tvRupees.setText("+ \u20b9"+acStmList[position].debit)
        }else if (acStmList[position].debit!! == 0.0){
            holder.binding.tvRupees.setText("- \u20b9"+acStmList[position].credit)
        }
    }

    override fun getItemCount(): Int {
        return acStmList.size
    }
}
