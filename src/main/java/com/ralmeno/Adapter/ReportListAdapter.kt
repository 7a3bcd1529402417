/*
 * Shows the report menu as name-and-image rows and sends a tap on any row, with its position, to
 * ReportsFragment.clickToNextPage.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.ReportsFragment
import com.ralmeno.databinding.ReportItemBinding

/**
 * names and images are parallel lists matched by index, and the count comes from names, so images
 * needs at least as many drawable ids.
 */
class ReportListAdapter(val cTx: Context,
                        private val names:ArrayList<String>,
                        private val images:ArrayList<Int>,private val rpfrag:ReportsFragment):RecyclerView.Adapter<ReportListAdapter.viewItem>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportListAdapter.viewItem {
    val binding =ReportItemBinding.inflate(LayoutInflater.from(cTx),parent,false)
    return viewItem(binding)
  }

  override fun getItemCount(): Int {
    return names.size
  }

  override fun onBindViewHolder(holder: ReportListAdapter.viewItem, position: Int) {
    holder.binding.name.text =names[position]
    holder.binding.ImgView.setImageDrawable(ResourcesCompat.getDrawable(cTx.resources,images[position], null))
    // The click listener sits on the whole row, not just the image or the label.
    holder.itemView.setOnClickListener {m->
    rpfrag.clickToNextPage(m,position)
    }

  }

  class viewItem(val binding: ReportItemBinding):RecyclerView.ViewHolder(binding.root)
}
