/*
 * Declares the patrol back end's endpoints for Retrofit. Each method maps to a relative path
 * resolved against the base URL that PatrolHttpMethods supplies when it creates the service. Every
 * call returns an Observable of HttpResult wrapping the payload type, and PatrolHttpMethods
 * unwraps that payload. GET calls carry all their inputs in the URL as path segments or query
 * parameters. POST calls send a @Body object or string list, except endWork and startWork, which
 * send no body.
 */
package com.weldalix.batterystation.android.http.patrol;

import com.weldalix.batterystation.android.entity.HttpResult;
import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.http.patrol.entity.AddUserReq;
import com.weldalix.batterystation.android.http.patrol.entity.BatteryItemBean;
import com.weldalix.batterystation.android.http.patrol.entity.ClosureResp;
import com.weldalix.batterystation.android.http.patrol.entity.MaterialCountResp;
import com.weldalix.batterystation.android.http.patrol.entity.PatrolPageListResult;
import com.weldalix.batterystation.android.http.patrol.entity.RegisterReq;
import com.weldalix.batterystation.android.http.patrol.entity.ScooterItemBean;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The paths have no leading slash, so Retrofit appends them to the full base URL, path included,
 * rather than to its host alone.
 */
public interface PatrolService {

    /**
     * 添加用户
     */
    @POST("e-patrol/sys/user/addUser")
    Observable<HttpResult<Object>> addUser(@Body AddUserReq addUserReq);

    /**
     * 审核用户
     */
    @GET("e-patrol/sys/user/audit/{userId}")
    Observable<HttpResult<Object>> auditUser(@Path("userId") String id, @Query("status") int status);

    /**
     * 电池绑定
     */
    @POST("e-patrol/patrol/battery/bind")
    Observable<HttpResult<Object>> batteryBind(@Body List<String> body);

    /**
     * 电池列表（分页）
     */
    @GET("e-patrol/patrol/battery/list")
    Observable<HttpResult<PatrolPageListResult<BatteryItemBean>>> batteryList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 结束巡逻
     */
    @POST("e-patrol/patrol/work/end")
    Observable<HttpResult<Object>> endWork();

    /**
     * 查询附近人员
     */
    @GET("e-patrol/near/person/list")
    Observable<HttpResult<PoliceOfficersNearBean>> getPoliceOfficersNear();

    /**
     * 心跳
     */
    @GET("e-patrol/heart/beat")
    Observable<HttpResult<Object>> heartBeat();

    /**
     * 判断人员是否上工
     */
    @GET("e-patrol/patrol/work/closure")
    Observable<HttpResult<ClosureResp>> isWorking();

    /**
     * 登入app
     */
    @GET("e-patrol/app/login")
    Observable<HttpResult<LoginData>> login(@Query("phone") String phone, @Query("code") String code);

    /**
     * 牌照及套餐数量
     */
    @GET("e-patrol/patrol/scooter/material/count")
    Observable<HttpResult<MaterialCountResp>> materialCount();

    /**
     * 注册
     */
    @POST("e-patrol/sys/user/register")
    Observable<HttpResult<Object>> register(@Body RegisterReq registerReq);

    /**
     * 批量扫描电池
     */
    @POST("e-patrol/patrol/battery/batch/scan")
    Observable<HttpResult<Object>> scanBatteryList(@Body List<String> body);

    /**
     * 批量扫描摩托车
     */
    @POST("e-patrol/patrol/scooter/batch/scan/")
    Observable<HttpResult<Object>> scanScooterList(@Body List<String> body);

    /**
     * 摩托车列表（分页）
     */
    @GET("e-patrol/patrol/scooter/list")
    Observable<HttpResult<PatrolPageListResult<ScooterItemBean>>> scooterList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 发送验证码
     */
    @GET("e-patrol/app/sendCode")
    Observable<HttpResult<Object>> sendCode(@Query("phone") String phone);

    /**
     * 设置套餐
     */
    @GET("e-patrol/sys/user/setPackage")
    Observable<HttpResult<Object>> setPackage();

    /**
     * A POST whose only input is sn, substituted for {sn} in the path; no request body is sent.
     */
    @POST("e-patrol/patrol/work/start/{sn}")
    Observable<HttpResult<Object>> startWork(@Path("sn") String sn);

    /**
     * 检测版本更新
     */
    @GET("e-patrol/power/upgrade")
    Observable<HttpResult<VersionUpdateBean>> upgrade();

    /**
     * 用户列表
     */
    @GET("e-patrol/sys/user/list")
    Observable<HttpResult<PatrolPageListResult<UserResp>>> userList(@Query("page") int page, @Query("limit") int limit, @Query("status") String status);
}
