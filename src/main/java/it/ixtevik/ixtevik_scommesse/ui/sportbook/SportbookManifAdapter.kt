/*
 * Shows leagues as rows with a name, an event count and a stripe in the current sport's color.
 * ListAdapter diffs each submitted list against the last one to update rows, and a click on a row
 * passes that league's id to the listener.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesLeague

import kotlinx.android.synthetic.main.item_manif.view.*

class SportbookManifAdapter(private val clickListener: SportbookLeagueListener) :
    ListAdapter<SportbookLeaguesLeague, SportbookManifAdapter.LeagueViewHolder>(SportbookLeaguesLeagueDiffCallback()) {

    // The color is not part of the list items, so the diff never sees it change; the setter
    // rebinds every row instead.
    var sportColor: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class LeagueViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(sportColor: String?, league: SportbookLeaguesLeague?, clickListener: SportbookLeagueListener) {
            view.manif.text = league?.name
            view.events_counter.text = league?.gamesNumber.toString()
            // Color.parseColor needs sportColor to be a parseable color string, such as "#FF0000",
            // before any row binds.
            view.sport_stripe_color.setBackgroundColor(Color.parseColor(sportColor))
            view.setOnClickListener { clickListener.onClick(league?.id!!) }
        }

        companion object {
            fun from(parent: ViewGroup): LeagueViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_manif, parent, false)

                return LeagueViewHolder(view)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeagueViewHolder {
        return LeagueViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LeagueViewHolder, position: Int) {
        val league = getItem(position)
        holder.bind(sportColor, league, clickListener)
    }


}
