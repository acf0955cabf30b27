/*
 * Declares the calls the promotion client makes: each method annotation gives a path relative to
 * the base URL, and each parameter becomes a header, query value or form field. Every method takes
 * the Authorization value first and sends it as given, so any scheme prefix must already be in the
 * string. GET calls put their arguments in the query; four POSTs are form-encoded with one field
 * each, and getIncShareTimes posts with no fields. Every method returns the RedPacketHttpResult
 * envelope, so callers still unwrap it.
 */
package com.weldalix.batterystation.android.http.redpackethttp;

import com.weldalix.batterystation.android.entity.AdvertisementResp;
import com.weldalix.batterystation.android.entity.AllTimeNewsEntry;
import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.CounponListEntry;
import com.weldalix.batterystation.android.entity.CouponCanUseToPayEntry;
import com.weldalix.batterystation.android.entity.CouponDetailBean;
import com.weldalix.batterystation.android.entity.FreeExchangeEntry;
import com.weldalix.batterystation.android.entity.GetFreeExchangeEntry;
import com.weldalix.batterystation.android.entity.GetRePacketCashEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.InvitationUrlBean;
import com.weldalix.batterystation.android.entity.Menu618Entry;
import com.weldalix.batterystation.android.entity.NewsDetailEntry;
import com.weldalix.batterystation.android.entity.NewsListEntry;
import com.weldalix.batterystation.android.entity.PromoteDetailBean;
import com.weldalix.batterystation.android.entity.PromoteListEntry;
import com.weldalix.batterystation.android.entity.PromoteNewListEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.entity.RePacketCashDetailEntry;
import com.weldalix.batterystation.android.entity.ReceivedEntry;
import com.weldalix.batterystation.android.entity.RedCashPacketEntry;
import com.weldalix.batterystation.android.entity.RedPacketDetailBean;
import com.weldalix.batterystation.android.entity.RedPacketHttpResult;
import com.weldalix.batterystation.android.entity.RedPacketListBean;
import com.weldalix.batterystation.android.entity.UnReadNewCountBean;
import com.weldalix.batterystation.android.entity.UseByBottomEntry;
import com.weldalix.batterystation.android.entity.UserHeartBeatEntity;
import com.weldalix.batterystation.android.entity.UserRechargeFindOneResp;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The promotion server's API (RedPacketHttpMethods): coupons, red packets, promotions, news.
 * Answers use the RedPacketHttpResult envelope, resultCode 1 for success. Paged lists count pages
 * from 1.
 */
public interface RedPacketService {

    /**
     * Retrofit leaves a null position out of the query and a null token out of the headers, so the
     * server then sees neither.
     */
    @GET("getAdvertisement")
    Observable<RedPacketHttpResult<AdvertisementResp>> getAdvertisement(@Header("Authorization") String token, @Query("position") String position);

    /**
     * Same parameters as getAdvertisement, but the answer is a list of AdvertisementResp instead
     * of one.
     */
    @GET("getAdvertisementList")
    Observable<RedPacketHttpResult<List<AdvertisementResp>>> getAdvertisementList(@Header("Authorization") String token, @Query("position") String position);

    /**
     * Takes only the token, as do the two calls that follow.
     */
    @GET("getPullNewActivities")
    Observable<RedPacketHttpResult<PullNewActivitiesEntry>> getPullNewActivities(@Header("Authorization") String token);

    @GET("getAllTimeNewsDetail")
    Observable<RedPacketHttpResult<AllTimeNewsEntry>> getAllTimeNewsDetail(@Header("Authorization") String token);

    @GET("getBannerActivities")
    Observable<RedPacketHttpResult<BannerActivitiesEntry>> getBannerActivities(@Header("Authorization") String token);

    /** Issues the coupon of the activity to the user. */
    @FormUrlEncoded
    @POST("getCoupon")
    Observable<RedPacketHttpResult<Object>> getCoupon(@Header("Authorization") String token, @Field("activityId") String activityId);

    /**
     * orderNo is an int sent beside the paging values, not a page number; isPage and isShowValid
     * go out as the text true or false.
     */
    @GET("getCouponList")
    Observable<RedPacketHttpResult<CounponListEntry>> getCouponList(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                    @Query("orderNo") int orderNo, @Query("isPage") boolean isPage, @Query("isShowValid") boolean isShowValid);

    /**
     * Answers a plain list; getCanUseRedPacket below returns the same CouponCanUseToPayEntry type.
     */
    @GET("getCouponCanUseToPay")
    Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> getCouponCanUseToPay(@Header("Authorization") String token, @Query("orderNo") int orderNo);

    /**
     * Pages with pageNo and pageSize but, unlike getCouponList, sends no orderNo or flags.
     */
    @GET("getCanUseRedPacket")
    Observable<RedPacketHttpResult<List<CouponCanUseToPayEntry>>> getCanUseRedPacket(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * couponId is a String, while orderNo in the list calls is an int.
     */
    @GET("getCouponDetail")
    Observable<RedPacketHttpResult<CouponDetailBean>> getCouponDetail(@Header("Authorization") String token, @Query("couponId") String couponId);

    /**
     * Same paging and orderNo values as getCouponList, without isPage.
     */
    @GET("getRedPacketList")
    Observable<RedPacketHttpResult<RedPacketListBean>> getRedPacketList(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                        @Query("orderNo") int orderNo, @Query("isShowValid") boolean isShowValid);

    /**
     * The query key is couponId, the same key getCouponDetail uses, though the answer is a
     * RedPacketDetailBean.
     */
    @GET("getRedPacketDetail")
    Observable<RedPacketHttpResult<RedPacketDetailBean>> getRedPacketDetail(@Header("Authorization") String token, @Query("couponId") String couponId);

    /** Grants the share count of the activity. */
    @FormUrlEncoded
    @POST("getCheckActivityId")
    Observable<RedPacketHttpResult<Boolean>> getCheckActivityId(@Header("Authorization") String token, @Field("activityId") String activityId);

    /** The new-user medal: whether it is shown, and its page. */
    @GET("getCheckMedal")
    Observable<RedPacketHttpResult<CheckMedalEntry>> getCheckMedal(@Header("Authorization") String token);

    /**
     * status is an int; isPage is sent as true or false like the other list flags.
     */
    @GET("getPromotionList")
    Observable<RedPacketHttpResult<PromoteListEntry>> getPromotionList(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize,
                                                                       @Query("status") int status, @Query("isPage") boolean isPage);

    /**
     * Paging values only, with no status or isPage.
     */
    @GET("getPromotionNewList")
    Observable<RedPacketHttpResult<PromoteNewListEntry>> getPromotionNewList(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("getPromoteDetail")
    Observable<RedPacketHttpResult<PromoteDetailBean>> getPromoteDetail(@Header("Authorization") String token, @Query("id") String id);

    @GET("getInvitationurl")
    Observable<RedPacketHttpResult<InvitationUrlBean>> getInvitationurl(@Header("Authorization") String token, @Query("appId") String appId);

    /**
     * Takes the same appId as getInvitationurl, but the result is an untyped Object the caller
     * must cast.
     */
    @GET("gethomePageUrl")
    Observable<RedPacketHttpResult<Object>> gethomePageUrl(@Header("Authorization") String token, @Query("appId") String appId);

    /**
     * Paged with pageNo and pageSize; the answer is a plain list of RedCashPacketEntry.
     */
    @GET("getRedCashMethod")
    Observable<RedPacketHttpResult<List<RedCashPacketEntry>>> getRedCashMethod(@Header("Authorization") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /** Claims the cash red packet. */
    @FormUrlEncoded
    @POST("getRePacketCash")
    Observable<RedPacketHttpResult<GetRePacketCashEntry>> getRePacketCash(@Header("Authorization") String token, @Field("id") String id);

    @GET("getRePacketCashDetail")
    Observable<RedPacketHttpResult<RePacketCashDetailEntry>> getRePacketCashDetail(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Looks up by a String id under the query key id, as getRePacketCashDetail does.
     */
    @GET("getuseByBottom")
    Observable<RedPacketHttpResult<UseByBottomEntry>> getuseByBottom(@Header("Authorization") String token, @Query("id") String id);

    @GET("getFreeExChangeDayDetail")
    Observable<RedPacketHttpResult<FreeExchangeEntry>> getFreeExChangeDayDetail(@Header("Authorization") String token, @Query("fcode") String fcode);

    /**
     * fcode is the only query value; getFreeExChangeDayDetail sends the same key but answers
     * FreeExchangeEntry.
     */
    @GET("getFreeExChangeDay")
    Observable<RedPacketHttpResult<GetFreeExchangeEntry>> getFreeExChangeDay(@Header("Authorization") String token, @Query("fcode") String fcode);

    @GET("getInvitationAppInfo")
    Observable<RedPacketHttpResult<InvitationAppInfoEntry>> getInvitationAppInfo(@Header("Authorization") String token);

    /** Counts one more share. */
    @POST("getIncShareTimes")
    Observable<RedPacketHttpResult<Object>> getIncShareTimes(@Header("Authorization") String token);

    @GET("getmenu618List")
    Observable<RedPacketHttpResult<List<Menu618Entry>>> getmenu618List(@Header("Authorization") String token);

    @GET("getUserHeartList")
    Observable<RedPacketHttpResult<List<UserHeartBeatEntity>>> getUserHeartList(@Header("Authorization") String token);

    @GET("getNewsDetail")
    Observable<RedPacketHttpResult<NewsDetailEntry>> getNewsDetail(@Header("Authorization") String token, @Query("id") String id);

    /**
     * Every map entry becomes a query parameter; Retrofit throws IllegalArgumentException when the
     * map, a key or a value is null.
     */
    @GET("getRedPacketRecode")
    Observable<RedPacketHttpResult<Object>> getRedPacketRecode(@Header("Authorization") String token, @QueryMap Map<String, Object> params);

    @GET("getUnreadNewsCount")
    Observable<RedPacketHttpResult<UnReadNewCountBean>> getUnreadNewsCount(@Header("Authorization") String token);

    /**
     * drcode is an int and newsId a String; getReceivedDetail sends the same two values but
     * answers an untyped Object.
     */
    @GET("getReceived")
    Observable<RedPacketHttpResult<ReceivedEntry>> getReceived(@Header("Authorization") String token, @Query("drcode") int drcode, @Query("newsId") String newsId);

    @GET("getReceivedDetail")
    Observable<RedPacketHttpResult<Object>> getReceivedDetail(@Header("Authorization") String token, @Query("drcode") int drcode, @Query("newsId") String newsId);

    /**
     * pageSize comes before pageNo here, the reverse of every other paged call in this interface,
     * so swapped arguments still compile.
     */
    @GET("getNewsList")
    Observable<RedPacketHttpResult<NewsListEntry>> getNewsList(@Header("Authorization") String token, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo,
                                                               @Query("status") int status, @Query("isPage") boolean isPage, @Query("isShow") boolean isShow);

    /** Marks the news read. */
    @FormUrlEncoded
    @POST("RedeNews")
    Observable<RedPacketHttpResult<Object>> RedeNews(@Header("Authorization") String token, @Field("newsId") String newsId);

    /**
     * Takes only the token; the answer is one UserRechargeFindOneResp.
     */
    @GET("userRechargeFindOne")
    Observable<RedPacketHttpResult<UserRechargeFindOneResp>> userRechargeFindOne(@Header("Authorization") String token);
}
