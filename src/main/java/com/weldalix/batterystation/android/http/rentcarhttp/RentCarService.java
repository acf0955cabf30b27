/*
 * Declares the Retrofit HTTP endpoints for the scooter rental side of the app: browsing stores and
 * scooters, placing, renewing, cancelling and paying for long- and short-term rental orders,
 * deposits, fault reports, comments and image uploads. Each method returns an RxJava Observable,
 * and no request is sent until something subscribes to it. Unversioned paths answer with a
 * RedPacketHttpResult envelope. Paths under csh_app or csh_alipay take a {ver} path segment from
 * the caller and answer with an HttpResult envelope, so the caller must unwrap each response with
 * the matching type.
 */
package com.weldalix.batterystation.android.http.rentcarhttp;

import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AddOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.AddShortOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.AliAuthDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.BannerResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentSummaryInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.CommentsLabelBean;
import com.weldalix.batterystation.android.rentcar.entity.CommentsListInfoResp;
import com.weldalix.batterystation.android.rentcar.entity.DepositTradeListResp;
import com.weldalix.batterystation.android.rentcar.entity.FailureToReportReq;
import com.weldalix.batterystation.android.rentcar.entity.MapShortRentResp;
import com.weldalix.batterystation.android.rentcar.entity.OrderDetailBean;
import com.weldalix.batterystation.android.rentcar.entity.OrderListResp;
import com.weldalix.batterystation.android.rentcar.entity.PreOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.PriceRangResp;
import com.weldalix.batterystation.android.rentcar.entity.QrLongRentCarDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryDepositResp;
import com.weldalix.batterystation.android.rentcar.entity.QueryOrderResp;
import com.weldalix.batterystation.android.rentcar.entity.RefundDepositReq;
import com.weldalix.batterystation.android.rentcar.entity.RenewOrderReq;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.RentCarMsgResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.SubmitCommentsReq;
import com.weldalix.batterystation.android.rentcar.entity.UploadImgResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RentCarService {
    //列表
    @Headers({"Content-Type: application/json"})
    @GET("store/longRent/scan")
    Observable<RedPacketHttpResult<PageListResult<StoreByMapResp>>> getStoreList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                                                                 @Query("latitude") double latitude, @Query("longitude") double longitude
            , @Query("fuzzyStr") String fuzzyStr);
    //获取新车列表
    @Headers({"Content-Type: application/json"})
    @GET("scooter/list/new")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterListNew(@Query("type") String type,
                                                                       @Query("pageSize") String pageSize,
                                                                       @Query("pageIndex") String pageIndex,
                                                                       @Query("putAwayTime") String putAwayTime,
                                                                       @Query("minPrice") String minPrice,
                                                                       @Query("maxPrice") String maxPrice);
    //门店详情
    @Headers({"Content-Type: application/json"})
    @GET("store/detail/{id}")
    Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail(@Path("id") String id, @Query("longitude") double longitude
            , @Query("latitude") double latitude);
    //获取门店车辆
    @Headers({"Content-Type: application/json"})
    @GET("scooter/bystoreid")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterByStoreid(@Query("storeId") String storeId,
                                                                         @Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex);

    //获取车辆列表
    @Headers({"Content-Type: application/json"})
    @GET("scooter/list")
    Observable<RedPacketHttpResult<ScooterListResp>> getScooterList(@Query("type") String type,
                                                                    @Query("pageSize") String pageSize, @Query("pageIndex") String pageIndex,
                                                                    @Query("sort") String sort, @Query("minPrice") String minPrice,
                                                                    @Query("maxPrice") String maxPrice, @Query("rentalType") String rentalType,
                                                                    @Query("rentalWay") String rentalWay, @Query("depositType") String depositType);

    //获取车辆类型
    @Headers({"Content-Type: application/json"})
    @GET("scootertype/list")
    Observable<RedPacketHttpResult<List<ScooterTypeResp>>> getScooterType();


    //获取车辆详情
    @Headers({"Content-Type: application/json"})
    @GET("scooter/detail/{id}")
    Observable<RedPacketHttpResult<ScooterDetailResp>> getScooterDetail(@Path("id") String id
            , @Query("longitude") String longitude, @Query("latitude") String latitude);

    //扫码长租
    @Headers({"Content-Type: application/json"})
    @GET("realScooter/scooterId/{sn}")
    Observable<RedPacketHttpResult<QrLongRentCarDetailResp>> getQrLongRentCarDetail(@Path("sn") String sn);

    //扫码长租
    @Headers({"Content-Type: application/json"})
    @GET("realScooter/scooterDetail/{sn}")
    Observable<RedPacketHttpResult<QrLongRentCarDetailResp>> getQrCarDetail(@Path("sn") String sn,@Query("soc") Double soc);

    //获取橱窗信息的
    @GET("banner/list/{isAll}")
    @Headers({"Content-Type: application/json"})
    Observable<RedPacketHttpResult<List<BannerResp>>> getBannerList(@Path("isAll") int isAll);

    //设置车辆坐桶锁
    @FormUrlEncoded
    @POST("csh_app/lockCabin/{ver}")
    Observable<HttpResult<Object>> setCarLockCabin(@Path("ver") String ver, @Field("sn") String sn, @Field("status") String status);

    //设置车辆启动/熄火
    @FormUrlEncoded
    @POST("csh_app/flameout/{ver}")
    Observable<HttpResult<Object>> setCarFlameout(@Path("ver") String ver, @Field("sn") String sn, @Field("status") String status);

    //短租订单支付宝授权
    @GET("csh_app/shortOrder/aliAuth/{ver}")
    Observable<HttpResult<AddOrderResp>> getShortOrderAliAuth(@Path("ver") String ver, @Query("orderId") String orderId);

    //上报车辆故障
    @Headers({"Content-Type: application/json"})
    @POST("fault/scooter")
    Observable<RedPacketHttpResult<Object>> setFaultScooter(@Body FailureToReportReq req);

    //获取二维码推荐车辆信息
    @GET("beacon/app/detail/{id}")
    Observable<RedPacketHttpResult<BeaconDetailResp>> getBeaconDetail(@Path("id") String id);

    //取消授权信息
    @FormUrlEncoded
    @POST("csh_app/shortOrder/cancelPay/{ver}")
    Observable<HttpResult<Object>> cancelPay(@Path("ver") String ver, @Field("subOrderNo") String subOrderNo);

    //取消租赁订单
    @FormUrlEncoded
    @POST("csh_app/order/cancel/{ver}")
    Observable<HttpResult<Object>> cancelOrder(@Path("ver") String ver, @Field("orderId") String orderId);

    //实时获取租赁结果
    @GET("csh_app/pay/getPayResult/{ver}")
    Observable<HttpResult<QueryOrderResp>> queryOrder(@Path("ver") String ver, @Query("tradeNo") String tradeNo
            , @Query("payType") int payType);

    //查询租赁的信息
    @GET("csh_app/order/detail/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<OrderDetailBean>> getOrderDetail(@Path("ver") String ver, @Query("orderId") String orderId);

    //获取租赁列表
    @GET("csh_app/order/list/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<OrderListResp>> getOrderList(@Path("ver") String ver, @Query("userId") String userId
            , @Query("agentId") String agentId, @Query("keyWord") String keyWord, @Query("orderFlag") String orderFlag
            , @Query("orderType") String orderType, @Query("page") int page, @Query("limit") int limit, @Query("viewNewOrderStatus") int viewNewOrderStatus);

    //上传提车照
    @GET("csh_app/order/editImg/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Object>> getOrderList(@Path("ver") String ver, @Query("takeGoodsImg") String takeGoodsImg);

    //上传订单的提车照
    @GET("csh_app/order/editImg/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Object>> setEditImg(@Path("ver") String ver, @Query("takeGoodsImg") String takeGoodsImg, @Query("orderId") String orderId);

    //新增订单
    @FormUrlEncoded
    @POST("csh_app/order/add/{ver}")
    Observable<HttpResult<AddOrderResp>> addOrder(@Path("ver") String ver
            , @Field("orderType") String orderType
            , @Field("agentId") String agentId
            , @Field("storeId") String storeId
            , @Field("scooterId") String scooterId
            , @Field("scooterInfo") String scooterInfo
            , @Field("userId") String userId
            , @Field("userName") String userName
            , @Field("userPhone") String userPhone
            , @Field("takeStoreId") String takeStoreId
            , @Field("takeStoreName") String takeStoreName
            , @Field("backStoreId") String backStoreId
            , @Field("backStoreName") String backStoreName
            , @Field("takeGoodsTime") String takeGoodsTime
            , @Field("backGoodsTime") String backGoodsTime
            , @Field("rentUnitCode") String rentUnitCode
            , @Field("rentUnitFee") int rentUnitFee
            , @Field("rentUnitCount") int rentUnitCount
            , @Field("baseServeFee") int baseServeFee
            , @Field("depositFee") int depositFee
            , @Field("orderTotalFee") int orderTotalFee
            , @Field("remark") String remark
            , @Field("takesStorePhone") String takesStorePhone);

    //开始租赁的订单-二维码扫描提车
    @FormUrlEncoded
    @POST("csh_app/order/takeScooter/{ver}")
    Observable<HttpResult<Object>> takeScooterByQr(@Path("ver") String ver, @Field("sn") String sn, @Field("takeGoodsCode") String takeGoodsCode
            , @Field("confirmFlag") String confirmFlag, @Field("batteryIdList") String batteryIdList);

    //订单详情续租
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/order/renew/{ver}")
    Observable<HttpResult<AddOrderResp>> renewOrder(@Path("ver") String ver, @Body RenewOrderReq req);


    //取消续租
    @GET("csh_app/order/cancelRenew/{ver}")
    Observable<HttpResult<Object>> cancelRenew(@Path("ver") String ver, @Query("subOrderId") String subOrderId);

    //获取订单不同的状态的订单数量
    @GET("csh_app/order/indexMsg/{ver}")
    Observable<HttpResult<RentCarMsgResp>> indexMsg(@Path("ver") String ver);

    //订单退款
    @FormUrlEncoded
    @POST("csh_app/pay/refundOrder/{ver}")
    Observable<HttpResult<Object>> refund(@Path("ver") String ver, @Field("orderId") String orderId, @Field("cancelReason") String cancelReason);

    //查询押金
    @GET("csh_app/user/query_deposit/{ver}")
    Observable<HttpResult<QueryDepositResp>> queryDeposit(@Path("ver") String ver);

    //预下单
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/pay/preOrder/{ver}")
    Observable<HttpResult<Map<String, String>>> preOrder(@Path("ver") String ver, @Body PreOrderReq req);

    //获取押金交易记录
    @GET("csh_app/user/depositTradeLogList/{ver}")
    Observable<HttpResult<DepositTradeListResp>> depositTradeLogList(@Path("ver") String ver, @Query("actionType") String actionType, @Query("page") int page, @Query("limit") int limit);

    //退押金
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/user/refund_deposit/{ver}")
    Observable<HttpResult<Object>> refundDeposit(@Path("ver") String ver, @Body RefundDepositReq req);

    //余额支付
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/pay/balancePay/{ver}")
    Observable<HttpResult<Object>> balancePay(@Path("ver") String ver, @Body PreOrderReq req);

    //新增评论
    @Headers({"Content-Type: application/json"})
    @POST("scooterComment")
    Observable<RedPacketHttpResult<Object>> submitComments( @Body SubmitCommentsReq req);

    //获取评论标签
    @GET("commentLabel/list/{commentTypeLabel}")
    Observable<RedPacketHttpResult<List<CommentsLabelBean>>> getCommentsLabels(@Path("commentTypeLabel") String  commentTypeLabel);

    //获取关联订单评论
    @GET("scooterComment/detail/order")
    Observable<RedPacketHttpResult<CommentsInfoResp>> getCommentsInfo(@Query("orderId") String orderId);

    //获取车辆评论汇总
    @GET("scooterComment/summary")
    Observable<RedPacketHttpResult<CommentSummaryInfoResp>> getCommentsSummaryInfo(@Query("scooterId") String scooterId);
    //获取车辆评论列表
    @GET("scooterComment/list")
    Observable<RedPacketHttpResult<PageListResult<CommentsListInfoResp>>> getCommentsListInfo(@Query("pageIndex") int pageIndex,
                                                                                               @Query("pageSize") int pageSize,@Query("scooterId")  String scooterId);

    @Multipart
    @POST("upload/img/multi")
    Observable<RedPacketHttpResult<UploadImgResp>> uploadImgMulti(@Part List<MultipartBody.Part> partList);

    //是否有正在进行中的订单
    @GET("csh_app/user/notFinishOrder/{ver}")
    Observable<HttpResult<Boolean>> checkUserHaveRentOrder(@Path("ver") String ver);

    //新增订单
    @Headers({"Content-Type: application/json"})
    @POST("csh_app/order/add/{ver}")
    Observable<HttpResult<AddOrderResp>> addOrder(@Path("ver") String ver, @Body AddOrderReq addOrderReq);


    //附近门店(首页)
    @Headers({"Content-Type: application/json"})
    @GET("store/shortRent/near")
    Observable<RedPacketHttpResult<List<MapShortRentResp>>> getMapShortRent(@Query("longitude") double longitude
            , @Query("latitude") double latitude);

    //推荐车辆接口
    @Headers({"Content-Type: application/json"})
    @GET("recommend")
    Observable<RedPacketHttpResult<ScooterListResp>> getRrecommendList(@Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize);

    //新增短租订单
    @FormUrlEncoded
    @POST("csh_app/shortOrder/addOrder/{ver}")
    Observable<HttpResult<AddOrderResp>> addShortRentOrder(@Path("ver") String ver, @Field("sn") String sn
            , @Field("userName") String userName);

    //订单取消
    @FormUrlEncoded
    @POST("csh_app/shortOrder/cancel/{ver}")
    Observable<HttpResult<Object>> cancelShortOrder(@Path("ver") String ver, @Field("orderId") String orderId);

    //获取获取地图短租车辆
    @Headers({"Content-Type: application/json"})
    @GET("realScooter/listByStoreId")
    Observable<RedPacketHttpResult<ShortRentCarListResp>> getShortRentCarList(@Query("deliveryPoint") String deliveryPoint,
                                                                              @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    //获取短租订单详情
    @GET("csh_app/shortOrder/useDetail/{ver}")
    Observable<HttpResult<ShortRentUsingDetailResp>> getShortRentOrderDetail(@Path("ver") String ver, @Query("orderId") String orderId);


    //获取车辆类型的价格范围
    @Headers({"Content-Type: application/json"})
    @GET("scooter/pricerange")
    Observable<RedPacketHttpResult<PriceRangResp>> getPriceRange();

    //获取城市集合
    @GET("cityConfig/openCity/list")
    Observable<RedPacketHttpResult<List<String>>> getOpenCityList();

    //获取地图定位店铺
    @Headers({"Content-Type: application/json"})
    @GET("store/map")
    Observable<RedPacketHttpResult<List<StoreByMapResp>>> getStoreByMap(@Query("longitude") double longitude
            , @Query("latitude") double latitude);

    //获取字典值
    @Headers({"Content-Type: application/json"})
    @GET("dictList")
    Observable<HttpResult<Map<String, String>>> dictList(@Query("dictType") String dictType);

    //新增短租订单
    @POST("csh_app/shortOrder/add/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<AddOrderResp>> addShortRentOrderNew(@Path("ver") String ver, @Body AddShortOrderReq addShortOrderReq);

    //发起申请支付
    @FormUrlEncoded
    @POST("csh_app/shortOrder/applyPay/{ver}")
    Observable<HttpResult<AddOrderResp>> shortRentApplyPay(@Path("ver") String ver, @Field("orderId") String orderId);

    //申请归还车辆
    @FormUrlEncoded
    @POST("csh_app/shortOrder/applyReturn/{ver}")
    Observable<HttpResult<RentApplyReturnResp>> shortRentApplyReturn(@Path("ver") String ver, @Field("orderId") String orderId,
                                                                     @Field("latitude") String latitude,
                                                                     @Field("longitude") String longitude);

    //归还车辆获取优惠
    @POST("csh_app/shortOrder/applyFreeCharge/{ver}")
    @Headers({"Content-Type: application/json"})
    Observable<HttpResult<Object>> applyFreeCharge(@Path("ver") String ver, @Query("orderId") String orderId);

    //查询阿里预授权详情
    @GET("csh_alipay/fundAuth/queryDetail/{ver}")
    Observable<HttpResult<AliAuthDetailResp>> queryAliAuthDetail(@Path("ver") String ver, @Query("authNo") String authNo,
                                                                 @Query("outOrderNo") String outOrderNo,
                                                                 @Query("outRequestNo") String outRequestNo,
                                                                 @Query("operationId") String operationId);


    //是否隐藏租车首页
    @GET("cityConfig/hideRentalHome/{areaCode}")
    @Headers({"Content-Type: application/json"})
    Observable<RedPacketHttpResult<Boolean>> hideRentalHome(@Path("areaCode") String areaCode);


}
