/*
 * Declares the MVP pair for the material QR screen. The view can show an error popup, a
 * title-and-content popup or a cancel-or-continue popup, and can restart QR scanning; the
 * presenter adds nothing.
 */
package com.weldalix.batterystation.android.materialManager.contract;

import com.weldalix.batterystation.android.ui.base.BaseView;
import com.weldalix.batterystation.android.ui.base.MVPBasePresenter;

public interface MaterialQRCodeContract {
    interface View extends BaseView {

        void showPop(String errorMsg);

        void showNextSurePop(String batteryOrScooter, String title, String content, String cancelString, String nextString);

        void showPop(String title, String content);

        void reStartQr();
    }

    abstract class Presenter extends MVPBasePresenter<View> {

    }
}
