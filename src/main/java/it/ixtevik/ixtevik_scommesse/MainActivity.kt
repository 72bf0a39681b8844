/*
 * Hosts the app's main screen and holds back all of its setup until a published-version check
 * passes. onCreate binds the layout and starts checkAppVersion. initApp runs only when the
 * published version is not newer than this build, or when the user declines an optional update.
 * initApp's steps must keep their order, because the configuration observer it registers last uses
 * the navigation view, the toolbar and the alert observer set up before it. Each configuration
 * emission removes and re-adds the betslip, live and toolbar observers and restarts the live
 * refresh timer, which onDestroy cancels along with the update subscription.
 */
package it.ixtevik.ixtevik_scommesse

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import it.ixtevik.ixtevik_scommesse.api.model.ConfigurationLive
import it.ixtevik.ixtevik_scommesse.data.source.UpdateRepository
import it.ixtevik.ixtevik_scommesse.databinding.ActivityMainBinding
import it.ixtevik.ixtevik_scommesse.model.MultipleResult
import it.ixtevik.ixtevik_scommesse.model.SystemResult
import it.ixtevik.ixtevik_scommesse.ui.betslip.BetslipViewModel
import it.ixtevik.ixtevik_scommesse.ui.live.live.LiveViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertDialogFragment
import it.ixtevik.ixtevik_scommesse.ui.shared.alert.AlertViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AccountInfoDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.LoginDialog
import it.ixtevik.ixtevik_scommesse.ui.shared.loading.LoadingViewModel
import it.ixtevik.ixtevik_scommesse.ui.sportbook.SportbookViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager
import it.ixtevik.ixtevik_scommesse.util.FormatterService
import it.ixtevik.ixtevik_scommesse.util.setupWithNavController
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.system.exitProcess
import net.swiftzer.semver.SemVer

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate before anything else. Every later method reads views through it, so
     * none may run earlier.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned only in setNavigation. The badge observers read it, so setNavigation must run
     * before getConfiguration or the lateinit access throws.
     */
    private lateinit var bottomNavigationView: BottomNavigationView
    @Inject
    lateinit var configurationManager: ConfigurationManager
    /**
     * Set at the end of handleLoading, from the same activity-scoped provider that method reads.
     */
    private lateinit var loadingViewModel: LoadingViewModel
    @Inject lateinit var updateRepository: UpdateRepository

    private val TAG = "MainActivity"
    /**
     * Keeps the version-check subscription so onDestroy can stop its endless retry loop.
     */
    private var updateCheck: Disposable? = null
    /**
     * Holds the self-restarting live refresh timer. Each configuration replaces it, and onDestroy
     * cancels it.
     */
    private var liveTimer: CountDownTimer? = null

    /**
     * These view models are created lazily on first access and scoped to this activity, so every
     * use here shares one instance per activity.
     */
    val alertViewModel by viewModels<AlertViewModel>()
    val betslipViewModel by viewModels<BetslipViewModel>()
    private val authenticationViewModel by viewModels<AuthenticationViewModel>()
    val liveViewModel by viewModels<LiveViewModel>()
    val sportbookViewModel by viewModels<SportbookViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout, including the splash screen, is visible from here until the first
        // configuration emission hides the splash.
        binding = DataBindingUtil.setContentView(this@MainActivity, R.layout.activity_main)

        // Nothing else is set up here; toolbar, navigation and observers wait for the version
        // check.
        checkAppVersion()
    }

    override fun onDestroy() {
        // Disposing stops the one-second retry loop and keeps callbacks from reaching a destroyed
        // activity.
        updateCheck?.dispose()
        // Without this the timer would keep calling start() from onFinish after the activity is
        // gone.
        liveTimer?.cancel()
        super.onDestroy()
    }

    private fun checkAppVersion() {
        // The configuration is loaded before the version is compared, so initApp can rely on it
        // being present; any error, a missing version included, restarts the whole chain after
        // one second, indefinitely.
        updateCheck = updateRepository.updateVersion
            .switchMap { version ->
                configurationManager.loadIfNotSet().map { version }
            }
            .doOnNext { it.version ?: throw NullPointerException() }
            .retryWhen { repeat ->
                repeat.delay(1000, TimeUnit.MILLISECONDS)
            }
            .subscribe(
                {
                    // A missing version never reaches here: it is retried above like any error.
                    val version = it?.version ?: throw NullPointerException()
                    // Compare the published version with the version of this build
                    val publishedVersion = SemVer.parse(version)
                    val currentVersion = SemVer.parse("8.0.4")
                    // Equal or older published versions start the app directly; for example, a
                    // published 8.0.4 or 7.9.0 runs initApp with no dialog.
                    if (publishedVersion <= currentVersion) {
                        initApp()
                    } else if (publishedVersion > currentVersion) {
                        // Only a higher major or minor number forces the update. For example, a
                        // published 9.0.0 or 8.1.0 is mandatory, while 8.0.5 only adds a patch and
                        // stays optional.
                        val isMandatoryUpdate = publishedVersion.major > currentVersion.major || publishedVersion.minor > currentVersion.minor
                        val okText: String
                        val cancelText: String
                        val text: String
                        if (isMandatoryUpdate) {
                            okText = getString(R.string.force_update_ok_text)
                            cancelText = getString(R.string.force_update_cancel_text)
                            text = getString(R.string.force_update_message)
                        } else {
                            okText = getString(R.string.update_ok_text)
                            cancelText = getString(R.string.update_cancel_text)
                            text = getString(R.string.update_message)
                        }

                        // Both variants use the same buttons. The message string receives the two
                        // button labels as format arguments.
                        AlertDialog.Builder(this)
                            .setMessage(text.format(okText, cancelText))
                            .setPositiveButton(okText) { _: DialogInterface, _: Int ->
                                try {
                                    // A null url makes Uri.parse throw NullPointerException, which
                                    // the catch below only logs. No other exception is caught
                                    // here.
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // These flags open the target in a task of its own,
                                        // separate from this one that is about to end.
                                        addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                    })
                                } catch (e: NullPointerException) {
                                    Log.d("UpdateCheck", "URI parsing failed")
                                    Log.d("UpdateCheck", e.message.toString())
                                }
                                // The process ends after this button whether or not the launch
                                // succeeded, and even for an optional update.
                                exitProcess(0)
                            }
                            .setNegativeButton(cancelText) { _, _ ->
                                if (isMandatoryUpdate) {
                                    // Declining a mandatory update closes the app.
                                    exitProcess(0)
                                } else {
                                    // Declining an optional update continues as if no update
                                    // existed.
                                    initApp()
                                }
                            }
                            .create()
                            .show()
                    }
                },
                { e ->
                    Log.d(TAG, e.message.toString())
                },
                { Log.d(TAG, "UPDATEVERSIONCOMPLETE") }
            )
    }

    /**
     * Alerts are observed before getConfiguration can raise a notification alert, and navigation
     * is set before the badges need bottomNavigationView.
     */
    private fun initApp() {
        handleAlerts()
        handleLoading()
        initToolbar()
        setNavigation()
        getConfiguration()
    }

    private fun initToolbar () {
        // Looked up by id for setSupportActionBar, while its children are reached through
        // binding.toolbar.
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        binding.toolbar.accessButton.setOnClickListener {
            // A null authentication state counts as logged out and opens the login dialog.
            if (authenticationViewModel.isAuthenticated.value == true) {
                AccountInfoDialog().show(supportFragmentManager, AccountInfoDialog::class.simpleName)
            } else {
                LoginDialog().show(supportFragmentManager, LoginDialog::class.simpleName)
            }
        }

        // Switches the button icon each time the state changes, so the icon matches the dialog a
        // tap would open.
        authenticationViewModel.isAuthenticated.observe(this) {
            if (it) {
                binding.toolbar.accessButton.setImageDrawable(this.getDrawable(R.drawable.a05_user))
            } else {
                binding.toolbar.accessButton.setImageDrawable(this.getDrawable(R.drawable.a05_login))
            }
        }

        setSupportActionBar(toolbar)
    }

    private fun setNavigation() {
        // Stored in the field because both badge observers read it later.
        bottomNavigationView = findViewById(R.id.nav_view)
        // Each graph gets its own back stack through setupWithNavController, which also receives
        // the launch intent.
        val navGraphIds = listOf(
            R.navigation.home,
            R.navigation.sportbook,
            R.navigation.live,
            R.navigation.account,
            R.navigation.betslip,
        )
        bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
    }

    private fun getConfiguration() {
        // Must run before the observer below, whose setupLive path drives liveViewModel.
        liveViewModel.setContext(this)
        // This observer runs again on every configuration change; the nested observers and the
        // live timer replace those of the previous run.
        configurationManager.configuration.observe(this) {
            // A missing sportbook section leaves the default period unchanged.
            if (it.sportbook != null) {
                // A null or empty filter gives period 0. Otherwise the first entry's value is
                // used, and a null value there throws through the !! below.
                val periodFilter = it.sportbook!!.periodFilter
                sportbookViewModel.setDefaultPeriod(
                    (if (periodFilter.isNullOrEmpty()) 0 else periodFilter.first().value)!!
                )
            }

            if (it.live != null) {
                // A missing live section leaves any earlier timer and badge observer in place.
                setupLive(it.live!!)
            }

            // Removing first keeps repeated configuration emissions from stacking duplicate
            // observers.
            betslipViewModel.onUpdateOdds.removeObservers(this)
            betslipViewModel.onUpdateOdds.observe(this) {
                betslipViewModel.updateOddChanges(it)
            }

            // The badge and toolbar setups each remove their own earlier observers, so calling
            // them on every emission is harmless.
            setupBetslipBadge()
            handleToolbarInfo()
            // Runs on every emission, but only the first one changes what is shown.
            hideSplashScreen()

            // These extras come from the launch intent, so a notification that started the
            // activity shows up once the configuration is ready.
            val notificationTitle = intent.getStringExtra("notificationTitle")
            val notification = intent.getStringExtra("notification")

            if (notification != null) {
                // A missing title falls back to an empty one, so the alert is still shown.
                alertViewModel.alertService.alert(notification, notificationTitle ?: "")
                // Removing the extra stops later configuration emissions from showing the same
                // alert again. The title extra is left in place.
                intent.removeExtra("notification")
            }
        }
    }

    private fun hideSplashScreen() {
        val splashScreen = binding.splashScreen
        splashScreen.visibility = View.GONE
    }

    private fun setupLive(live: ConfigurationLive) {
        // A null updateListTime skips the timer entirely, but the badge is still set up.
        setupLiveTimer(live.updateListTime)
        setupLiveBadge()
    }

    private fun setupLiveBadge() {
        liveViewModel.gamesNumber.removeObservers(this)
        liveViewModel.gamesNumber.observe(this) { n ->
            val badge = bottomNavigationView.getOrCreateBadge(R.id.navigation_live)
            // A null count hides the badge, and the number falls back to 0.
            badge.isVisible = n != null
            badge.number = n ?: 0
        }
    }

    private fun setupLiveTimer(time: Int?) {
        if (time == null) {
            return
        }
        // Restarts itself on finish, so the live list is refreshed once per period; it replaces the
        // timer of an earlier configuration and is cancelled with the activity.
        liveTimer?.cancel()
        // The period is given in seconds and ticks come every second. For example, 30 becomes a
        // 30000 ms countdown.
        liveTimer = object : CountDownTimer(time.toLong() * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Only a tick reporting at most one second remaining asks liveViewModel to update.
                if (millisUntilFinished <= 1000) {
                    liveViewModel.update()
                }
            }

            override fun onFinish() {
                start()
            }
        }.start()
    }

    private fun setupBetslipBadge() {
        betslipViewModel.BetsByGame.removeObservers(this)
        // The badge shows the number of entries and is hidden when there are none; for example,
        // three entries show 3.
        betslipViewModel.BetsByGame.observe(this) {
            val badge = bottomNavigationView.getOrCreateBadge(R.id.navigation_betslip)
            val betsSize = it.size
            badge.isVisible = it.isNotEmpty()
            badge.number = betsSize
        }
    }

    private fun handleAlerts() {
        alertViewModel.onAlert.observe(this) { (title, message) ->
            val alertDialog = AlertDialogFragment(title, message)
            alertDialog.show(supportFragmentManager, "AlertDialogFragment")
        }
    }

    private fun handleLoading() {
        // The result lives in the activity's ViewModelStore, so it is the same instance any later
        // lookup with this owner receives.
        val loadingViewModel = ViewModelProviders.of(this).get(LoadingViewModel::class.java)

        loadingViewModel.loading.observe(this) { loading ->
            if (loading) {
                // The visibility follows the latest loading value only, with no counting of
                // overlapping loads.
                binding.progresssBar.visibility = View.VISIBLE
            } else {
                binding.progresssBar.visibility = View.GONE
            }
        }

        this.loadingViewModel = loadingViewModel
    }

    private fun handleToolbarInfo() {
        betslipViewModel.Bets.removeObservers(this)
        // When bets exist, the isSystem flag chooses between system and multiple totals, read from
        // the current values of those LiveData.
        betslipViewModel.Bets.observe(this) {
            if (it.isNotEmpty()) {
                showToolbarInfo()

                if (betslipViewModel.isSystem) {
                    val system = betslipViewModel.system.value
                    // The system value is a pair whose second part holds the results shown here;
                    // null results display as zero.
                    setToolbarSystemInfo(system?.second)
                } else {
                    val multiple = betslipViewModel.multiple.value
                    setToolbarMultipleInfo(multiple)
                }
            } else {
                hideToolbarInfo()
            }
        }

        betslipViewModel.multiple.removeObservers(this)
        // These two observers refresh the same two text views whenever totals change, without
        // checking isSystem.
        betslipViewModel.multiple.observe(this) {
            setToolbarMultipleInfo(it)
        }

        betslipViewModel.system.removeObservers(this)
        betslipViewModel.system.observe(this) {
            setToolbarSystemInfo(it?.second)
        }
    }

    private fun setToolbarMultipleInfo(multipleResult: MultipleResult?) {
        with(binding.toolbar) {
            // Each missing value is shown as a formatted zero amount, so the text is never left
            // blank.
            toolbarTopTextview.text = String.format(
                resources.getString(R.string.vstake),
                FormatterService.formatCurrencyWithSymbol(multipleResult?.stake ?: 0.0)
            )
            toolbarBottomTextview.text = String.format(
                resources.getString(R.string.vp),
                FormatterService.formatCurrencyWithSymbol(multipleResult?.potentialWin ?: 0.0)
            )
        }
    }

    private fun setToolbarSystemInfo(systemResult: SystemResult?) {
        with(binding.toolbar) {
            // In system mode the two lines show the minimum and maximum potential wins instead of
            // stake and win.
            toolbarTopTextview.text = String.format(
                resources.getString(R.string.vmin),
                FormatterService.formatCurrencyWithSymbol(
                    systemResult?.minPotentialWin ?: 0.0
                )
            )
            toolbarBottomTextview.text = String.format(
                resources.getString(R.string.vmax),
                FormatterService.formatCurrencyWithSymbol(
                    systemResult?.maxPotentialWin ?: 0.0
                )
            )
        }
    }

    private fun hideToolbarInfo() {
        with(binding.toolbar) {
            // Only visibility changes here; the last text stays in the views and shows again with
            // showToolbarInfo.
            toolbarTopTextview.visibility = View.GONE
            toolbarBottomTextview.visibility = View.GONE
        }
    }

    private fun showToolbarInfo() {
        with(binding.toolbar) {
            // Called before the text is set, so both lines become visible together with their new
            // values.
            toolbarTopTextview.visibility = View.VISIBLE
            toolbarBottomTextview.visibility = View.VISIBLE
        }
    }

}
