/*
 * Declares the contract between a view and its presenter. Presenter is bound to this View through
 * MVPBasePresenter<View>. It declares requests for medal checks, banner and pull-new activities,
 * user insurance, config, invitation app info, the working state, ending work and
 * initgetiSOpenCPacket. View declares callbacks named after those requests, several of them as
 * success and failure pairs, plus UI hooks such as showing the working view, opening a web URL and
 * starting a battery or combo action. No behavior lives here, so the implementations decide which
 * callback each request ends in.
 */
package com.weldalix.batterystation.android.ui.contract;

import com.weldalix.batterystation.android.entity.BannerActivitiesEntry;
import com.weldalix.batterystation.android.entity.CheckMedalEntry;
import com.weldalix.batterystation.android.entity.ConfigEntry;
import com.weldalix.batterystation.android.entity.InvitationAppInfoEntry;
import com.weldalix.batterystation.android.entity.PullNewActivitiesEntry;
import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MineContract {

    interface View extends BaseView {

        public void getCheckMedalSucess(CheckMedalEntry tCheckMedalEntry);

        public void getCheckMedalFail(Throwable e);

        public void getBannerActivitiesSuccess(BannerActivitiesEntry tBannerActivitiesEntry);

        public void getBannerActivitiesFaild();

        public void setIsgetiSOpenCPacketRequest(boolean isgetiSOpenCPacketRequest);

        public void showWorkingView(boolean isWorking);

        public void CUserToWebMethod(String tPayUrl);

        public void getPullNewActivitiesSuccess(PullNewActivitiesEntry entry);

        public void getPullNewActivitiesFaild();

        public void endWorkSuccess();

        /**
         * The parameter is typed Object, so implementations must cast it to whatever type the
         * presenter passes.
         */
        public void getUserInsuranceSucess(Object tMedalDetailsEntry);

        public void getUserInsuranceFail(Throwable e);

        /**
         * Unlike the other requests, config has only a success callback declared in View.
         */
        public void getConfMethodSuccess(ConfigEntry configEntry);

        public void getInvitationAppInfoSucess(InvitationAppInfoEntry tInvitationAppInfoEntry);
        public void getInvitationAppInfoFail(Throwable e);

        public void startBatteryOrComboMethod(int position);


    }



    abstract class Presenter extends MVPBasePresenter<View> {


        public abstract void initgetiSOpenCPacket(boolean isToWeb,int payType);

        public abstract void isWorking();

        public abstract void endWork();

        public abstract void httpCheckMedalMethod();

        public abstract void getBannerActivities();

        public abstract void httpPullNewActivities();

        public abstract void getUserInsuranceMethod() ;

        public abstract void getConfMethod() ;

        public abstract void httpGetInvitationAppInfo();

    }
}
