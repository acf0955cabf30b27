/*
 * Wraps each PatrolService endpoint in a method that applies two shared transformers,
 * ServiceGenerator.uiScheduler() and then ServiceGenerator.apiPatrolHttpTransData(). The service
 * returns Observables of HttpResult<T>, while these methods return Observable<T>, so the second
 * transformer turns the wrapped result into its payload. How it treats a failed result is defined
 * in ServiceGenerator. The class is a lazily created singleton. Its one PatrolService is built in
 * the private constructor and shared by every call.
 */
package com.weldalix.batterystation.android.http.patrol;

import com.weldalix.batterystation.android.entity.LoginData;
import com.weldalix.batterystation.android.entity.PoliceOfficersNearBean;
import com.weldalix.batterystation.android.entity.VersionUpdateBean;
import com.weldalix.batterystation.android.http.ServiceGenerator;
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

public class PatrolHttpMethods {
    private PatrolService patrolService;

    /**
     * Holder idiom: INSTANCE is created the first time getInstance touches this class, and JVM
     * class-initialisation locking makes that happen only once, even across threads.
     */
    private static class PatrolHttpMethodsHolder{
        private static final PatrolHttpMethods INSTANCE = new PatrolHttpMethods();
    }

    public static PatrolHttpMethods getInstance(){
        return PatrolHttpMethodsHolder.INSTANCE;
    }

    private PatrolHttpMethods(){
        // Runs once, during the holder's class initialisation. An exception thrown here reaches
        // the first getInstance caller as ExceptionInInitializerError, and later calls get
        // NoClassDefFoundError.
        patrolService = ServiceGenerator.createService(PatrolService.class,"https://api.example/",true);
    }

    /**
     * Every method below has this shape: the raw HttpResult Observable from PatrolService, then
     * the scheduler transformer, then the unwrapping transformer. The unwrapping transformer's
     * generic type is inferred from the declared return type.
     */
    public Observable<Object> addUser(AddUserReq req) {
        return patrolService.addUser(req)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * userId fills the {userId} path segment and status goes in the query string, so
     * auditUser("42", 1) requests e-patrol/sys/user/audit/42?status=1.
     */
    public Observable<Object> auditUser(String userId, int status) {
        return patrolService.auditUser(userId,status)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * The list of strings is sent as the whole request body.
     */
    public Observable<Object> batteryBind(List<String> bodyList) {
        return patrolService.batteryBind(bodyList)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * page and limit are passed through unchecked as query parameters, so batteryList(2, 20)
     * requests e-patrol/patrol/battery/list?page=2&limit=20.
     */
    public Observable<PatrolPageListResult<BatteryItemBean>> batteryList(int page, int limit) {
        return patrolService.batteryList(page,limit)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> endWork() {
        return patrolService.endWork()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<PoliceOfficersNearBean> getPoliceOfficersNear() {
        return patrolService.getPoliceOfficersNear()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> heartBeat() {
        return patrolService.heartBeat()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<ClosureResp> isWorking() {
        return patrolService.isWorking()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * phone and code travel as query parameters of a GET, which Retrofit URL-encodes, so
     * login("p", "c") builds e-patrol/app/login?phone=p&code=c.
     */
    public Observable<LoginData> login(String phone, String code) {
        return patrolService.login(phone,code)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<MaterialCountResp> materialCount() {
        return patrolService.materialCount()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> register(RegisterReq registerReq) {
        return patrolService.register(registerReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> scanBatteryList(List<String> bodyList) {
        return patrolService.scanBatteryList(bodyList)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * Same body shape as scanBatteryList, but the target path ends in a slash.
     */
    public Observable<Object> scanScooterList(List<String> scanScooterReq) {
        return patrolService.scanScooterList(scanScooterReq)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<PatrolPageListResult<ScooterItemBean>> scooterList(int page, int limit) {
        return patrolService.scooterList(page,limit)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> sendCode(String phone) {
        return patrolService.sendCode(phone)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<Object> setPackage() {
        return patrolService.setPackage()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    /**
     * sn becomes the last path segment of a POST with no body, so startWork("A1") posts to
     * e-patrol/patrol/work/start/A1.
     */
    public Observable<Object> startWork(String sn) {
        return patrolService.startWork(sn)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<VersionUpdateBean> upgrade() {
        return patrolService.upgrade()
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

    public Observable<PatrolPageListResult<UserResp>> userList(int page, int limit, String status) {
        return patrolService.userList(page,limit,status)
                .compose(ServiceGenerator.uiScheduler())
                .compose(ServiceGenerator.apiPatrolHttpTransData());
    }

}
