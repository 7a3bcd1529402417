/*
 * Binds group-loan borrower rows, working out each row's status text, status colour and Action
 * button from the item's loanID, isClosed and collectorId. Each bind first resets the status and
 * loan ID colours, then one of four branches sets Action and status, and a "wait" collectorId
 * finally overrides both texts. Action taps go back to the owning GroupLoanRequisitionFragment
 * with the row position, so the dialog logic lives in the fragment.
 */
package com.ralmeno.Adapter

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.GroupLoanRequisitionFragment
import com.ralmeno.Models.grpMemberList.GroupReqDataItem
import com.ralmeno.R
import com.ralmeno.databinding.GroupLoanBorrowerListBinding

/**
 * borrowerList is read by position on every bind, so edits made to it elsewhere only appear after
 * a notify call.
 */
class GrpLoanAdapter(
    private var cTx: Context,
    private var borrowerList: ArrayList<GroupReqDataItem>, private val grp: GroupLoanRequisitionFragment
) : RecyclerView.Adapter<GrpLoanAdapter.Prodhan>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Prodhan {
        val binding = GroupLoanBorrowerListBinding.inflate(LayoutInflater.from(cTx), parent, false)
        return Prodhan(binding)
    }

    override fun getItemCount(): Int {
        return borrowerList.size
    }

    override fun onBindViewHolder(holder: GrpLoanAdapter.Prodhan, position: Int) {
        Log.e("MYLIST", (borrowerList + "").toString())
        holder.binding.name.text = borrowerList[position].memberName
        holder.binding.memberCode.text = borrowerList[position].memberCode
        holder.binding.Scheme.text = borrowerList[position].scheme
        holder.binding.Amount.text = borrowerList[position].loanAmount.toString()
        holder.binding.Term.text = borrowerList[position].term.toString()
        holder.binding.ROI.text = borrowerList[position].ROI.toString()
        holder.binding.EMI.text = borrowerList[position].EMI.toString()
        holder.binding.LoanId.setText(borrowerList[position].loanID.toString())
        //for setting and view  text
        val loanID = borrowerList[position].loanID
        // Rows are recycled, so a red or green colour left by an earlier item is reset here to the
        // name field's colours before any branch runs.
        holder.binding.Status.setTextColor(holder.binding.name.textColors)
        holder.binding.LoanId.setTextColor(holder.binding.name.textColors)

        // A null or empty loanID on an item whose isClosed is false or null needs a loan set, so
        // Action shows "Set" and the status is blank.
        if (loanID.isNullOrEmpty() && borrowerList[position].isClosed != true) {
            // loanID is null or empty and the loan is not closed
            Log.e("mmmmm", borrowerList[position].loanID.toString())
            holder.binding.Action.visibility = View.VISIBLE
            holder.binding.Action.text = "Set"
            holder.binding.Status.setText("")

        } else if (borrowerList[position].loanID != "" && borrowerList[position].isClosed!=true) {
            //loanID is Filled And isClosed is False
            holder.binding.Status.setTextColor(cTx.resources.getColor(R.color.green, null))
            // Reached with a non-empty loanID on an open item, e.g. loanID "L12" with isClosed
            // false, which shows a green "Open" status and hides Action.
            holder.binding.Action.visibility = View.GONE
            holder.binding.Action.text = "View"
            holder.binding.Status.setText("Open")

        } else  if (borrowerList[position].isClosed == true&&borrowerList[position].loanID != ""){
            //isClosed is True And loanID is Filled
            holder.binding.Action.visibility = View.VISIBLE
            // Reached for a closed item whose loanID is not the empty string, and a null loanID
            // also passes that check, so closed items with a null loanID land here too.
            holder.binding.Action.text="Set"
            holder.binding.Status.setText("Close")

        }else{
            //  otherwise
            holder.binding.Action.visibility = View.VISIBLE
            // Only a closed item whose loanID is exactly the empty string reaches this branch.
            holder.binding.Action.text = "Set"
            holder.binding.Status.setText("")

        }

        // A "wait" collectorId overrides the status and loan ID text set above and colours both
        // red; the colours were reset to the layout's before the branches above.
        if(borrowerList[position].collectorId == "wait"){
            holder.binding.Status.setTextColor(cTx.resources.getColor(R.color.red, null))
            holder.binding.LoanId.setTextColor(cTx.resources.getColor(R.color.red, null))
            holder.binding.LoanId.setText("Waiting..")
            holder.binding.Status.setText("Waiting..")
        }
        // The listener captures this bind's position and passes it to the fragment with the fixed
        // mode string "v".
        holder.binding.Action.setOnClickListener {
            grp.showCustomAlertDialog(position,"v")
        }


    }

    class Prodhan(val binding: GroupLoanBorrowerListBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Opens a dialog prefilled with the member's name. OK writes the typed text into the list item
     * in place and rebinds only that row, and Cancel leaves the item unchanged.
     */
    private fun showAlertDialog(position: Int) {
        val builder = AlertDialog.Builder(cTx)
        builder.setTitle("Update Member Name")

        val input = EditText(cTx)
        input.setText(borrowerList[position].memberName)
        builder.setView(input)

        builder.setPositiveButton("OK") { dialog, _ ->
            val newText = input.text.toString()
            borrowerList[position].memberName = newText
            notifyItemChanged(position)
            dialog.dismiss()
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.cancel()
        }

        builder.show()
    }


}
