/*
 * The first intro page. A tap on adultNoteText is the only way forward: it moves IntroActivity to
 * page 1, the language choice.
 */
package com.mk.read.center.ui

import android.view.View
import app.databinding.ClickableTextBinding
import com.mk.read.center.R
import com.belrimex.library.base.BaseFragment

class FragmentLaunchScreen : BaseFragment<ClickableTextBinding>(),View.OnClickListener {
    override fun getLayoutId() = R.layout.fragment_splash_first
    override fun initView() {
        binding.setClickHandler(this)
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.adultNoteText->{
                (activity as IntroActivity).switchPage(1)
            }
        }
    }
}
