/*
 * Shows a loan account ledger with one installment per row, turning each LoanAccountLedgerDataItem
 * field into a labelled string.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Models.loanLedger.LoanAccountLedgerDataItem
import com.ralmeno.databinding.SingleLoanLedgerStatementBinding

class LoanLedgerAdapter(private val cTx: Context,
private val ledgerList:ArrayList<LoanAccountLedgerDataItem>):RecyclerView.Adapter<LoanLedgerAdapter.Prodhan>(){
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanLedgerAdapter.Prodhan {
    val binding= SingleLoanLedgerStatementBinding.inflate(LayoutInflater.from(cTx),parent,false)
    return Prodhan(binding)
  }

  /**
   * Only text is set here, and ledger rows get no click handling.
   */
  override fun onBindViewHolder(holder: LoanLedgerAdapter.Prodhan, position: Int) {
    // The view ids don't match their content: PolicyNo holds the loan ID, Balance the interest,
    // Duedate the pay date and PayDate the pay amount.
    holder.binding.PolicyNo.text="LOAN ID: ${ledgerList[position].loanID}"
    holder.binding.InstNo.text="INST NO: ${ledgerList[position].payNo}"
    holder.binding.Amount.text="Principal: ${ledgerList[position].principal}"
    holder.binding.Balance.text="Interest: ${ledgerList[position].interest}"
    holder.binding.Duedate.text="Pay Date: ${ledgerList[position].payDate}"
    holder.binding.PayDate.text="Pay Amount: ${ledgerList[position].payAmount}"
  }

  override fun getItemCount(): Int {
    return ledgerList.size
  }

  class Prodhan(val binding: SingleLoanLedgerStatementBinding):
    RecyclerView.ViewHolder(binding.root)
}
