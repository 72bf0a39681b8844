/*
 * Lists nations as filter cells, each with a flag decoded from a Base64 image, the nation's name
 * and a highlighted background for the current nation. The list and the selection are plain
 * properties whose setters rebind every row. A click passes the whole nation object to the
 * listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesNation
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image

import kotlinx.android.synthetic.main.item_nation_filter.view.*

class SportbookNationsAdapter(
    val clickListener: SportbookNationListener
) : RecyclerView.Adapter<SportbookNationsAdapter.NationViewHolder>() {

    // Null means no nation is selected, so every row gets the default background.
    var currentNation: SportbookLeaguesNation? = null
        set(value) {
            field = value
            // A change of selection alters at least two rows, the old one and the new one, so all
            // rows are rebound rather than tracking which positions changed.
            notifyDataSetChanged()
        }

    var nations: List<SportbookLeaguesNation> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class NationViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both colors are resolved once, when the holder is created, and reused on every bind of
         * that holder.
         */
        private val defaultColor =
            ResourcesCompat.getColor(view.context.resources, R.color.nation_cell_bkg, null)
        private val selectedColor =
            ResourcesCompat.getColor(view.context.resources, R.color.nation_cell_slc_bkg, null)

        fun bind(
            nation: SportbookLeaguesNation,
            selectedNation: SportbookLeaguesNation?,
            clickListener: SportbookNationListener
        ) {
            // Nations are matched by id, so a selected nation from an earlier list still
            // highlights the same nation in a newly set list.
            if (selectedNation != null && nation.id == selectedNation.id) {
                view.nation_filter_container.setBackgroundColor(selectedColor)
            } else {
                view.nation_filter_container.setBackgroundColor(defaultColor)
            }
            // Rows are recycled, so a flag hidden for a nation without an icon is shown again for
            // a later nation that has one.
            if (nation.icon != null) {
                view.flag.setImageBitmap(getBitmapFromBase64Image(nation.icon!!))
                view.flag.visibility = View.VISIBLE
            } else {
                // INVISIBLE, unlike GONE, keeps the flag's space in the layout, so the row does
                // not reflow when a nation has no icon.
                view.flag.visibility = View.INVISIBLE
            }
            view.nation_text.text = nation.name
            view.setOnClickListener { clickListener.onClick(nation) }
        }

        companion object {
            fun from(parent: ViewGroup): NationViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_nation_filter, parent, false)

                return NationViewHolder(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NationViewHolder {
        return NationViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return nations.size
    }

    override fun onBindViewHolder(holder: NationViewHolder, position: Int) {
        holder.bind(nations[position], currentNation, clickListener)
    }


}
