/*
 * Shows a list of sports as tappable rows and highlights the one whose id matches `currentSport`.
 * Lists arrive through `ListAdapter`, which diffs them with `SportbookLeaguesSportDiffCallback`.
 * Each bind passes the row's sport, the current selection and the shared click listener to
 * `ViewHolder.bind`. That call fills the label, the icon and the games count, and switches the
 * highlight.
 */
package it.ixtevik.ixtevik_scommesse.ui.sportbook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.SportbookLeaguesSport
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image
import kotlinx.android.synthetic.main.item_discipline_selector.view.*

class SportbookSportsAdapter(private val clickListener: SportbookSportListener) :
    ListAdapter<SportbookLeaguesSport, SportbookSportsAdapter.ViewHolder>(
        SportbookLeaguesSportDiffCallback()
    ) {

    // The selection is not part of the submitted list, so list diffing would never redraw rows for
    // it; the setter rebinds every row instead.
    var currentSport: SportbookLeaguesSport? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, currentSport, clickListener)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A row is shown selected when its id equals the selected sport's id and deselected
         * otherwise; with no selection its highlight views are left as they are.
         */
        fun bind(
            sport: SportbookLeaguesSport,
            currentSelectedSport: SportbookLeaguesSport?,
            clickListener: SportbookSportListener
        ) {
            with(view) {
                if (currentSelectedSport != null) {
                    if (sport.id == currentSelectedSport.id) {
                        select()
                    } else {
                        deselect()
                    }
                }
                sport_label.text = sport.name
                // The icon is decoded from its Base64 string into a bitmap on every bind.
                discipline_icon.setImageBitmap(getBitmapFromBase64Image(sport.icon!!))
                games_number.text = sport.gamesNumber.toString()

                // The listener is set again on each bind so that a recycled row reports the sport
                // it now shows.
                setOnClickListener {
                    clickListener.onClick(sport)
                }
            }
        }

        private fun deselect() {
            with(view) {
                item_background.visibility = View.VISIBLE
                bottom_line.visibility = View.INVISIBLE
            }
        }

        /**
         * Selection is drawn by swapping which of the background and the bottom line is visible;
         * `deselect` is the exact reverse.
         */
        private fun select() {
            with(view) {
                item_background.visibility = View.INVISIBLE
                bottom_line.visibility = View.VISIBLE
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view =
                    layoutInflater.inflate(R.layout.item_discipline_selector, parent, false)
                return ViewHolder(view)
            }
        }
    }
}
