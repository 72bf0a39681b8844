/*
 * Builds one banner page per game for a ViewPager, rebuilding all pages whenever the list is
 * replaced. instantiateItem inflates a page and fills its title, a background decoded from the
 * sport's base64 banner and a row of outcome cells. It attaches the page and returns it as its own
 * key, which isViewFromObject and destroyItem rely on.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.PagerAdapter

import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesGame
import it.ixtevik.ixtevik_scommesse.util.getBitmapFromBase64Image
import kotlinx.android.synthetic.main.item_home_banner.view.*

class HomeBannerViewPagerAdapter : PagerAdapter() {

    var games: List<HomeGamesGame> = emptyList()
        set(value) {
            field = value
            // Reassigning the list redraws every page: getItemPosition answers POSITION_NONE, so
            // the pager instantiates its pages again from the new list.
            notifyDataSetChanged()
        }

    // The key object is the page view itself, so comparing the two is enough.
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = games.size

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val game = games[position]

        val inflater = LayoutInflater.from(container.context)
        // The layout is inflated with no parent, so the root's XML layout params are dropped and
        // the container supplies its own when the page is added.
        val page = inflater.inflate(R.layout.item_home_banner, null) as ConstraintLayout

        page.setOnClickListener { view -> navigateFromHomeToGame(view, game) }

        page.event_name.text = game.name
        // If league, sport or banner is null, the image view receives null and shows no image.
        page.background_image.setImageBitmap(
            game.league?.sport?.banner?.let { getBitmapFromBase64Image(it) }
        )

        page.odds_container.visibility = View.VISIBLE

        // Each cell has width 0 and weight 1, so three outcomes split the row into thirds. A null
        // proposition or null outcomes leaves the row empty.
        game.proposition?.outcomes?.forEach { outcome ->
            val outcomeHolder = LinearLayout(context)
            outcomeHolder.layoutParams =
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            outcomeHolder.gravity = Gravity.CENTER

            val outcomeName = TextView(context)
            outcomeName.text = outcome.name
            TextViewCompat.setTextAppearance(outcomeName, R.style.OddNameHomeBanner)
            outcomeHolder.addView(outcomeName)

            val separator = View(context)
            separator.layoutParams = LinearLayout.LayoutParams(5, ViewGroup.LayoutParams.MATCH_PARENT)
            outcomeHolder.addView(separator)

            val outcomeValue = TextView(context)
            outcomeValue.text = outcome.odd.toString()
            TextViewCompat.setTextAppearance(outcomeValue, R.style.OddValueHomeBanner)
            outcomeHolder.addView(outcomeValue)

            page.odds_container.addView(outcomeHolder)
        }

        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // This removes the same view that instantiateItem added.
        container.removeView(obj as View)
    }
}
