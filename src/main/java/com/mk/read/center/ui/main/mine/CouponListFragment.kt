/*
 * Shows a list of Coupon items, read from the fragment arguments under "data", in a RecyclerView
 * set up with BRV. A StateLayout shows either its empty view or its content view depending on
 * whether that list has items. Tapping btn_go in an item opens MainActivity and sends a channel
 * event.
 */
package com.mk.read.center.ui.main.mine

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.statelayout.StateLayout
import com.mk.read.center.R
import app.databinding.FragmentMyCouponsListBinding
import com.mk.read.center.models.Coupon
import com.mk.read.center.ui.main.MainActivity
import com.belrimex.library.base.BaseFragment

class CouponListFragment : BaseFragment<FragmentMyCouponsListBinding>() {
    override fun getLayoutId() = R.layout.fragment_my_coupons_list

    override fun initView() {
        val adapter = requireView().findViewById<RecyclerView>(R.id.rv_myCoupons).setup {
            addType<Coupon>(R.layout.item_coupons)
            onClick(R.id.btn_go) {
                if (it == R.id.btn_go) {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    // Sends the value 0 with the tag "SwitchTab" to any channel receivers
                    // listening for that tag.
                    sendEvent(0, "SwitchTab")
                }
            }
        }
        val data : ArrayList<Coupon> = arguments?.get("data") as ArrayList<Coupon>
        // The empty or content view is chosen once here, so later changes to the list do not
        // update it.
        if (data.isEmpty())
            requireView().findViewById<StateLayout>(R.id.stateLayout).showEmpty()
        else
            requireView().findViewById<StateLayout>(R.id.stateLayout).showContent()

        adapter.models = data

    }

}
