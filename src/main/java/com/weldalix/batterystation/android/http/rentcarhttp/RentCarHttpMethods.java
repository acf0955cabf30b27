/*
 * Wraps a REST client for the vehicle rental backend, so callers get one RxJava Observable per
 * remote call with the transport envelope already removed. One lazily created instance owns three
 * service proxies built from the same interface: two on the first base URL, one of them created
 * with an extra argument 30, and one on the second base URL. Each wrapper picks a proxy, forwards
 * its arguments and composes two ServiceGenerator transformers. Calls on the first URL pass the
 * literal "v1" and unwrap with apiHttpTransData, while calls on the second URL pass no version and
 * unwrap with apiRedPacketTransData.
 */
package com.weldalix.batterystation.android.http.rentcarhttp;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.entity.BeaconDetailResp;
import com.weldalix.batterystation.android.entity.PageListResult;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.http.ServiceGenerator;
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
import com.weldalix.batterystation.android.rentcar.entity.ScooterDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterListResp;
import com.weldalix.batterystation.android.rentcar.entity.ScooterTypeResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarListResp;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreByMapResp;
import com.weldalix.batterystation.android.rentcar.entity.StoreDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.SubmitCommentsReq;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class RentCarHttpMethods {
    /**
     * Default proxy for the first base URL; all order, deposit and payment calls go through it,
     * and each of them passes "v1" as the first argument.
     */
    private RentCarService rentCarService;
    /**
     * Same interface and base URL as rentCarService, but created with the extra argument 30; only
     * setCarLockCabin, setCarFlameout and shortRentApplyReturn use it.
     */
    private RentCarService rentCarServiceTimeOut;
    /**
     * Proxy for the second base URL, used for stores, scooters, comments, banners and map queries;
     * its results are unwrapped with apiRedPacketTransData instead of apiHttpTransData.
     */
    private RentCarService rentCarService2;

    /**
     * Private so that the holder is the only place an instance is created. Both base URLs are read
     * from MyConfiguration once, here, so the three proxies keep the URLs that were current when
     * the holder class was first initialised.
     */
    private RentCarHttpMethods() {
        rentCarService = ServiceGenerator.createService(RentCarService.class, MyConfiguration.getRentCarBaseUrl(), true);
        rentCarServiceTimeOut = ServiceGenerator.createService(RentCarService.class, MyConfiguration.getRentCarBaseUrl(), true, 30);
        rentCarService2 = ServiceGenerator.createService(RentCarService.class, MyConfiguration.getRentCarBaseUrl2(), true);
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so runs the constructor, only on
     * the first access to INSTANCE, and class initialisation runs once even when several threads
     * race.
     */
    private static class RentCarHttpMethodsHolder {
        private static final RentCarHttpMethods INSTANCE = new RentCarHttpMethods();
    }

    /**
     * Returns the one shared instance; the first call from any of these static methods builds all
     * three proxies together.
     */
    public static RentCarHttpMethods getInstance() {
        return RentCarHttpMethodsHolder.INSTANCE;
    }

    /**
     * Gives callers the raw proxy for calls that have no wrapper here; results come back without
     * the unwrapping and scheduler transformers that the instance methods add.
     */
    public static RentCarService getRentCarService(){
        return RentCarHttpMethodsHolder.INSTANCE.rentCarService;
    }

    /**
     * Raw proxy for the second base URL; callers must handle the envelope and threading
     * themselves, as getStoreDetail2 does for the envelope.
     */
    public static RentCarService getRentCarService2(){
        return RentCarHttpMethodsHolder.INSTANCE.rentCarService2;
    }
    /**
     * Raw access to the proxy that was created with the extra argument 30, for the same kind of
     * calls that setCarLockCabin and shortRentApplyReturn make through it.
     */
    public static RentCarService getRentCarServiceTimeOut30(){
        return RentCarHttpMethodsHolder.INSTANCE.rentCarServiceTimeOut;
    }


    /**
     * Typical wrapper shape for the first base URL: apiHttpTransData strips the envelope, and then
     * uiScheduler is applied to the unwrapped stream, so subscribers receive only the AddOrderResp
     * payload.
     */
    public Observable<AddOrderResp> addOrder(AddOrderReq addOrderReq) {
        return rentCarService.addOrder("v1", addOrderReq)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    //短租添加订单接口
    public Observable<AddOrderResp> addShortRentOrder(String userId, String cabinetSerial) {
        // Sends userId and cabinetSerial as separate arguments, whereas addShortRentOrderNew sends
        // a single AddShortOrderReq object; both return AddOrderResp.
        return rentCarService.addShortRentOrder("v1", userId, cabinetSerial)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    //添加短租订单
    public Observable<AddOrderResp> addShortRentOrderNew(AddShortOrderReq req) {
        return rentCarService.addShortRentOrderNew("v1", req)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    /**
     * The result type is Object because the caller only needs to know whether the call succeeded
     * or failed, not any returned payload.
     */
    public Observable<Object> applyFreeCharge(String orderCode) {
        return rentCarService.applyFreeCharge("v1", orderCode)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    public Observable<Object> cancelOrder(String orderNo) {
        return rentCarService.cancelOrder("v1", orderNo)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    /**
     * Here uiScheduler is composed before apiHttpTransData, the reverse of most wrappers on this
     * proxy, so the unwrapping step sits after the scheduler step in the chain.
     */
    public Observable<Object> cancelPay(String orderNo) {
        return rentCarService.cancelPay("v1", orderNo)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<Object>apiHttpTransData());
    }

    //短租取消订单
    public Observable<Object> cancelShortOrder(String orderNo) {
        return rentCarService.cancelShortOrder("v1", orderNo)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    //查询用户是否有租车订单
    public Observable<Boolean> checkUserHaveRentOrder() {
        return rentCarService.checkUserHaveRentOrder("v1")
                .compose(ServiceGenerator.<Boolean>apiHttpTransData())
                .compose(ServiceGenerator.<Boolean>uiScheduler());
    }

    /**
     * The arguments pass straight through in the order userid, pageNum, pageSize, so callers must
     * give the page number before the page size.
     */
    public Observable<DepositTradeListResp> depositTradeLogList(String userid, int pageNum, int pageSize) {
        return rentCarService.depositTradeLogList("v1", userid, pageNum, pageSize)
                .compose(ServiceGenerator.<DepositTradeListResp>apiHttpTransData())
                .compose(ServiceGenerator.<DepositTradeListResp>uiScheduler());
    }

    //字典表
    public Observable<Map<String, String>> dictList(String type) {
        // The only call on the first proxy that does not pass "v1". The scheduler transformer
        // comes before unwrapping, and the payload is a map of string keys to string values for
        // the given type.
        return rentCarService.dictList(type)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<Map<String, String>>apiHttpTransData());
    }


    //获取轮播图数据
    public Observable<List<BannerResp>> getBannerList(boolean needLogin) {
        // The boolean is turned into the integer flag the endpoint expects: true becomes 1 and
        // false becomes 0.
        return rentCarService2.getBannerList(needLogin?1:0)
                .compose(ServiceGenerator.<List<BannerResp>>apiRedPacketTransData())
                .compose(ServiceGenerator.<List<BannerResp>>uiScheduler());
    }

    /**
     * Like the other calls on the second proxy that are composed in this order, the scheduler
     * transformer is applied first and apiRedPacketTransData second.
     */
    public Observable<BeaconDetailResp> getBeaconDetail(String beaconId) {
        return rentCarService2.getBeaconDetail(beaconId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<BeaconDetailResp>apiRedPacketTransData());
    }

    public Observable<CommentsInfoResp> getCommentsInfo(String storeId) {
        return rentCarService2.getCommentsInfo(storeId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<CommentsInfoResp>apiRedPacketTransData());
    }

    /**
     * Always asks for labels with the fixed argument "1"; callers cannot choose another value.
     */
    public Observable<List<CommentsLabelBean>> getCommentsLabels() {
        return rentCarService2.getCommentsLabels("1")
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<List<CommentsLabelBean>>apiRedPacketTransData());
    }

    /**
     * Page number comes before page size, and the payload is a PageListResult wrapper rather than
     * a bare list.
     */
    public Observable<PageListResult<CommentsListInfoResp>> getCommentsListInfo(int pageNum, int pageSize, String storeId) {
        return rentCarService2.getCommentsListInfo(pageNum, pageSize, storeId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<PageListResult<CommentsListInfoResp>>apiRedPacketTransData());
    }

    public Observable<CommentSummaryInfoResp> getCommentsSummaryInfo(String storeId) {
        return rentCarService2.getCommentsSummaryInfo(storeId)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<CommentSummaryInfoResp>apiRedPacketTransData());
    }

    /**
     * Latitude comes before longitude, matching getStoreByMap; swapping the two would query a
     * different point.
     */
    public Observable<List<MapShortRentResp>> getMapShortRent(double lat, double lon) {
        return rentCarService2.getMapShortRent(lat, lon)
                .compose(ServiceGenerator.<List<MapShortRentResp>>apiRedPacketTransData())
                .compose(ServiceGenerator.<List<MapShortRentResp>>uiScheduler());
    }

    public Observable<List<String>> getOpenCityList() {
        return rentCarService2.getOpenCityList()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<List<String>>apiRedPacketTransData());
    }

    //查询订单详情
    public Observable<OrderDetailBean> getOrderDetail(String orderCode) {
        // Looks up a single order by order code through the default proxy; the payload arrives
        // already unwrapped as an OrderDetailBean.
        return rentCarService.getOrderDetail("v1", orderCode)
                .compose(ServiceGenerator.<OrderDetailBean>apiHttpTransData())
                .compose(ServiceGenerator.<OrderDetailBean>uiScheduler());
    }

    //订单列表查询
    public Observable<OrderListResp> getOrderList(String key, String state, String stationId, String startDate, String endDate, int pageSize, int pageNum, int type) {
        // The wrapper takes pageSize before pageNum, but it forwards pageNum first, so the service
        // receives the order "v1", key, state, stationId, startDate, endDate, pageNum, pageSize,
        // type.
        return rentCarService.getOrderList("v1", key, state, stationId, startDate, endDate, pageNum, pageSize, type)
                .compose(ServiceGenerator.<OrderListResp>apiHttpTransData())
                .compose(ServiceGenerator.<OrderListResp>uiScheduler());
    }

    //获取价格区间
    public Observable<PriceRangResp> getPriceRange() {
        return rentCarService2.getPriceRange()
                .compose(ServiceGenerator.<PriceRangResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<PriceRangResp>uiScheduler());
    }

    //扫码获取详情
    public Observable<QrLongRentCarDetailResp> getQrCarDetail(String qrcode,Double pbAmt) {
        // The amount is a boxed Double, so callers may pass null; it is forwarded as given with
        // the qrcode.
        return rentCarService2.getQrCarDetail(qrcode,pbAmt)
                .compose(ServiceGenerator.<QrLongRentCarDetailResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<QrLongRentCarDetailResp>uiScheduler());
    }

    //扫码获取详情
    public Observable<QrLongRentCarDetailResp> getQrLongRentCarDetail(String qrcode) {
        // Same response type as getQrCarDetail, but sends only the qrcode, without an amount.
        return rentCarService2.getQrLongRentCarDetail(qrcode)
                .compose(ServiceGenerator.<QrLongRentCarDetailResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<QrLongRentCarDetailResp>uiScheduler());
    }

    /**
     * Takes pageSize then pageNum, but forwards pageNum first; for example, calling it with (10,
     * 2) sends pageNum 2 and pageSize 10.
     */
    public Observable<ScooterListResp> getRrecommendList(int pageSize, int pageNum) {
        return rentCarService2.getRrecommendList(pageNum, pageSize)
                .compose(ServiceGenerator.<ScooterListResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ScooterListResp>uiScheduler());
    }

    // 根据storeid, type, spec获取车辆列表
    public Observable<ScooterListResp> getScooterByStoreid(String storeId, String type, String spec) {
        return rentCarService2.getScooterByStoreid(storeId, type, spec)
                .compose(ServiceGenerator.<ScooterListResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ScooterListResp>uiScheduler());
    }

    // 查询车辆详情
    public Observable<ScooterDetailResp> getScooterDetail(String userId, String deviceSerial, String storeId) {
        return rentCarService2.getScooterDetail(userId, deviceSerial, storeId)
                .compose(ServiceGenerator.<ScooterDetailResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ScooterDetailResp>uiScheduler());
    }

    // 获取车辆列表
    public Observable<ScooterListResp> getScooterList(String userId, String svrId, String lat, String lon, String type, String spec, String pageNo, String pageSize, String storeId) {
        return rentCarService2.getScooterList(userId, svrId, lat, lon, type, spec, pageNo, pageSize, storeId)
                .compose(ServiceGenerator.<ScooterListResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ScooterListResp>uiScheduler());
    }

    /**
     * Unlike getScooterList, sends no userId, svrId or storeId. All the numbers here are passed as
     * strings exactly as the caller formats them.
     */
    public Observable<ScooterListResp> getScooterListNew(String lat, String lon, String type, String spec, String pageNo, String pageSize) {
        return rentCarService2.getScooterListNew(lat, lon, type, spec, pageNo, pageSize)
                .compose(ServiceGenerator.<ScooterListResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ScooterListResp>uiScheduler());
    }

    // 查询车型列表
    public Observable<List<ScooterTypeResp>> getScooterType() {
        return rentCarService2.getScooterType()
                .compose(ServiceGenerator.<List<ScooterTypeResp>>apiRedPacketTransData())
                .compose(ServiceGenerator.<List<ScooterTypeResp>>uiScheduler());
    }

    //获取短租订单的支付宝授权信息
    public Observable<AddOrderResp> getShortOrderAliAuth(String orderCode) {
        // Goes to the first base URL even though the order data relates to short rentals, and the
        // payload is parsed as the same AddOrderResp returned by addShortRentOrder.
        return rentCarService.getShortOrderAliAuth("v1", orderCode)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    public Observable<ShortRentCarListResp> getShortRentCarList(String stationId, int pageNo, int pageSize) {
        return rentCarService2.getShortRentCarList(stationId, pageNo, pageSize)
                .compose(ServiceGenerator.<ShortRentCarListResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<ShortRentCarListResp>uiScheduler());
    }

    //获取短租订单正在使用的订单的详情
    public Observable<ShortRentUsingDetailResp> getShortRentOrderDetail(String userId) {
        return rentCarService.getShortRentOrderDetail("v1", userId)
                .compose(ServiceGenerator.<ShortRentUsingDetailResp>apiHttpTransData())
                .compose(ServiceGenerator.<ShortRentUsingDetailResp>uiScheduler());
    }

    // 查询指定地图中心点的周边的门店列表
    public Observable<List<StoreByMapResp>> getStoreByMap(double lat, double lon) {
        return rentCarService2.getStoreByMap(lat, lon)
                .compose(ServiceGenerator.<List<StoreByMapResp>>apiRedPacketTransData())
                .compose(ServiceGenerator.<List<StoreByMapResp>>uiScheduler());
    }

    /**
     * Unwraps the envelope, so subscribers get only StoreDetailResp, and the apiRedPacketTransData
     * step decides what a failed result turns into.
     */
    public Observable<StoreDetailResp> getStoreDetail(String storeId, double lat, double lon) {
        return rentCarService2.getStoreDetail(storeId, lat, lon)
                .compose(ServiceGenerator.<StoreDetailResp>apiRedPacketTransData())
                .compose(ServiceGenerator.<StoreDetailResp>uiScheduler());
    }

    /**
     * Calls the same endpoint as getStoreDetail but leaves out apiRedPacketTransData, so
     * subscribers receive the whole RedPacketHttpResult and must check it themselves.
     */
    public Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail2(String storeId, double lat, double lon) {
        return rentCarService2.getStoreDetail(storeId, lat, lon)
                .compose(ServiceGenerator.<RedPacketHttpResult<StoreDetailResp>>uiScheduler());
    }

    /**
     * Has the same body as getStoreDetail2: the envelope is not unwrapped, and only the scheduler
     * transformer is applied.
     */
    public Observable<RedPacketHttpResult<StoreDetailResp>> getStoreDetail3(String storeId, double lat, double lon) {
        return rentCarService2.getStoreDetail(storeId, lat, lon)
                .compose(ServiceGenerator.<RedPacketHttpResult<StoreDetailResp>>uiScheduler());
    }

    /**
     * Unlike getStoreList's sibling paging wrappers, pageSize and pageNum are forwarded in the
     * order they arrive, and the keyword goes last after the coordinates.
     */
    public Observable<PageListResult<StoreByMapResp>> getStoreList(int pageSize, int pageNum, double lat, double lon, String keyword) {
        return rentCarService2.getStoreList(pageSize, pageNum, lat, lon, keyword)
                .compose(ServiceGenerator.<PageListResult<StoreByMapResp>>apiRedPacketTransData())
                .compose(ServiceGenerator.<PageListResult<StoreByMapResp>>uiScheduler());
    }

    //隐藏、显示首页租车按钮
    public Observable<Boolean> hideRentalHome(String key) {
        // Forwards the caller's key and returns the Boolean payload from the second base URL as it
        // comes.
        return rentCarService2.hideRentalHome(key)
                .compose(ServiceGenerator.<Boolean>apiRedPacketTransData())
                .compose(ServiceGenerator.<Boolean>uiScheduler());
    }

    //预付款下单
    public Observable<Map<String, String>> preOrder(PreOrderReq orderReq) {
        // The payload is a string map rather than a typed response, so callers read its entries by
        // key.
        return rentCarService.preOrder("v1", orderReq)
                .compose(ServiceGenerator.<Map<String, String>>apiHttpTransData())
                .compose(ServiceGenerator.<Map<String, String>>uiScheduler());
    }

    //查询租车押金返回支付宝预授权参数
    public Observable<AliAuthDetailResp> queryAliAuthDetail(String userName, String mobile, String cardNo, String source) {
        return rentCarService.queryAliAuthDetail("v1", userName, mobile, cardNo, source)
                .compose(ServiceGenerator.<AliAuthDetailResp>apiHttpTransData())
                .compose(ServiceGenerator.<AliAuthDetailResp>uiScheduler());
    }

    //查询押金
    public Observable<QueryDepositResp> queryDeposit() {
        return rentCarService.queryDeposit("v1")
                .compose(ServiceGenerator.<QueryDepositResp>apiHttpTransData())
                .compose(ServiceGenerator.<QueryDepositResp>uiScheduler());
    }

    //查询支付结果
    public Observable<QueryOrderResp> queryOrder(PreOrderReq orderReq) {
        // Needs a non-null orderReq, because getTradeNo and getPayType are called on it before any
        // request is made. Only those two fields are sent; the rest of the PreOrderReq is ignored.
        return rentCarService.queryOrder("v1", orderReq.getTradeNo(), orderReq.getPayType())
                .compose(ServiceGenerator.<QueryOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<QueryOrderResp>uiScheduler());
    }

    /**
     * Sends the order id and the reason text through the default proxy and reports only success or
     * failure.
     */
    public Observable<Object> refund(String orderId, String reason) {
        return rentCarService.refund("v1", orderId, reason)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    //退押金
    public Observable<Object> refundDeposit(RefundDepositReq depositReq) {
        return rentCarService.refundDeposit("v1", depositReq)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    public Observable<AddOrderResp> renewOrder(RenewOrderReq req) {
        return rentCarService.renewOrder("v1", req)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    /**
     * Routed through the proxy created with the extra argument 30 rather than the default one, so
     * changing the proxy here changes how this call is configured.
     */
    public Observable<Object> setCarLockCabin(String orderNo, String sn) {
        return rentCarServiceTimeOut.setCarLockCabin("v1", orderNo, sn)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    //启动或熄火车辆
    public Observable<Object> setCarFlameout(String sn, String status) {
        // Goes through the service built with the extra 30 argument, like setCarLockCabin.
        return rentCarServiceTimeOut.setCarFlameout("v1", sn, status)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }

    /**
     * The request body object is sent through the second proxy; as in submitComments, the
     * scheduler transformer is composed before unwrapping.
     */
    public Observable<Object> setFaultScooter(FailureToReportReq req) {
        return rentCarService2.setFaultScooter(req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<Object>apiRedPacketTransData());
    }

    public Observable<AddOrderResp> shortRentApplyPay(String orderCode) {
        return rentCarService.shortRentApplyPay("v1", orderCode)
                .compose(ServiceGenerator.<AddOrderResp>apiHttpTransData())
                .compose(ServiceGenerator.<AddOrderResp>uiScheduler());
    }

    //申请还车接口
    public Observable<RentApplyReturnResp> shortRentApplyReturn(String orderCode, String longitude, String latitude) {
        // One of the three calls that use rentCarServiceTimeOut. Longitude comes before latitude
        // here, the reverse of the double-based map calls, and both are strings.
        return rentCarServiceTimeOut.shortRentApplyReturn("v1", orderCode, longitude, latitude)
                .compose(ServiceGenerator.<RentApplyReturnResp>apiHttpTransData())
                .compose(ServiceGenerator.<RentApplyReturnResp>uiScheduler());
    }


    // 提交评价
    public Observable<Object> submitComments(SubmitCommentsReq req) {
        // The payload is typed Object, so only completion or an error from apiRedPacketTransData
        // is meaningful to subscribers.
        return rentCarService2.submitComments(req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.<Object>apiRedPacketTransData());
    }

    //扫描二维码获取车辆
    public Observable<Object> takeScooterByQr(String opendId, String userId, String qr, String bluetoothSn) {
        // Forwards opendId, userId, the scanned qr text and bluetoothSn in that order after "v1",
        // and returns only success or failure.
        return rentCarService.takeScooterByQr("v1", opendId, userId, qr, bluetoothSn)
                .compose(ServiceGenerator.<Object>apiHttpTransData())
                .compose(ServiceGenerator.<Object>uiScheduler());
    }


}
