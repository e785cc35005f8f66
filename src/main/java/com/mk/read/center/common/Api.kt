/*
 * Declares the reading app's backend as a Retrofit service: each call is a POST whose whole
 * request is a RequestBody built by the caller, and whose reply is an RxJava 1 Observable of
 * CommonResponse wrapping a typed payload. Nothing is sent until the Observable is subscribed, so
 * the caller picks threads and handles errors there. The endpoints group by path prefix into
 * users, tasks, stories, orders, evaluations, notices, feedback and app parameters. Each relative
 * path is appended to the base URL given to Retrofit.
 */
package com.mk.read.center.common

import com.mk.read.center.base.AppParamBase
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.base.MyMessageBase
import com.mk.read.center.models.APPProduct
import com.mk.read.center.models.ChannelRes
import com.mk.read.center.models.Comment
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.FansRanking
import com.mk.read.center.models.FeedBack
import com.mk.read.center.models.FirstStory
import com.mk.read.center.models.GetTaskRes
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.LineTask
import com.mk.read.center.models.Story
import com.mk.read.center.models.SubComment
import com.mk.read.center.models.TaskInfo
import com.mk.read.center.models.User
import com.mk.read.center.models.UserConsumeHistory
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * Retrofit builds the implementation at runtime from these annotations. Since each parameter is a
 * raw RequestBody, Retrofit adds no field encoding: the caller must put the serialized content and
 * its media type into the body. On the reply side the converter maps JSON into the generic type,
 * so payloads typed Any or Map<String, Any> come back in whatever shape the converter chooses, and
 * callers must cast or inspect them. List payloads come in both List and MutableList forms; only
 * the latter can be changed in place after they arrive.
 */
interface Api {
    /**
     * Holds the server address shared by every endpoint below.
     */
    companion object {
        /**
         * Retrofit refuses a base URL that does not end in a slash; with it, a relative path such
         * as center/user/getUser is appended right after it.
         */
        const val Sever_URL = "https://api.example/"

    }


    //注册登录
    @POST("center/user/loginByOpenid")
    fun loginByOpenid(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //获取用户信息
    @POST("center/user/getUser")
    fun getUser(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //获取任务列表
    @POST("center/task/getTask")
    fun getTask(@Body rq: RequestBody): Observable<CommonResponse<GetTaskRes>>

    //完成任务
    @POST("center/task/finishTask")
    fun finishTask(@Body rq: RequestBody): Observable<CommonResponse<TaskInfo>>

    //新用户弹窗接口
    @POST("center/story/firstStart")
    fun firstStart(@Body rq: RequestBody): Observable<CommonResponse<FirstStory>>

    //首页随机主题接口
    @POST("center/story/getNewStory")
    fun getNewStory(@Body rq: RequestBody): Observable<CommonResponse<List<IndexStory>>>

    //    热门推荐
    @POST("center/story/getRecommend")
    fun getRecommend(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    上榜作品
    @POST("center/story/popStory")
    fun popStory(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    根据主体获取
    @POST("center/story/getByTypeId")
    fun getByTypeId(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //频道
    @POST("center/story/channel")
    fun channel(@Body rq: RequestBody): Observable<CommonResponse<ChannelRes>>

    //获取故事详情
    @POST("center/story/getStoryInfo")
    fun getStoryInfo(@Body rq: RequestBody): Observable<CommonResponse<Story>>

    //获取故事章节目录
    @POST("center/story/getCatalogs")
    fun getCatalogs(@Body rq: RequestBody): Observable<CommonResponse<ChapterBase>>

    //获取付费方式
    @POST("center/order/getPayMode")
    fun getPayMode(@Body rq: RequestBody): Observable<CommonResponse<Int>>

    //获取产品价格
    @POST("center/order/getProduct")
    fun getProduct(@Body rq: RequestBody): Observable<CommonResponse<List<APPProduct>>>

    //创建订单
    @POST("center/order/createrOrder")
    fun createrOrder(@Body rq: RequestBody): Observable<CommonResponse<Map<String, Any>>>

    //取消订阅，删除订单
    @POST("center/order/finishOrder")
    fun finishOrder(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    查询是否订阅续订
    @POST("center/order/subscription")
    fun subscription(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    打赏
    @POST("center/user/reward")
    fun reward(@Body rq: RequestBody): Observable<CommonResponse<User>>

    //    获取打赏排行
    @POST("center/story/getReward")
    fun getReward(@Body rq: RequestBody): Observable<CommonResponse<List<FansRanking>>>

    //    获取点赞排行列表
    @POST("center/story/getRanking")
    fun getRanking(@Body rq: RequestBody): Observable<CommonResponse<List<FansRanking>>>

    //    点赞
    @POST("center/story/setStoryPraise")
    fun setStoryPraise(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    加入书架
    @POST("center/story/addStoryToBookRack")
    fun addStoryToBookRack(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //    移出书架
    @POST("center/story/delStoryToBookRack")
    fun delStoryToBookRack(@Body rq: RequestBody): Observable<CommonResponse<String>>

    //   获取书架
    @POST("center/story/getBookRack")
    fun getBookRack(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    //    获取历史阅读
    @POST("center/story/getHistoryRead")
    fun getHistoryRead(@Body rq: RequestBody): Observable<CommonResponse<List<Story>>>

    /**
     * Reports a finished line task and gets back a LineTask, the element type that
     * GlobalField.lineTasks stores; like finishTask, it goes through the center/task path.
     */
    @POST("center/task/finishLineTask")
    fun finishLineTask(@Body rq: RequestBody): Observable<CommonResponse<LineTask>>

    //    按章节购买
    @POST("center/user/buyCatalogs")
    fun buyCatalogs(@Body rq: RequestBody): Observable<CommonResponse<Any>>


    //    按书籍购买
    @POST("center/user/buyStory")
    fun buyStory(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    评价列表
    @POST("center/evaluate/getEvaluate")
    fun getEvaluate(@Body rq: RequestBody): Observable<CommonResponse<List<Comment>>>

    //    回复评价列表
    @POST("center/evaluate/getEvaluateSub")
    fun getEvaluateSub(@Body rq: RequestBody): Observable<CommonResponse<List<SubComment>>>

    //    提交评价
    @POST("center/evaluate/setEvaluate")
    fun setEvaluate(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    提交评价回复
    @POST("center/evaluate/setEvaluateSub")
    fun setEvaluateSub(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    //    点赞评价
    @POST("center/evaluate/setEvaluatePraise")
    fun setEvaluatePraise(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    /*
    *    消息列表
    * */
    @POST("center/notice/list")
    fun getMessageList(@Body rq: RequestBody): Observable<CommonResponse<MyMessageBase>>

    /*
    *    删除订阅信息
    * */
    @POST("center/notice/del ")
    fun deleteInformation(@Body rq: RequestBody): Observable<CommonResponse<String>>

    /*
    *    订阅信息
    * */
    @POST("center/user/chNotify")
    fun chNotify(@Body rq: RequestBody): Observable<CommonResponse<Any>>

    /*
    *    意见反馈保存
    * */
    @POST("center/feedback/saveFeedback")
    fun saveFeedback(@Body rq: RequestBody): Observable<CommonResponse<String>>

    /*
    *    意见反馈列表查询接口
    * */
    @POST("center/feedback/getFeedback")
    fun getFeedback(@Body rq: RequestBody): Observable<CommonResponse<MutableList<FeedBack>>>

    /*
    *    应用参数查询接口
    * */
    @POST("center/param/appParam")
    fun getAppParam(@Body rq: RequestBody): Observable<CommonResponse<AppParamBase>>

    /*
  *    故事搜索
  * */
    @POST("center/story/searchStory")
    fun searchStory(@Body rq: RequestBody): Observable<CommonResponse<MutableList<Story>>>

    /*
    *   用户消费记录
    * */
    @POST("center/user/getStoryOrderHistory")
    fun getStoryOrderHistory(@Body rq: RequestBody): Observable<CommonResponse<MutableList<UserConsumeHistory>>>

}
