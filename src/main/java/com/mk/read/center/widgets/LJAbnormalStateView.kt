/*
 * A placeholder view that shows either a loading animation or an icon with a message for network
 * error, request error or empty data. initView inflates the layout, reads optional texts and icons
 * from XML attributes and picks a starting state from the network check. After that, modifyStatus
 * switches between states, toggling the loading view and the message layout so that only one of
 * them is visible.
 */
package com.mk.read.center.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mk.read.center.R
import com.mk.read.center.utils.Utlis

class LJAbnormalStateView : ConstraintLayout {

    lateinit var tvAsv: TextView
    /**
     * These default messages are used when the matching XML attribute is absent or unset.
     */
    private var networkAnomaly: String? = "亲，给点网络成不成..."
    private var requestException: String? = "糟糕，服务器跑外太空了..."
    private var noData: String? = "空空如也也是一种态度"
    private var networkAnomalySrc = 0
    private var requestExceptionSrc = 0
    private var noDataSrc = 0
    lateinit var ivAsv: ImageView
    lateinit var abnormalLayout: LinearLayout
    lateinit var dyLoadingView: DYLoadingView
    /**
     * Holds the current state code, using the codes listed on modifyStatus; modifyStatus compares
     * against it to skip repeated calls.
     */
    private var type = 0

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_abnormal_state, this)
        tvAsv = view.findViewById(R.id.tv_asv)
        ivAsv = view.findViewById(R.id.iv_asv)
        abnormalLayout = view.findViewById(R.id.ll_null_view)
        dyLoadingView = view.findViewById(R.id.lv_asv)
        if (attrs != null) {
            // Attributes are read by their position in the LJAbnormalStateView styleable:
            // positions 0, 4 and 2 hold the texts, and 1, 5 and 3 hold the matching icons.
            val ta = context.obtainStyledAttributes(attrs, R.styleable.LJAbnormalStateView)
            // attribute texts only replace the defaults when they are set
            ta.getString(0)?.let { networkAnomaly = it }
            ta.getString(4)?.let { requestException = it }
            ta.getString(2)?.let { noData = it }
            // Each icon falls back to its bundled mipmap when the attribute gives no resource id.
            networkAnomalySrc = ta.getResourceId(
                1,
                R.mipmap.ic_state_network_error
            )
            requestExceptionSrc = ta.getResourceId(
                5,
                R.mipmap.ic_state_request_error
            )
            noDataSrc = ta.getResourceId(
                3,
                R.mipmap.ic_state_no_data
            )
        } else {
            networkAnomalySrc = R.mipmap.ic_state_network_error
            requestExceptionSrc = R.mipmap.ic_state_network_error
            noDataSrc = R.mipmap.ic_state_no_data
        }
        // With a connection, the view starts in the loading state (type 0), with the network text
        // and icon already set behind the hidden message layout. Without one, it starts in the
        // no-data state (type 3).
        if (Utlis.isNetworkConnected(context)) {
            type = 0
            dyLoadingView.start()
            dyLoadingView.visibility = VISIBLE
            abnormalLayout.visibility = GONE
            tvAsv.text = networkAnomaly
            ivAsv.setImageResource(networkAnomalySrc)
        } else {
            type = 3
            dyLoadingView.stop()
            dyLoadingView.visibility = GONE
            abnormalLayout.visibility = VISIBLE
            tvAsv.text = noData
            ivAsv.setImageResource(noDataSrc)
        }

    }

    /**
     * @param type 0 加载中 1 网络异常 2 请求异常 3 无数据
     */
    fun modifyStatus(type: Int) {
        // Because of this early return, calling modifyStatus(3) on a view that started offline
        // changes nothing, since type is already 3.
        if (this.type == type) return
        this.type = type
        if (type == 0) {
            dyLoadingView.start()
            dyLoadingView.visibility = VISIBLE
            abnormalLayout.visibility = GONE
        } else {
            dyLoadingView.stop()
            dyLoadingView.visibility = GONE
            abnormalLayout.visibility = VISIBLE
            // A nonzero type outside 1 to 3 shows the message layout but keeps whatever text and
            // icon were set before.
            when (type) {
                1 -> {
                    tvAsv.text = networkAnomaly
                    ivAsv.setImageResource(networkAnomalySrc)
                }
                2 -> {
                    tvAsv.text = requestException
                    ivAsv.setImageResource(requestExceptionSrc)
                }
                3 -> {
                    tvAsv.text = noData
                    ivAsv.setImageResource(noDataSrc)
                }
            }
        }

    }


}
