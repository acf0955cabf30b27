/*
 * Declares the main server's calls for Retrofit, each returning an RxJava Observable that sends
 * the request when subscribed. Calls pass their data in four ways: query parameters on GETs, form
 * fields on @FormUrlEncoded POSTs, a body object through @Body, and multipart parts for the
 * failure report. Many calls take the token as an explicit Authorization header. Others, such as
 * the cancel-account and freeze-card calls, take none.
 */
package com.weldalix.batterystation.android.http;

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
import com.weldalix.batterystation.android.mywallet.freezecard.FreezeCardEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The main server's API (HttpMethods). Every call answers with the HttpResult envelope, code 600
 * for success, except getCaptcha, which answers with the image itself. The Authorization header is
 * set again by ServiceGenerator's TokenInterceptor from the stored token.
 */
public interface BatteryStationService {

    // account and log-in

    @GET("getCaptcha")
    Observable<ResponseBody> getCaptcha(@Query("captchaCode") String captchaCode);

    /** Body: captchaCode, captchaValue, phone. Sends the log-in code by SMS. */
    @POST("getLoginCode")
    Observable<HttpResult<Object>> getLoginCode(@Body Map<String, Object> body);

    @FormUrlEncoded
    @POST("login")
    Observable<HttpResult<LoginData>> login(@Field("phone") String phone, @Field("code") String code, @Field("inviteCode") String inviteCode);

    /**
     * Sends regId and manufacturer as form fields along with the token; the payload is a UserInfo,
     * not a token string.
     */
    @FormUrlEncoded
    @POST("updateToken")
    Observable<HttpResult<UserInfo>> updateToken(@Header("Authorization") String token, @Field("regId") String regId, @Field("manufacturer") String manufacturer);

    /**
     * A POST with no body and no fields; only the header is sent.
     */
    @POST("getAgreement")
    Observable<HttpResult<Object>> getAgreement(@Header("Authorization") String token);

    /**
     * All six real-name values are form fields; any that are null are dropped from the form by
     * Retrofit rather than sent empty.
     */
    @FormUrlEncoded
    @POST("goRealName")
    Observable<HttpResult<Object>> goRealName(@Header("Authorization") String token, @Field("name") String name, @Field("idNumber") String idNumber,
                                              @Field("contactName") String contactName, @Field("contactPhone") String contactPhone,
                                              @Field("address") String address, @Field("detailAddress") String detailAddress);

    /**
     * Takes only the phone; updatePhone then takes a phone again together with a code.
     */
    @FormUrlEncoded
    @POST("getChangeCode")
    Observable<HttpResult<Object>> getChangeCode(@Header("Authorization") String token, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("updatePhone")
    Observable<HttpResult<Object>> updatePhone(@Header("Authorization") String token, @Field("phone") String phone, @Field("code") String code);

    /** Refuses with code 638 and the blocking items as result while the account cannot be cancelled. */
    @GET("getCheckLogout")
    Observable<HttpResult<Object>> getCheckLogout();

    /**
     * Like getCheckLogout and getLogout, passes no explicit token and no body.
     */
    @POST("getLogoutCode")
    Observable<HttpResult<String>> getLogoutCode();

    /**
     * The code is the only form field.
     */
    @FormUrlEncoded
    @POST("getLogout")
    Observable<HttpResult<String>> getLogout(@Field("code") String code);

    // addresses

    @GET("getMyAddress")
    Observable<HttpResult<List<MyAddressBean>>> getMyAddress(@Header("Authorization") String token);

    /** Adds the address, or updates it when its id is set. */
    @POST("saveMyAddress")
    Observable<HttpResult<String>> saveMyAddress(@Header("Authorization") String token, @Body MyAddressBean address);

    /**
     * The long id goes as its decimal text, so 42 is sent as id=42.
     */
    @FormUrlEncoded
    @POST("deleteOneAddress")
    Observable<HttpResult<String>> deleteOneAddress(@Header("Authorization") String token, @Field("id") long id);

    // batteries and stations

    @GET("getbatteryConfig")
    Observable<HttpResult<List<BatteryConfigEntry>>> getbatteryConfig();

    /**
     * userFamily goes as a query number; the answer's content holds one serial number per battery.
     */
    @GET("myBatteryList")
    Observable<HttpResult<MybatteryListBean>> myBatteryList(@Header("Authorization") String token, @Query("userFamily") int userFamily);

    /** The user's battery orders and deposit products, and the scooter deposit while it is unpaid (My battery). */
    @GET("myBatteryListNew")
    Observable<HttpResult<MyBatteryListNewEntry>> myBatteryListNew(@Header("Authorization") String token, @Query("userFamily") int userFamily);

    /**
     * Sends batteryNumber, batteryType and userFamily as form fields; the payload is a String.
     */
    @FormUrlEncoded
    @POST("addBattery")
    Observable<HttpResult<String>> addBattery(@Header("Authorization") String token, @Field("batteryNumber") String batteryNumber,
                                              @Field("batteryType") int batteryType, @Field("userFamily") int userFamily);

    /**
     * A GET with only userFamily in the query and no token parameter.
     */
    @GET("setIsConvert")
    Observable<HttpResult<IsConvertEntry>> setIsConvert(@Query("userFamily") int userFamily);

    /**
     * The station id goes as text in the query; the answer holds today's exchange count and hourly
     * totals.
     */
    @GET("getStationDetail")
    Observable<HttpResult<StationDetailBean>> getStationDetail(@Query("id") String id);

    /** Body: records (the orders made offline). */
    @POST("getwholeOffLineRent")
    Observable<HttpResult<Object>> getwholeOffLineRent(@Header("Authorization") String token, @Body Map<String, Object> body);

    /**
     * type, code and description travel in the query string, not as parts, while each entry of
     * files is added as its own part just as it stands.
     */
    @Multipart
    @POST("updateFailureReport")
    Observable<HttpResult<Object>> updateFailureReport(@Header("Authorization") String token, @Query("type") int type, @Query("code") String code,
                                                       @Query("description") String description, @Part List<MultipartBody.Part> files);

    /**
     * Answers a ConfigEntry for the user the token names.
     */
    @GET("getConf")
    Observable<HttpResult<ConfigEntry>> getConf(@Header("Authorization") String token);

    /**
     * The payload is typed as Object, so no fixed class describes it here.
     */
    @GET("getUserInsurance")
    Observable<HttpResult<Object>> getUserInsurance(@Header("Authorization") String token);

    /**
     * The payload is a boxed Integer, so it can be null, and auto-unboxing a null would throw.
     */
    @GET("getiSOpenCPacket")
    Observable<HttpResult<Integer>> getiSOpenCPacket(@Header("Authorization") String token, @Query("cityCode") String cityCode);

    // combos, wallet and paying

    @GET("myCombo")
    Observable<HttpResult<List<MyComboBean>>> myCombo(@Header("Authorization") String token, @Query("userFamily") int userFamily);

    /**
     * Takes the same userFamily query as myCombo and answers the combos offered, as a list.
     */
    @GET("selectCombo")
    Observable<HttpResult<List<SelectComboBean>>> selectCombo(@Header("Authorization") String token, @Query("userFamily") int userFamily);

    /**
     * transactionId goes as a query; one RefundPayListBean carries both the battery and the
     * scooter deposits.
     */
    @GET("getRefundPayList")
    Observable<HttpResult<RefundPayListBean>> getRefundPayList(@Header("Authorization") String token, @Query("transactionId") String transactionId);

    /**
     * The transaction id and the user's reason go as form fields.
     */
    @FormUrlEncoded
    @POST("refundDeposit")
    Observable<HttpResult<Object>> refundDeposit(@Header("Authorization") String token, @Field("transactionId") String transactionId, @Field("reason") String reason);

    /**
     * comboCode is a String here, while mixPayPreOrder sends comboCode as a long, where "007"
     * would become 7 and letters are not possible.
     */
    @GET("getUserPacketInclude")
    Observable<HttpResult<UserPacketIncludeEntry>> getUserPacketInclude(@Header("Authorization") String token, @Query("comboCode") String comboCode);

    /**
     * The description comes back as a list of strings.
     */
    @GET("getUserPacketDescription")
    Observable<HttpResult<List<String>>> getUserPacketDescription(@Header("Authorization") String token, @Query("comboCode") String comboCode);

    /**
     * Answers the wallet as a MyWalletBean.
     */
    @GET("getMyAmount")
    Observable<HttpResult<MyWalletBean>> getMyAmount(@Header("Authorization") String token);

    @GET("electricityNotCharge")
    Observable<HttpResult<ElectricNotChargedEntry>> electricityNotCharge(@Header("Authorization") String token);

    /** Answers the pay parameters for the chosen way of paying. */
    @FormUrlEncoded
    @POST("mixPayPreOrder")
    Observable<HttpResult<Map<String, String>>> mixPayPreOrder(@Header("Authorization") String token, @Field("payType") String payType,
                                                               @Field("comboCode") long comboCode, @Field("packetId") String packetId,
                                                               @Field("electric") int electric, @Field("couponId") String couponId);

    /**
     * Sends only payType and redPacketId, with no combo; like mixPayPreOrder, it answers a map of
     * string pay parameters.
     */
    @FormUrlEncoded
    @POST("mixPrePay")
    Observable<HttpResult<Map<String, String>>> mixPrePay(@Header("Authorization") String token, @Field("payType") String payType,
                                                          @Field("redPacketId") String redPacketId);

    /** Refuses while the order is unpaid. */
    @GET("mixPayOrderQuery")
    Observable<HttpResult<Object>> mixPayOrderQuery(@Header("Authorization") String token, @Query("tradeNo") String tradeNo, @Query("payType") String payType);

    /**
     * payType is an int here, while the mix-pay calls send it as a String.
     */
    @FormUrlEncoded
    @POST("controlDepositPreOrder")
    Observable<HttpResult<Map<String, String>>> controlDepositPreOrder(@Header("Authorization") String token, @Field("payType") int payType);

    /**
     * Takes the tradeNo together with the same int payType used by controlDepositPreOrder.
     */
    @GET("controlDepositPreOrderQuery")
    Observable<HttpResult<Object>> controlDepositPreOrderQuery(@Header("Authorization") String token, @Query("tradeNo") String tradeNo, @Query("payType") int payType);

    /** newPage 0: the valid cards; otherwise the used and out-of-date ones. */
    @GET("getFreezeCardList")
    Observable<HttpResult<FreezeCardEntity>> getFreezeCardList(@Query("newPage") int newPage, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * The card id is an int form field; setUnFreezeCard takes the same form.
     */
    @FormUrlEncoded
    @POST("setFreezeCard")
    Observable<HttpResult<String>> setFreezeCard(@Field("id") int id);

    @FormUrlEncoded
    @POST("setUnFreezeCard")
    Observable<HttpResult<String>> setUnFreezeCard(@Field("id") int id);

    /** Events collected on the device (buried points); served at BuildConfig.BURIED_POINT_URL. */
    @POST("setDataCollection")
    Observable<HttpResult<Object>> setDataCollection(@Body BuriedPointBean bean);
}
