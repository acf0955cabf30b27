/*
 * Turns view requests into HttpMethods calls and routes each result back to the attached View. For
 * list loading it either passes the whole response through, marking one entry for a heading on the
 * first page, or filters the entries locally by status. Freeze and unfreeze send the entry id.
 * They report success or failure, except error code 606, which goes to the view's shared onError.
 * List, freeze and unfreeze subscriptions are registered with addDisposable, and a separate call
 * looks up the package name with status 1.
 */
package com.weldalix.batterystation.android.mywallet.freezecard;

import android.content.Context;

import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

public class FreezeCardPresenter extends FreezeCardContract.Presenter {

    /**
     * Used to read the token and family status from Preferences, and to build the progress
     * subscriber in getCurrentComboName.
     */
    private final Context mContext;

    public FreezeCardPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取当前使用中的套餐名称
     */
    public void getCurrentComboName() {
        SubscriberOnNextListener getTopUpListOnNext = new SubscriberOnNextListener<List<MyComboBean>>() {
            @Override
            public void onError(Throwable e) {
                if (!isViewDetached()) {
                    getView().getCurrentComboName("");
                }
            }

            @Override
            public void onNext(List<MyComboBean> list) {
                if (isViewDetached()) {
                    return;
                }
                // Stays empty when no entry has status 1, so the view is still told a name in that
                // case.
                String packageName = "";
                if (list != null && list.size() > 0){
                    // The first entry with status 1 wins and the loop stops, so later matches are
                    // ignored.
                    for(MyComboBean myComboBean:list){
                        if(myComboBean.getStatus() == 1){
                            packageName = myComboBean.getPackageName();
                            break;
                        }
                    }
                    getView().getCurrentComboName(packageName);
                    return;
                }
                // A null or empty list is reported the same way as an error: an empty name.
                getView().getCurrentComboName("");
            }
        };
        HttpMethods.getInstance().MyCombo(new ProgressSubscriber<>(getTopUpListOnNext, mContext), Preferences.getInstance(mContext).getToken(), Preferences.getInstance(mContext).getUserFamilyStatus());
    }

    @Override
    public void getFreezeCardList(int newPage, int page, int pageSize, int cardType) {
        NullAbleObserver<FreezeCardEntity> observable = new NullAbleObserver<FreezeCardEntity>() {
            @Override
            protected void onFail(ErrorMsgBean bean) {
                    getView().onError(bean, false, true);
            }

            @Override
            protected void onSuccess(FreezeCardEntity freezeCardEntity) {
                // A null response, null content or empty content all lead to an empty list being
                // handed to the view, rather than no update at all.
                if (freezeCardEntity != null && freezeCardEntity.getContent() != null && freezeCardEntity.getContent().size() > 0) {
                    // newPage 0 passes the server list through unchanged apart from the heading
                    // flag. Any other value filters it by status below.
                    if (newPage == 0) {
                        //显示标题
                        if (page == 0) {
                            // With one entry, it gets the heading only if its status is not 1.
                            // With several, entry 0 gets it unless its status is 1; then entry 1
                            // gets it without its own status being checked. For statuses [1, 0,
                            // 2], entry 1 gets showTitle 1.
                            if (freezeCardEntity.getContent().size() == 1) {
                               if(freezeCardEntity.getContent().get(0).getStatus() != 1){
                                   freezeCardEntity.getContent().get(0).setShowTitle(1);
                               }
                            } else {
                                //首个不是在冻结中的卡
                                if (freezeCardEntity.getContent().get(0).getStatus() != 1) {
                                    freezeCardEntity.getContent().get(0).setShowTitle(1);
                                } else {
                                    freezeCardEntity.getContent().get(1).setShowTitle(1);
                                }
                            }
                        }
                        getView().updateListItems(freezeCardEntity.getContent());
                    } else {
                        // cardType 1 keeps only status 2 entries, and any other cardType keeps
                        // only status -1 entries. The filtered list can be empty even when the
                        // server returned items.
                        if(cardType == 1){//2 失效 1:已使用
                            List<FreezeCardEntity.ContentBean> listData = new ArrayList<>();
                            for(FreezeCardEntity.ContentBean freezeContent:freezeCardEntity.getContent()){
                                if(freezeContent.getStatus() == 2){
                                    listData.add(freezeContent);
                                }
                            }
                            getView().updateListItems(listData);
                        }else {
                            List<FreezeCardEntity.ContentBean> listData = new ArrayList<>();
                            for(FreezeCardEntity.ContentBean freezeContent:freezeCardEntity.getContent()){
                                if(freezeContent.getStatus() == -1){
                                    listData.add(freezeContent);
                                }
                            }
                            getView().updateListItems(listData);
                        }
                    }
                } else {
                    List<FreezeCardEntity.ContentBean> contentBeans = new ArrayList<>();
                    getView().updateListItems(contentBeans);
                }
            }
        };
        // Only newPage, page and pageSize reach the request; cardType acts solely in the local
        // filtering above.
        addDisposable(HttpMethods.getInstance().getFreezeCardList(newPage, page, pageSize).subscribeWith(observable));

    }

    @Override
    public void onClickForFreezeCard(FreezeCardEntity.ContentBean bean) {
        // Forwards the entry straight back to the view, so code that holds only the presenter can
        // reach the view's click handling.
        getView().onClickForFreezeCard(bean);
    }

    @Override
    public void setFreezeCard(FreezeCardEntity.ContentBean content) {
        NullAbleObserver<String> observableNoBack = new NullAbleObserver<String>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // Code 606 goes to the shared onError with flags true and false. Every other code
                // passes the server message to setFreezeCardFail.
                if(errorMsgBean.getCode() == 606){
                    getView().onError(errorMsgBean, true, false);
                }else {
                    getView().setFreezeCardFail(errorMsgBean.getMsg());
                }
            }

            @Override
            protected void onSuccess(String o) {
                getView().setFreezeCardSuc(o);
            }

        };
        // Only the entry's id is sent, so content must be non-null.
        addDisposable(HttpMethods.getInstance().setFreezeCard(content.getId()).subscribeWith(observableNoBack));
    }

    @Override
    public void setUnFreezeCard(FreezeCardEntity.ContentBean bean) {
        NullAbleObserver<String> observableNoBack = new NullAbleObserver<String>() {
            @Override
            protected void onFail(ErrorMsgBean errorMsgBean) {
                // Same 606 split as setFreezeCard, with other failures reported through
                // setUnFreezeCardFail.
                if(errorMsgBean.getCode() == 606){
                    getView().onError(errorMsgBean, true, false);
                }else {
                    getView().setUnFreezeCardFail(errorMsgBean.getMsg());
                }
            }

            @Override
            protected void onSuccess(String o) {
                getView().setUnFreezeCardSuc(o);
            }

        };
        addDisposable(HttpMethods.getInstance().setUnFreezeCard(bean.getId()).subscribeWith(observableNoBack));
    }

}
