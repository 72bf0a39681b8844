/*
 * Shows games in a RecyclerView using item_manif rows. Each row displays the game's name, tints a
 * stripe with the shared sport colour and navigates through the listener when tapped. Changes
 * reach the screen only when data is assigned.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookGamesGame

class ManifDetailGamesAdapter(val navigationListener: ManifDetailGameListener) : RecyclerView.Adapter<ManifDetailGamesAdapter.ViewHolder>() {

    var data: ManifDetailGamesAdapterData = ManifDetailGamesAdapterData("white", listOf())
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every row without diffing, because nothing tracks which
            // games changed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.games.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data.games[position]
        holder.bind(data.sportColor, item, navigationListener)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(sportColor: String?, item: SportbookGamesGame, navigationListener: ManifDetailGameListener) {
            itemView.findViewById<TextView>(R.id.manif).text = item.name
            // With a null colour the stripe is left untouched, so a recycled row keeps its earlier
            // colour; Color.parseColor throws IllegalArgumentException on a string it cannot
            // parse.
            sportColor?.let {
                itemView.findViewById<View>(R.id.sport_stripe_color).setBackgroundColor(Color.parseColor(sportColor))
            }
            itemView.setOnClickListener(navigationListener.onClick(item))
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_manif, parent, false)
                return ViewHolder(view)
            }
        }
    }

}
