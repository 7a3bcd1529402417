/*
 * Lists group loan repayment rows. Each row shows the loan ID, applicant, previous advance, EMI
 * and loan amount. A progress bar shows the share of instalments left, computed from totalEmiCount
 * and lastEMINo. A tap on the pay view gives only the row position to the PayButtonClick, which
 * must look up dataList itself.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Clicks.PayButtonClick
import com.ralmeno.Models.groupRepayment.GroupItemDataItem
import com.ralmeno.databinding.LoanPayListItemDesignBinding

import java.util.ArrayList

class GroupLoanListAdapter(private val cTx: Context, private val dataList: ArrayList<GroupItemDataItem>, private val onClick: PayButtonClick) : RecyclerView.Adapter<GroupLoanListAdapter.Prodhan>() {
    class Prodhan(val binding: LoanPayListItemDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Prodhan {
        return Prodhan(LoanPayListItemDesignBinding.inflate(LayoutInflater.from(cTx), parent, false))
    }

    override fun onBindViewHolder(holder: Prodhan, position: Int) {

        // Fixed label: every row in this list is a group loan.
        holder.binding.loanName.text= "Group Loan"

        holder.binding.loanId.text=dataList[position].loanID
        holder.binding.name.text=dataList[position].applicantName
        holder.binding.prevAdvanceAmt.text=dataList[position].prevAdvAmount.toString()
        holder.binding.policyAmount.text=dataList[position].eMI.toString()
        holder.binding.loanAmount.text=dataList[position].loanAmount.toString()
        // share of instalments still remaining, in percent
        val remainingPercent=((dataList[position].totalEmiCount.toFloat()-dataList[position].lastEMINo.toFloat())/dataList[position].totalEmiCount.toFloat())*100
       Log.e("MMMMM",remainingPercent.toString())

        // The animated setProgress overload needs API 24 or higher. The progress bar clamps values
        // that fall outside its range.
        holder.binding.progressInstl.setProgress(remainingPercent.toInt(), true)
        // The line break puts the instalment number above the label Ins.
        holder.binding.tvInstlNo.text=dataList[position].lastEMINo.toString()+"\nIns."

        holder.binding.tvPay.setOnClickListener {
            // Passes the position captured at bind time, not the item itself.
            onClick.onClickPay(position)
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }
}
