/*
 * Shows the home menu as label-and-icon tiles and passes each tile tap, with its position, to
 * HomeFragment.onClickMenu.
 */
package com.ralmeno.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralmeno.Fragment.HomeFragment
import com.ralmeno.R
import com.ralmeno.databinding.ItemMenuBinding

/**
 * names and icons are parallel lists matched by index, and the item count comes from names, so
 * icons must hold at least as many entries.
 */
class HomeMenuAdapter(private val context: Context, private val names: List<String>,
                       private val icons: List<Int>, private val home:HomeFragment) : RecyclerView.Adapter<HomeMenuAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMenuBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_menu,
            parent,
            false
        )
        // The view holder keeps only the root view, and onBindViewHolder gets the binding back
        // from it with DataBindingUtil.getBinding.
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getBinding returns null for a view not inflated through data binding, and the safe calls
        // then leave the row unbound.
        val binding: ItemMenuBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.name?.text = names[position]
        binding?.img?.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                icons[position],
                null
            )
        )
        binding?.homeItem?.setOnClickListener { c->
            home.onClickMenu(c,position)
        }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
