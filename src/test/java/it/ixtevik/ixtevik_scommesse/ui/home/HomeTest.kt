/*
 * Checks the home screen in the started app against the test gateway: the games list, the banner
 * pager with its dots, pull to refresh after a failure and after a moved odd, the promotional
 * banner's link and the screen a tapped game opens. games and pages read the views the
 * RecyclerView and ViewPager have laid out, not their adapters' data, and waitFor polls them until
 * the awaited value appears. The second test binds a game with only id and name straight into a
 * row and a banner page to check they cope with the missing fields.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.HomeGamesGame
import it.ixtevik.ixtevik_scommesse.texts
import it.ixtevik.ixtevik_scommesse.ui.live.livedetail.LiveDetailFragment
import it.ixtevik.ixtevik_scommesse.ui.sportbook.ScreenTest
import it.ixtevik.ixtevik_scommesse.ui.sportbook.manifdetail.eventdetail.EventDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home games list and banner pager, pull to refresh, the top banner and a tap on a game. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeTest : ScreenTest() {

    /**
     * Only rows the RecyclerView has attached, in child order.
     */
    private fun games() = view<RecyclerView>(R.id.event_list).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    /**
     * Texts of each page view the pager currently holds, in child order.
     */
    private fun pages() = view<ViewPager>(R.id.home_banner_viewpager).let { pager -> (0 until pager.childCount).map { texts(pager.getChildAt(it)) } }

    @Test
    fun homeShowsTheGamesAndBannersRefreshesAndATapOpensTheGame() {
        startApp()
        controller.visible()
        waitFor(listOf("Roma - Lazio", "Arsenal - Chelsea", "Juventus - Milan", "Warriors - Heat", "Lakers - Celtics")) {
            games().map { it.findViewById<TextView>(R.id.event_name).text.toString() }
        }
        // Five banners and one dot per banner.
        assertEquals(5, view<ViewPager>(R.id.home_banner_viewpager).adapter!!.count)
        assertEquals(5, view<android.widget.LinearLayout>(R.id.dots_container).childCount)
        // A page shows the game name, then each outcome followed by its odd.
        assertEquals(listOf("Roma - Lazio", "1", "2.1", "X", "3.2", "2", "3.4"), pages()[0])

        // A failed refresh ends the spinner and keeps the games; the next one fetches again.
        gateway.failing = "home/games"
        pull(view(R.id.home_swipe_refresh))
        waitFor(false) { view<SwipeRefreshLayout>(R.id.home_swipe_refresh).isRefreshing }
        // The five games stay listed after the failed fetch.
        assertEquals(5, games().size)
        gateway.failing = null

        // Pull to refresh fetches the games again: the banner page on show is redrawn with the moved odd.
        gateway.setOdd("1001", "10_1", "1", 2.5)
        pull(view(R.id.home_swipe_refresh))
        // The moved odd 2.5 shows on a page once the refreshed games are bound.
        waitFor(true) { listOf("Roma - Lazio", "1", "2.5", "X", "3.2", "2", "3.4") in pages() }

        view<View>(R.id.promotional_top_banner).performClick()
        // The top banner opens its link with ACTION_VIEW.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://gateway-host.example/promo", browser.dataString)

        // A future game opens its sportbook event detail, a started one its live detail.
        games()[0].performClick()
        waitFor(true) { shown() is EventDetailFragment && "Roma - Lazio" in texts(screen()) }
        activity.onBackPressed()
        // Back on home, the list is laid out again before the next tap.
        waitFor(5) { games().size }
        games()[2].performClick()
        waitFor(true) { shown() is LiveDetailFragment }
    }

    @Test
    fun aGameWithoutDateLeagueOrBannerIsShownAndATapStaysOnHome() {
        startApp()
        // Only id and name are set; every other field keeps its default.
        val game = HomeGamesGame(id = "9", name = "Roma - Lazio")
        val row = HomeGamesAdapter.HomeGameViewHolder.from(FrameLayout(activity)).apply { bind(game) }.view
        // With no sport colour the stripe falls back to white.
        assertEquals(Color.WHITE, (row.findViewById<View>(R.id.sport_stripe_color).background as ColorDrawable).color)
        row.performClick()
        // Instantiating a banner page for the same game must not throw.
        HomeBannerViewPagerAdapter().apply { games = listOf(game) }.instantiateItem(FrameLayout(activity), 0)
        assertTrue(shown() is HomeFragment)
    }
}
