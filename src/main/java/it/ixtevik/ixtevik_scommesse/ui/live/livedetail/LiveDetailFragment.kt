/*
 * Shows one live game: its propositions, filtered by a selectable proposition group, plus an event
 * bar and a bar of stream, scoreboard and stats buttons, each backed by a WebView. onCreateView
 * starts the loading state, asks LiveDetailViewModel to load the game id from the arguments, and
 * wires the observers. Each liveGame emission drives the event bar and the button bar. Each
 * propositions emission is filtered by the current group before it reaches the adapter, and it
 * ends the loading state. Outcome taps feed the betslip or open a fastbet dialog, and propositions
 * refresh on pull-to-refresh and whenever the event bar counter reaches zero.
 */
package it.ixtevik.ixtevik_scommesse.ui.live.livedetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameGame
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameLeague
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameProposition
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameResponse
import it.ixtevik.ixtevik_scommesse.api.model.LiveGameWidgetType
import it.ixtevik.ixtevik_scommesse.api.model.LivePropositionsPropositionGroup
import it.ixtevik.ixtevik_scommesse.databinding.FragmentLiveDetailBinding
import it.ixtevik.ixtevik_scommesse.model.BetslipEntry
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetDialogFragment
import it.ixtevik.ixtevik_scommesse.ui.shared.fastbet.FastbetViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel
import it.ixtevik.ixtevik_scommesse.util.dpToPixels

@AndroidEntryPoint
class LiveDetailFragment : Hilt_LiveDetailFragment() {

    private val TAG = "LiveDetailFragment"

    /**
     * Assigned in onCreateView; every helper below reads views through it, so none may run before
     * onCreateView has inflated the layout.
     */
    private lateinit var binding: FragmentLiveDetailBinding
    private lateinit var propositionsRecyclerView: RecyclerView
    private lateinit var propositionGroupsRecyclerView: RecyclerView
    private lateinit var propositionsAdapter: LiveDetailPropositionsAdapter
    private lateinit var propositionGroupsAdapter: LiveDetailPropositionsGroupsAdapter
    /**
     * Scoreboard height in dp, set by setupBetradarBar from the widget type and converted to
     * pixels only in setupScoreboardWebView.
     */
    private var scoreboardWebViewHeight: Int = 0

    /**
     * Fragment-scoped, like eventBarViewModel, while the four below are shared with the activity
     * so the betslip, loading, fastbet and login state outlive this screen.
     */
    private val liveDetailViewModel: LiveDetailViewModel by viewModels()
    private val eventBarViewModel: EventBarViewModel by viewModels()
    private val betslipViewModel: BetslipViewModel by activityViewModels()
    private val loadingViewModel: LoadingViewModel by activityViewModels()
    private val fastbetViewModel: FastbetViewModel by activityViewModels()
    private val authenticationViewModel: AuthenticationViewModel by activityViewModels()

    /**
     * Holds the button flags passed to setupBetradarButtons; the isAuthenticated observer reads
     * its stream flag to decide whether to reopen the stream after a login.
     */
    private val betRadarState = BetRadarState()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Loading stays on until the first propositions emission stops it.
        loadingViewModel.startLoading()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_detail, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.navBar.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        val args = arguments?.let { LiveDetailFragmentArgs.fromBundle(it) }
        // Throws if the fragment was opened without arguments, because gameId is forced non-null.
        liveDetailViewModel.loadData(args?.gameId!!)

        liveDetailViewModel.updated.observe(viewLifecycleOwner) {
            binding.liveDetailSwipeRefresh.isRefreshing = false
        }

        // The counter is started in onResume; each time it reaches zero the propositions are
        // reloaded, so the list refreshes on a timer as well as on pull-to-refresh.
        eventBarViewModel.counter.observe(viewLifecycleOwner) {
            if (it.toInt() == 0) {
                liveDetailViewModel.refreshPropositions()
            }
        }

        // setupBetradarBar runs on every emission, so a reload repeats the button and WebView
        // setup.
        liveDetailViewModel.liveGame.observe(viewLifecycleOwner) {
            initEventBar(it)
            setupBetradarBar(it)
        }

        liveDetailViewModel.oddFluctuations.observe(viewLifecycleOwner) {
            propositionsAdapter.setOddFluctuations(it)
        }

        liveDetailViewModel.oddChanges.observe(viewLifecycleOwner) {
            // Forces a non-null change and wraps it in a one-element list for the shared betslip;
            // a null emission would throw here.
            betslipViewModel.updateOddChanges(listOf(it!!))
        }

        liveDetailViewModel.propositions.observe(viewLifecycleOwner) {
            // Filters with the group current at this moment; a later group change refilters in the
            // currentPropositionGroup observer inside initFilterTab.
            propositionsAdapter.submitList(filterPropositions(it, liveDetailViewModel.currentPropositionGroup.value))
            loadingViewModel.stopLoading()
        }

        initFilterTab()

        initPropositionsRecycleView()

        binding.liveDetailSwipeRefresh.setOnRefreshListener {
            liveDetailViewModel.refreshPropositions()
        }

        // Placeholder listeners; setupBetradarButtons replaces them, since setOnClickListener
        // keeps only the latest listener.
        binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).setOnClickListener {
            Log.d(TAG, "scoreboard_button")
        }

        binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).setOnClickListener {
            Log.d(TAG, "stats_button")
        }

        fastbetViewModel.betSuccess.observe(viewLifecycleOwner) { ticketId ->
            if(fastbetViewModel.pending && ticketId != null){
                findNavController().navigate(
                        LiveDetailFragmentDirections.actionLiveDetailToBetDetailForLiveOnetap(-1, ticketId, null)
                )
            }
        }

        return binding.root
    }

    /**
     * The group menu starts closed, with the down arrow and the list hidden; the list's visibility
     * is the only open/closed state that togglePropositionMenu checks.
     */
    private fun initFilterTab(){
        binding.liveArrow.setImageResource(R.drawable.a08_ar_down)
        binding.liveBetGroupRecyclerview.visibility = View.GONE

        binding.liveCurrentGroupContainer.setOnClickListener {
            togglePropositionMenu()
        }

        propositionGroupsAdapter = LiveDetailPropositionsGroupsAdapter(
                LiveDetailPropositionGroupListener {
                    liveDetailViewModel.changePropositionGroup(it)
                    closePropositionsMenu()
                })

        liveDetailViewModel.propositionGroups.observe(viewLifecycleOwner) {
            it?.propositionGroups?.let { groups ->
                propositionGroupsAdapter.propositionsGroups = groups
            }
        }

        liveDetailViewModel.currentPropositionGroup.observe(viewLifecycleOwner){
            binding.liveCurrentGroupName.text = it?.name ?: ""
            propositionGroupsAdapter.currentPropositionGroup = it
            // Refilters the last received propositions so that switching groups needs no reload;
            // nothing happens before the first propositions arrive.
            liveDetailViewModel.propositions.value?.let { propositions ->
                propositionsAdapter.submitList(
                    filterPropositions(propositions, it)
                )
            }
        }

        propositionGroupsRecyclerView = binding.liveBetGroupRecyclerview
        propositionGroupsRecyclerView.adapter = propositionGroupsAdapter
    }

    private fun togglePropositionMenu(){
        if(isPropositionsMenuOpened()){
            closePropositionsMenu()
        } else {
            openPropositionsMenu()
        }
    }

    private fun isPropositionsMenuOpened() : Boolean {
        return binding.liveBetGroupRecyclerview.visibility == View.VISIBLE
    }

    private fun openPropositionsMenu(){
        binding.liveBetGroupRecyclerview.visibility = View.VISIBLE
        binding.liveArrow.setImageResource(R.drawable.a08_ar_up)
    }

    private fun closePropositionsMenu(){
        binding.liveBetGroupRecyclerview.visibility = View.GONE
        binding.liveArrow.setImageResource(R.drawable.a08_ar_down)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupBetradarBar(liveGameResponse: LiveGameResponse?){
        val game: LiveGameGame? = liveGameResponse?.game
        val league: LiveGameLeague? = liveGameResponse?.league

        // A null game also counts as having a widget, since null differs from none; that case
        // picks a height of 0 and selects the scoreboard.
        val hasBetradar:Boolean = game?.widgetType != LiveGameWidgetType.none
        val hasStreaming:Boolean = game?.hasStreaming ?: false

        if (hasBetradar || hasStreaming) {
            // The heights are in dp; for example, sportRadar2 gives 90 dp, which
            // setupScoreboardWebView converts to pixels for the current screen density.
            scoreboardWebViewHeight =
                when (game?.widgetType) {
                    LiveGameWidgetType.sportRadar2 -> 90
                    LiveGameWidgetType.sportRadar3 -> 100
                    LiveGameWidgetType.betgenius -> 95
                    else -> 0
                }

            if (game?.widgetType === LiveGameWidgetType.betgenius) {
                // Overrides the betgenius height when the part of the league id before the first
                // underscore equals "1"; a null league id throws here.
                if (league?.id!!.split("_")[0] == "1") scoreboardWebViewHeight = 66
            }

            if (hasStreaming) {
                binding.betradarBar.findViewById<ConstraintLayout>(R.id.stream_button).visibility = View.VISIBLE
                // Whatever WebView is passed in, initWebView ends by showing the scoreboard when
                // the widget type is not none, and the stream only otherwise.
                initWebView( game, requireView().findViewById(R.id.webview_stream))
            } else {
                binding.betradarBar.findViewById<ConstraintLayout>(R.id.stream_button).visibility = View.GONE
            }

            if (hasBetradar) {
                binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).visibility = View.VISIBLE
                initWebView(game, binding.webviewScore)

                if (game?.statsUrl != null) {
                    binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).visibility = View.VISIBLE
                    initWebView(game, binding.webviewStats)
                }
            } else {
                binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).visibility = View.GONE
                binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).visibility = View.GONE
            }

            // Starts with the stream selected only when there is no scoreboard widget; otherwise
            // the scoreboard is selected, and stats never start selected.
            setupBetradarButtons(hasStreaming && !hasBetradar, hasBetradar, false)
        }
    }

    /**
     * Returns the screen width divided by 1.77; for example, 1080 px wide gives 610.17, which
     * setupStreamWebView truncates to 610 px. It returns 0 when the fragment has no activity.
     */
    private fun getPlayerHeight(): Double {
        val display = activity?.windowManager?.defaultDisplay ?: return 0.0
        val size = Point()
        display.getSize(size)
        return size.x / 1.77
    }

    private fun setupBetradarButtons(stream : Boolean, score : Boolean, stats : Boolean){
        betRadarState.update(stream, score, stats)

        setBetradarButtonsBackground(stream, score, stats)
        setBetradarButtonsBottomBarVisibility(stream, score, stats)

        // A new observer is added on every call; after a login it reopens the stream if
        // betRadarState reports the stream as selected.
        authenticationViewModel.isAuthenticated.observe(viewLifecycleOwner) { authenticated ->
            if(authenticated && betRadarState.stream){
                setupStreamWebView()
            }
        }

        // Listeners are set only for buttons setupBetradarBar left visible, so hidden buttons keep
        // their earlier listener.
        if(binding.betradarBar.findViewById<ConstraintLayout>(R.id.stream_button).visibility == View.VISIBLE){
            binding.betradarBar.findViewById<ConstraintLayout>(R.id.stream_button).setOnClickListener {
                // Throws if isAuthenticated has no value yet; unauthenticated users get the login
                // dialog instead of the stream.
                if(authenticationViewModel.isAuthenticated.value!!){
                    initializeStream()
                } else {
                    val dialog = LoginDialog()
                    dialog.show(activity?.supportFragmentManager!!, LoginDialog::class.simpleName)
                }
            }
        }
        if(binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).visibility == View.VISIBLE){
            binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).setOnClickListener {
                setupScoreboardWebView()
                // Named arguments rely on the false defaults, so selecting one button resets the
                // other two to unselected.
                setBetradarButtonsBackground(score = true)
                setBetradarButtonsBottomBarVisibility(score = true)
            }
        }
        if(binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).visibility == View.VISIBLE){
            binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).setOnClickListener {
                setupStatsWebView()
                setBetradarButtonsBackground(stats = true)
                setBetradarButtonsBottomBarVisibility(stats = true)
            }
        }
    }
    
    private fun initializeStream(){
        setupStreamWebView()
        setBetradarButtonsBackground(stream = true)
        setBetradarButtonsBottomBarVisibility(stream = true)
    }

    /**
     * Shows only the stream WebView at the width-derived player height and brings back the group
     * selector that setupStatsWebView hides.
     */
    private fun setupStreamWebView(){
        val url : String? = liveDetailViewModel.liveGame.value?.game?.streamUrl
        val playerHeight : Double = getPlayerHeight()
        val pixelsHeight = playerHeight.toInt()

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pixelsHeight)

        binding.liveCurrentGroupContainer.visibility = View.VISIBLE
        binding.webviewScore.visibility = View.GONE
        binding.webviewStats.visibility = View.GONE
        binding.webviewStream.visibility = View.VISIBLE
        binding.webviewStream.loadUrl(url)
        binding.webviewStream.layoutParams = params
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupScoreboardWebView(){
        val url = liveDetailViewModel.liveGame.value?.game?.scoreUrl
        val pixelsHeight = scoreboardWebViewHeight.dpToPixels(requireContext())

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pixelsHeight)

        binding.liveCurrentGroupContainer.visibility = View.VISIBLE
        binding.webviewStats.visibility = View.GONE
        binding.webviewStream.visibility = View.GONE
        binding.webviewScore.visibility = View.VISIBLE
        binding.webviewScore.loadUrl(url)
        binding.webviewScore.layoutParams = params
        binding.webviewScore.setBackgroundColor(Color.TRANSPARENT)
        binding.webviewScore.isVerticalScrollBarEnabled = false
        // Swallow drag gestures so the scoreboard does not scroll
        binding.webviewScore.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
    }

    private fun setupStatsWebView(){
        val url = liveDetailViewModel.liveGame.value?.game?.statsUrl

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        // Stats takes the full height, so the group selector is hidden. setupScoreboardWebView and
        // setupStreamWebView make it visible again.
        binding.liveCurrentGroupContainer.visibility = View.GONE
        binding.webviewScore.visibility = View.GONE
        binding.webviewStream.visibility = View.GONE
        binding.webviewStats.visibility = View.VISIBLE
        binding.webviewStats.loadUrl(url)
        binding.webviewStats.layoutParams = params
    }

    /**
     * The defaults are all false, so each call paints exactly the named buttons as selected and
     * all the rest as unselected.
     */
    private fun setBetradarButtonsBackground(stream: Boolean = false, score: Boolean = false, stats: Boolean = false){
        val streamButtonBackground = if(stream) R.color.live_button_slc_bkg else R.color.live_button_bkg
        val scoreButtonBackground = if(score) R.color.live_button_slc_bkg else R.color.live_button_bkg
        val statButtonBackground = if(stats) R.color.live_button_slc_bkg else R.color.live_button_bkg

        binding.betradarBar.findViewById<ConstraintLayout>(R.id.stream_button).setBackgroundColor(
                ResourcesCompat.getColor(resources, streamButtonBackground, null)
        )

        binding.betradarBar.findViewById<ConstraintLayout>(R.id.scoreboard_button).setBackgroundColor(
                ResourcesCompat.getColor(resources, scoreButtonBackground, null)
        )

        binding.betradarBar.findViewById<ConstraintLayout>(R.id.stats_button).setBackgroundColor(
                ResourcesCompat.getColor(resources, statButtonBackground, null)
        )
    }

    /**
     * Same rule as the background helper: only the named button shows its bottom bar.
     */
    private fun setBetradarButtonsBottomBarVisibility(stream : Boolean = false, score: Boolean = false, stats: Boolean = false){
        binding.betradarBar.findViewById<View>(R.id.stream_bottom_bar).visibility = if (stream) View.VISIBLE else View.GONE
        binding.betradarBar.findViewById<View>(R.id.score_bottom_bar).visibility = if (score) View.VISIBLE else View.GONE
        binding.betradarBar.findViewById<View>(R.id.stat_bottom_bar).visibility = if (stats) View.VISIBLE else View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(game: LiveGameGame?, webView: WebView) {
        webView.visibility = View.VISIBLE
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true
        // BPWebViewClient cancels navigations that the page starts; loadUrl calls from this
        // fragment are not routed through it.
        webView.webViewClient = BPWebViewClient()
        webView.webChromeClient = BPWebChromeClient()

        if (game?.widgetType != LiveGameWidgetType.none) {
            setupScoreboardWebView()
        } else if (game.hasStreaming!!) {
            setupStreamWebView()
        }
    }

    private fun initEventBar(liveGameResponse: LiveGameResponse?) {
        val league: LiveGameLeague? = liveGameResponse?.league
        val game: LiveGameGame? = liveGameResponse?.game

        league?.let {
            // The title has the form sport name, dash, league name; a null league name throws.
            eventBarViewModel.title = "${it.sport?.name} - ${it.name!!}"
            eventBarViewModel.subtitle = game?.name ?: ""
            eventBarViewModel.icon = it.sport?.icon ?: ""
            eventBarViewModel.isLive = true
        }

        // Binds even when league is null, in which case the event bar keeps its previous text.
        binding.navBar.setViewModel(eventBarViewModel)
    }

    private fun initPropositionsRecycleView() {
        propositionsRecyclerView = binding.liveDetailOdds
        propositionsAdapter = LiveDetailPropositionsAdapter(LiveOutcomeListener(
                { proposition, outcome ->
                    liveDetailViewModel.liveGame.value?.let {
                        val entry = BetslipEntry(it.league!!, proposition, it.game!!, outcome)
                        propositionsAdapter.setCurrentOutcome(outcome)
                        betslipViewModel.toggleSelection(entry)
                    } ?: false
                },
                { proposition, outcome ->
                    liveDetailViewModel.liveGame.value?.let {

                        FastbetDialogFragment(
                            BetslipEntry(it.league!!, proposition, it.game!!, outcome)
                        ).show(parentFragmentManager, FastbetDialogFragment::class.simpleName)
                        // Returns true once the fastbet dialog is shown, and false when no game is
                        // loaded.
                        true
                    } ?: false
                },
                { proposition, outcome ->
                    liveDetailViewModel.liveGame.value?.game?.let { game ->
                        betslipViewModel.isSelected(game.id!!, proposition.id!!, outcome.id!!, proposition.isMultiple!!, game.date!!)
                    } ?: false
                }))

        propositionsRecyclerView.adapter = propositionsAdapter
        propositionsRecyclerView.setHasFixedSize(false)
    }

    override fun onResume() {
        super.onResume()
        // Starts the counter that, on reaching zero, triggers the refresh wired in onCreateView.
        eventBarViewModel.startCounter()
    }

    /**
     * Keeps a proposition when any group entry matches it. An entry id with an underscore must
     * match exactly: "12_3" keeps only "12_3". One without an underscore matches as a prefix: "12"
     * keeps "12_3" and "12_7" but not "123". A null group gives an empty list, and null
     * propositions give null.
     */
    private fun filterPropositions(propositions: List<LiveGameProposition>?, group: LivePropositionsPropositionGroup?) : List<LiveGameProposition>?{
        return propositions?.filter { proposition ->
            group?.propositions?.any { p ->
                if(p.id?.contains("_") == true){
                    p.id == proposition.id
                } else {
                    proposition.id?.startsWith("${p.id!!}_") ?: false
                }
            } == true
        }
    }

    private class BPWebChromeClient : WebChromeClient() {
        private val TAG = "BPWebChromeClient"
        /**
         * Logs each page console message with its line, text, source and level; returning false
         * leaves the default handling in place.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            Log.d(TAG, "========= WEB =========")
            Log.d(TAG, consoleMessage.lineNumber().toString())
            Log.d(TAG, consoleMessage.message())
            Log.d(TAG, consoleMessage.sourceId())
            Log.d(TAG, consoleMessage.messageLevel().toString())
            return false
        }
    }

    private class BPWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true cancels every page-initiated navigation, so links inside the widgets
            // do not move the WebView.
            return true
        }
    }
}
