/*
 * Shows a help screen with three collapsible question-and-answer lists, each filled from one of
 * the item lists below. Every list is set up with BRV's setup and uses the same row layout and tap
 * handler. A tap on a row's title flips that item's isFold flag and redraws the list, so fold
 * state lives in the item objects for as long as the activity does. Clicks on the buttons go to
 * onClick2, which closes the screen or opens the feedback history or feedback-writing screen.
 */
package com.mk.read.center.ui.main.mine

import android.content.Intent
import android.view.View
import app.databinding.RankingBaseBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.models.FeedBackQuestionAnswerItem
import com.mk.read.center.ui.BsActivity

class FeedBackCenter : BsActivity<RankingBaseBinding>() {
    /**
     * Only the first entry sets isFold explicitly; the other entries take the default that
     * FeedBackQuestionAnswerItem declares. This list is bound to thirdList in initView.
     */
    val rechargeAndConsumptionQuestionAnswer: ArrayList<FeedBackQuestionAnswerItem> =
        arrayListOf(
            FeedBackQuestionAnswerItem(
                isFold = false,
                question = "如何收费？为什么每章节扣的书币不一样？",
                answer = "亲爱的读者，我们是按照作品等级与字数来收费的哦。所以每章消费的书币是不一样的。具体可查看每一章的订阅明细。"
            ),
            FeedBackQuestionAnswerItem(
                question = "书币、书券有什么区别？",
                answer = "亲爱的读者，书券是爽文小说各项促销优惠活动赠送的虚拟货币，书币、书券和都可用于订阅付费章节。\n" +
                        "除此之外，书币永久有效，书券有一定的有效期，请在有效期限内完成使用，否则将过期失效，请你留意。\n" +
                        "当您在订阅一部作品时，如有该作品可使用的书券，系统将优先选择扣除书券，其次扣除书币。"
            ),
            FeedBackQuestionAnswerItem(
                question = "如何充值？",
                answer = "亲爱的读者，目前仅支持谷歌支付方式。"
            ),
            FeedBackQuestionAnswerItem(
                question = "充值后账户无余额怎么办？",
                answer = "亲爱的读者，如果您使用的是Google play支付，点选个人中心的充值页面右上方的“恢复购买的按钮”，提示购买成功后，则表示充值已经到账，请您按照步骤操作哦。"
            ),
            FeedBackQuestionAnswerItem(
                question = "已经付费的章节重新阅读还会付费扣币吗？",
                answer = "亲爱的读者，如果您之前已经使用书币或者书券阅读过并扣费，那再次阅读是不会重复扣费的哦。"
            ),
            FeedBackQuestionAnswerItem(
                question = "为什么登录app，之前的余额不见了？",
                answer = "亲爱的读者，由于网站支持多种登录方式，每种登录方式都是不同的账号哦。可能是您登录方式不对，您可以到app个人中心切换登录方式查看一下。"
            ),
        )


    /**
     * This list is bound to secondList, so list order on screen follows the layout, not the order
     * of these fields.
     */
    val readAndContentQuestionAnswer: ArrayList<FeedBackQuestionAnswerItem> = arrayListOf(
        FeedBackQuestionAnswerItem(
            question = "为什么连载的小说没有更新？",
            answer = "亲爱的读者，连载中的小说更新时间取决于作者，一般作品每周都会有更新。如果遇到作者一星期以上没有更新，请点击反馈按钮进行反馈，感谢亲的支持。"
        ),
        FeedBackQuestionAnswerItem(
            question = "如何查看最近阅读过和收藏过的小说？",
            answer = "亲爱的读者，点击底部导航“书架”，点击“阅读记录”，即可查看全部读过的小说。"
        ),
        FeedBackQuestionAnswerItem(
            question = "怎么调整字体大小和繁体切换？",
            answer = "亲爱的读者，进入小说阅读页面后，点击手机屏幕中间，页面会浮现出阅读设置选项，选择设置字体大小和切换繁体。"
        ),
        FeedBackQuestionAnswerItem(
            question = "如何找到自己喜欢的书？",
            answer = "亲爱的读者，点击底部导航“书城”，进入书城页面，本页面推荐都是精品小说，选择喜欢小说即可。您还可以通过点击爽文小说顶部放大镜的图标，进入搜索页面，搜索您想阅读的小说。"
        )
    )

    /**
     * This list is bound to firstList.
     */
    val otherQuestionAnswer: ArrayList<FeedBackQuestionAnswerItem> = arrayListOf(
        FeedBackQuestionAnswerItem(
            question = "怎么评论和打赏？",
            answer = "亲爱的读者，您可以到书籍详情页，下拉页面，点击右上角的“写评论”，就可以发表评论。点击右上角的打赏图标，选择打赏作者。"
        ),
        FeedBackQuestionAnswerItem(
            question = "至尊VIP会员时间查看",
            answer = "在“我”可查看到期时间，季度至尊VIP会员时间为90天，年度至尊VIP会员为365天。超级会员起止时间以香港时间为准，请注意所处地区时差。"
        ),
        FeedBackQuestionAnswerItem(
            question = "关于至尊VIP会员",
            answer = "超级VIP会员有爽文小说专属标识，分为季度至尊VIP会员和年度至尊VIP会员，在有效期限内，无需书币，可免费看全站所有作品。"
        ),
        FeedBackQuestionAnswerItem(
            question = "其他问题反馈",
            answer = "如果您有其他好的意见与问题，请邮件发送至feedback@mail.example，一经采用，给与相关书币奖励。"
        )
    )

    override fun getLayoutResId(): Int {
        return R.layout.activity_feed_back
    }

    override fun initView() {
        immersiveDark(binding.rootLayout)
        // Passes this activity to the layout's data binding as its click listener; the button ids
        // handled in onClick2 come through this.
        binding.clickListener = this@FeedBackCenter
        binding.thirdList.setup {
            addType<FeedBackQuestionAnswerItem> { R.layout.item_feed_question_answer }
            // Only titleLayout is registered, so the when branch below is the only one that can
            // run.
            onClick(R.id.titleLayout) {
                when (it) {
                    R.id.titleLayout -> {
                        // getModel returns the item behind the tapped row, and it is the same
                        // object held in the field list. Flipping it changes that list in place.
                        val rankingCategoryItems = getModel<FeedBackQuestionAnswerItem>()
                        rankingCategoryItems.isFold = !rankingCategoryItems.isFold
                        // Rebinds every row, not just the tapped one. For example, tapping a row
                        // whose isFold is false sets it to true, and the whole list redraws with
                        // that row's new state.
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = rechargeAndConsumptionQuestionAnswer

        binding.secondList.setup {
            addType<FeedBackQuestionAnswerItem> { R.layout.item_feed_question_answer }
            onClick(R.id.titleLayout) {
                when (it) {
                    R.id.titleLayout -> {
                        val rankingCategoryItems = getModel<FeedBackQuestionAnswerItem>()
                        rankingCategoryItems.isFold = !rankingCategoryItems.isFold
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = readAndContentQuestionAnswer

        binding.firstList.setup {
            addType<FeedBackQuestionAnswerItem> { R.layout.item_feed_question_answer }
            onClick(R.id.titleLayout) {
                when (it) {
                    R.id.titleLayout -> {
                        val rankingCategoryItems = getModel<FeedBackQuestionAnswerItem>()
                        rankingCategoryItems.isFold = !rankingCategoryItems.isFold
                        notifyDataSetChanged()
                    }
                }
            }
        }.models = otherQuestionAnswer
    }

    override fun onClick2(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            R.id.arrowLayout -> {
                // Closes this screen and returns to the one that opened it.
                finish()
            }
            R.id.displayFeedbackRecord -> {
                // Opens the list of feedback the user has already sent. This screen stays on the
                // back stack underneath it.
                startActivity(Intent(this, MyFeedBacksActivity::class.java))
            }
            R.id.submitFeedback -> {
                startActivity(Intent(this, WriteFeedBackActivity::class.java))
            }
        }
    }
}
