/*
 * Wraps the red-packet, coupon, promotion and news endpoints of RedPacketService in RxJava
 * pipelines that UI code can consume. Each method builds the request, adds the "bearer " prefix to
 * the access token for most endpoints, and unwraps the RedPacketHttpResult envelope through
 * HttpRedPacketResultFunc. That step turns a result code other than 1 into an ApiException and a
 * null payload into a completion with no items. The methods come in three styles: some return an
 * Observable that has not been subscribed yet, some subscribe the given observer and return it as
 * a Disposable, and the rest subscribe through toRedPacketSubscribe and return nothing. Every call
 * goes through the one service instance held by the singleton.
 */
package com.weldalix.batterystation.android.http.redpackethttp;

import com.weldalix.batterystation.android.MyConfiguration;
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
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.http.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Process-wide singleton. The constructor is private, so an instance can only be obtained through
 * getInstance.
 */
public class RedPacketHttpMethods {
    private Retrofit retrofit;

    /**
     * Created once, when the singleton is constructed, using the red-packet base URL read from
     * MyConfiguration at that moment. Every request method in this class goes through this single
     * service instance, so the URL is not read again later.
     */
    private RedPacketService redPacketService = ServiceGenerator.createService(RedPacketService.class , MyConfiguration.getRedPacketBaseUrl() , true);

    /**
     * 单例模式
     *
     * @return
     */
    public static RedPacketHttpMethods getInstance() {
        // The holder class is loaded, and the instance built, on the first call here.
        // Initialization is therefore lazy, and the JVM's class-initialization rules ensure a
        // single instance without explicit locking.
        return RedPacketSingletonHolder.INSTANCE;
    }


    private static class RedPacketSingletonHolder {
        private final static RedPacketHttpMethods INSTANCE = new RedPacketHttpMethods();
    }

    /**
     * 添加线程管理并订阅
     */
    private <T> void toRedPacketSubscribe(Observable<T> o, DisposableObserver<T> s) {
        // The request is made and disposed on the IO scheduler, and results are delivered on the
        // Android main thread, so observer callbacks can update views directly. Nothing is
        // returned, so the DisposableObserver passed in is the caller's only handle for cancelling
        // the request.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    /**
     * 红包首页是否显示
     *
     * @param position
     * @return
     */
    public Observable<AdvertisementResp> checkShowAdvertisement(String accessToken, String position) {
        // No request is sent until the caller subscribes to the returned Observable. Here the
        // ServiceGenerator scheduler transform is applied before the envelope check, which is the
        // reverse of the order used by the methods that subscribe for the caller.
        return redPacketService.getAdvertisement("bearer " + accessToken, position)
                .compose(ServiceGenerator.uiScheduler())
                .flatMap(new HttpRedPacketResultFunc<>());
    }

    /**
     * 滚动新闻,红包首页是否显示
     *
     * @param position
     * @return
     */
    public Observable<List<AdvertisementResp>> checkShowAdvertisementList(String accessToken, String position) {
        // Uses the same step order as checkShowAdvertisement. A successful response whose data is
        // null completes without emitting a list, so a caller that leaves its loading state only
        // in onNext would stay stuck.
        return redPacketService.getAdvertisementList("bearer " + accessToken, position)
                .compose(ServiceGenerator.uiScheduler())
                .flatMap(new HttpRedPacketResultFunc<>());
    }

    //Generics need not to set the Object , Java8 can imply the generics
    public DisposableObserver getPullNewActivities(DisposableObserver<PullNewActivitiesEntry> drRecordObserver, String accessToken) {
        // subscribeWith returns the same observer it was given. The value returned here is
        // therefore drRecordObserver itself, and disposing either reference cancels the request.
        return redPacketService.getPullNewActivities("bearer " + accessToken).flatMap(new HttpRedPacketResultFunc<>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 获取天天领新闻详情
     *
     * @param allTimeNewsEntryDefaultObserver
     * @param accessToken
     */
    public Disposable getAllTimeNewsDetailMethod(DisposableObserver<AllTimeNewsEntry> allTimeNewsEntryDefaultObserver, String accessToken) {
        // Returns the subscribed observer as a Disposable, so the caller can keep it, for example
        // in a composite, and cancel the request on teardown.
        return redPacketService.getAllTimeNewsDetail("bearer " + accessToken)
                .flatMap(new HttpRedPacketResultFunc<AllTimeNewsEntry>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(allTimeNewsEntryDefaultObserver);
    }

    /**
     * 订阅广告详情Banner
     */
    public DisposableObserver getBannerActivities(DisposableObserver<BannerActivitiesEntry> drRecordObserver, String accessToken) {
        // The envelope check runs before the scheduler transform; the explicit type argument
        // behaves the same as the diamond used in the other methods.
        return redPacketService.getBannerActivities("bearer " + accessToken)
                .flatMap(new HttpRedPacketResultFunc<BannerActivitiesEntry>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 发放优惠券
     *
     * @param accessToken
     */
    public void getCouponMethod(DisposableObserver<Object> drRecordObserver, String accessToken, String activityId) {
        // The payload type is Object, so whatever the server puts in data reaches onNext without a
        // typed conversion. A successful response with null data reaches only onComplete.
        toRedPacketSubscribe(redPacketService.getCoupon("bearer " + accessToken, activityId)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取优惠券列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getCouponList(DisposableObserver<CounponListEntry> drRecordObserver, String accessToken, int pageNo, int pageSize, int orderNo, boolean isShowValid) {
        // The fourth argument is fixed to true, so callers control only paging, orderNo and
        // isShowValid.
        toRedPacketSubscribe(redPacketService.getCouponList("bearer " + accessToken, pageNo, pageSize, orderNo, true, isShowValid)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取可以使用红包列表
     *
     * @param accessToken
     * @param orderNo
     */
    public void getCouponCanUseToPayMethod(DisposableObserver<List<CouponCanUseToPayEntry>> drRecordObserver, String accessToken, int orderNo) {
        // Apart from the token, orderNo is the only value sent to this endpoint.
        toRedPacketSubscribe(redPacketService.getCouponCanUseToPay("bearer " + accessToken, orderNo)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 查询可用优惠券列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getCanUseRedPacketMethod(DisposableObserver<List<CouponCanUseToPayEntry>> drRecordObserver, String accessToken, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged; nothing here checks that they are positive.
        toRedPacketSubscribe(redPacketService.getCanUseRedPacket("bearer " + accessToken, pageNo, pageSize)
                .flatMap(new HttpRedPacketResultFunc<List<CouponCanUseToPayEntry>>()), drRecordObserver);

    }


    /**
     * 查询优惠券详情
     *
     * @param accessToken
     * @param couponId
     */
    public void getCouponDetailMethod(DisposableObserver<CouponDetailBean> drRecordObserver, String accessToken, String couponId) {
        // The couponId string is forwarded as given; an empty or unknown id is left for the server
        // to reject through a non-1 result code.
        toRedPacketSubscribe(redPacketService.getCouponDetail("bearer " + accessToken, couponId)
                .flatMap(new HttpRedPacketResultFunc<CouponDetailBean>()), drRecordObserver);

    }

    /**
     * 查询优惠券列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getRedPacketListMethod(DisposableObserver<RedPacketListBean> drRecordObserver, String accessToken, int pageNo, int pageSize, int orderNo, boolean isShowValid) {
        // Takes the same caller arguments as getCouponList, without that method's fixed true flag,
        // and calls a different endpoint that yields RedPacketListBean.
        toRedPacketSubscribe(redPacketService.getRedPacketList("bearer " + accessToken, pageNo, pageSize, orderNo, isShowValid)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }


    /**
     * 获取优惠券详情参数
     *
     * @param accessToken
     * @param couponId
     */
    public void getRedPacketDetailMethod(DisposableObserver<RedPacketDetailBean> drRecordObserver, String accessToken, String couponId) {
        // Like getCouponDetailMethod, it takes a couponId, but it calls the red-packet detail
        // endpoint and emits RedPacketDetailBean.
        toRedPacketSubscribe(redPacketService.getRedPacketDetail("bearer " + accessToken, couponId)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }


    /**
     * 发放小程序分享次数
     *
     * @param accessToken
     */
    public void getCheckActivityIdMethod(DisposableObserver<Boolean> drRecordObserver, String accessToken, String activityId) {
        // Unlike most calls in this class, the token is sent as passed, without the "bearer "
        // prefix. The caller must supply it in the form this endpoint expects.
        toRedPacketSubscribe(redPacketService.getCheckActivityId(accessToken, activityId)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 验证是否领取了新用户注册
     *
     * @param accessToken
     */
    public void getCheckMedalMethod(DisposableObserver<CheckMedalEntry> drRecordObserver, String accessToken) {
        // The token is also sent without the "bearer " prefix here.
        toRedPacketSubscribe(redPacketService.getCheckMedal(accessToken)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取我的推广列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getPromoteList(DisposableObserver<PromoteListEntry> drRecordObserver, String accessToken, int pageNo, int pageSize) {
        // The last two arguments are fixed to 1 and true; only the page number and page size come
        // from the caller.
        toRedPacketSubscribe(redPacketService.getPromotionList("bearer " + accessToken, pageNo, pageSize, 1, true)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取红包推广列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getPromotionNewList(DisposableObserver<PromoteNewListEntry> drRecordObserver, String accessToken, int pageNo, int pageSize) {
        // Only paging is forwarded. Unlike getPromoteList, no fixed extra arguments are sent.
        toRedPacketSubscribe(redPacketService.getPromotionNewList("bearer " + accessToken, pageNo, pageSize)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取我的推广详情
     *
     * @param accessToken
     * @param couponId
     */
    public void getPromoteDetailMethod(DisposableObserver<PromoteDetailBean> drRecordObserver, String accessToken, String couponId) {
        toRedPacketSubscribe(redPacketService.getPromoteDetail("bearer " + accessToken, couponId)
                .flatMap(new HttpRedPacketResultFunc<PromoteDetailBean>()), drRecordObserver);

    }

    /**
     * 获取我的推广中邀请码
     *
     * @param accessToken
     */
    public void getInvitationurl(DisposableObserver<InvitationUrlBean> drRecordObserver, String accessToken, String appId) {
        // appId is forwarded alongside the token to choose which invitation the server returns.
        toRedPacketSubscribe(redPacketService.getInvitationurl("bearer " + accessToken, appId)
                .flatMap(new HttpRedPacketResultFunc<InvitationUrlBean>()), drRecordObserver);

    }


    /**
     * 获取二维码地址
     *
     * @param accessToken
     */
    public void gethomePageUrl(DisposableObserver<Object> drRecordObserver, String accessToken, String appId) {
        // The result is typed as Object and passed through without conversion.
        toRedPacketSubscribe(redPacketService.gethomePageUrl("bearer " + accessToken, appId)
                .flatMap(new HttpRedPacketResultFunc<Object>()), drRecordObserver);

    }

    /**
     * 获取现金红包列表
     *
     * @param accessToken
     * @param pageNo
     * @param pageSize
     */
    public void getRedCashMethod(DisposableObserver<List<RedCashPacketEntry>> drRecordObserver, String accessToken, int pageNo, int pageSize) {
        // The payload is a list. A successful response with null data completes without emitting,
        // instead of delivering an empty list.
        toRedPacketSubscribe(redPacketService.getRedCashMethod("bearer " + accessToken, pageNo, pageSize)
                .flatMap(new HttpRedPacketResultFunc<List<RedCashPacketEntry>>()), drRecordObserver);

    }


    /**
     * 领取现金红包
     *
     * @param accessToken
     */
    public void getRePacketCashMethod(DisposableObserver<GetRePacketCashEntry> drRecordObserver, String accessToken, String id) {
        // id selects the cash packet to claim. On a non-1 result code the claim fails through
        // onError with the server's message.
        toRedPacketSubscribe(redPacketService.getRePacketCash("bearer " + accessToken, id)
                .flatMap(new HttpRedPacketResultFunc<GetRePacketCashEntry>()), drRecordObserver);

    }

    /**
     * 领取现金详情
     *
     * @param accessToken
     */
    public void getRePacketCashDetailMethod(DisposableObserver<RePacketCashDetailEntry> drRecordObserver, String accessToken, String id) {
        toRedPacketSubscribe(redPacketService.getRePacketCashDetail("bearer " + accessToken, id)
                .flatMap(new HttpRedPacketResultFunc<RePacketCashDetailEntry>()), drRecordObserver);

    }

    /**
     * 到底啦广告使用
     *
     * @param accessToken
     */
    public Disposable getuseByBottom(DisposableObserver<UseByBottomEntry> drRecordObserver, String accessToken, String id) {
        // Unlike the void methods, this one returns the subscribed observer and takes its
        // threading from ServiceGenerator.uiScheduler rather than the IO/main pairing in
        // toRedPacketSubscribe.
        return redPacketService.getuseByBottom("bearer " + accessToken, id)
                .flatMap(new HttpRedPacketResultFunc<UseByBottomEntry>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 查询免费换电
     *
     * @param accessToken
     */
    public void getFreeExChangeDayDetailMethod(DisposableObserver<FreeExchangeEntry> drRecordObserver, String accessToken, String fcode) {
        toRedPacketSubscribe(redPacketService.getFreeExChangeDayDetail("bearer " + accessToken, fcode)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 免费换电配置
     *
     * @param accessToken
     */
    public void getFreeExChangeDayMethod(DisposableObserver<GetFreeExchangeEntry> drRecordObserver, String accessToken, String fcode) {
        // Takes the same fcode as getFreeExChangeDayDetailMethod but calls a different endpoint,
        // which yields GetFreeExchangeEntry instead of FreeExchangeEntry.
        toRedPacketSubscribe(redPacketService.getFreeExChangeDay("bearer " + accessToken, fcode)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取ios红包领入口
     *
     * @param accessToken
     */
    public void getInvitationAppInfoMethod(DisposableObserver<InvitationAppInfoEntry> drRecordObserver, String accessToken) {
        // The token is sent without the "bearer " prefix.
        toRedPacketSubscribe(redPacketService.getInvitationAppInfo(accessToken)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取图片点击量，点赞量
     *
     * @param accessToken
     */
    public void getIncShareTimes(DisposableObserver<Object> drRecordObserver, String accessToken) {
        // The token is sent without the "bearer " prefix, and the Object result is passed through
        // untyped.
        toRedPacketSubscribe(redPacketService.getIncShareTimes(accessToken)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取皮肤信息
     *
     * @param accessToken
     */
    public void getmenu618ListMethod(DisposableObserver<List<Menu618Entry>> drRecordObserver, String accessToken) {
        toRedPacketSubscribe(redPacketService.getmenu618List("bearer " + accessToken)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 获取心情点赞数量
     *
     * @param accessToken
     */
    public void getUserHeartList(DisposableObserver<List<UserHeartBeatEntity>> drRecordObserver, String accessToken) {
        // The token is sent without the "bearer " prefix.
        toRedPacketSubscribe(redPacketService.getUserHeartList(accessToken)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 红包说明文档
     *
     * @param accessToken
     */
    public void getNewsDetailMethod(DisposableObserver<NewsDetailEntry> drRecordObserver, String accessToken, String id) {
        // id selects the document to fetch.
        toRedPacketSubscribe(redPacketService.getNewsDetail("bearer " + accessToken, id)
                .flatMap(new HttpRedPacketResultFunc<>()), drRecordObserver);

    }

    /**
     * 红包余额记录
     */
    public Disposable getRedPacketRecodeMethod(DisposableObserver<Object> drRecordObserver, String accessToken, Map<String, Object> params) {
        // The entries of params are forwarded without validation, so the caller builds the full
        // set of query values.
        return redPacketService.getRedPacketRecode("bearer " + accessToken, params)
                .flatMap(new HttpRedPacketResultFunc<>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 获取未读消息总数
     */
    public Disposable getUnreadNewsCount(DisposableObserver<UnReadNewCountBean> drRecordObserver, String accessToken) {
        return redPacketService.getUnreadNewsCount("bearer " + accessToken)
                .flatMap(new HttpRedPacketResultFunc<>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 获取已领取红包列表总数
     *
     * @param drRecordObserver
     * @param accessToken
     * @param drcode
     * @param newsId
     * @return
     */
    public Disposable getReceivedMethod(DisposableObserver<ReceivedEntry> drRecordObserver, String accessToken, int drcode, String newsId) {
        // drcode and newsId are forwarded in this order after the prefixed token.
        return redPacketService.getReceived("bearer " + accessToken, drcode, newsId)
                .flatMap(new HttpRedPacketResultFunc<>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 获取已领取红包的数据详情
     *
     * @param drRecordObserver
     * @param accessToken
     * @param drcode
     * @param newsId
     * @return
     */
    public Disposable getReceivedDetailMethod(DisposableObserver<Object> drRecordObserver, String accessToken, int drcode, String newsId) {
        // Takes the same arguments as getReceivedMethod, but the detail payload is delivered
        // untyped as Object.
        return redPacketService.getReceivedDetail("bearer " + accessToken, drcode, newsId)
                .flatMap(new HttpRedPacketResultFunc<>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }


    /**
     * 主要包括了解到的新闻列表以及分页
     *
     * @param accessToken        编码
     * @param drRecordObserver   请求成功或失败的回调
     */
    public Disposable getNewsList(DisposableObserver<NewsListEntry> drRecordObserver, String accessToken, int pageSize, int pageNo) {
        // Takes pageSize before pageNo, unlike the other paged methods, and forwards them in that
        // order; the last three arguments are fixed. For example, getNewsList(obs, token, 10, 2)
        // requests page 2 with 10 items per page.
        return redPacketService.getNewsList("bearer " + accessToken, pageSize, pageNo, 1, true, true)
                .flatMap(new HttpRedPacketResultFunc<NewsListEntry>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 红包已阅
     *
     * @param drRecordObserver  请求成功或失败的回调
     * @param accessToken        编码
     */
    public Disposable RedeNews(DisposableObserver<Object> drRecordObserver, String accessToken, String newsId) {
        // Marks the news item with this id as read. The returned Object is usually ignored, with
        // success shown by onComplete rather than by any payload.
        return redPacketService.RedeNews("bearer " + accessToken, newsId)
                .flatMap(new HttpRedPacketResultFunc<Object>())
                .compose(ServiceGenerator.uiScheduler())
                .subscribeWith(drRecordObserver);
    }

    /**
     * 用户充值查询
     *
     * @param accessToken
     */
    public void userRechargeFindOne(DisposableObserver<UserRechargeFindOneResp> drRecordObserver, String accessToken) {
        // Subscribed through toRedPacketSubscribe, so callbacks arrive on the main thread and
        // nothing is returned to cancel with apart from the observer.
        toRedPacketSubscribe(redPacketService.userRechargeFindOne("bearer " + accessToken)
                .flatMap(new HttpRedPacketResultFunc<UserRechargeFindOneResp>()), drRecordObserver);

    }


    /**
     * Private so that only RedPacketSingletonHolder can create the instance.
     */
    private RedPacketHttpMethods() {
    }

    /**
     * 用于接口结果处理以及错误管理
     *
     * 此处我将错误信息的抽取统一放到这里进行
     *
     * @param <T>
     */
    private class HttpRedPacketResultFunc<T> implements Function<RedPacketHttpResult<T>, ObservableSource<T>> {

        /**
         * Applied by flatMap in every request method above, so all of them share these success and
         * failure rules.
         */
        @Override
        public ObservableSource<T> apply(RedPacketHttpResult<T> httpResult) throws Exception {
            // Only result code 1 counts as success. Any other code, such as 0 or -1, becomes an
            // ApiException carrying the server's code and message, which the observer receives in
            // onError.
            if (httpResult.getResultCode() != 1) {
                return Observable.error(new ApiException(httpResult.getResultCode(), httpResult.getResultMsg()));
            }

            if (httpResult.getData() == null) {
                // A success with null data completes without emitting, so only onComplete fires.
                // An observer that reacts only in onNext sees no change, and no error is raised.
                return Observable.empty();
            }

            // Emits the payload exactly once and then completes, so each subscription yields at
            // most one onNext.
            return Observable.create(e -> {
                try {
                    e.onNext(httpResult.getData());
                    e.onComplete();
                } catch (Exception ex) {
                    // If emitting the payload throws, the exception is sent to onError instead of
                    // escaping the create block.
                    e.onError(ex);
                }
            });
        }

    }
}
