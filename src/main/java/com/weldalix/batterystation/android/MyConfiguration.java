/*
 * Static holder for the app's server base addresses, web page addresses, local storage folders and
 * shared code values. Most getters return a fixed address, and many branch on isDebug(); since
 * isDebug() returns false, the else branch decides each result. The storage paths are built once,
 * when the class is first loaded, and each one extends an earlier path, starting from the external
 * storage root. Two methods read and write one boolean flag through a preferences object held by
 * MyApplication. The remaining constants are fixed codes for user type, rental order state and
 * rental period.
 */
package com.weldalix.batterystation.android;

import android.os.Environment;

import java.io.File;

public class MyConfiguration {

    /**
     * Hard-coded to false, so every getter below that tests it returns its else-branch value;
     * turning it to true would switch all of those getters at once.
     */
    public static boolean isDebug() {
        return false;
    }


    /**
     * Ends with a slash, as do the other base addresses below, so a relative path appended to it
     * needs no leading separator.
     */
    public static String getBaseUrl() {
        return "https://ehd.battery-swap.example/";
    }

    public static String getCarBaseUrl() {
        return "https://ehd.scooter-maker.example/";
    }

    public static String getRentCarBaseUrl() {
        return "https://scooterweb.battery-swap.example/";
    }

    public static String getPRIVACY_POLICY() {
        return "https://h5-native.battery-swap.example/e-patrol/protocol/privacyPolicy.html";
    }


    /**
     * 检查信用报告
     */
    public static String getCHECK_THE_REFERENCE_URL() {
        return "https://m.tianxiaxinyong.cn/cooperation/crp-v2/index.html?channel=Z3d2cm9wOThCSHdsRVhrVkRJR0V3UT09";
    }


    public static String getBATTERY_AND_INTELLIGENT_CONTROL_STATEMENT() {
        // Both branches return the same address, so the result does not change whatever isDebug()
        // returns; the other getters built this way behave the same.
        if (isDebug()) {
            return "https://h5-native.battery-swap.example/app/protocol/deposit-offline.html";
        } else {
            return "https://h5-native.battery-swap.example/app/protocol/deposit-offline.html";
        }

    }


    public static String getAppointmentPageHtml() {
        return "https://imgcn.scooter-maker.example/app/Hybrid/refundBattery/index.html";
    }

    public static String getCombobuyDetailwebhtml() {
        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/packageOrderVoucher/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/packageOrderVoucher/index.html";
        }

    }

    public static String get_buy_combo_agreement_html() {
        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/protocol/packageProtocol.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/protocol/packageProtocol.html";
        }

    }


    public static String getFamilyAccountHTML() {
        return "https://imgcn.scooter-maker.example/app/Hybrid/familyAccount/index.html";
    }


    public static String getCustomerServiceConsultationHTML() {

        if (isDebug()) {
            return " https://imgcn.scooter-maker.example/app/Hybrid/customerService/index.html";
        } else {
            return " https://imgcn.scooter-maker.example/app/Hybrid/customerService/index.html";
        }

    }


    /**
     * 免押h5
     */
    public static String getHTML_FREEZE_CARD_INTRODUCTION_URL() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/protocol/freezeCardRule.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/protocol/freezeCardRule.html";
        }

    }


    /**
     * Unlike the other getters, the value comes from the generated BuildConfig class, so it is set
     * by the build configuration rather than written in this source.
     */
    public static String getGET_CAR_BY_QR_HELPE_HTML() {
        return BuildConfig.HTML_GET_CAR_BY_QR_HELPE_INFO;
    }

    public static String get_rent_car_insurance_url() {
        if (isDebug()) {
            return "https://h5-vue.battery-swap.example/rentalScooter/insurance/index.html#/introduceAPP";

        } else {
            return "https://h5-vue.battery-swap.example/rentalScooter/insurance/index.html#/introduceAPP";

        }

    }


    public static String getTypeValueCgreenRecoverHtml() {
        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/recycling/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/recycling/index.html";
        }

    }


    public static String getTypeValueInsuranceUserMessageHtml() {
        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/policyholder/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/policyholder/index.html";
        }

    }


    public static String getInscureHTML() {
        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/batteryInsurance/index.html#/";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/batteryInsurance/index.html#/";
        }

    }

    public static String getRefundBatteryMessageaskHtml() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/questionnaire/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/questionnaire/index.html";
        }

    }


    public static String gettypeValueCuserOrderScuessHtml() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/appointmentSuccess/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/appointmentSuccess/index.html";
        }

    }

    public static String getTypeValueCcomboDescripHtml() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/protocol/consumerPackageSpec.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/protocol/consumerPackageSpec.html";
        }

    }


    public static String getTypeValueCuserGuidehtml() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/consumerGuide/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/consumerGuide/index.html";
        }

    }


    public static String getTypeValueCselectUserTypeHtml() {

        if (isDebug()) {
            return "https://imgcn.scooter-maker.example/app/Hybrid/selectUserType/index.html";
        } else {
            return "https://imgcn.scooter-maker.example/app/Hybrid/selectUserType/index.html";
        }

    }


    /**
     * Reads the "isCut" key and falls back to true when nothing has been saved yet.
     * MyApplication.isCutSharedPreferences must already be assigned before this is called.
     */
    public static boolean getCut() {
        return MyApplication.isCutSharedPreferences.getBoolean("isCut", true);
    }

    /**
     * Uses the same "isCut" key that getCut reads. apply() updates the in-memory preferences at
     * once and writes to disk in the background, so a getCut call right after this already sees
     * the new value.
     */
    public static void saveCut(boolean isCut) {
        MyApplication.isCutSharedPreferences.edit().putBoolean("isCut", isCut).apply();
    }

    //我的积分
    public static String getMyPointsHTML() {
        return "https://h5-vue.battery-swap.example/app/mycredit/index.html#/";
    }

    public static String getMyScooterTrackUrl() {
        return "https://h5-vue.battery-swap.example/app/scootertrack/index.html";
    }

    //圈骑排行榜
    public static String getRidingLeaderboardHTML() {
        return "https://imgcn.scooter-maker.example/app/Hybrid/ridingLeaderboard/index.html";
    }

    public static String getRefitAddressHTML() {
        return "https://h5-vue.battery-swap.example/app/ServiceNetStation/index.html";
    }

    public static String getSignInHTML() {
        return "https://h5-vue.battery-swap.example/app/mycredit/index.html?signin=1#/signin";
    }

    public static String getIntelligentServiceUrl() {
        return "https://smartcustomer.battery-swap.example/";
    }

    public static String getRedPacketBaseUrl() {
        return "https://promotion.battery-swap.example/";
    }

    public static String getRentCarBaseUrl2() {
        return "https://scooteradmin.battery-swap.example/";
    }

    public static void setServerURL() {
    }


    // 存放文件的根目录
    public static final String APP_FILE_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "BatteryStation" + File.separator;

    /**
     * Each derived path reads APP_FILE_PATH while the class is being initialized, so it must stay
     * declared after that field. Declared before it, the field would still be null and produce
     * "nullAvatar/". Every path ends with File.separator, so a file name can be appended directly.
     */
    public static final String AVATAR_PATH = MyConfiguration.APP_FILE_PATH + "Avatar" + File.separator;
    public static final String UPDATE_FILE_PATH = MyConfiguration.APP_FILE_PATH + "update" + File.separator;
    public static final String UPDATE_SMART_PATH = MyConfiguration.UPDATE_FILE_PATH + "smart" + File.separator;
    public static final String UPDATE_PMS_PATH = MyConfiguration.UPDATE_FILE_PATH + "pms" + File.separator;
    /**
     * Nested under AVATAR_PATH rather than the root, giving APP_FILE_PATH + "Avatar/pdf/" on a "/"
     * separator system.
     */
    public static final String PDF_PATH = MyConfiguration.AVATAR_PATH + "pdf" + File.separator;
    public static final String REPORT_FAIL_PATH = MyConfiguration.APP_FILE_PATH + "report" + File.separator;
    public static final int UPDATE_USER_INFO_HEART_BEAT_CODE = 303;
    /**
     * Sits directly under the root folder, beside Avatar, update and report.
     */
    public static final String MEDIA_FILE_PATH = MyConfiguration.APP_FILE_PATH + "BatteryStationPhoto" + File.separator;


    public static final int DEFAULT_TIMEOUT = 15;
    //test
    public static final String TEST_URL = "http://203.0.113.72:8080/";
    public static final String BILL_TEST_URL = "http://172.18.13.243:8080/";
    /**
     * Google Directions web service endpoint that answers in JSON; the request parameters are
     * appended to it as a query string.
     */
    public static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";

    /**
     * Holds the same address as HTML_DEPOSIT_INSTRUCTIONS_URL below, so the offline and online
     * deposit texts currently open the same page.
     */
    public static final String HTML_DEPOSIT_INSTRUCTIONS_OFFLINE_URL = "http://imgcn.scooter-maker.example/app/protocol/DepositProtocol.html";
    //描述
    public static final String HTML_DEPOSIT_INSTRUCTIONS_URL = "http://imgcn.scooter-maker.example/app/protocol/DepositProtocol.html";
    //交易
    public static final String HTML_RECHARGE_DEAL_URL = "http://imgcn.scooter-maker.example/app/protocol/RechargeProtocol.html";

    //租车账单说明
    public static final String HTML_BILLING_INSTRUCTIONS_URL = "https://imgcn.scooter-maker.example/scooterlife/h5/article.html?id=6";
    //扣款规则
    public static final String HTML_DEDUCTION_RULES_URL = "https://imgcn.scooter-maker.example/scooterlife/h5/article.html?id=7";
    //租车教程
    public static final String HTML_RENTAL_PROCEDURE_URL = "https://imgcn.scooter-maker.example/scooterlife/h5/helpCenter/index.html#/goodsDetails";
    //租车指南
    public static final String HTML_CAR_RENTAL_GUIDE_URL = "https://imgcn.scooter-maker.example/scooterlife/h5/helpCenter/index.html#/feedbacksFlow";
    //租车服务协议
    public static final String HTML_RENT_CAR_HOST = "https://imgcn.scooter-maker.example/scooterlife/h5/article.html?id=";
    public static final String HTML_COMBO_EXPLAIN_URL = "https://imgcn.scooter-maker.example/app/protocol/packageSpec.html";
    public static final String HTML_TRANSPORT_INFORMATION_URL = "https://imgcn.scooter-maker.example/app/protocol/motorUsage.html";
    public static final String HTML_ORDER_PAY_URL = "https://imgcn.scooter-maker.example/app/protocol/motorRentProtocol.html";
    //用户协议
    public static final String HTML_USER_AGREEMENT_NEW_URL = "https://imgcn.scooter-maker.example/app/protocol/protocolInterface.html";
    public static final String HTML_USER_AGREEMENT_URL = "https://h5-native.battery-swap.example/e-patrol/protocol/user.html";
    //兑换教程
    public static final String HTML_EXCHANGE_COURSE_URL = "https://imgcn.scooter-maker.example/app/h52/h5-2.html";
    //外网
    public static final String HTML_OFFICIAL_WEB_URL = "https://www.battery-swap.example";
    public static final String HTML_USER_GUIDE_URL = "http://imgcn.scooter-maker.example/app/userGuide/index.html";
    /**
     * Same address that getRefitAddressHTML() returns. The _PRE and _TEST variants below differ
     * only in their host prefix.
     */
    public static final String HTML_REFIT_ADDRESS = "https://h5-vue.battery-swap.example/app/ServiceNetStation/index.html";
    public static final String HTML_REFIT_ADDRESS_PRE = "https://pre-h5-vue.battery-swap.example/app/ServiceNetStation/index.html";
    public static final String HTML_REFIT_ADDRESS_TEST = "https://t-h5-vue-web.battery-swap.example/app/ServiceNetStation/index.html";
    /**
     * Same address that get_buy_combo_agreement_html() returns. The _TEST variant points to a
     * different host and path.
     */
    public static final String HTML_BUY_COMBO_AGREEMENT_URL = "https://imgcn.scooter-maker.example/app/protocol/packageProtocol.html";
    public static final String HTML_BUY_COMBO_AGREEMENT_URL_TEST = "https://t-ehd-app-h5.battery-swap.example/eswapProtocols/packageProtocol.html";

    //判断当前使用的电动车类型
    public static final int ELECTRIC_USER_TYPE = 0;
    /**
     * Pairs with ELECTRIC_USER_TYPE (0), so a stored user type is one of these two values.
     */
    public static final int RENT_CAR_USER_TYPE = 1;

    //判断更新UI的地方
    public static final String SHOW_RENT_CAR_USE_HELP_DIALOG = "rentCarUseHelpDialog";

    //租车状态
    public static final String WAIT_GET_CAR = "1";
    /**
     * Status codes are strings, so they must be compared with equals(), not by numeric value. "1"
     * and "10" are different codes. Declaration order does not follow the numbers: 5 and 6 sit
     * between 2 and 3, and "0" and "-1" come last.
     */
    public static final String IN_THE_LEASE = "2";
    public static final String APPLY_FOR_CAR = "5";
    public static final String CONFIRM_THE_CAR = "6";
    public static final String ORDER_FINISH = "3";
    public static final String ORDER_IS_REFUNDED = "4";
    public static final String ORDER_IS_OVERDUE = "9";
    public static final String ORDER_WAIT_PAY = "0";
    public static final String ORDER_IS_CANCLE = "-1";
    public static final String ORDER_IN_REFUND = "10";

    //租车种类
    public static final int LONG_RENT_CAR = 1;
    /**
     * These values overlap with the period codes below, where 1 and 2 also stand for MINUTE_RENT
     * and HOUR_RENT. A bare 1 only has meaning once it is known which of the two code sets it
     * belongs to.
     */
    public static final int SHORT_RENT_CAR = 2;
    /**
     * Period codes run from 1 to 8 in order of increasing length, from minute to year.
     */
    public static final int MINUTE_RENT = 1;
    public static final int HOUR_RENT = 2;
    public static final int DAY_RENT = 3;
    public static final int WEEK_RENT = 4;
    public static final int MONTH_RENT = 5;
    public static final int QUARTER_RENT = 6;
    public static final int HALF_YEAR_RENT = 7;
    public static final int YEAR_RENT = 8;

    /**
     * Not final, unlike the other constants here, so any code can change it at runtime. All
     * readers share the one static value.
     */
    public static boolean isForTest = true;

}
