/*
 * Lists loan and recurring deposit accounts for collection, labelling each row by its TYpe and
 * sending its Pay tap to one of two handlers on EmiNonEmiCollectonFragment. filterData swaps in a
 * new list and redraws, so the fragment can filter without building a new adapter.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.EmiNonEmiCollectonFragment
import com.ralmeno.Models.emiNonEmiList.EmiNonEmiListDataItem
import com.ralmeno.databinding.LoanPayListItemDesignBinding

class LoanListAdapter(private var cTx: Context,
  private var emiList:ArrayList<EmiNonEmiListDataItem>,
  private var emiNonEmi:EmiNonEmiCollectonFragment) :RecyclerView.Adapter<LoanListAdapter.Prodhan>(){
    private var txtS: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanListAdapter.Prodhan {
    val binding =LoanPayListItemDesignBinding.inflate(LayoutInflater.from(cTx),parent,false)
    return Prodhan(binding)
  }

  override fun getItemCount(): Int {
    return emiList.size
  }

  /**
   * Replaces the backing list rather than copying it, so the adapter then reads the caller's
   * filtered list. txt must be non-null, or the !! throws a NullPointerException.
   */
  fun filterData(filterList: ArrayList<EmiNonEmiListDataItem>, txt: String?){
    this.emiList=filterList
    txtS=txt!!
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: LoanListAdapter.Prodhan, position: Int) {
    // The install progress block is always hidden, and the labels and Pay listener are set again
    // on each bind because recycled holders keep the previous row's.
    holder.binding.rlInstallprogress.visibility=View.GONE
    holder.binding.loanId.text = emiList[position].LOANID.toString()
    holder.binding.name.text = emiList[position].APPLICANTNAME
    holder.binding.policyAmount.text = emiList[position].EMI.toString()
    holder.binding.loanAmount.text = emiList[position].LOANAMOUNT.toString()
    holder.binding.prevAdvanceAmt.text = emiList[position].TOTALPAID.toString()
    // "RD" and "DRD" differ only in the product name, and both go to onClickRdDrdPay. Any other
    // TYpe is shown as Personal Loan with a blank due label and goes to onClickEmiNonEmiPay.
    if(emiList[position].TYpe.equals("RD")){
      holder.binding.loanName.text = "Recurring Deposit"
      holder.binding.textAmountTotalAndDeu.text = "Due\nAmount"
      holder.binding.firstBlockText.text = "Total\nPaid Amount"
      holder.binding.tvPay.setOnClickListener { m->
        emiNonEmi.onClickRdDrdPay(position,m,emiList[position].LOANID.toString())
      }

    }
    else if(emiList[position].TYpe.equals("DRD")){
      holder.binding.loanName.text = "Daily Recurring Deposit"
      holder.binding.textAmountTotalAndDeu.text = "Due\nAmount"
      holder.binding.firstBlockText.text = "Total\nPaid Amount"
      holder.binding.tvPay.setOnClickListener { m->
        emiNonEmi.onClickRdDrdPay(position,m,emiList[position].LOANID.toString())
      }

    }
    else{
      holder.binding.loanName.text = "Personal Loan"
      holder.binding.textAmountTotalAndDeu.text = ""
      holder.binding.firstBlockText.text = "Total\nPaid Amount"
      holder.binding.tvPay.setOnClickListener { m->
        emiNonEmi.onClickEmiNonEmiPay(position,m,emiList[position].LOANID.toString())
      }

    }

  }
  class Prodhan(val binding: LoanPayListItemDesignBinding):RecyclerView.ViewHolder(binding.root)

}
