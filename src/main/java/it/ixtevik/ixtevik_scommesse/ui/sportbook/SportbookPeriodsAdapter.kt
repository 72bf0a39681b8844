/*
 * Shows the items of an Android Menu as period filter cells, taking each cell's title from its
 * menu item and highlighting the cell at currentPeriod. Setting either the menu or currentPeriod
 * rebinds all cells. A click reports the menu item's itemId through the listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R

import kotlinx.android.synthetic.main.item_sportbook_filter.view.*

class SportbookPeriodsAdapter(private val clickListener: SportbookPeriodListener) :
    RecyclerView.Adapter<SportbookPeriodsAdapter.PeriodViewHolder>() {

    // This is a row position, not a menu item id: bind compares it with the adapter position, so 0
    // highlights the first item.
    var currentPeriod: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var menu: Menu? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class PeriodViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val defaultColor =
            ResourcesCompat.getColor(view.context.resources, R.color.filter_cell_bkg, null)
        private val selectedColor =
            ResourcesCompat.getColor(view.context.resources, R.color.filter_cell_slc_bkg, null)

        fun bind(
            item: MenuItem,
            position: Int,
            currentPeriod: Int,
            clickListener: SportbookPeriodListener
        ) {
            if (position == currentPeriod) {
                view.filter_text.setBackgroundColor(selectedColor)
            } else {
                view.filter_text.setBackgroundColor(defaultColor)
            }
            view.filter_text.text = item.title
            // The click reports itemId, while the highlight uses position, so the two agree only
            // when item ids equal their positions.
            view.setOnClickListener { clickListener.onClick(item.itemId) }
        }

        companion object {
            fun from(parent: ViewGroup): PeriodViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_sportbook_filter, parent, false)

                return PeriodViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        return PeriodViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        // The menu must be assigned before the adapter is asked for its count; a menu with three
        // items gives three cells.
        return menu?.size()!!
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        val item = menu?.getItem(position)
        holder.bind(item!!, position, currentPeriod, clickListener)
    }


}
