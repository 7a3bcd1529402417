/*
 * Shows one card per member from the list it is given. onCreateViewHolder inflates the grid item
 * binding, getItemCount gives the list size, and onBindViewHolder copies the member's number,
 * name, ID numbers, birth date and contact fields into the card's views. The adapter keeps the
 * caller's list reference, so changes to that list show only after the caller notifies the
 * adapter.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Models.MemberListDetails.MemberListDetailsDataItem
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.IemMemberGridListBinding

import java.util.ArrayList

class BorrowerAdapter(
    private val cTx: Context,
    private val memberList: ArrayList<MemberListDetailsDataItem>,
) :
    RecyclerView.Adapter<BorrowerAdapter.Prodhan>() {
    /**
     * Keeps the generated binding so that binding code reaches the views directly.
     */
    class Prodhan(val binding: IemMemberGridListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Prodhan {
        return Prodhan(IemMemberGridListBinding.inflate(LayoutInflater.from(cTx), parent, false))
    }

    override fun getItemCount(): Int {
        return memberList.size
    }

    override fun onBindViewHolder(holder: Prodhan, position: Int) {

        holder.binding.MemberId.text = memberList[position].memberNo
        holder.binding.name.text = memberList[position].memberName
        holder.binding.aadhar.text = memberList[position].AADHARNO
        holder.binding.pan.text = memberList[position].PAN


        // The stored birth date is passed with the pattern yyyyMMdd first and dd MMM yyyy second,
        // so it is expected in the compact form and shown with a short month name.
        holder.binding.dob.text= AppUtilis.changeDateFormat(
            "yyyyMMdd",
            "dd MMM yyyy",
            memberList[position].memberDOB
        )

        holder.binding.address.text = memberList[position].address
        holder.binding.email.text = memberList[position].email
        holder.binding.phone.text = memberList[position].phone

    }
}
