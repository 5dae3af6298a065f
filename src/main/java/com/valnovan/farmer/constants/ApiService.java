/*
 * Declares the app's HTTP API as a Retrofit service interface, where each abstract method maps one
 * server POST endpoint to a typed response. Most methods send form-encoded @Field pairs and return
 * an rx Observable that wraps the body in RES, or in RLRES for paged lists that take currentPage
 * and pageSize. The single multipart upload returns a plain Call<String> instead. Several paths
 * are declared more than once: overloads send different field sets to the same URL
 * (/api/order/list, /api/task/complete, /api/task/pre/complete), or read the same URL into
 * different bean types (/api/wallet/flow/list, /api/order/detail). The interface keeps no state
 * and enforces no call order between endpoints.
 */
package com.valnovan.farmer.constants;

import com.valnovan.farmer.ui.bean.AddressBean;
import com.valnovan.farmer.ui.bean.ApkInfoBean;
import com.valnovan.farmer.ui.bean.ApplyWithdrawBean;
import com.valnovan.farmer.ui.bean.ArchivesListBean;
import com.valnovan.farmer.ui.bean.BankCardConfigBean;
import com.valnovan.farmer.ui.bean.BossAddressListBean;
import com.valnovan.farmer.ui.bean.BossAgentBean;
import com.valnovan.farmer.ui.bean.BossBossSearchBean;
import com.valnovan.farmer.ui.bean.BossClassifyChartBean;
import com.valnovan.farmer.ui.bean.BossListBean;
import com.valnovan.farmer.ui.bean.BossMemberSearchBean;
import com.valnovan.farmer.ui.bean.BossSummaryBean;
import com.valnovan.farmer.ui.bean.BuyDetailBean;
import com.valnovan.farmer.ui.bean.CameraListBean;
import com.valnovan.farmer.ui.bean.CashListBean;
import com.valnovan.farmer.ui.bean.CategoryDetailBean;
import com.valnovan.farmer.ui.bean.CategoryListBean;
import com.valnovan.farmer.ui.bean.CategoryStatisticsBean;
import com.valnovan.farmer.ui.bean.CheckBondBean;
import com.valnovan.farmer.ui.bean.CollectionBean;
import com.valnovan.farmer.ui.bean.ComplainDetailBean;
import com.valnovan.farmer.ui.bean.CustomListBean;
import com.valnovan.farmer.ui.bean.DealHallListBean;
import com.valnovan.farmer.ui.bean.FarmerListBean;
import com.valnovan.farmer.ui.bean.FarmerMyInitBean;
import com.valnovan.farmer.ui.bean.FarmerTradeTodayBean;
import com.valnovan.farmer.ui.bean.FlowCategoryCollectBean;
import com.valnovan.farmer.ui.bean.FlowIndexDayBean;
import com.valnovan.farmer.ui.bean.FlowListBean;
import com.valnovan.farmer.ui.bean.ForRecordBean;
import com.valnovan.farmer.ui.bean.FriendBossDetailBean;
import com.valnovan.farmer.ui.bean.GoodsDetailBean;
import com.valnovan.farmer.ui.bean.GroupDetailBean;
import com.valnovan.farmer.ui.bean.HomeInfoBean;
import com.valnovan.farmer.ui.bean.IncomeDetailBean;
import com.valnovan.farmer.ui.bean.IncomeListBean;
import com.valnovan.farmer.ui.bean.InitCheckBean;
import com.valnovan.farmer.ui.bean.IntegralFlowBean;
import com.valnovan.farmer.ui.bean.LoginInfoBean;
import com.valnovan.farmer.ui.bean.MarketBean;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;
import com.valnovan.farmer.ui.bean.MoneyDetailsBean;
import com.valnovan.farmer.ui.bean.MsgArticleDetailBean;
import com.valnovan.farmer.ui.bean.MsgArticleListBean;
import com.valnovan.farmer.ui.bean.MsgBean;
import com.valnovan.farmer.ui.bean.MsgDetailBean;
import com.valnovan.farmer.ui.bean.MyBankCardListBean;
import com.valnovan.farmer.ui.bean.NotReadMsgBean;
import com.valnovan.farmer.ui.bean.OpenGroupBean;
import com.valnovan.farmer.ui.bean.OpenGroupListBean;
import com.valnovan.farmer.ui.bean.OrderBossBean;
import com.valnovan.farmer.ui.bean.OrderBossNameBean;
import com.valnovan.farmer.ui.bean.OrderBossQueryBean;
import com.valnovan.farmer.ui.bean.OrderCategoryNameBean;
import com.valnovan.farmer.ui.bean.OrderCreateBean;
import com.valnovan.farmer.ui.bean.OrderDetailBean;
import com.valnovan.farmer.ui.bean.OrderIndexBean;
import com.valnovan.farmer.ui.bean.OrderListBean;
import com.valnovan.farmer.ui.bean.OrderLogListBean;
import com.valnovan.farmer.ui.bean.OrderOfferBean;
import com.valnovan.farmer.ui.bean.PathBean;
import com.valnovan.farmer.ui.bean.PointsExchangeBean;
import com.valnovan.farmer.ui.bean.PreCompleteInitBean;
import com.valnovan.farmer.ui.bean.PurchaseDetailBean;
import com.valnovan.farmer.ui.bean.PurchaseListBean;
import com.valnovan.farmer.ui.bean.ReceiptBossBean;
import com.valnovan.farmer.ui.bean.RecordDetailBean;
import com.valnovan.farmer.ui.bean.ReportBossListBean;
import com.valnovan.farmer.ui.bean.ReportCategoryBean;
import com.valnovan.farmer.ui.bean.ReportCollectionBean;
import com.valnovan.farmer.ui.bean.ReportSummaryBean;
import com.valnovan.farmer.ui.bean.SelectCategoryBean;
import com.valnovan.farmer.ui.bean.SensorDetailBean;
import com.valnovan.farmer.ui.bean.SensorMapBean;
import com.valnovan.farmer.ui.bean.SeriesStaffDetailBean;
import com.valnovan.farmer.ui.bean.SeriesTaskListBean;
import com.valnovan.farmer.ui.bean.SysDictBean;
import com.valnovan.farmer.ui.bean.SysNewsBean;
import com.valnovan.farmer.ui.bean.TallyBookCollectionBean;
import com.valnovan.farmer.ui.bean.TallyRecordBean;
import com.valnovan.farmer.ui.bean.TaskCompleteInitBean;
import com.valnovan.farmer.ui.bean.TaskCompleteListBean;
import com.valnovan.farmer.ui.bean.TaskCreateBean;
import com.valnovan.farmer.ui.bean.TaskDetailBean;
import com.valnovan.farmer.ui.bean.TaskFeeInitBean;
import com.valnovan.farmer.ui.bean.TaskFeeListBean;
import com.valnovan.farmer.ui.bean.TaskIndexBean;
import com.valnovan.farmer.ui.bean.TaskInitBean;
import com.valnovan.farmer.ui.bean.TaskListBean;
import com.valnovan.farmer.ui.bean.TaskStaffAddressBean;
import com.valnovan.farmer.ui.bean.TaskStaffDetailBean;
import com.valnovan.farmer.ui.bean.TaskSubtotalDetailBean;
import com.valnovan.farmer.ui.bean.TempDetailBean;
import com.valnovan.farmer.ui.bean.TicketFlowListBean;
import com.valnovan.farmer.ui.bean.TicketGetMarketBean;
import com.valnovan.farmer.ui.bean.TicketListBean;
import com.valnovan.farmer.ui.bean.TodayOrderBean;
import com.valnovan.farmer.ui.bean.VerifyFarmerBean;
import com.valnovan.farmer.ui.bean.WalletInitBean;
import com.valnovan.farmer.ui.bean.WeightBean;
import com.valnovan.farmer.ui.bean.WeightImgBean;
import com.valnovan.farmer.ui.bean.WithdrawDetailBean;
import com.valnovan.farmer.ui.bean.WithdrawalRecordBean;
import com.valnovan.farmer.ui.sale.bean.AuctionDetailBean;
import com.valnovan.farmer.ui.sale.bean.AuctionFarmerListBean;
import com.valnovan.farmer.ui.sale.bean.AuctionListBean;
import com.valnovan.farmer.ui.sale.bean.BlackBossBean;
import com.valnovan.farmer.ui.sale.bean.FeatureBean;
import com.valnovan.farmer.ui.sale.bean.GetAddressBean;
import com.valnovan.farmer.ui.sale.bean.MartListBean;
import com.valnovan.farmer.wxapi.WeChatPayInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {

    //======================================== 登录注册相关 ==============================================

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("/api/user/sms/login")
    Observable<RES<LoginInfoBean>> phoneLogin(@Field("phone") String phone,
                                              @Field("verificationCode") String verificationCode,
                                              @Field("deviceToken") String deviceToken,
                                              @Field("deviceType") String deviceType,
                                              @Field("userType") String userType);

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("/api/user/flashVerify/login")
    Observable<RES<LoginInfoBean>> oneKeyLogin(@Field("flashAccessToken") String flashAccessToken,
                                               @Field("flashToken") String flashToken,
                                               @Field("deviceToken") String deviceToken,
                                               @Field("deviceType") String deviceType,
                                               @Field("userType") String userType);

    /**
     * 实名信息认证
     */
    @FormUrlEncoded
    @POST("/api/user/auth/realName")
    Observable<RES<LoginInfoBean>> authRealName(@Field("realName") String realName,
                                                @Field("idNum") String idNum);

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("/api/user/auth/realName2")
    Observable<RES> realName2(@Field("realName") String realName,
                                                @Field("idNum") String idNum);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo(@Field("deviceToken") String deviceToken,
                                               @Field("deviceType") String deviceType);
    /**
     * 获取用户信息
     */
    @POST("/api/user/userInfo")
    Observable<RES<LoginInfoBean>> getUserInfo();

    /**
     * 身份认证
     */
    @FormUrlEncoded
    @POST("/api/user/auth/type")
    Observable<RES> authType(@Field("type") String type);

    /**
     * 切换身份
     */
    @POST("/api/user/switchIdentity")
    Observable<RES> switchIdentity();

    /**
     * 修改资料
     */
    @FormUrlEncoded
    @POST("/api/user/update")
    Observable<RES> updateInfo(@Field("nickName") String nickName);

    /**
     * 修改地区
     */
    @FormUrlEncoded
    @POST("/api/user/updateAddress")
    Observable<RES> updateAddress(@Field("province") String province,
                                  @Field("city") String city,
                                  @Field("area") String area,
                                  @Field("village") String village,
                                  @Field("town") String town);

    /**
     * 账号注销
     */
    @FormUrlEncoded
    @POST("/api/user/accountCancel")
    Observable<RES> accountCancel(@Field("phone") String phone,
                                  @Field("verificationCode") String verificationCode);

    //======================================== 我的相关 ==============================================

    /**
     * 查询公告列表
     *
     * @param newsType 新闻类型
     */
    @FormUrlEncoded
    @POST("/api/sys/news")
    Observable<RES<ArrayList<SysNewsBean>>> getNoticeBean(@Field("newsType") String newsType, @Field("marketIds") String marketIds);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/set")
    Observable<RES> setPayPwd(@Field("newPassword") String newPassword,
                              @Field("confirmPassword") String confirmPassword,
                              @Field("verificationCode") String verificationCode);

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/modify")
    Observable<RES> changePayPwd(@Field("oldPassword") String oldPassword,
                                 @Field("newPassword") String newPassword,
                                 @Field("confirmPassword") String confirmPassword);

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("/api/wallet/pwd/check")
    Observable<RES> checkPayPwd(@Field("password") String password);

    /**
     * 用户反馈
     */
    @FormUrlEncoded
    @POST("/api/sys/userFeedback")
    Observable<RES> feedback(@Field("content") String content,
                             @Field("phone") String phone,
                             @Field("imageUrl") String imageUrl,
                             @Field("type") String type);

    /**
     * 版本更新
     */
    @FormUrlEncoded
    @POST("/api/sys/upgrade")
    Observable<RES<ApkInfoBean>> getApk(@Field("clientType") String clientType,
                                        @Field("versionName") String versionName,
                                        @Field("appType") String appType);

    /**
     * 多文件上传
     */
    @Multipart
    @POST("/api/file/ossUpload")
    Call<String> uploadFilesMultipartBodyParts(@Part List<MultipartBody.Part> parts);

    /**
     * 消息列表
     */
    @FormUrlEncoded
    @POST("/api/msg/list")
    Observable<RLRES<ArrayList<MsgBean>>> getMsgList(@Field("currentPage") String currentPage,
                                                     @Field("pageSize") String pageSize);

    /**
     * 未读消息数量
     */
    @POST("/api/msg/isNotViewCount")
    Observable<RES<NotReadMsgBean>> getNotReadMsg();

    /**
     * 消息详情
     */
    @FormUrlEncoded
    @POST("/api/msg/detail")
    Observable<RES<MsgDetailBean>> getMsgDetail(@Field("msgId") String msgId);

    /**
     * 单条消息已读
     */
    @FormUrlEncoded
    @POST("/api/msg/singleRead")
    Observable<RES> readOneMsg(@Field("msgId") String msgId);

    /**
     * 所有消息已读
     */
    @POST("/api/msg/allRead")
    Observable<RES> readAllMsg();

    /**
     * 删除消息
     */
    @FormUrlEncoded
    @POST("/api/msg/delete")
    Observable<RES> deleteMsg(@Field("msgId") String msgId);

    /**
     * 文章列表
     */
    @FormUrlEncoded
    @POST("/api/msg/article/list")
    Observable<RLRES<ArrayList<MsgArticleListBean>>> msgArticleList(@Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);

    /**
     * 文章详情
     */
    @FormUrlEncoded
    @POST("/api/msg/article/detail")
    Observable<RES<MsgArticleDetailBean>> msgArticleDetail(@Field("articleId") String articleId);

    /**
     * 字典查询
     */
    @FormUrlEncoded
    @POST("/api/sys/dict")
    Observable<RES<ArrayList<SysDictBean>>> sysDict(@Field("dictType") String dictType);

    /**
     * 账户流水查询
     *
     * @param type 资金类型
     */
    @FormUrlEncoded
    @POST("/api/wallet/flow/list")
    Observable<RES<MoneyDetailsBean>> getMoneyDetail(@Field("queryMonth") String queryMonth,
                                                     @Field("type") String type);

    /**
     * 账户流水查询
     *
     * @param type 资金类型
     */
    @FormUrlEncoded
    @POST("/api/wallet/flow/list")
    Observable<RES<FlowListBean>> getFlowList(@Field("queryMonth") String queryMonth,
                                              @Field("type") String type);

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/api/sys/sendSms")
    Observable<RES> sendSms(@Field("phone") String phone,
                            @Field("type") String type);

    /**
     * 积分流水查询
     */
    @FormUrlEncoded
    @POST("/api/integral/integralFlow")
    Observable<RLRES<ArrayList<IntegralFlowBean>>> integralFlow(@Field("marketBankId") String marketBankId,
                                                                @Field("integralType") String integralType,
                                                                @Field("selectType") String selectType,
                                                                @Field("searchDate") String searchDate,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 提现初始化
     */
    @POST("/api/wallet/withdraw/initCheck")
    Observable<RES<InitCheckBean>> initCheck();

    /**
     * 积分兑换列表
     */
    @FormUrlEncoded
    @POST("/api/integral/exchangeList")
    Observable<RES<PointsExchangeBean>> pointsExchange(@Field("marketBankId") String marketBankId,
                                                       @Field("integralType") String integralType,
                                                       @Field("currentPage") String currentPage,
                                                       @Field("pageSize") String pageSize,
                                                       @Field("selectType") String selectType
    );

    /**
     * 查询银行列表
     */
    @POST("/api/wallet/bankCard/config")
    Observable<RES<ArrayList<BankCardConfigBean>>> bankCardConfig();

    /**
     * 银行卡列表
     */
    @POST("/api/wallet/bankCard/list")
    Observable<RES<MyBankCardListBean>> bankCardList();

    /**
     * 新增银行卡
     */
    @FormUrlEncoded
    @POST("/api/wallet/bankCard/add")
    Observable<RES> bankCardAdd(@Field("userName") String userName,
                                @Field("bankCard") String bankCard,
                                @Field("configId") String configId,
                                @Field("bankCardId") String bankCardId);

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("/api/wallet/bankCard/remove")
    Observable<RES> bankCardRemove(@Field("bankCardId") String bankCardId);

    /**
     * 提现申请
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/apply")
    Observable<RES<ApplyWithdrawBean>> withdrawApply(@Field("applyAmount") String applyAmount,
                                                     @Field("channel") String channel,
                                                     @Field("accountName") String accountName,
                                                     @Field("accountNum") String accountNum,
                                                     @Field("bankName") String bankName);

    /**
     * 提现详情
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/detail")
    Observable<RES<WithdrawDetailBean>> withdrawDetail(@Field("withdrawNo") String withdrawNo);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("/api/wallet/withdraw/list")
    Observable<RES<WithdrawalRecordBean>> getWithdrawList(@Field("queryMonth") String queryMonth);

    /**
     * 充值保证金
     */
    @FormUrlEncoded
    @POST("/api/wallet/bond/in")
    Observable<RES<WeChatPayInfo>> bondIn(@Field("bond") String bond, @Field("tradeType") String tradeType);

    /**
     * 提取保证金
     */
    @FormUrlEncoded
    @POST("/api/wallet/bond/out")
    Observable<RES> bondOut(@Field("bond") String bond);

    /**
     * 账户初始化
     */
    @POST("/api/wallet/init")
    Observable<RES<WalletInitBean>> walletInit();

    //======================================== 订单相关 ==============================================

    @FormUrlEncoded
    @POST("/api/order/offer")
    Observable<RES<OrderOfferBean>> orderOffer(@Field("orderNos") String orderNos,
                                               @Field("price") String price,
                                               @Field("payType") String payType,
                                               @Field("password") String password);

    /**
     * The edited order is selected by orderNo, and the call returns a bare RES, so the caller
     * learns only whether the server accepted it. The weights go out twice: once as single
     * grossWeight and tareWeight values, and once as the grossWeightList and tareWeightList
     * strings. The interface passes both strings through untouched, so the caller must build each
     * list in whatever form the server parses. A null argument drops only its own key. For
     * example, a call with only farmerName set to null sends six keys, and the server sees no
     * farmerName at all rather than an empty one.
     */
    @FormUrlEncoded
    @POST("/api/order/edit")
    Observable<RES> orderEdit(@Field("orderNo") String orderNo,
                              @Field("grossWeight") String grossWeight,
                              @Field("tareWeight") String tareWeight,
                              @Field("price") String price,
                              @Field("grossWeightList") String grossWeightList,
                              @Field("tareWeightList") String tareWeightList,
                              @Field("farmerName") String farmerName);

    /**
     * Twenty-one positional String parameters are sent as form fields, and the server's reply is
     * read into OrderCreateBean. Every parameter has the same type, so the compiler cannot catch
     * swapped neighbours. Passing tareWeight in the grossWeight slot, for example, still compiles
     * and silently posts the two weights under each other's keys. Like orderEdit, the call carries
     * both single weights and the two list strings, plus the flags isPay, isTemp and isDefer and
     * the payType field. A null in any slot omits that key, so optional values such as orderNo or
     * deviceNo can simply be passed as null.
     */
    @FormUrlEncoded
    @POST("/api/order/create")
    Observable<RES<OrderCreateBean>> orderCreate(@Field("staffId") String staffId,
                                                 @Field("marketId") String marketId,
                                                 @Field("marketAddress") String marketAddress,
                                                 @Field("marketName") String marketName,
                                                 @Field("categoryName") String categoryName,
                                                 @Field("farmerId") String farmerId,
                                                 @Field("farmerName") String farmerName,
                                                 @Field("farmerPhone") String farmerPhone,
                                                 @Field("grossWeight") String grossWeight,
                                                 @Field("tareWeight") String tareWeight,
                                                 @Field("price") String price,
                                                 @Field("servicePrice") String servicePrice,
                                                 @Field("deviceNo") String deviceNo,
                                                 @Field("isPay") String isPay,
                                                 @Field("isTemp") String isTemp,
                                                 @Field("grossWeightList") String grossWeightList,
                                                 @Field("tareWeightList") String tareWeightList,
                                                 @Field("orderNo") String orderNo,
                                                 @Field("isDefer") String isDefer,
                                                 @Field("payType") String payType,
                                                 @Field("categoryNo") String categoryNo);

    /**
     * 地址列表
     */
    @FormUrlEncoded
    @POST("/api/order/address/list")
    Observable<RES<ArrayList<AddressBean>>> addressList(@Field("userId") String userId);

    /**
     * 商家—订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/boss/list")
    Observable<RLRES<ArrayList<OrderBossBean>>> orderBossList(@Field("status") String status,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 商家_订单_修改
     */
    @FormUrlEncoded
    @POST("/api/order/boss/update")
    Observable<RES> orderBossUpdate(@Field("orderNo") String orderNo,
                                    @Field("payPwd") String payPwd,
                                    @Field("authedAmount") String authedAmount,
                                    @Field("orderNum") String orderNum);

    /**
     * 商家—查询客户
     */
    @POST("/api/order/boss/query")
    Observable<RES<ArrayList<OrderBossQueryBean>>> orderBossQuery();

    /**
     * 商家—查询商品
     */
    @POST("/api/order/categoryNames")
    Observable<RES<ArrayList<OrderCategoryNameBean>>> orderCategoryNames();

    /**
     * 商家-不重复客户
     */
    @POST("/api/order/bossNames")
    Observable<RES<ArrayList<OrderBossNameBean>>> orderBossNames();

    /**
     * 商家_下订单
     */
    @FormUrlEncoded
    @POST("/api/order/boss/add")
    Observable<RES> createOrder(@Field("orderTitle") String orderTitle,
                                @Field("orderNum") String orderNum,
                                @Field("agentFeePrice") String agentFeePrice,
                                @Field("agentId") String agentId,
                                @Field("authedAmount") String authedAmount,
                                @Field("payPwd") String payPwd,
                                @Field("agentAddress") String agentAddress,
                                @Field("tradeType") String tradeType,
                                @Field("orderUnit") String orderUnit,
                                @Field("agentFeeUnit") String agentFeeUnit,
                                @Field("category") String category);

    /**
     * 订单队列
     */
    @FormUrlEncoded
    @POST("/api/order/index/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderIndexList(@Field("currentPage") String currentPage,
                                                               @Field("pageSize") String pageSize);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/detail")
    Observable<RES<OrderDetailBean>> orderDetail(@Field("orderNo") String orderNo);

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/detail")
    Observable<RES<OrderListBean>> moneyOrderDetail(@Field("orderNo") String orderNo);

    /**
     * 检索历史货主名
     */
    @FormUrlEncoded
    @POST("/api/order/farmer/list")
    Observable<RES<ArrayList<FarmerListBean>>> orderFarmerList(@Field("farmerName") String farmerName);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(@Field("startDate") String startDate,
                                                          @Field("endDate") String endDate,
                                                          @Field("farmerName") String farmerName,
                                                          @Field("isPay") String isPay,
                                                          @Field("taskStaffId") String taskStaffId,
                                                          @Field("taskNo") String taskNo,
                                                          @Field("status") String status,
                                                          @Field("currentPage") String currentPage,
                                                          @Field("pageSize") String pageSize,
                                                          @Field("keyWords") String keyWords);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(@Field("startDate") String startDate,
                                                          @Field("endDate") String endDate,
                                                          @Field("farmerName") String farmerName,
                                                          @Field("isPay") String isPay,
                                                          @Field("taskStaffId") String taskStaffId,
                                                          @Field("taskNo") String taskNo,
                                                          @Field("status") String status,
                                                          @Field("currentPage") String currentPage,
                                                          @Field("pageSize") String pageSize,
                                                          @Field("keyWords") String keyWords,
                                                          @Field("bossPhone") String bossPhone,
                                                          @Field("categoryName") String categoryName);

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderList(@Field("startDate") String startDate,
                                                          @Field("endDate") String endDate,
                                                          @Field("farmerName") String farmerName,
                                                          @Field("isPay") String isPay,
                                                          @Field("taskStaffId") String taskStaffId,
                                                          @Field("taskNo") String taskNo,
                                                          @Field("status") String status,
                                                          @Field("currentPage") String currentPage,
                                                          @Field("pageSize") String pageSize,
                                                          @Field("keyWords") String keyWords,
                                                          @Field("bossPhone") String bossPhone,
                                                          @Field("categoryName") String categoryName,
                                                          @Field("isDefer") String isDefer);

    /**
     * 创建任务--订单初始化
     */
    @FormUrlEncoded
    @POST("/api/task/init")
    Observable<RES<TaskInitBean>> taskInit(@Field("relateNos") String relateNos);

    /**
     * 创建任务--添加分类
     */
    @FormUrlEncoded
    @POST("/api/task/category/add")
    Observable<RES> categoryAdd(@Field("taskNo") String taskNo,
                                @Field("categoryName") String categoryName,
                                @Field("categoryNo") String categoryNo);

    /**
     * 创建任务--删除分类
     */
    @FormUrlEncoded
    @POST("/api/task/category/remove")
    Observable<RES> categoryRemove(@Field("taskNo") String taskNo,
                                   @Field("categoryName") String categoryName,
                                   @Field("categoryNo") String categoryNo);

    /**
     * 创建任务--分类更多
     */
    @POST("/api/task/category/history")
    Observable<RES<ArrayList<String>>> categoryHistory();

    /**
     * 添加伙伴/员工
     */
    @FormUrlEncoded
    @POST("/api/task/agent-partner/add")
    Observable<RES> taskAgentPartnerAdd(@Field("taskNo") String taskNo,
                                        @Field("memberRelationId") String memberRelationId);

    /**
     * 查询分类
     */
    @FormUrlEncoded
    @POST("/api/task/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> categoryInit(@Field("taskNo") String taskNo);

    /**
     * 计员工删除
     */
    @FormUrlEncoded
    @POST("/api/task//staff/delete")
    Observable<RES> taskStaffDelete(@Field("staffId") String staffId);

    /**
     * 根据分类查询特征
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/featureList")
    Observable<RES<ArrayList<String>>> featureList(@Field("categoryName") String categoryName);

    /**
     * 求购 - 货源
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/list")
    Observable<RLRES<ArrayList<PurchaseListBean>>> purchaseFarmerList(@Field("feature") String feature,
                                                                      @Field("sortName") String sortName,
                                                                      @Field("sortOrder") String sortOrder,
                                                                      @Field("marketId") String marketId,
                                                                      @Field("categoryName") String categoryName,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);

    /**
     * 经纪人 - 预售分类
     */
    @POST("/api/purchaseFarmer/getCategory")
    Observable<RES<ArrayList<String>>> getPurchaseCategory();

    /**
     * 今日预售 - 选中的分类
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/auctionList")
    Observable<RES<ArrayList<FarmerTradeTodayBean>>> purchaseFarmerAuctionList(@Field("marketId") String marketId,
                                                                               @Field("categoryName") String categoryName);

    /**
     * 经纪人 - 检查保证金
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/checkBond")
    Observable<RES<CheckBondBean>> purchaseCheckBond(@Field("farmerBond") String farmerBond);

    /**
     * 经纪人 - 抢拍
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/toBid")
    Observable<RES> purchaseFarmerToBid(@Field("id") String id,
                                        @Field("auctionNo") String auctionNo,
                                        @Field("price") String price);

    /**
     * 经纪人 - 详情
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/detail")
    Observable<RES<PurchaseDetailBean>> purchaseFarmerDetail(@Field("purchaseNo") String purchaseNo,
                                                             @Field("id") String id);

    /**
     * 经纪人 - 出价列表
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/bidList")
    Observable<RLRES<ArrayList<PurchaseListBean>>> purchaseFarmerBidList(@Field("status") String status,
                                                                         @Field("currentPage") String currentPage,
                                                                         @Field("pageSize") String pageSize);

    /**
     * 经纪人 - 接受
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/success")
    Observable<RES> purchaseFarmerSuccess(@Field("bidId") String bidId);

    /**
     * 经纪人 - 拒绝
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/refuse")
    Observable<RES> purchaseFarmerRefuse(@Field("bidId") String bidId);

    /**
     * 经纪人 - 修改价格
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/updatePrice")
    Observable<RES> updatePrice(@Field("bidId") String bidId, @Field("price") String price);

    /**
     * 经纪人 - 还价
     */
    @FormUrlEncoded
    @POST("/api/purchaseFarmer/replayPrice")
    Observable<RES> replayPrice(@Field("bidId") String bidId, @Field("price") String price);

    /**
     * Returns a paged RLRES of OrderListBean, the same row type that orderList, orderRecycleList,
     * orderTaskList and completeTaskOrderList return, so a single list adapter can draw any of
     * them. The filters are marketId, taskNo and a date range. This endpoint names its range keys
     * startDate and endDate, while completeTaskOrderList and the report calls use beginTime and
     * endTime. A filter copied from one screen to another therefore has to be renamed: a beginTime
     * value passed here goes out under startDate only if the caller puts it in the startDate slot.
     */
    @FormUrlEncoded
    @POST("/api/order/deal/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderDealList(@Field("marketId") String marketId,
                                                              @Field("taskNo") String taskNo,
                                                              @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 订单删除
     */
    @FormUrlEncoded
    @POST("/api/order/delete")
    Observable<RES> orderDelete(@Field("orderNo") String orderNo);

    /**
     * 订单回收站列表
     */
    @FormUrlEncoded
    @POST("/api/order/recycle/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderRecycleList(@Field("keyWords") String keyWords,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 订单回收站_撤回
     */
    @FormUrlEncoded
    @POST("/api/order/recycle/cancel")
    Observable<RES> orderRecycleCancel(@Field("orderNo") String orderNo);

    //======================================== 农友预售相关 ==============================================

    /**
     * 今日订单
     */
    @FormUrlEncoded
    @POST("/api/farmer/trend/orders/list")
    Observable<RLRES<ArrayList<TodayOrderBean>>> todayOrders(@Field("queryDay") String queryDay,
                                                             @Field("marketId") String marketId,
                                                             @Field("categoryName") String categoryName,
                                                             @Field("currentPage") String currentPage,
                                                             @Field("pageSize") String pageSize);

    /**
     * 预售 - 根据分类查询特征
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/featureList2")
    Observable<RES<ArrayList<FeatureBean>>> featureList(@Field("categoryName") String categoryName, @Field("marketId") String marketId);

    /**
     * 今日预售 - 预售列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/trend/orders/new")
    Observable<RES<ArrayList<TodayOrderBean>>> newOrder(@Field("marketId") String marketId);

    /**
     * 新增预售
     * @param martNo                    交易时段编号
     * @param keeperId                  仓管员ID
     * @param farmerPaddle              我的牌号
     * @param feature                   货物特征
     * @param preWeight                 预计重量(kg)
     * @param imgList                   我的照片列表，多张逗号隔开
     * @param auctionTime               预计拍卖时间
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/add2")
    Observable<RES> auctionAdd(@Field("martNo") String martNo,
                               @Field("keeperId") String keeperId,
                               @Field("farmerPaddle") String farmerPaddle,
                               @Field("feature") String feature,
                               @Field("preWeight") String preWeight,
                               @Field("imgList") String imgList,
                               @Field("auctionTime") String auctionTime,
                               @Field("preDate") String preDate,
                               @Field("province") String province,
                               @Field("city") String city,
                               @Field("area") String area,
                               @Field("village") String village,
                               @Field("town") String town,
                               @Field("address") String address,
                               @Field("longitude") String longitude,
                               @Field("latitude") String latitude);

    /**
     * 查询用户可用交易市场
     */
    @POST("/api/auction/farmer/auctionMarketList")
    Observable<RES<ArrayList<MarketBean>>> auctionMarketList();

    /**
     * 检查用户可用保证金
     *
     * @param farmerBond /农友保证金
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/checkBond")
    Observable<RES<CheckBondBean>> checkBond(@Field("farmerBond") String farmerBond);

    /**
     * 检查是否存在相同预售
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/checkSameAuction")
    Observable<RES<CheckBondBean>> checkSameAuction(@Field("martNo") String martNo,
                                                    @Field("feature") String feature,
                                                    @Field("auctionTime") String auctionTime,
                                                    @Field("preWeight") String preWeight);

    /**
     * 修改我的预售
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/edit")
    Observable<RES> auctionEdit(@Field("martNo") String martNo,
                                @Field("keeperId") String keeperId,
                                @Field("farmerPaddle") String farmerPaddle,
                                @Field("feature") String feature,
                                @Field("preWeight") String preWeight,
                                @Field("imgList") String imgList,
                                @Field("auctionTime") String auctionTime,
                                @Field("id") String id,
                                @Field("preDate") String preDate,
                                @Field("province") String province,
                                @Field("city") String city,
                                @Field("area") String area,
                                @Field("village") String village,
                                @Field("town") String town,
                                @Field("address") String address,
                                @Field("longitude") String longitude,
                                @Field("latitude") String latitude);

    /**
     * 我的预售
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/list")
    Observable<RES<ArrayList<AuctionFarmerListBean>>> auctionFarmerList(@Field("status") String status,
                                                                        @Field("applyStatus") String applyStatus);

    /**
     * 退拍
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/backAuction")
    Observable<RES> backAuction(@Field("auctionNo") String auctionNo);

    /**
     * 查询地址
     */
    @POST("/api/auction/farmer/getAddress")
    Observable<RES<GetAddressBean>> getAddress();

    /**
     * 修改地址
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/updateAddress")
    Observable<RES> updateAddress(@Field("marketId") String marketId,
                                  @Field("province") String province,
                                  @Field("city") String city,
                                  @Field("area") String area,
                                  @Field("village") String village,
                                  @Field("town") String town);

    /**
     * 查询预售市场
     */
    @POST("/api/auction/farmer/getDeptByAuction")
    Observable<RES<ArrayList<MarketBean>>> getDeptByAuction();

    /**
     * 根据牌号查询交易时段
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/getMartByPaddle2")
    Observable<RES<ArrayList<MartListBean>>> getMartByPaddle(@Field("marketId") String marketId,
                                                             @Field("isDefault") String isDefault);


    /**
     * 我的预售详情
     */
    @FormUrlEncoded
    @POST("/api/farmer/trade/detail")
    Observable<RES<AuctionDetailBean>> auctionDetail(@Field("auctionNo") String auctionNo);

    /**
     * 农友申请预售
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/applyAuction")
    Observable<RES> applyAuction(@Field("marketId") String marketId,
                                 @Field("id") String id);

    /**
     * 查看投诉详情
     */
    @FormUrlEncoded
    @POST("/api/farmer/trade/complainDetail")
    Observable<RES<ComplainDetailBean>> complainDetail(@Field("complainNo") String complainNo);

    /**
     * 确认成交
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/successAuction")
    Observable<RES> successAuction(@Field("auctionNo") String auctionNo);

    /**
     * 预售单-黑名单
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/blackCustomer")
    Observable<RES> blackCustomer(@Field("auctionNo") String auctionNo,
                                  @Field("type") String type,
                                  @Field("validPrice") String validPrice,
                                  @Field("id") String id);

    /**
     * 取消申请
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/cancelApply")
    Observable<RES> cancelApply(@Field("id") String id);

    /**
     * 黑名单列表
     */
    @POST("/api/auction/farmer/blackCustomerList")
    Observable<RES<ArrayList<BlackBossBean>>> blackCustomerList();

    /**
     * 解除黑名单
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/cancelBlackCustomer")
    Observable<RES> cancelBlackCustomer(@Field("id") String id);

    /**
     * 撤销黑名单申请
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/deleteApply")
    Observable<RES> deleteApply(@Field("id") String id);

    /**
     * Paged auction list for the farmer side, read inside RLRES into FarmerTradeTodayBean, the rows
     * that SaleManageActivity's list draws (AuctionListBean lacks their status fields). sortName and
     * sortOrder are sent as two separate strings, the same pair purchaseFarmerList sends, and a
     * null in either drops only that key, so a request can carry a sort field without a direction
     * or the reverse. The date range uses startDate and endDate. This is a different call from
     * purchaseFarmerAuctionList, which posts to /api/purchaseFarmer/auctionList, takes no paging
     * fields and returns a plain RES list.
     */
    @FormUrlEncoded
    @POST("/api/auction/farmer/auctionList")
    Observable<RLRES<ArrayList<FarmerTradeTodayBean>>> auctionList(@Field("startDate") String startDate,
                                                              @Field("endDate") String endDate,
                                                              @Field("sortName") String sortName,
                                                              @Field("sortOrder") String sortOrder,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    //======================================== 农事相关 ==============================================

    @FormUrlEncoded
    @POST("/api/integral/exchangeRecords")
    Observable<RLRES<ArrayList<ForRecordBean>>> getExchangeList(@Field("integralType") String integralType,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize
    );

    /**
     * 我的 - 初始化
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/init")
    Observable<RES<FarmerMyInitBean>> farmerMyInit(@Field("area") String area,
                                                   @Field("city") String city);

    /**
     * 我的 - 新增银行卡
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/bankCard/add")
    Observable<RES> myBankCardAdd(@Field("userName") String userName,
                                  @Field("bankCard") String bankCard,
                                  @Field("configId") String configId);

    /**
     * 我的 - 新增图片
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/img/add")
    Observable<RES> myImgAdd(@Field("id") String id,
                             @Field("imgUrl") String imgUrl);

    /**
     * 我的档案 - 三级分类列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> thirdCategoryList(@Field("parentId") String parentId,
                                                                   @Field("categoryName") String categoryName);

    /**
     * 我的档案 - 添加种养记录
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/add")
    Observable<RES> myArchivesAdd(@Field("categoryName") String categoryName,
                                  @Field("categoryId") String categoryId,
                                  @Field("varietyName") String varietyName,
                                  @Field("plantArea") String plantArea,
                                  @Field("province") String province,
                                  @Field("city") String city,
                                  @Field("area") String area,
                                  @Field("address") String address,
                                  @Field("longitude") String longitude,
                                  @Field("latitude") String latitude,
                                  @Field("plantTime") String plantTime,
                                  @Field("plantNum") String plantNum,
                                  @Field("imgUrl") String imgUrl,
                                  @Field("town") String town,
                                  @Field("village") String village,
                                  @Field("plantDay") String plantDay,
                                  @Field("growDay") String growDay);

    /**
     * 我的档案 - 我的档案列表
     */
    @POST("/api/farmer/my/archives/list")
    Observable<RES<ArrayList<ArchivesListBean>>> myArchivesList();

    /**
     * 我的档案 - 分类树
     */
    @POST("/api/farmer/my/categoryTree")
    Observable<RES<ArrayList<SelectCategoryBean>>> categoryTree();

    /**
     * 我的档案 - 编辑种养记录
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/edit")
    Observable<RES> myArchivesEdit(@Field("id") String id,
                                   @Field("categoryName") String categoryName,
                                   @Field("categoryId") String categoryId,
                                   @Field("varietyName") String varietyName,
                                   @Field("plantArea") String plantArea,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("address") String address,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude,
                                   @Field("plantTime") String plantTime,
                                   @Field("plantNum") String plantNum,
                                   @Field("imgUrl") String imgUrl,
                                   @Field("town") String town,
                                   @Field("village") String village,
                                   @Field("plantDay") String plantDay,
                                   @Field("growDay") String growDay,
                                   @Field("delImgIds") String delImgIds);

    /**
     * 我的档案 - 确认删除
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/del")
    Observable<RES> delArchives(@Field("id") String id);

    /**
     * 我的档案 - 种养记录详情
     */
    @FormUrlEncoded
    @POST("/api/farmer/my/archives/detail")
    Observable<RES<RecordDetailBean>> recordDetail(@Field("id") String id);

    /**
     * 物联设备 - 新增
     */
    @FormUrlEncoded
    @POST("/api/farmer/device/add")
    Observable<RES> cameraAdd(@Field("deviceName") String deviceName,
                              @Field("model") String model,
                              @Field("deviceNo") String deviceNo,
                              @Field("shed") String shed,
                              @Field("address") String address,
                              @Field("type") String type);

    /**
     * 物联设备 - 编辑
     */
    @FormUrlEncoded
    @POST("/api/farmer/device/edit")
    Observable<RES> cameraEdit(@Field("deviceName") String deviceName,
                               @Field("model") String model,
                               @Field("deviceNo") String deviceNo,
                               @Field("shed") String shed,
                               @Field("address") String address,
                               @Field("id") String id,
                               @Field("type") String type);

    /**
     * 物联设备 - 列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/device/list")
    Observable<RES<ArrayList<CameraListBean>>> cameraList(@Field("type") String type);

    /**
     * 访客报备列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/report/boss/list")
    Observable<RLRES<ArrayList<ReportBossListBean>>> reportBossList(@Field("beginTime") String beginTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("keyWords") String keyWords,
                                                                    @Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("dictValue") String dictValue,
                                                                    @Field("categoryName") String categoryName);

    /**
     * 访客报备详情订单列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/report/boss/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> reportBossDetail(@Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("categoryName") String categoryName,
                                                                 @Field("bossId") String bossId,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 分享_生成小程序路径
     */
    @FormUrlEncoded
    @POST("/api/share/getPath")
    Observable<RES<PathBean>> getPath(@Field("type") String type,
                                      @Field("param") String param);

    /**
     * 获取预售分类
     */
    @POST("/api/farmer/trade/getCategory")
    Observable<RES<ArrayList<String>>> getCategory();

    /**
     * 报备汇总
     */
    @FormUrlEncoded
    @POST("/api/report/summary")
    Observable<RES<ReportSummaryBean>> reportSummary(@Field("type") String type,
                                                     @Field("beginTime") String beginTime,
                                                     @Field("endTime") String endTime,
                                                     @Field("startYear") String startYear,
                                                     @Field("startMonth") String startMonth,
                                                     @Field("endYear") String endYear,
                                                     @Field("endMonth") String endMonth,
                                                     @Field("categoryName") String categoryName);

    /**
     * 报备分类列表
     */
    @FormUrlEncoded
    @POST("/api/report/categoryName/list")
    Observable<RES<ArrayList<ReportCategoryBean>>> reportCategoryList(@Field("categoryName") String categoryName);

    /**
     * 不同类型报备
     */
    @FormUrlEncoded
    @POST("/api/report/collection/list")
    Observable<RES<ReportCollectionBean>> reportCollectionList(@Field("type") String type,
                                                               @Field("beginTime") String beginTime,
                                                               @Field("endTime") String endTime,
                                                               @Field("startYear") String startYear,
                                                               @Field("startMonth") String startMonth,
                                                               @Field("endYear") String endYear,
                                                               @Field("endMonth") String endMonth,
                                                               @Field("categoryName") String categoryName);

    /**
     * 访客分类统计柱形图
     */
    @FormUrlEncoded
    @POST("/api/report/boss/classifyChart")
    Observable<RES<BossClassifyChartBean>> bossClassifyChart(@Field("type") String type,
                                                             @Field("beginTime") String beginTime,
                                                             @Field("endTime") String endTime,
                                                             @Field("startYear") String startYear,
                                                             @Field("startMonth") String startMonth,
                                                             @Field("endYear") String endYear,
                                                             @Field("endMonth") String endMonth,
                                                             @Field("field") String field);

    /**
     * 访客汇总
     */
    @FormUrlEncoded
    @POST("/api/report/boss/summary")
    Observable<RES<BossSummaryBean>> bossSummary(@Field("type") String type,
                                                 @Field("beginTime") String beginTime,
                                                 @Field("endTime") String endTime,
                                                 @Field("startYear") String startYear,
                                                 @Field("startMonth") String startMonth,
                                                 @Field("endYear") String endYear,
                                                 @Field("endMonth") String endMonth);

    /**
     * 访客记账列表
     */
    @FormUrlEncoded
    @POST("/api/boss/farmer/list")
    Observable<RLRES<ArrayList<ReportBossListBean>>> bossFarmerList(@Field("beginTime") String beginTime,
                                                                    @Field("endTime") String endTime,
                                                                    @Field("keyWords") String keyWords,
                                                                    @Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize,
                                                                    @Field("dictValue") String dictValue,
                                                                    @Field("categoryName") String categoryName);

    /**
     * 访客记账详情
     */
    @FormUrlEncoded
    @POST("/api/boss/farmer/detail")
    Observable<RLRES<ArrayList<OrderListBean>>> bossFarmerDetail(@Field("beginTime") String beginTime,
                                                                 @Field("endTime") String endTime,
                                                                 @Field("categoryName") String categoryName,
                                                                 @Field("farmerPhone") String farmerPhone,
                                                                 @Field("farmerName") String farmerName,
                                                                 @Field("currentPage") String currentPage,
                                                                 @Field("pageSize") String pageSize);

    /**
     * 商家收据列表
     */
    @FormUrlEncoded
    @POST("/api/receipt/boss/list")
    Observable<RLRES<ArrayList<ReceiptBossBean>>> receiptBossList(@Field("orderNo") String orderNo,
                                                                  @Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize,
                                                                  @Field("farmerPhone") String farmerPhone,
                                                                  @Field("beginTime") String beginTime,
                                                                  @Field("endTime") String endTime,
                                                                  @Field("keyWords") String keyWords);

    /**
     * 商家地址 - 新增
     */
    @FormUrlEncoded
    @POST("/api/boss/address/add")
    Observable<RES> bossAddressAdd(@Field("name") String name,
                                   @Field("province") String province,
                                   @Field("city") String city,
                                   @Field("area") String area,
                                   @Field("address") String address,
                                   @Field("longitude") String longitude,
                                   @Field("latitude") String latitude,
                                   @Field("isDefault") String isDefault);

    /**
     * 商家地址 - 删除
     */
    @FormUrlEncoded
    @POST("/api/boss/address/delete")
    Observable<RES> bossAddressDelete(@Field("addressId") String addressId);

    /**
     * 商家地址 - 编辑
     */
    @FormUrlEncoded
    @POST("/api/boss/address/edit")
    Observable<RES> bossAddressEdit(@Field("addressId") String addressId,
                                    @Field("name") String name,
                                    @Field("province") String province,
                                    @Field("city") String city,
                                    @Field("area") String area,
                                    @Field("address") String address,
                                    @Field("longitude") String longitude,
                                    @Field("latitude") String latitude,
                                    @Field("isDefault") String isDefault);

    /**
     * 商家地址 - 列表
     */
    @FormUrlEncoded
    @POST("/api/boss/address/list")
    Observable<RLRES<ArrayList<BossAddressListBean>>> bossAddressList(@Field("keyWords") String keyWords,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);

    /**
     * 商家成员 - 新增
     */
    @FormUrlEncoded
    @POST("/api/boss/member/add")
    Observable<RES> bossAgentAdd(@Field("memberId") String memberId,
                                 @Field("aliasName") String aliasName,
                                 @Field("type") String type);

    /**
     * 商家成员 - 编辑
     */
    @FormUrlEncoded
    @POST("/api/boss/member/edit")
    Observable<RES> bossAgentEdit(@Field("relationId") String relationId,
                                  @Field("aliasName") String aliasName,
                                  @Field("type") String type);

    /**
     * 商家成员 - 列表
     */
    @FormUrlEncoded
    @POST("/api/boss/member/list")
    Observable<RLRES<ArrayList<BossAgentBean>>> bossAgentList(@Field("keyWords") String keyWords,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize);

    /**
     * 商家成员 - 移除
     */
    @FormUrlEncoded
    @POST("/api/boss/member/remove")
    Observable<RES> bossAgentRemove(@Field("ids") String ids);

    /**
     * 商家成员 - 查询
     */
    @FormUrlEncoded
    @POST("/api/boss/member/query")
    Observable<RES<BossMemberSearchBean>> bossMemberQuery(@Field("keyWords") String keyWords,
                                                          @Field("uuid") String uuid,
                                                          @Field("phone") String phone,
                                                          @Field("id") String id);

    /**
     * 商家搜索
     */
    @FormUrlEncoded
    @POST("/api/boss/boss/search")
    Observable<RES<BossBossSearchBean>> bossBossSearch(@Field("uuid") String uuid,
                                                       @Field("phone") String phone,
                                                       @Field("id") String id);

    /**
     * 用户搜索
     */
    @FormUrlEncoded
    @POST("/api/user/search")
    Observable<RES<BossBossSearchBean>> userSearch(@Field("uuid") String uuid,
                                                   @Field("phone") String phone,
                                                   @Field("id") String id);

    /**
     * 商家列表
     */
    @FormUrlEncoded
    @POST("/api/boss/list")
    Observable<RES<ArrayList<BossListBean>>> bossList(@Field("taskNo") String taskNo,
                                                      @Field("keyWords") String keyWords);

    /**
     * 商家员工列表
     */
    @FormUrlEncoded
    @POST("/api/boss/staff/list")
    Observable<RES<ArrayList<BossListBean>>> bossStaffList(@Field("staffId") String staffId,
                                                           @Field("keyWords") String keyWords);

    /**
     * 好友 - 添加
     */
    @FormUrlEncoded
    @POST("/api/friend/add")
    Observable<RES> friendAdd(@Field("id") String id);

    /**
     * 好友 - 商家详情
     */
    @FormUrlEncoded
    @POST("/api/friend/boss/detail")
    Observable<RES<FriendBossDetailBean>> friendBossDetail(@Field("uuid") String uuid,
                                                           @Field("phone") String phone,
                                                           @Field("friendId") String friendId);

    /**
     * 好友 - 商家列表
     */
    @FormUrlEncoded
    @POST("/api/friend/boss/list")
    Observable<RLRES<ArrayList<CollectionBean>>> friendBossList(@Field("keyWords") String keyWords,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 好友 - 删除
     */
    @FormUrlEncoded
    @POST("/api/friend/delete")
    Observable<RES> friendDelete(@Field("friendIds") String friendIds);

    //======================================== 商品交易相关 ==============================================

    /**
     * 获取拍卖分类
     *
     * @param marketId 市场Id
     * @param queryDay 日期
     */
    @FormUrlEncoded
    @POST("/api/farmer/trend/getCategory")
    Observable<RES<ArrayList<String>>> getCategory(@Field("marketId") String marketId,
                                                   @Field("queryDay") String queryDay);

    /**
     * 拍卖行市场查询
     */
    @POST("/api/farmer/trend/getMarket")
    Observable<RES<ArrayList<MarketBean>>> getMarket();

    /**
     * 交易列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/trade/list")
    Observable<RLRES<ArrayList<FarmerTradeTodayBean>>> farmerTradeList(@Field("beginTime") String beginTime,
                                                                       @Field("endTime") String endTime,
                                                                       @Field("keyWords") String keyWords,
                                                                       @Field("categoryName") String categoryName,
                                                                       @Field("status") String status,
                                                                       @Field("currentPage") String currentPage,
                                                                       @Field("pageSize") String pageSize);

    /**
     * 获取今日交易数据
     */
    @FormUrlEncoded
    @POST("/api/farmer/trade/today")
    Observable<RES<ArrayList<FarmerTradeTodayBean>>> farmerTradeToday(@Field("type") String type);

    //======================================== 首页相关 ==============================================

    /**
     * 求购分类统计
     */
    @FormUrlEncoded
    @POST("/api/index/buy/category/list")
    Observable<RES<ArrayList<CategoryStatisticsBean>>> categoryStatistics(@Field("deptCity") String deptCity,
                                                                          @Field("deptArea") String deptArea);

    /**
     * 校验农友
     */
    @POST("/api/ticket/verifyFarmer")
    Observable<RES<VerifyFarmerBean>> verifyFarmer();

    /**
     * 购票市场查询
     */
    @POST("/api/ticket/getMarket")
    Observable<RES<TicketGetMarketBean>> ticketGetMarket();

    /**
     * 商家首页
     */
    @POST("/api/order/boss/index")
    Observable<RES<HomeInfoBean>> orderIndex();

    /**
     * 订单首页
     */
    @POST("/api/order/index")
    Observable<RES<OrderIndexBean>> orderIndex2();

    /**
     * 购票首页列表
     */
    @POST("/api/ticket/ticketList")
    Observable<RES<TicketListBean>> ticketList();

    /**
     * 购票进出场流水列表
     */
    @FormUrlEncoded
    @POST("/api/ticket/ticketFlowList")
    Observable<RLRES<ArrayList<TicketFlowListBean>>> ticketFlowList(@Field("status") String status,
                                                                    @Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);

    /**
     * 首页交易大厅列表
     */
    @FormUrlEncoded
    @POST("/api/index/buy/list")
    Observable<RLRES<ArrayList<DealHallListBean>>> dealHallList(@Field("deptCity") String deptCity,
                                                                @Field("deptArea") String deptArea,
                                                                @Field("dictValue") String dictValue,
                                                                @Field("categoryName") String categoryName,
                                                                @Field("keyWords") String keyWords,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 首页--供求大厅详情--list表
     */
    @FormUrlEncoded
    @POST("/api/index/buy/listByMarket")
    Observable<RES<ArrayList<BuyDetailBean.BuyListBean>>> buyListByMarket(@Field("buyId") String buyId,
                                                                          @Field("marketId") String marketId,
                                                                          @Field("queryDay") String queryDay);

    /**
     * 交易大厅详情
     */
    @FormUrlEncoded
    @POST("/api/index/buy/detail")
    Observable<RES<BuyDetailBean>> buyDetail(@Field("buyId") String buyId);

    /**
     * 交易大厅详情- 立即联系
     */
    @FormUrlEncoded
    @POST("/api/index/buy/call")
    Observable<RES> buyCall(@Field("buyId") String buyId);

    /**
     * 行情 - 分类列表
     */
    @FormUrlEncoded
    @POST("/api/price/category/list")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryList(@Field("releaseTimeString") String releaseTimeString);

    /**
     * 行情 - 分类详情
     */
    @FormUrlEncoded
    @POST("/api/price/category/detail")
    Observable<RES<ArrayList<MarketQuotationBean>>> priceCategoryDetail(@Field("releaseTimeString") String releaseTimeString,
                                                                        @Field("categoryName") String categoryName);

    /**
     * 获取萤石云accessToken
     */
    @POST("/api/market/yingShiYun/accessToken")
    Observable<RES> accessToken();

    /**
     * 溯源-地图摄像头
     */
    @FormUrlEncoded
    @POST("/api/farmer/device/sensorDetail")
    Observable<RES<SensorDetailBean>> sensorDetail(@Field("deviceNo") String deviceNo);

    /**
     * 溯源-地图摄像头-视频回放
     */
    @FormUrlEncoded
    @POST("/api/farmer/device/sensorMap")
    Observable<RES<SensorMapBean>> sensorMap(@Field("deviceNo") String deviceNo,
                                             @Field("date") String date);

    /**
     * 电子秤_订单
     *
     * @param no 设备编号
     */
    @FormUrlEncoded
    @POST("/api/weightBridge/obtain")
    Observable<RES<WeightBean>> getWeight(@Field("no") String no);

    /**
     * 电子秤_过磅图片
     *
     * @param orderNo 订单编号
     */
    @FormUrlEncoded
    @POST("/api/boss/weight/image")
    Observable<RES<WeightImgBean>> weightImage(@Field("orderNo") String orderNo);

    //======================================== 批发助手 ==============================================

    /**
     * 订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/market/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderTaskList(@Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize,
                                                              @Field("marketId") String marketId,
                                                              @Field("mTaskNo") String mTaskNo,
                                                              @Field("startDate") String startDate,
                                                              @Field("endDate") String endDate);

    /**
     * 创建订单初始化任务列表
     */
    @POST("/api/order/task/list")
    Observable<RES<ArrayList<TaskListBean>>> orderTaskList();

    /**
     * 任务--列表
     */
    @FormUrlEncoded
    @POST("/api/task/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskList(@Field("status") String status,
                                                        @Field("type") String type,
                                                        @Field("currentPage") String currentPage,
                                                        @Field("pageSize") String pageSize);

    /**
     * 获取任务进行中 伙伴过计入账列表
     */
    @FormUrlEncoded
    @POST("/api/order/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderTaskList(@Field("startDate") String startDate,
                                                              @Field("endDate") String endDate,
                                                              @Field("farmerName") String farmerName,
                                                              @Field("isPay") String isPay,
                                                              @Field("oneStaffId") String oneStaffId,
                                                              @Field("taskNo") String taskNo,
                                                              @Field("status") String status,
                                                              @Field("currentPage") String currentPage,
                                                              @Field("pageSize") String pageSize,
                                                              @Field("keyWords") String keyWords);

    /**
     * 创建任务--任务结算--任务日志
     */
    @FormUrlEncoded
    @POST("/api/fee/series/task/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesTaskList(@Field("seriesNo") String seriesNo,
                                                                                  @Field("startDate") String startDate,
                                                                                  @Field("endDate") String endDate,
                                                                                  @Field("currentPage") String currentPage,
                                                                                  @Field("pageSize") String pageSize,
                                                                                  @Field("type") String type,
                                                                                  @Field("userId") String userId);

    /**
     * 任务结算--员工--本系列流水
     */
    @FormUrlEncoded
    @POST("/api/fee/series/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeSeriesStaffList(@Field("seriesNo") String seriesNo,
                                                                                   @Field("startDate") String startDate,
                                                                                   @Field("endDate") String endDate,
                                                                                   @Field("currentPage") String currentPage,
                                                                                   @Field("pageSize") String pageSize);

    /**
     * 计账员工列表
     */
    @FormUrlEncoded
    @POST("/api/income/staff/list")
    Observable<RES<ArrayList<BossListBean>>> incomeStaffList(@Field("incomeNo") String incomeNo,
                                                             @Field("keyWords") String keyWords);

    /**
     * 添加计账员工
     */
    @FormUrlEncoded
    @POST("/api/income/staff/add")
    Observable<RES> incomeStaffAdd(@Field("userIds") String userIds,
                                   @Field("incomeNo") String incomeNo);

    /**
     * 计账删除
     */
    @FormUrlEncoded
    @POST("/api/income/delete")
    Observable<RES> incomeDelete(@Field("incomeNo") String incomeNo);

    /**
     * 计账详情
     */
    @FormUrlEncoded
    @POST("/api/income/detail")
    Observable<RES<IncomeDetailBean>> incomeDetail(@Field("incomeNo") String incomeNo);

    /**
     * The sixteen fields mirror incomeCreate up to extend5, and both methods end with loss. The
     * difference is the fifteenth slot: here it is incomeNo, which selects the existing record,
     * while incomeCreate puts cusId there. Code copied from a create call must therefore move the
     * record number into that slot rather than the customer id. Otherwise the edit posts the
     * customer id under incomeNo. Fee fields such as stallFee, carriageFee and enterFee are plain
     * strings, and a null in any of them drops that key instead of sending zero.
     */
    @FormUrlEncoded
    @POST("/api/income/edit")
    Observable<RES> incomeEdit(@Field("categoryName") String categoryName,
                               @Field("address") String address,
                               @Field("weight") String weight,
                               @Field("num") String num,
                               @Field("amount") String amount,
                               @Field("billDate") String billDate,
                               @Field("stallFee") String stallFee,
                               @Field("carriageFee") String carriageFee,
                               @Field("enterFee") String enterFee,
                               @Field("extend1") String extend1,
                               @Field("extend2") String extend2,
                               @Field("extend3") String extend3,
                               @Field("extend4") String extend4,
                               @Field("extend5") String extend5,
                               @Field("incomeNo") String incomeNo,
                               @Field("loss") String loss);

    /**
     * 获取货源
     */
    @FormUrlEncoded
    @POST("/api/income/category/list")
    Observable<RES<ArrayList<String>>> incomeCategoryList(@Field("keyWords") String keyWords);

    /**
     * 获取进货档口
     */
    @FormUrlEncoded
    @POST("/api/income/address/list")
    Observable<RES<ArrayList<String>>> incomeAddressList(@Field("keyWords") String keyWords);

    /**
     * 新增计账
     */
    @FormUrlEncoded
    @POST("/api/income/create")
    Observable<RES> incomeCreate(@Field("categoryName") String categoryName,
                                 @Field("address") String address,
                                 @Field("weight") String weight,
                                 @Field("num") String num,
                                 @Field("amount") String amount,
                                 @Field("billDate") String billDate,
                                 @Field("stallFee") String stallFee,
                                 @Field("carriageFee") String carriageFee,
                                 @Field("enterFee") String enterFee,
                                 @Field("extend1") String extend1,
                                 @Field("extend2") String extend2,
                                 @Field("extend3") String extend3,
                                 @Field("extend4") String extend4,
                                 @Field("extend5") String extend5,
                                 @Field("cusId") String cusId,
                                 @Field("loss") String loss);

    /**
     * 查询账单-按照货源划分
     */
    @FormUrlEncoded
    @POST("/api/income/list")
    Observable<RES<IncomeListBean>> incomeList(@Field("queryMonth") String queryMonth,
                                               @Field("cusId") String cusId);

    /**
     * 流水记录
     */
    @FormUrlEncoded
    @POST("/api/cash/list")
    Observable<RES<CashListBean>> cashList(@Field("queryMonth") String queryMonth,
                                           @Field("cusId") String cusId);

    /**
     * 删除流水
     */
    @FormUrlEncoded
    @POST("/api/cash/remove")
    Observable<RES> cashRemove(@Field("cashNo") String cashNo);

    /**
     * 客户列表
     */
    @POST("/api/cash/customer/list")
    Observable<RES<ArrayList<CustomListBean>>> customerList();

    /**
     * 新增客户
     */
    @FormUrlEncoded
    @POST("/api/cash/customer/add")
    Observable<RES> customerAdd(@Field("cusName") String cusName);

    /**
     * 删除客户
     */
    @FormUrlEncoded
    @POST("/api/cash/customer/remove")
    Observable<RES> customerRemove(@Field("cusId") String cusId);

    /**
     * 新增流水
     */
    @FormUrlEncoded
    @POST("/api/cash/create")
    Observable<RES> cashCreate(@Field("cusId") String cusId,
                               @Field("type") String type,
                               @Field("amount") String amount,
                               @Field("billDate") String billDate);

    /**
     * 员工流水详情
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/staff/detail")
    Observable<RES<TaskFeeInitBean>> flowStaffDetail(@Field("staffUserId") String staffUserId,
                                                     @Field("createTime") String createTime,
                                                     @Field("seriesNo") String seriesNo);

    /**
     * 查询任务的总账单的工费支出等
     */
    @FormUrlEncoded
    @POST("/api/task/fee/list")
    Observable<RES<TaskFeeListBean>> taskFeeList(@Field("taskNo") String taskNo);

    /**
     * 员工费用列表
     */
    @FormUrlEncoded
    @POST("/api/staff/fee/list")
    Observable<RES<TaskFeeListBean>> staffFeeList(@Field("staffId") String staffId);

    /**
     * 流水员工查询
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/user/list")
    Observable<RES<ArrayList<BossAgentBean>>> feeFlowUserList(@Field("seriesNo") String seriesNo,
                                                              @Field("createTime") String createTime,
                                                              @Field("keyWords") String keyWords);

    /**
     * 记账流水初始化
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/list")
    Observable<RES<ArrayList<TallyRecordBean>>> feeFlowList(@Field("taskNo") String taskNo,
                                                            @Field("staffId") String staffId,
                                                            @Field("taskType") String taskType);

    /**
     * 新增记账流水
     *
     * @param seriesNo                 任务分类流水号
     * @param createTime               创建时间
     * @param staffUserId              员工id
     * @param cost                     成本
     * @param finishNum                完成数量
     * @param price                    单价
     * @param categoryNo               分类编号
     * @param workFee                  工费
     * @param packFee                  耗材
     * @param carriageFee              运费
     * @param agentFee                 服务费
     * @param manageFee                管理费
     * @param handFee                  手续费
     * @param otherFee                 其他支出
     * @param extend1                  拓展字段1
     * @param extend2                  拓展字段2
     * @param extend3                  拓展字段3
     * @param extend4                  拓展字段4
     * @param extend5                  拓展字段5
     * @param remark                   备注
     * @param editType                 是否开放编辑权限
     * @param categoryName             分类名称
     * @param taskTitle                任务标题
     * @param staffNickName            员工姓名
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/add")
    Observable<RES> feeFlowAdd(@Field("seriesNo") String seriesNo,
                               @Field("createTime") String createTime,
                               @Field("staffUserId") String staffUserId,
                               @Field("cost") String cost,
                               @Field("finishNum") String finishNum,
                               @Field("price") String price,
                               @Field("categoryNo") String categoryNo,
                               @Field("workFee") String workFee,
                               @Field("packFee") String packFee,
                               @Field("carriageFee") String carriageFee,
                               @Field("agentFee") String agentFee,
                               @Field("manageFee") String manageFee,
                               @Field("handFee") String handFee,
                               @Field("otherFee") String otherFee,
                               @Field("extend1") String extend1,
                               @Field("extend2") String extend2,
                               @Field("extend3") String extend3,
                               @Field("extend4") String extend4,
                               @Field("extend5") String extend5,
                               @Field("remark") String remark,
                               @Field("editType") String editType,
                               @Field("categoryName") String categoryName,
                               @Field("taskTitle") String taskTitle,
                               @Field("staffNickName") String staffNickName);

    /**
     * 保存私有记账流水
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/private/save")
    Observable<RES> feeFlowPrivateAdd(@Field("privateflowId") String privateflowId,
                                      @Field("seriesNo") String seriesNo,
                                      @Field("createTime") String createTime,
                                      @Field("staffUserId") String staffUserId,
                                      @Field("cost") String cost,
                                      @Field("finishNum") String finishNum,
                                      @Field("price") String price,
                                      @Field("categoryNo") String categoryNo,
                                      @Field("workFee") String workFee,
                                      @Field("packFee") String packFee,
                                      @Field("carriageFee") String carriageFee,
                                      @Field("agentFee") String agentFee,
                                      @Field("manageFee") String manageFee,
                                      @Field("handFee") String handFee,
                                      @Field("otherFee") String otherFee,
                                      @Field("extend1") String extend1,
                                      @Field("extend2") String extend2,
                                      @Field("extend3") String extend3,
                                      @Field("extend4") String extend4,
                                      @Field("extend5") String extend5,
                                      @Field("remark") String remark,
                                      @Field("editType") String editType,
                                      @Field("staffNickName") String staffNickName,
                                      @Field("taskNo") String taskNo);

    /**
     * 删除私有记账流水
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/private/del")
    Observable<RES> feeFlowPrivateDel(@Field("privateflowId") String privateflowId);

    /**
     * 订单流水新增
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/order/add")
    Observable<RES> flowOrderAdd(@Field("orderNo") String orderNo,
                                 @Field("cost") String cost,
                                 @Field("finishNum") String finishNum,
                                 @Field("price") String price);

    /**
     * 删除任务流水
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/task/del")
    Observable<RES> flowTaskDel(@Field("taskNo") String taskNo);

    /**
     * 计账流水日志
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/seriesTask/getLogList")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> flowSeriesTaskLogList(@Field("seriesNo") String seriesNo,
                                                                           @Field("currentPage") String currentPage,
                                                                           @Field("pageSize") String pageSize);

    /**
     * 流水分类汇总
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/collect")
    Observable<RES<FlowCategoryCollectBean>> flowCategoryCollect(@Field("superiorStaffId") String superiorStaffId,
                                                                 @Field("secondStaffId") String secondStaffId,
                                                                 @Field("type") String type,
                                                                 @Field("kpyId") String kpyId);

    /**
     * 流水分类列表
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> flowCategoryList(@Field("staffUserId") String staffUserId,
                                                                  @Field("createTime") String createTime,
                                                                  @Field("seriesNo") String seriesNo,
                                                                  @Field("keyWords") String keyWords);

    /**
     * 流水分类订单列表
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/category/order/list")
    Observable<RES<ArrayList<FlowCategoryCollectBean.CategoryListBean>>> flowCategoryOrderList(@Field("superiorStaffId") String superiorStaffId,
                                                                                               @Field("secondStaffId") String secondStaffId,
                                                                                               @Field("categoryName") String categoryName,
                                                                                               @Field("type") String type,
                                                                                               @Field("kpyId") String kpyId);

    /**
     * 每日流水
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/indexDay")
    Observable<RES<FlowIndexDayBean>> flowIndexDay(@Field("queryMonth") String queryMonth);

    /**
     * 流水日志
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/index/getLogList")
    Observable<RES<FlowIndexDayBean>> flowIndexLogList(@Field("queryMonth") String queryMonth);

    /**
     * 个人表统计列表
     */
    @FormUrlEncoded
    @POST("/api/fee/staff/list")
    Observable<RLRES<ArrayList<TaskFeeListBean.ListStaffBean>>> feeStaffList(@Field("staffType") String staffType,
                                                                             @Field("staffId") String staffId,
                                                                             @Field("mTaskNo") String mTaskNo,
                                                                             @Field("marketId") String marketId,
                                                                             @Field("startDate") String startDate,
                                                                             @Field("endDate") String endDate,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize);

    /**
     * 系列历史任务列表
     */
    @FormUrlEncoded
    @POST("/api/fee/seriesHis/task/list")
    Observable<RES<TaskFeeListBean>> seriesHisTaskList(@Field("seriesNo") String seriesNo,
                                                       @Field("startDate") String startDate,
                                                       @Field("endDate") String endDate);

    /**
     * 系列历史
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/seriesStaff/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesStaffDetail(@Field("seriesNo") String seriesNo,
                                                                              @Field("currentPage") String currentPage,
                                                                              @Field("pageSize") String pageSize,
                                                                              @Field("queryMonth") String queryMonth,
                                                                              @Field("logFlag") String logFlag);

    /**
     * 系列历史
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/seriesTask/detail")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeSeriesTaskDetail(@Field("seriesNo") String seriesNo,
                                                                             @Field("currentPage") String currentPage,
                                                                             @Field("pageSize") String pageSize,
                                                                             @Field("queryMonth") String queryMonth);

    /**
     * 费用支付
     */
    @FormUrlEncoded
    @POST("/api/fee/pay")
    Observable<RES> feePay(@Field("password") String password,
                           @Field("feePayType") String feePayType,
                           @Field("staffId") String staffId);

    /**
     * 费用审核
     */
    @FormUrlEncoded
    @POST("/api/fee/check")
    Observable<RES> feeCheck(@Field("feeCheckStatus") String feeCheckStatus,
                             @Field("feeCheckReason") String feeCheckReason,
                             @Field("staffId") String staffId);

    /**
     * 个人 - 日常流水
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/index")
    Observable<RLRES<ArrayList<RLRES.SummaryBean>>> staffFeeIndex(@Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize
    );

    /**
     * 任务添加伙伴
     */
    @FormUrlEncoded
    @POST("/api/task/agent/add")
    Observable<RES> taskAgentAdd(@Field("taskNo") String taskNo,
                                 @Field("agentIds") String agentIds);

    /**
     * 日常任务查询
     */
    @FormUrlEncoded
    @POST("/api/task/staff/detail")
    Observable<RES<TaskStaffDetailBean>> taskStaffDetail(@Field("mTaskNo") String mTaskNo,
                                                         @Field("taskStaffId") String taskStaffId,
                                                         @Field("marketId") String marketId,
                                                         @Field("type") String type);

    /**
     * 创建任务
     */
    @FormUrlEncoded
    @POST("/api/task/create")
    Observable<RES<TaskCreateBean>> taskCreate(@Field("taskTitle") String taskTitle,
                                               @Field("categoryName") String categoryName,
                                               @Field("taskNum") String taskNum,
                                               @Field("relateNo") String relateNo,
                                               @Field("partnerIds") String partnerIds,
                                               @Field("remark") String remark,
                                               @Field("categoryNos") String categoryNos,
                                               @Field("isDayTask") String isDayTask);

    /**
     * 日常任务查询--详情
     */
    @FormUrlEncoded
    @POST("/api/task/detail")
    Observable<RES<TaskDetailBean>> taskDetail(@Field("taskNo") String taskNo);

    /**
     * 伙伴启停
     */
    @FormUrlEncoded
    @POST("/api/staff/agent/onOff")
    Observable<RES> staffAgentStop(@Field("taskStaffId") String taskStaffId);

    /**
     * 解除伙伴
     */
    @FormUrlEncoded
    @POST("/api/staff/relieve")
    Observable<RES> staffRelieve(@Field("staffId") String staffId);

    /**
     * 添加二级伙伴
     */
    @FormUrlEncoded
    @POST("/api/staff/second/add")
    Observable<RES> staffSecondAdd(@Field("staffId") String staffId,
                                   @Field("memberRelationId") String memberRelationId);

    /**
     * 日常任务结算初始化
     */
    @FormUrlEncoded
    @POST("/api/staff/fee/init")
    Observable<RES<TaskFeeInitBean>> taskFeeInit(@Field("staffId") String staffId);

    /**
     * 停止伙伴
     */
    @FormUrlEncoded
    @POST("/api/task/agent/stop")
    Observable<RES> taskAgentStop(@Field("taskStaffId") String taskStaffId);

    /**
     * 任务分类列表
     */
    @FormUrlEncoded
    @POST("/api/task/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> categoryList(@Field("staffId") String staffId);

    /**
     * 员工分类列表
     */
    @FormUrlEncoded
    @POST("/api/staff/category/list")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryList(@Field("staffId") String staffId);

    /**
     * 员工分类添加
     */
    @FormUrlEncoded
    @POST("/api/staff/category/add")
    Observable<RES> staffCategoryAdd(@Field("staffId") String staffId,
                                     @Field("categoryNos") String categoryNos);

    /**
     * 员工分类列表
     */
    @FormUrlEncoded
    @POST("/api/staff/category/init")
    Observable<RES<ArrayList<CategoryListBean>>> staffCategoryInit(@Field("staffId") String staffId);

    /**
     * 员工分类删除
     */
    @FormUrlEncoded
    @POST("/api/staff/category/delete")
    Observable<RES> staffCategoryDelete(@Field("staffId") String staffId,
                                        @Field("categoryNo") String categoryNo);

    /**
     * 分类 - 新增
     */
    @FormUrlEncoded
    @POST("/api/category/add")
    Observable<RES> categoryAdd(@Field("categoryName") String categoryName,
                                @Field("packType") String packType,
                                @Field("packWay") String packWay,
                                @Field("packSpecs") String packSpecs,
                                @Field("specsUnit") String specsUnit,
                                @Field("lossRate") String lossRate,
                                @Field("priceWay") String priceWay,
                                @Field("remark") String remark);

    /**
     * 分类 - 删除
     */
    @FormUrlEncoded
    @POST("/api/category/delete")
    Observable<RES> categoryDelete(@Field("categoryNo") String categoryNo);

    /**
     * 分类 - 详情
     */
    @FormUrlEncoded
    @POST("/api/category/detail")
    Observable<RES<CategoryDetailBean>> categoryDetail(@Field("categoryNo") String categoryNo);

    /**
     * 分类 - 编辑
     */
    @FormUrlEncoded
    @POST("/api/category/edit")
    Observable<RES> categoryEdit(@Field("categoryName") String categoryName,
                                 @Field("packType") String packType,
                                 @Field("packWay") String packWay,
                                 @Field("packSpecs") String packSpecs,
                                 @Field("specsUnit") String specsUnit,
                                 @Field("lossRate") String lossRate,
                                 @Field("priceWay") String priceWay,
                                 @Field("remark") String remark,
                                 @Field("categoryNo") String categoryNo);

    /**
     * 分类 - 列表
     */
    @FormUrlEncoded
    @POST("/api/category/list")
    Observable<RLRES<ArrayList<CategoryListBean>>> categoryList(@Field("taskNo") String taskNo,
                                                                @Field("categoryName") String categoryName,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize);

    /**
     * 员工完成初始化
     */
    @FormUrlEncoded
    @POST("/api/staff/complete/init")
    Observable<RES<PreCompleteInitBean>> taskPreCompleteInit(@Field("staffId") String staffId);

    /**
     * 预完成任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/pre/list")
    Observable<RLRES<ArrayList<TaskListBean>>> taskPreList(@Field("relateNo") String relateNo,
                                                           @Field("currentPage") String currentPage,
                                                           @Field("pageSize") String pageSize,
                                                           @Field("isCreate") String isCreate);

    /**
     * 地址
     */
    @FormUrlEncoded
    @POST("/api/task/staff/address")
    Observable<RES<TaskStaffAddressBean>> taskStaffAddress(@Field("startDate") String startDate,
                                                           @Field("endDate") String endDate,
                                                           @Field("orderCreateTime") String orderCreateTime,
                                                           @Field("seriesNo") String seriesNo,
                                                           @Field("staffUserId") String staffUserId,
                                                           @Field("marketName") String marketName,
                                                           @Field("type") String type,
                                                           @Field("superiorId") String superiorId,
                                                           @Field("categoryName") String categoryName);

    /**
     * 任务小计详情
     */
    @FormUrlEncoded
    @POST("/api/task/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> taskSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                               @Field("startDate") String startDate,
                                                               @Field("endDate") String endDate);

    /**
     * 任务填写费用
     */
    @FormUrlEncoded
    @POST("/api/task/pre/writeFee")
    Observable<RES> taskPreWriteFee(@Field("taskNo") String taskNo,
                                    @Field("manageFee") String manageFee,
                                    @Field("handFee") String handFee,
                                    @Field("workFee") String workFee,
                                    @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee,
                                    @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1,
                                    @Field("extend2") String extend2,
                                    @Field("extend3") String extend3,
                                    @Field("extend4") String extend4,
                                    @Field("extend5") String extend5,
                                    @Field("remark") String remark,
                                    @Field("relateNo") String relateNo);

    /**
     * 员工确认
     */
    @FormUrlEncoded
    @POST("/api/staff/confirm")
    Observable<RES> taskPreConfirm(@Field("staffId") String staffId,
                                   @Field("status") String status);

    /**
     * 任务完成
     *
     * @param taskNo        任务编号
     * @param extrasFee     员工-其他费用金额
     * @param workFee       员工-工费
     * @param packFee       员工-耗材费
     * @param carriageFee   员工-运费
     * @param agentFee      员工-服务工费
     * @param otherFee      员工-其他费用
     * @param totalFee      总费用
     * @param cost          本单进货成本
     * @param finishNum     完成数量
     * @param extend1       员工-自定义字段1
     * @param extend2       员工-自定义字段2
     * @param extend3       员工-自定义字段3
     * @param extend4       员工-自定义字段4
     * @param extend5       员工-自定义字段5
     * @param remark        员工-备注
     */
    @FormUrlEncoded
    @POST("/api/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo,
                                 @Field("extrasFee") String extrasFee,
                                 @Field("workFee") String workFee,
                                 @Field("packFee") String packFee,
                                 @Field("carriageFee") String carriageFee,
                                 @Field("agentFee") String agentFee,
                                 @Field("otherFee") String otherFee,
                                 @Field("totalFee") String totalFee,
                                 @Field("cost") String cost,
                                 @Field("finishNum") String finishNum,
                                 @Field("extend1") String extend1,
                                 @Field("extend2") String extend2,
                                 @Field("extend3") String extend3,
                                 @Field("extend4") String extend4,
                                 @Field("extend5") String extend5,
                                 @Field("remark") String remark);

    /**
     * 任务完成
     */
    @FormUrlEncoded
    @POST("/api/task/complete")
    Observable<RES> taskComplete(@Field("taskNo") String taskNo);

    /**
     * 编辑任务数量
     */
    @FormUrlEncoded
    @POST("/api/task/editTaskNum")
    Observable<RES> taskEditTaskNum(@Field("taskNo") String taskNo,
                                    @Field("taskNum") String taskNum);

    /**
     * 编辑任务标题
     */
    @FormUrlEncoded
    @POST("/api/task/editTitle")
    Observable<RES> taskEditTitle(@Field("taskTitle") String taskTitle,
                                  @Field("taskNo") String taskNo);

    /**
     * 任务首页
     */
    @POST("/api/task/index")
    Observable<RES<TaskIndexBean>> taskIndex();

    /**
     * 任务预完成
     */
    @FormUrlEncoded
    @POST("/api/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("finishNum") String finishNum,
                                    @Field("taskNo") String taskNo);

    /**
     * 结算完成
     */
    @FormUrlEncoded
    @POST("/api/task/pre/complete")
    Observable<RES> taskPreComplete(@Field("taskNo") String taskNo,
                                    @Field("extrasFee") String extrasFee,
                                    @Field("workFee") String workFee,
                                    @Field("packFee") String packFee,
                                    @Field("carriageFee") String carriageFee,
                                    @Field("agentFee") String agentFee,
                                    @Field("otherFee") String otherFee,
                                    @Field("extend1") String extend1,
                                    @Field("extend2") String extend2,
                                    @Field("extend3") String extend3,
                                    @Field("extend4") String extend4,
                                    @Field("extend5") String extend5,
                                    @Field("remark") String remark,
                                    @Field("cost") String cost,
                                    @Field("finishNum") String finishNum,
                                    @Field("relateNo") String relateNo);

    /**
     * 员工详情
     *
     * @param staffId 员工id
     */
    @FormUrlEncoded
    @POST("/api/staff/detail")
    Observable<RES<TaskDetailBean>> staffDetail(@Field("staffId") String staffId,
                                                @Field("userType") String userType);

    /**
     * 员工完成
     *
     * @param finishNum 完成数量
     * @param staffId   完成员工id
     */
    @FormUrlEncoded
    @POST("/api/staff/complete")
    Observable<RES> staffComplete(@Field("finishNum") String finishNum,
                                  @Field("staffId") String staffId);

    /**
     * 历史任务查询
     */
    @FormUrlEncoded
    @POST("/api/task/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskCompleteList(@Field("beginTime") String beginTime,
                                                                        @Field("endTime") String endTime,
                                                                        @Field("currentPage") String currentPage,
                                                                        @Field("pageSize") String pageSize);

    /**
     * 已完成任务订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/completeTask/orderList")
    Observable<RLRES<ArrayList<OrderListBean>>> completeTaskOrderList(@Field("taskNo") String taskNo,
                                                                      @Field("beginTime") String beginTime,
                                                                      @Field("endTime") String endTime,
                                                                      @Field("currentPage") String currentPage,
                                                                      @Field("pageSize") String pageSize);


    /**
     * 任务完成初始化
     */
    @FormUrlEncoded
    @POST("/api/task/complete/init")
    Observable<RES<TaskCompleteInitBean>> taskCompleteInit(@Field("taskNo") String taskNo);

    /**
     * 删除员工地址
     */
    @FormUrlEncoded
    @POST("/api/task/staff/address/del")
    Observable<RES> taskStaffAddressDel(@Field("seriesNo") String seriesNo,
                                        @Field("staffUserId") String staffUserId,
                                        @Field("type") String type,
                                        @Field("superiorId") String superiorId,
                                        @Field("startDate") String startDate,
                                        @Field("endDate") String endDate,
                                        @Field("orderCreateTime") String orderCreateTime,
                                        @Field("categoryName") String categoryName,
                                        @Field("marketName") String marketName);

    /**
     * 删除任务员工
     */
    @FormUrlEncoded
    @POST("/api/task/staff/del")
    Observable<RES> taskStaffDel(@Field("startDate") String startDate,
                                 @Field("endDate") String endDate,
                                 @Field("seriesNo") String seriesNo,
                                 @Field("staffUserId") String staffUserId,
                                 @Field("type") String type,
                                 @Field("superiorId") String superiorId);

    /**
     * 删除任务
     */
    @FormUrlEncoded
    @POST("/api/task/remove")
    Observable<RES> taskRemove(@Field("taskNo") String taskNo);

    /**
     * 删除系列任务
     */
    @FormUrlEncoded
    @POST("/api/task/del")
    Observable<RES> taskDel(@Field("seriesNo") String seriesNo);

    /**
     * 已完成系列任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> taskSeriesCompleteList(@Field("startDate") String startDate,
                                                                              @Field("endDate") String endDate,
                                                                              @Field("currentPage") String currentPage,
                                                                              @Field("pageSize") String pageSize);

    /**
     * 系列任务完成
     */
    @FormUrlEncoded
    @POST("/api/task/series/complete")
    Observable<RES> seriesTaskComplete(@Field("seriesNo") String seriesNo);

    /**
     * 系列任务列表
     */
    @FormUrlEncoded
    @POST("/api/task/series/list")
    Observable<RLRES<ArrayList<SeriesTaskListBean>>> seriesTaskList(@Field("currentPage") String currentPage,
                                                                    @Field("pageSize") String pageSize);

    /**
     * 员工系列任务列表
     */
    @FormUrlEncoded
    @POST("/api/staff/series/list")
    Observable<RLRES<ArrayList<TaskListBean>>> staffSeriesList(@Field("currentPage") String currentPage,
                                                               @Field("pageSize") String pageSize);

    /**
     * 员工已完成系列任务列表
     */
    @FormUrlEncoded
    @POST("/api/staff/series/complete/list")
    Observable<RLRES<ArrayList<TaskCompleteListBean>>> staffSeriesCompleteList(@Field("startDate") String startDate,
                                                                               @Field("endDate") String endDate,
                                                                               @Field("currentPage") String currentPage,
                                                                               @Field("pageSize") String pageSize);

    /**
     * 系列员工详情
     */
    @FormUrlEncoded
    @POST("/api/task/series/staff/detail")
    Observable<RES<SeriesStaffDetailBean>> seriesStaffDetail(@Field("startDate") String startDate,
                                                             @Field("endDate") String endDate,
                                                             @Field("seriesNo") String seriesNo,
                                                             @Field("staffUserId") String staffUserId,
                                                             @Field("type") String type,
                                                             @Field("superiorId") String superiorId,
                                                             @Field("categoryName") String categoryName);


    /**
     * 员工系列员工详情
     */
    @FormUrlEncoded
    @POST("/api/staff/series/staff/detail")
    Observable<RES<SeriesStaffDetailBean>> staffSeriesStaffDetail(@Field("startDate") String startDate,
                                                                  @Field("endDate") String endDate,
                                                                  @Field("seriesNo") String seriesNo,
                                                                  @Field("staffUserId") String staffUserId,
                                                                  @Field("categoryName") String categoryName);


    /**
     * 员工小计详情
     */
    @FormUrlEncoded
    @POST("/api/staff/subtotal/detail")
    Observable<RES<TaskSubtotalDetailBean>> staffSubtotalDetail(@Field("seriesNo") String seriesNo,
                                                                @Field("startDate") String startDate,
                                                                @Field("endDate") String endDate);

    /**
     * 员工填写费用
     */
    @FormUrlEncoded
    @POST("/api/staff/fee/write")
    Observable<RES> staffWriteFee(@Field("staffId") String staffId,
                                  @Field("manageFee") String manageFee,
                                  @Field("handFee") String handFee,
                                  @Field("workFee") String workFee,
                                  @Field("packFee") String packFee,
                                  @Field("carriageFee") String carriageFee,
                                  @Field("agentFee") String agentFee,
                                  @Field("otherFee") String otherFee,
                                  @Field("extend1") String extend1,
                                  @Field("extend2") String extend2,
                                  @Field("extend3") String extend3,
                                  @Field("extend4") String extend4,
                                  @Field("extend5") String extend5,
                                  @Field("remark") String remark,
                                  @Field("relateNo") String relateNo);

    /**
     * 临时订单详情
     */
    @FormUrlEncoded
    @POST("/api/order/temp/detail")
    Observable<RES<TempDetailBean>> tempDetail(@Field("orderNo") String orderNo);

    /**
     * 删除临时订单
     */
    @FormUrlEncoded
    @POST("/api/order/temp/remove")
    Observable<RES> orderTempRemove(@Field("orderNo") String orderNo);

    /**
     * 系列订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/series/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesList(@Field("beginTime") String beginTime,
                                                                @Field("endTime") String endTime,
                                                                @Field("orderCreateTime") String orderCreateTime,
                                                                @Field("seriesNo") String seriesNo,
                                                                @Field("staffUserId") String staffUserId,
                                                                @Field("type") String type,
                                                                @Field("superiorId") String superiorId,
                                                                @Field("marketName") String marketName,
                                                                @Field("currentPage") String currentPage,
                                                                @Field("pageSize") String pageSize,
                                                                @Field("categoryName") String categoryName);

    /**
     * 系列员工订单列表
     */
    @FormUrlEncoded
    @POST("/api/order/series/staff/list")
    Observable<RLRES<ArrayList<OrderListBean>>> orderSeriesStaffList(@Field("startDate") String startDate,
                                                                     @Field("endDate") String endDate,
                                                                     @Field("orderCreateTime") String orderCreateTime,
                                                                     @Field("seriesNo") String seriesNo,
                                                                     @Field("staffUserId") String staffUserId,
                                                                     @Field("marketName") String marketName,
                                                                     @Field("currentPage") String currentPage,
                                                                     @Field("pageSize") String pageSize,
                                                                     @Field("categoryName") String categoryName);

    /**
     * 地址
     */
    @FormUrlEncoded
    @POST("/api/staff/address")
    Observable<RES<TaskStaffAddressBean>> staffAddress(@Field("startDate") String startDate,
                                                       @Field("endDate") String endDate,
                                                       @Field("orderCreateTime") String orderCreateTime,
                                                       @Field("seriesNo") String seriesNo,
                                                       @Field("staffUserId") String staffUserId,
                                                       @Field("marketName") String marketName);


    /**
     * 订单日志
     */
    @FormUrlEncoded
    @POST("/api/order/log/list")
    Observable<RES<OrderLogListBean>> orderLogList(@Field("orderNo") String orderNo);


    /**
     * 任务员工流水详情
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/taskStaff/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskStaffDetail(@Field("staffId") String staffId);

    /**
     * 任务流水详情
     */
    @FormUrlEncoded
    @POST("/api/fee/flow/task/detail")
    Observable<RES<TallyBookCollectionBean>> staffFeeTaskDetail(@Field("taskNo") String taskNo);

    /**
     * 手动结算
     */
    @FormUrlEncoded
    @POST("/api/order/manualPayment")
    Observable<RES> orderManualPayment(@Field("orderNo") String orderNo,
                                       @Field("payType") String payType);

    //========================== 社群相关 =====================================

    /**
     * 既定市场
     */
    @POST("/api/farmer/group/init")
    Observable<RES<ArrayList<MarketBean>>> groupInit();

    /**
     * 开社群
     */
    @FormUrlEncoded
    @POST("/api/farmer/group/openGroup")
    Observable<RES<OpenGroupBean>> openGroup(@Field("marketId") String marketId,
                                             @Field("categoryName") String categoryName,
                                             @Field("startDate") String startDate,
                                             @Field("endDate") String endDate);

    /**
     * 社群列表
     */
    @FormUrlEncoded
    @POST("/api/farmer/group/openGroupList")
    Observable<RLRES<ArrayList<OpenGroupListBean>>> openGroupList(@Field("type") String type,
                                                                  @Field("currentPage") String currentPage,
                                                                  @Field("pageSize") String pageSize);

    /**
     * 加入社群
     */
    @FormUrlEncoded
    @POST("/api/farmer/group/joinGroup")
    Observable<RES> joinGroup(@Field("id") String id);

    /**
     * 社群详情
     */
    @FormUrlEncoded
    @POST("/api/farmer/group/detail")
    Observable<RES<GroupDetailBean>> groupDetail(@Field("id") String id);

    /**
     * 社群编辑
     */
    @FormUrlEncoded
    @POST("/api/farmer/group/edit")
    Observable<RES> groupEdit(@Field("id") String id,
                              @Field("status") String status,
                              @Field("delFlag") String delFlag);

    /**
     * 商品详情
     */
    @FormUrlEncoded
    @POST("/api/integral/farmer/goodsDetail")
    Observable<RES<GoodsDetailBean>> xnbGoodsDetail(@Field("skuId") String id,
                                                    @Field("type") String type);

    //================================== 商城 =====================================
    @FormUrlEncoded
    @POST("/api/integral/goodsDetail")
    Observable<RES<GoodsDetailBean>> goodsDetail(@Field("id") String id,
                                                 @Field("type") String type);

    /**
     * 按币种查询兑换列表
     */
    @FormUrlEncoded
    @POST("/api/integral/farmer/exchangeListByCurrency")
    Observable<RES<PointsExchangeBean>> exchangeListByCurrency(@Field("marketId") String marketId,
                                                               @Field("integralType") String integralType,
                                                               @Field("currentPage") String currentPage,
                                                               @Field("pageSize") String pageSize,
                                                               @Field("currencyType") String currencyType);

    /**
     * 积分兑换
     */
    @FormUrlEncoded
    @POST("/api/integral/pay")
    Observable<RES> integralPay(@Field("integralValue") String integralValue,
                                @Field("integralType") String integralType,
                                @Field("exchangeNums") String exchangeNums,
                                @Field("goodsId") String goodsId,
                                @Field("marketId") String marketId,
                                @Field("goodsType") String goodsType);
}
