/*
 * Wraps the service interface BatteryStationService in a process-wide singleton holding two
 * clients of it, one for the main server and one for BuildConfig.BURIED_POINT_URL. Each call
 * method forwards its arguments to the matching service method, with a token value built by bearer
 * where it takes a token. It routes the answer through request, which applies the unwrap
 * transformer and then the main-thread one. Screens either pass a ProgressSubscriber, which
 * subscribe attaches at once, or subscribe themselves to the returned Observable. getCaptcha and
 * getCheckLogout take their own paths instead.
 */
package com.weldalix.batterystation.android.http;

import com.weldalix.batterystation.android.BuildConfig;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.entity.BatteryConfigEntry;
import com.weldalix.batterystation.android.entity.BuriedPointBean;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.ElectricNotChargedEntry;
import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.IsConvertEntry;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.MyAddressBean;
import com.weldalix.batterystation.android.entity.MyBatteryListNewEntry;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyWalletBean;
import com.weldalix.batterystation.android.entity.RefundPayListBean;
import com.weldalix.batterystation.android.entity.SelectComboBean;
import com.weldalix.batterystation.android.entity.MybatteryListBean;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.entity.UserInfo;
import com.weldalix.batterystation.android.entity.UserPacketIncludeEntry;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Entry point for the main server (BuildConfig.SERVER_URL). The methods that take a
 * ProgressSubscriber start the request and return it (to dispose); the others return the request,
 * started when subscribed. Every result is unwrapped by apiHttpTransData and delivered on the main
 * thread.
 */
public class HttpMethods {

    /** Receives the bytes of a downloaded stream, or null when the download failed. */
    public interface IHttpStreamReceiver {
        /**
         * Implementations must accept null, which getCaptcha passes from its error callback when
         * the request or the reading of the body fails.
         */
        void receiveData(byte[] data);
    }

    /**
     * Client for BuildConfig.SERVER_URL; every call in this class except setDataCollection goes
     * through it, and getBatteryStationService hands it out as it is.
     */
    private final BatteryStationService service;
    /**
     * Same interface built against BuildConfig.BURIED_POINT_URL; only setDataCollection uses it,
     * so no other service method is sent to that host from here.
     */
    private final BatteryStationService buriedPointService;

    /**
     * Private so the holder's INSTANCE is the only object; both clients are built here, at that
     * one construction.
     */
    private HttpMethods() {
        service = ServiceGenerator.createService(BatteryStationService.class, BuildConfig.SERVER_URL, true);
        buriedPointService = ServiceGenerator.createService(BatteryStationService.class, BuildConfig.BURIED_POINT_URL, true);
    }

    /**
     * Holder idiom: the JVM initializes this class, and so runs the constructor, on the first
     * access from getInstance or getBatteryStationService, and class initialization runs that
     * creation once even under concurrent first calls.
     */
    private static class HttpMethodsHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public static HttpMethods getInstance() {
        return HttpMethodsHolder.INSTANCE;
    }

    /**
     * Gives the main-server client with neither transformer applied, so callers get the HttpResult
     * envelope and must unwrap it and choose the delivery thread themselves.
     */
    public static BatteryStationService getBatteryStationService() {
        return HttpMethodsHolder.INSTANCE.service;
    }

    /**
     * Applies the unwrap transformer before the main-thread one, so the element type is already
     * narrowed from HttpResult<T> to T when delivery is scheduled.
     */
    private static <T> Observable<T> request(Observable<HttpResult<T>> call) {
        return call.compose(ServiceGenerator.<T>apiHttpTransData()).compose(ServiceGenerator.<T>uiScheduler());
    }

    /**
     * subscribeWith returns the observer it was given, so the returned Disposable is that same
     * ProgressSubscriber; the subscription is made before this method returns.
     */
    private static <T> Disposable subscribe(Observable<HttpResult<T>> call, ProgressSubscriber<T> subscriber) {
        return request(call).subscribeWith(subscriber);
    }

    /**
     * Forms the value sent by every token-taking method: token "abc" becomes "bearer abc", and a
     * null token becomes "bearer null" through string concatenation rather than being left out.
     */
    private static String bearer(String token) {
        return "bearer " + token;
    }

    /**
     * Downloads the picture code for captchaCode; the receiver is called on a background thread.
     */
    public void getCaptcha(IHttpStreamReceiver receiver, String captchaCode) {
        // Skips apiHttpTransData because the answer is a raw body, not an HttpResult envelope;
        // body.bytes() reads the whole body into memory on the io thread, and any failure there or
        // in the request reaches the error lambda, which hands the receiver null.
        service.getCaptcha(captchaCode)
                .subscribeOn(Schedulers.io())
                .map(body -> body.bytes())
                .subscribe(receiver::receiveData, e -> receiver.receiveData(null));
    }

    /**
     * The map is forwarded unchanged; its keys are chosen by the caller.
     */
    public Disposable getLoginCode(ProgressSubscriber<Object> subscriber, Map<String, Object> body) {
        return subscribe(service.getLoginCode(body), subscriber);
    }

    /**
     * Takes no token, unlike the calls that act for a signed-in user.
     */
    public Disposable login(ProgressSubscriber<LoginData> subscriber, String phone, String code, String inviteCode) {
        return subscribe(service.login(phone, code, inviteCode), subscriber);
    }

    /** Sends this device's push id and maker, and answers the user's current data. */
    public Disposable updateToken(ProgressSubscriber<UserInfo> subscriber, String token) {
        // Reads MyApplication.mRegId and mManufacturer at call time, so whatever those static
        // fields hold then is sent, null if they were never set.
        return subscribe(service.updateToken(bearer(token), MyApplication.mRegId, MyApplication.mManufacturer), subscriber);
    }

    public Disposable getAgreementMethod(ProgressSubscriber<Object> subscriber, String token) {
        return subscribe(service.getAgreement(bearer(token)), subscriber);
    }

    public Disposable goRealName(ProgressSubscriber<Object> subscriber, String token, String name, String idNumber, String contactName,
                                 String contactPhone, String address, String detailAddress) {
        return subscribe(service.goRealName(bearer(token), name, idNumber, contactName, contactPhone, address, detailAddress), subscriber);
    }

    public Disposable getChangeCode(ProgressSubscriber<Object> subscriber, String token, String phone) {
        return subscribe(service.getChangeCode(bearer(token), phone), subscriber);
    }

    public Disposable updatePhone(ProgressSubscriber<Object> subscriber, String token, String phone, String code) {
        return subscribe(service.updatePhone(bearer(token), phone, code), subscriber);
    }

    /** A refusal keeps the server's result (the items that block cancelling). */
    public Observable<Object> getCheckLogout() {
        // Uses apiHttpTransData2 in place of apiHttpTransData and, like getLogoutCode and
        // getLogout, passes no token from this class.
        return service.getCheckLogout().compose(ServiceGenerator.apiHttpTransData2()).compose(ServiceGenerator.uiScheduler());
    }

    /**
     * The returned request's unwrapped result is a String; no token is added here.
     */
    public Observable<String> getLogoutCode() {
        return request(service.getLogoutCode());
    }

    public Observable<String> getLogout(String code) {
        return request(service.getLogout(code));
    }

    public Disposable getMyAddress(ProgressSubscriber<List<MyAddressBean>> subscriber, String token) {
        return subscribe(service.getMyAddress(bearer(token)), subscriber);
    }

    /**
     * The address comes before the token in this method's arguments but after it in the service
     * call, so both orders must be kept in mind when changing either.
     */
    public Disposable saveMyAddress(ProgressSubscriber<String> subscriber, MyAddressBean address, String token) {
        return subscribe(service.saveMyAddress(bearer(token), address), subscriber);
    }

    /**
     * The id is a long and reaches the service unchanged.
     */
    public Disposable deleteOneAddress(ProgressSubscriber<String> subscriber, String token, long id) {
        return subscribe(service.deleteOneAddress(bearer(token), id), subscriber);
    }

    /**
     * Sends no token; the result is unwrapped into a list of BatteryConfigEntry.
     */
    public Observable<List<BatteryConfigEntry>> getbatteryConfig() {
        return request(service.getbatteryConfig());
    }

    /**
     * userFamily is forwarded unchanged; myBatteryListNew below takes the same arguments but
     * answers MyBatteryListNewEntry instead of MybatteryListBean.
     */
    public Disposable myBatteryList(ProgressSubscriber<MybatteryListBean> subscriber, String token, int userFamily) {
        return subscribe(service.myBatteryList(bearer(token), userFamily), subscriber);
    }

    public Disposable myBatteryListNew(ProgressSubscriber<MyBatteryListNewEntry> subscriber, String token, int userFamily) {
        return subscribe(service.myBatteryListNew(bearer(token), userFamily), subscriber);
    }

    public Disposable addBattery(ProgressSubscriber<String> subscriber, String token, String batteryNumber, int batteryType, int userFamily) {
        return subscribe(service.addBattery(bearer(token), batteryNumber, batteryType, userFamily), subscriber);
    }

    /** Whether the user's plan must be converted before binding a battery. */
    public Observable<IsConvertEntry> setIsConvertMethod(int userFamily) {
        // Sends userFamily without a token.
        return request(service.setIsConvert(userFamily));
    }

    /**
     * The station id is a String here, and no token is sent.
     */
    public Disposable getStationDetail(ProgressSubscriber<StationDetailBean> subscriber, String id) {
        return subscribe(service.getStationDetail(id), subscriber);
    }

    public Disposable getwholeOffLineRent(ProgressSubscriber<Object> subscriber, String token, Map<String, Object> body) {
        return subscribe(service.getwholeOffLineRent(bearer(token), body), subscriber);
    }

    public Disposable getConfMethod(ProgressSubscriber<ConfigEntry> subscriber, String token) {
        return subscribe(service.getConf(bearer(token)), subscriber);
    }

    public Disposable getUserInsuranceMethod(ProgressSubscriber<Object> subscriber, String token) {
        return subscribe(service.getUserInsurance(bearer(token)), subscriber);
    }

    /**
     * The unwrapped result is an Integer, so onNext receives a boxed number rather than a bean.
     */
    public Disposable getiSOpenCPacket(ProgressSubscriber<Integer> subscriber, String token, String cityCode) {
        return subscribe(service.getiSOpenCPacket(bearer(token), cityCode), subscriber);
    }

    /**
     * Capitalized name; it forwards to myCombo on the service, as SelectCombo forwards to
     * selectCombo.
     */
    public Disposable MyCombo(ProgressSubscriber<List<MyComboBean>> subscriber, String token, int userFamily) {
        return subscribe(service.myCombo(bearer(token), userFamily), subscriber);
    }

    public Disposable SelectCombo(ProgressSubscriber<List<SelectComboBean>> subscriber, String token, int userFamily) {
        return subscribe(service.selectCombo(bearer(token), userFamily), subscriber);
    }

    public Disposable getRefundPayList(ProgressSubscriber<RefundPayListBean> subscriber, String token, String transactionId) {
        return subscribe(service.getRefundPayList(bearer(token), transactionId), subscriber);
    }

    public Disposable refundDeposit(ProgressSubscriber<Object> subscriber, String token, String transactionId, String reason) {
        return subscribe(service.refundDeposit(bearer(token), transactionId, reason), subscriber);
    }

    public Disposable getUserPacketIncludeMethod(ProgressSubscriber<UserPacketIncludeEntry> subscriber, String token, String comboCode) {
        return subscribe(service.getUserPacketInclude(bearer(token), comboCode), subscriber);
    }

    public Disposable getUserPacketDescriptionMethod(ProgressSubscriber<List<String>> subscriber, String token, String comboCode) {
        return subscribe(service.getUserPacketDescription(bearer(token), comboCode), subscriber);
    }

    public Disposable getMyAmount(ProgressSubscriber<MyWalletBean> subscriber, String token) {
        return subscribe(service.getMyAmount(bearer(token)), subscriber);
    }

    public Disposable electricityNotCharge(ProgressSubscriber<ElectricNotChargedEntry> subscriber, String token) {
        return subscribe(service.electricityNotCharge(bearer(token)), subscriber);
    }

    /**
     * @param electric 1 when the unpaid electricity bill is paid with the combo, 0 otherwise
     * @param couponId the coupon to use, or null
     */
    public Disposable mixPayPreOrder(ProgressSubscriber<Map<String, String>> subscriber, String token, String payType, long comboCode,
                                     String packetId, int electric, String couponId) {
        // comboCode is a long while packetId and couponId are Strings; all reach the service
        // unchanged after the token.
        return subscribe(service.mixPayPreOrder(bearer(token), payType, comboCode, packetId, electric, couponId), subscriber);
    }

    public Disposable mixPrePay(ProgressSubscriber<Map<String, String>> subscriber, String token, String payType, String redPacketId) {
        return subscribe(service.mixPrePay(bearer(token), payType, redPacketId), subscriber);
    }

    /**
     * payType is a String for the mixPay calls, while the deposit calls below take it as an int.
     */
    public Disposable mixPayOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo, String payType) {
        return subscribe(service.mixPayOrderQuery(bearer(token), tradeNo, payType), subscriber);
    }

    /**
     * payType is an int here, unlike the String used by the mixPay calls.
     */
    public Disposable controlDepositPreOrder(ProgressSubscriber<Map<String, String>> subscriber, String token, int payType) {
        return subscribe(service.controlDepositPreOrder(bearer(token), payType), subscriber);
    }

    public Disposable controlDepositPreOrderQuery(ProgressSubscriber<Object> subscriber, String token, String tradeNo, int payType) {
        return subscribe(service.controlDepositPreOrderQuery(bearer(token), tradeNo, payType), subscriber);
    }

    /**
     * newPage and page are forwarded as separate arguments, and no token is sent from here.
     */
    public Observable<FreezeCardEntity> getFreezeCardList(int newPage, int page, int pageSize) {
        return request(service.getFreezeCardList(newPage, page, pageSize));
    }

    /**
     * Freeze and unfreeze take the same int id and differ only in the service method called.
     */
    public Observable<String> setFreezeCard(int id) {
        return request(service.setFreezeCard(id));
    }

    public Observable<String> setUnFreezeCard(int id) {
        return request(service.setUnFreezeCard(id));
    }

    /**
     * Goes through buriedPointService, so it reaches BuildConfig.BURIED_POINT_URL, yet it is
     * unwrapped and delivered with the same request chain as the main-server calls.
     */
    public Observable<Object> setDataCollection(BuriedPointBean bean) {
        return request(buriedPointService.setDataCollection(bean));
    }
}
