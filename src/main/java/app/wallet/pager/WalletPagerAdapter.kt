/*
 * Supplies two fixed ViewPager2 pages for the wallet: recharge first, transactions second.
 */
package app.wallet.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zaltedor.payment.wallet_page.adapter.tab.recharge.RechargeFragment
import com.zaltedor.payment.wallet_page.adapter.tab.transactions.TransactionsFragment

class WalletPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 yields TransactionsFragment, and each call builds a new
        // instance through newInstance.
        return if (position == 0) RechargeFragment.newInstance() else TransactionsFragment.newInstance()
    }

}
