/*
 * Builds the main menu grid from two parallel lists: name[i] labels a cell and icons[i] gives its
 * drawable resource ID. The count comes from name, so icons must be at least as long. A tap passes
 * the cell's position and the tapped view to the fragment's NextPageWithVal, which decides what
 * comes next.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Fragment.TheFatherFragment
import com.ralmeno.databinding.ItemMenuBinding

import java.util.ArrayList

class FatherAdapter(
    private val cTx: Context,
    private val name: ArrayList<String>,
    private val icons: ArrayList<Int>,
    private val fatherF: TheFatherFragment
) :
    RecyclerView.Adapter<FatherAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(cTx), parent, false))
    }

    override fun getItemCount(): Int {
        return name.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.name.text = name[position]
        // A null theme means theme attributes in the drawable are not resolved.
        holder.binding.img.setImageDrawable(
            ResourcesCompat.getDrawable(
                cTx.resources,
                icons[position],
                null
            )
        )
        // The position is captured when the row is bound, so it is the index in name and icons at
        // that time.
        holder.itemView.setOnClickListener {
            fatherF.NextPageWithVal(position, it)
        }
    }
}
