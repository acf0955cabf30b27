package com.weldalix.batterystation.android.http.exception;

import android.content.res.Resources;

import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.http.ApiException;
import com.weldalix.batterystation.android.util.NetworkUtils;
import com.weldalix.batterystation.android.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 异常信息工厂
 */
public class ErrorMessageFactory {
    /**
     * 原生API错误信息
     */
    public static final int DEFAULT_TYPE_ERROR = 1000;
    /**
     * NET错误信息
     */
    public static final int NET_TYPE_ERROR = 1100;
    /**
     * 业务错误信息
     */
    public static final int API_TYPE_ERROR = 1200;
    /**
     * 默认错误信息
     */
    public static final int DEFAULT_ERROR = 1001;
    /**
     * 找不到服务器--UnHostException
     */
    public static final int NOT_FIND = 1101;
    /**
     * 无网络错误
     */
    public static final int NO_NETWORK = 1102;

    /**
     * 链接超时，请稍后重试---SocketTimeoutException
     */
    public static final int TIMEOUT = 1103;

    /**
     * Http对应状态码错误
     */
    public static final int HTTP_ERROR = 1104;


    /**
     * 返回数据为空（null）
     */
    public static final int NULL_DATA = 1201;



    private static ApiException mTDException;

    /**
     * 转换异常信息
     */
    public static ErrorMsgBean getExceptionMessageBean(Throwable throwable) {
        // Logs before classifying. The placeholder keeps a null throwable or message away from the
        // logger.
        Logger.e(throwable != null && throwable.getMessage() != null ? throwable.getMessage() : "Throwable is null");
        // Defaults. The null case and the final else branch keep code DEFAULT_ERROR and type
        // DEFAULT_TYPE_ERROR.
        String errorMessage = "请求失败";
        ErrorMsgBean errorMsgBean = new ErrorMsgBean();
        errorMsgBean.setCode(DEFAULT_ERROR);
        errorMsgBean.setType(DEFAULT_TYPE_ERROR);
        if (throwable == null) {
            errorMsgBean.setMsg(errorMessage);
            return errorMsgBean;
        }
        /*返回错误为 ApiException*/
        if (throwable instanceof ApiException) {
            // Business errors are matched before the connectivity check, so they keep the server's
            // own code and message even if the device has since gone offline.
            errorMsgBean.setType(API_TYPE_ERROR);
            ApiException apiException = (ApiException) throwable;
            errorMsgBean.setCode(apiException.getCode());
            errorMsgBean.setResult(apiException.getResult());
            // An empty message keeps the default 请求失败.
            if (StringUtil.isNotEmpty(throwable.getMessage())) {
                errorMessage = throwable.getMessage();
            }
            // Code 102 is reported as NULL_DATA (1201). The result set above is kept.
            if (apiException.getCode()==102){
                errorMsgBean.setCode(NULL_DATA);
            }
        }else if (!NetworkUtils.isNetAvailable(MyApplication.myApplication)) {
            // While offline, every non-API failure is reported as NO_NETWORK, whatever its type,
            // because this check runs before the type checks below.
            errorMsgBean.setType(NET_TYPE_ERROR);
            errorMsgBean.setCode(NO_NETWORK);
            errorMessage = MyApplication.myApplication.getString(R.string.network_error);
        } else if ((throwable instanceof ConnectException) || (throwable instanceof Resources.NotFoundException)
                || (throwable instanceof UnknownHostException)
                || (throwable.getCause() != null && (throwable.getCause() instanceof UnknownHostException))) {
            // UnknownHostException also matches when it is the direct cause. Deeper nesting is not
            // unwrapped.
            errorMsgBean.setType(NET_TYPE_ERROR);
            errorMsgBean.setCode(NOT_FIND);
            errorMessage = "无法连接到服务器，请稍后再试";
        } else if ((throwable instanceof InterruptedException) || (throwable instanceof InterruptedIOException)) {
            errorMsgBean.setType(NET_TYPE_ERROR);
            errorMsgBean.setCode(TIMEOUT);
            errorMessage = "连接中断，请稍后再试";
        } else if ((throwable instanceof SocketTimeoutException) || (throwable.getCause() != null && (throwable.getCause() instanceof SocketTimeoutException))) {
            errorMsgBean.setType(NET_TYPE_ERROR);
            errorMsgBean.setCode(TIMEOUT);
            errorMessage = "请求超时，请稍后再试";
        } else if (throwable instanceof HttpException) { //均视为网络错误
            errorMsgBean.setType(NET_TYPE_ERROR);
            // The code becomes the raw HTTP status, for example 404 or 500, not HTTP_ERROR.
            errorMsgBean.setCode(((HttpException) throwable).code());
            errorMessage = throwable.getMessage();
        } else {
            // Only unclassified errors are reported to Bugly. Their code and type stay at the
            // defaults.
            CrashReport.postCatchedException(throwable);//bugly会将这个throwable上报
            errorMessage = "请求出错！";
        }
        errorMsgBean.setMsg(errorMessage);

        return errorMsgBean;
    }




}
