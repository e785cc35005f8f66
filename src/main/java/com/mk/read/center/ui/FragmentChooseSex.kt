/*
 * The last intro step. Tapping the men or women layout stores the matching Sex type, and
 * IntroActivity then opens the main screen and closes itself.
 */
package com.mk.read.center.ui

import android.view.View
import app.databinding.TwoCardBinding
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.common.Sex
import com.belrimex.library.base.BaseFragment

class FragmentChooseSex : BaseFragment<TwoCardBinding>()  {
    override fun getLayoutId() = R.layout.fragment_guide_choose_sex

    override fun initView() {
        binding.setClickHandler(this)
    }

    /**
     * As with the other intro pages, the host must be IntroActivity or the cast throws.
     */
    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.menLayout->{
                SPStorage.sex = Sex.Boy.type
                (activity as IntroActivity).gotoMain()
            }
            R.id.womenLayout->{
                SPStorage.sex = Sex.Girl.type
                (activity as IntroActivity).gotoMain()
            }
        }
    }

}
