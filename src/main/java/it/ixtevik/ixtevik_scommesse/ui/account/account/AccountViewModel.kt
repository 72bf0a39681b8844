/*
 * Builds the account screen's tiles as four rows of two, each tile pairing a label, an icon and a
 * click listener. The tiles getter reads strings through the fragment and links through the
 * configuration manager, then hands each pair to AccountEntryBuilder. Bet tiles use
 * BetsClickListener, which checks login before navigating. Link tiles open their configured URL
 * through WebViewClickListener, and the other tiles show a dialog or start a QR scan.
 */
package it.ixtevik.ixtevik_scommesse.ui.account.account

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import it.ixtevik.ixtevik_scommesse.R
import it.ixtevik.ixtevik_scommesse.model.AccountEntry
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.AuthenticationViewModel
import it.ixtevik.ixtevik_scommesse.util.ConfigurationManager

/**
 * Holds the fragment for string lookup and for the listeners that navigate or show dialogs, plus
 * the authentication view model and configuration passed on to them.
 */
class AccountViewModel(
  val fragment: Fragment,
  val authenticationViewModel: AuthenticationViewModel,
  val configurationManager: ConfigurationManager
): ViewModel() {

  /**
   * Recomputed on every read: each access makes new builders and listeners and reads every link
   * again, so a configuration filled in later shows up on the next read. The list always has four
   * entries, each built with a left and a right tile.
   */
  val tiles: List<AccountEntry>
    get() {

      // Read only for the log line below; each tile further down reads its own link from the
      // configuration again.
      val aboutUs = configurationManager.account?.links?.aboutUs
      // A missing account config, links or aboutUs is logged as "null"; only its tile goes without.
      Log.v("ViewModelAccount",aboutUs.toString())

      // Rows are listed as pending and my bets, about and contacts, responsible gaming and info,
      // then QR scanner and rankings.
      return listOf(
        AccountEntryBuilder()
          .left(
            AccountTileBuilder()
              .label(fragment.getString(R.string.pending_bets))
              .icon(R.drawable.a17_pendingbets)
              .clickListener(
                BetsClickListener(
                  fragment,
                  authenticationViewModel,
                  AccountFragmentDirections.actionNavigationAccountFragmentToPendingBetsFragment()
                )
              )
          )
          .right(
            AccountTileBuilder()
              .label(fragment.getString(R.string.my_bets))
              .icon(R.drawable.a17_mybets)
              .clickListener(
                BetsClickListener(
                  fragment,
                  authenticationViewModel,
                  AccountFragmentDirections.actionNavigationAccountFragmentToMyBetsFragment()
                )
              )
          )
          .build(),
        AccountEntryBuilder()
          .left(
            AccountTileBuilder()
              .label(fragment.getString(R.string.about))
              .icon(R.drawable.a17_about)
              .clickListener(WebViewClickListener(
                configurationManager.account?.links?.aboutUs))
          )
          .right(
            AccountTileBuilder()
              .label(fragment.getString(R.string.contacts))
              .icon(R.drawable.a17_contact)
              .clickListener(
                WebViewClickListener(
                  configurationManager
                    .account
                    ?.links
                    ?.contacts
                )
              )
          )
          .build(),
        AccountEntryBuilder()
          .left(
            AccountTileBuilder()
              .label(fragment.getString(R.string.responsible_game))
              .icon(R.drawable.a17_giocoresp)
              .clickListener(
                WebViewClickListener(
                  configurationManager
                    .account
                    ?.links
                    ?.responsibleGaming
                )
              )
          )
          .right(
            AccountTileBuilder()
              .label(fragment.getString(R.string.info))
              .icon(R.drawable.a17_settings)
              .clickListener(InfoClickListener())
          )
          .build(),
        AccountEntryBuilder()
          .left(
            AccountTileBuilder()
              .label(fragment.getString(R.string.qrcode_scanner))
              .icon(R.drawable.a17_qrcodescanner)
              .clickListener(QrCodeScannerClickListener(fragment))
          )
          .right(
            AccountTileBuilder()
              .label(fragment.getString(R.string.rankings))
              .icon(R.drawable.a17_rank)
              .clickListener(WebViewClickListener(configurationManager
                .account
                ?.links
                ?.rankings
              ))
          )
          .build()
      )
    }
}
