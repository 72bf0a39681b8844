/*
 * Home screen fragment that shows a full-width promotional image opening a configured link, a
 * swipeable banner pager with one indicator dot per game, and a pull-to-refresh list of games.
 * onCreateView inflates the binding and builds the banner, pager and list before attaching
 * observers, because the observers write into the adapters created there. Each games emission
 * feeds both adapters, rebuilds the dots and ends the shared loading state started at the top of
 * onCreateView. The fragment is its own page-change listener, so the selected dot follows the
 * pager.
 */
package it.ixtevik.ixtevik_scommesse.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.databinding.FragmentHomeBinding
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), ViewPager.OnPageChangeListener {
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so this loading state is shared with the activity and anything else
     * that uses it.
     */
    private val loadingViewModel: LoadingViewModel by activityViewModels()
    private lateinit var binding: FragmentHomeBinding
    private lateinit var gamesAdapter: HomeGamesAdapter
    private lateinit var gamesRecyclerView: RecyclerView
    private lateinit var pagerAdapter: HomeBannerViewPagerAdapter
    @Inject
    lateinit var configurationManager: ConfigurationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Loading stays on until the first games emission reaches the observer below.
        loadingViewModel.startLoading()
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        initPromotionalBanner()
        initViewPager()
        initGamesRecyclerView()
        // Any update emission ends the swipe-refresh spinner, whatever its value.
        homeViewModel.updated.observe(viewLifecycleOwner, Observer {
            binding.homeSwipeRefresh.isRefreshing = false
        })
        homeViewModel.games.observe(viewLifecycleOwner, Observer {
            // A null list reaches the adapters as an empty list.
            val eventList = it ?: emptyList()
            gamesAdapter.games = eventList
            pagerAdapter.games = eventList
            initBannerIndicatorDot()
            loadingViewModel.stopLoading()
        })
        return binding.root
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no implementation needed
    }

    /**
     * Position here is the page at the left edge, so mid-swipe the dot stays on the current page
     * until the next page takes over.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        selectDot(position)
    }

    override fun onPageSelected(position: Int) {
        selectDot(position)
    }

    private fun initPromotionalBanner() {
        binding.promotionalTopBanner.apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = getDisplayWidthInPx()
            // Keeps a 640:100 width-to-height ratio with integer division, e.g. 1080 px wide gives
            // 108000/640 = 168 px high.
            layoutParams.height = getDisplayWidthInPx()*100/640
            this.layoutParams = layoutParams
            setImageResource(R.drawable.home_top_banner)
            setOnClickListener {
                try {
                    val home = configurationManager.home
                    // A missing home or bannerLink gives Uri.parse a null, which the
                    // NullPointerException branch catches.
                    val uri = Uri.parse(home?.bannerLink)
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: NullPointerException) {
                    Log.d("Ixtevik", "URI parsing failed")
                } catch (e: ActivityNotFoundException) {
                    Log.d("Ixtevik", "No app opens the banner link")
                }
            }
        }
    }

    private fun initViewPager() {
        binding
                .elementHomeBanner
                .findViewById<ViewPager>(R.id.home_banner_viewpager)
                .let {
                    pagerAdapter = HomeBannerViewPagerAdapter()
                    it.addOnPageChangeListener(this)
                    it.adapter = pagerAdapter
                    // Starts on the first page without a scroll animation.
                    it.setCurrentItem(0, false)
                }
    }

    /**
     * Old dots are removed first, so repeated emissions don't pile up extra dots.
     */
    private fun initBannerIndicatorDot() {
        binding
                .elementHomeBanner
                .findViewById<LinearLayout>(R.id.dots_container)
                .removeAllViews()
        homeViewModel.games.value!!.forEachIndexed { index, _ ->
            val dotParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    20,
                    20
                )
            // Size and margins are raw pixels, not density-scaled.
            dotParams.setMargins(5, 0, 5, 0)

            val dot = ImageView(context)
            dot.layoutParams = dotParams

            dot.setBackgroundResource(R.drawable.banner_home_inicator_dot)
            // indexOf returns the first match, so for the first element this is always 0 and only
            // dot 0 starts selected.
            dot.isSelected = index == homeViewModel.games.value?.indexOf(
                homeViewModel.games.value?.get(0)
            )
            binding.elementHomeBanner.findViewById<LinearLayout>(R.id.dots_container).addView(dot)
        }
        // Resets the dots to the first page; the pager's current item is not moved here.
        selectDot(0)
    }

    private fun initGamesRecyclerView() {
        gamesAdapter = HomeGamesAdapter()
        gamesRecyclerView = binding.eventList.apply {
            setHasFixedSize(true)
            adapter = gamesAdapter
        }
        binding.homeSwipeRefresh.setOnRefreshListener {
            // The spinner started by this gesture is cleared by the updated observer.
            homeViewModel.update()
        }
    }

    private fun selectDot(selectedPosition: Int) {
        with(binding.elementHomeBanner.findViewById<LinearLayout>(R.id.dots_container)) {
            // Exactly one dot is selected when the position is in range; an out-of-range position
            // leaves none selected.
            for (i in 0 until childCount) {
                binding.elementHomeBanner.findViewById<LinearLayout>(R.id.dots_container)[i].isSelected =
                    i == selectedPosition
            }
        }
    }

    private fun getDisplayWidthInPx(): Int {
        val displayMetrics = DisplayMetrics()
        // With no attached activity the metrics stay at their defaults, so the banner gets zero
        // width and height.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
