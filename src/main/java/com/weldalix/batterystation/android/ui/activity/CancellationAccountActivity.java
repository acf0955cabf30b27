/*
 * Lets the user request account cancellation after a confirm dialog. Confirming calls the logout
 * check. Success opens CancellationAccountResultActivity with entry_status true. A 638 failure
 * opens the same screen with entry_status false, plus the error result under entry_list when that
 * result parses to a non-empty list. Other failures show the server message and leave the user
 * here.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.CheckOutLogoutEntity;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.NullAbleObserver;
import com.weldalix.batterystation.android.http.exception.ErrorMsgBean;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import java.io.Serializable;
import java.util.List;

public class CancellationAccountActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initUIView() {

        ImageView home_actionbar_menu = (ImageView) findViewById(R.id.home_actionbar_menu);
        // The menu icon becomes a back arrow, matching onClick, where tapping it finishes the
        // screen.
        home_actionbar_menu.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        home_actionbar_menu.setOnClickListener(this);
        TextView homeTitle = (TextView) findViewById(R.id.home_actionbar_text);
        homeTitle.setText("注销账号");
        TextView mAcceptTv = findViewById(R.id.include_accept_tv);
        mAcceptTv.setOnClickListener(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancellation_account_activity);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.home_actionbar_menu:
                finish();
                break;
            case R.id.include_accept_tv:

                showCancelDialog();

                break;
        }
    }

    /**
     * The positive button keeps the account and only closes the dialog. The negative button starts
     * the logout check and then closes the dialog.
     */
    private void showCancelDialog() {
        CustomDialog mRemindDialog = new CustomDialog.Builder(getActivity())
                .setMessage("注销账号会清空所有的信息和数据，您是否确认注销？")
                .setPositiveButton("暂不注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("继续注销", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //点击继续
                        getCheckLogout();
                        dialog.dismiss();
                    }
                })
                .create();
        mRemindDialog.show();
    }

    /**
     * Neither outcome calls finish, so this screen stays beneath the result screen.
     */
    public void getCheckLogout() {
        addDisposable(HttpMethods.getInstance().getCheckLogout().
                subscribeWith(new NullAbleObserver<Object>() {
                    @Override
                    protected void onFail(ErrorMsgBean errorMsgBean) {
                        //638 时把返回结果解析成实体列表
                        if (errorMsgBean.getCode() == 638) {
                            List<CheckOutLogoutEntity> mList = null;
                            try {
                                // Whatever form getResult holds is written back to JSON and parsed
                                // with a TypeToken into typed entries. A null result or a parse
                                // exception leaves mList null.
                                if (errorMsgBean.getResult() != null) {
                                    Gson gson = new Gson();
                                    String str = gson.toJson(errorMsgBean.getResult());
                                    mList = (List<CheckOutLogoutEntity>) gson.fromJson(str, new TypeToken<List<CheckOutLogoutEntity>>() {
                                    }.getType());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Intent intent = new Intent(CancellationAccountActivity.this, CancellationAccountResultActivity.class);
                            intent.putExtra("entry_status", false);
                            // A null or empty list adds no entry_list extra, so the result screen
                            // gets only entry_status false.
                            if (mList != null && mList.size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("entry_list", (Serializable) mList);
                                intent.putExtras(bundle);
                            }
                            startActivity(intent);
                        } else {
                            // Any other failure code shows the server's message, and no result
                            // screen opens.
                            showSnackbar(errorMsgBean.getMsg());
                        }
                    }

                    @Override
                    protected void onSuccess(Object map) {
                        //跳转到注销结果页面
                        Intent intent = new Intent(CancellationAccountActivity.this, CancellationAccountResultActivity.class);
                        intent.putExtra("entry_status", true);
                        startActivity(intent);
                    }
                }));
    }

}
