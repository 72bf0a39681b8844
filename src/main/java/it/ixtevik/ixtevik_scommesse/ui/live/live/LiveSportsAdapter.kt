/*
 * Shows sports through a ListAdapter, which diffs submitted lists with LiveGamesSportDiffCallback.
 * The sport matching currentSport is drawn with its background hidden and a bottom line shown, and
 * the other sports are drawn the opposite way. Each row also shows the sport's name, decoded icon
 * and game count, and taps go to the LiveSportListener.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.live

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGamesSport
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image

class LiveSportsAdapter(private val clickListener: LiveSportListener) :
    ListAdapter<LiveGamesSport, LiveSportsAdapter.LiveSportsViewHolder>(LiveGamesSportDiffCallback()) {


    /**
     * Setting this rebinds every row, so both the old and the new selected row are redrawn.
     */
    var currentSport : LiveGamesSport? = null
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveSportsViewHolder {
        return LiveSportsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: LiveSportsViewHolder, position: Int) {
        val sport = getItem(position)
        holder.bind(sport, currentSport, clickListener)
    }

    class LiveSportsViewHolder (val view: View) : RecyclerView.ViewHolder(view){


        fun bind(sport: LiveGamesSport, currentSelectedSport: LiveGamesSport?, clickListener: LiveSportListener) {

            // Selection styling is applied only when a selected sport exists. With null, the row's
            // background and bottom line keep their current visibility.
            currentSelectedSport?.let {
                if (sport.id == it.id) select()
                else deselect()
            }
            view.findViewById<TextView>(R.id.sport_label).text = sport.name
            // The icon must be non-null here, because the assertion throws on null.
            view.findViewById<ImageView>(R.id.discipline_icon).setImageBitmap(getBitmapFromBase64Image(sport.icon!!))
            // The template turns an Int such as 12 into the text "12", so it is not read as a
            // resource id.
            view.findViewById<TextView>(R.id.games_number).text = "${sport.gamesNumber}"
            view.setOnClickListener{
                clickListener.onClick(sport)
            }
        }

        /**
         * Each call leaves exactly one of the two views visible, and deselect does the reverse.
         */
        private fun select() {
            view.findViewById<View>(R.id.item_background).visibility = View.INVISIBLE
            view.findViewById<View>(R.id.bottom_line).visibility = View.VISIBLE
        }

        private fun deselect() {
            view.findViewById<View>(R.id.item_background).visibility = View.VISIBLE
            view.findViewById<View>(R.id.bottom_line).visibility = View.INVISIBLE
        }

        companion object {
            fun from(parent: ViewGroup): LiveSportsViewHolder{
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.item_discipline_selector, parent, false)
                return LiveSportsViewHolder(view)
            }
        }

    }
}
