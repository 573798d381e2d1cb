/*
 * Reaches WalletActivity from the account tab and checks its balance, its transaction list, the
 * used filter and the expiring cashback screen. rows flattens the list's day groups into their
 * inner rvContainer rows. It then joins each row's visible texts with " | ", so hidden fields drop
 * out of the compared strings. rows reads only laid-out children, and the tall screen qualifier on
 * the class lets more rows be laid out.
 */
package com.zensania.activities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensania.R
import com.zensania.fragment.AccountSection
import com.zensania.start.Host
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The wallet from the account tab: balance, transactions by day, the filter, and the cashback that expires. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class WalletTest {
    @After
    fun tearDown() = Host.shutdown()

    /** The texts of a list's rows, each row's visible texts joined. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .flatMap { day -> (day.findViewById<RecyclerView>(R.id.rvContainer)).let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } } }
        .map { row -> listOf(R.id.txtEventName, R.id.txtAmount, R.id.txtCashBackExpiry, R.id.txtClosingBalance)
            .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text }
        }

    @Test
    fun showsBalanceAndTransactionsFiltersThemAndListsExpiringCashback() {
        Host.boot("token-complete")
        Host.launch<SplashActivity>(Host.launcherIntent())
        val main = Host.launch<MainActivity>(Host.nextStarted()!!)
        main.account.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<AccountSection>().single()
            .requireView().findViewById<View>(R.id.labelWallet).performClick()
        val wallet = Host.launch<WalletActivity>(Host.nextStarted()!!)
        // The balance shows two decimals, while the row amounts show none.
        assertEquals("AED 85.00", wallet.findViewById<TextView>(R.id.txtBalance).text.toString())
        val transactions = wallet.findViewById<RecyclerView>(R.id.rvBalance)
        assertEquals("Friend invited | AED 20 | Balance: AED 85", rows(transactions).first())
        // Five rows in all across the days, the first being the friend-invite credit.
        assertEquals(5, rows(transactions).size)

        wallet.findViewById<View>(R.id.txtFilter).performClick()
        val filter = ShadowDialog.getLatestDialog()
        // Choosing used and applying the filter leaves a single row: the spend that brought the
        // balance to AED 40.
        filter.findViewById<View>(R.id.rdoUsed).performClick()
        filter.findViewById<View>(R.id.txtApply).performClick()
        Host.settle()
        assertEquals(listOf("Splash Water Park | AED 10 | Balance: AED 40"), rows(transactions))

        // The expiring cashback card shows for this account. View all opens the full list, whose
        // last row is marked Expired.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.cvCashbackExpire).visibility)
        wallet.findViewById<View>(R.id.txtViewAll).performClick()
        val cashback = Host.launch<CashbackExpireActivity>(Host.nextStarted()!!)
        val expiring = rows(cashback.findViewById(R.id.rvBalance))
        assertEquals(3, expiring.size)
        assertEquals("Desert Science Camp | AED 15 | Expired", expiring.last())
    }
}
