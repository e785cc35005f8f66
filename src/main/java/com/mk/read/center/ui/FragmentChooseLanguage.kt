/*
 * The language step of the intro. Tapping either layout stores a language type in SPStorage and
 * moves IntroActivity to page 2, the sex choice.
 */
package com.mk.read.center.ui

import android.view.View
import app.databinding.DualLayoutClickBinding
import com.mk.read.center.R
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.belrimex.library.base.BaseFragment

class FragmentChooseLanguage : BaseFragment<DualLayoutClickBinding>() {
    override fun getLayoutId() = R.layout.fragment_guide_choose_language
    override fun initView() {
        binding.setClickListener(this)
    }

    /**
     * The cast requires this fragment to be hosted by IntroActivity; any other host throws
     * ClassCastException.
     */
    override fun onClick2(v: View?) {
        when(v?.id){

            R.id.complexLayout->{
                SPStorage.language = Language.Complex.type
                (activity as IntroActivity).switchPage(2)
            }
            R.id.simpleLayout->{
                SPStorage.language = Language.Simple.type
                (activity as IntroActivity).switchPage(2)
            }
        }
    }


}
