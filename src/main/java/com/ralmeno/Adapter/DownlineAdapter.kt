/*
 * Lists downline entries, one text row each. Each row's collectorDownLine is parsed as HTML and
 * reduced to its plain characters, so the item layout gets only plain text.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmeno.Models.downline.DownlineDataItem
import com.ralmeno.databinding.DownlineListDesignBinding

class DownlineAdapter(
    private val cTx: Context,
    private val downlineList: List<DownlineDataItem>
) :
    RecyclerView.Adapter<DownlineAdapter.Misba>() {
    class Misba(val binding: DownlineListDesignBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Misba {
        return Misba(
            DownlineListDesignBinding.inflate(
                LayoutInflater.from(cTx),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: Misba, position: Int) {
        // toString() on the Spanned drops any styling the tags produced, so tags such as bold
        // appear only as their inner text.
        holder.binding.collectorTextView.text =
            Html.fromHtml(downlineList[position].collectorDownLine).toString()
    }

    override fun getItemCount(): Int {
        return downlineList.size
    }
}
