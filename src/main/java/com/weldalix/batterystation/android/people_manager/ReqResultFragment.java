/*
 * Shows one user's audit request and lets the operator agree, disable, restore or reject it.
 * getInstance puts the UserResp into the arguments bundle, and initUIViews reads it back into the
 * data binding and wires the four buttons. Each click opens a confirmation dialog whose positive
 * button sends the bound user and a type code to ReqResultPresenter.auditUser. When the presenter
 * reports success, the fragment pops itself and posts PeopleListRefreshEvent on EventBus.
 * initUIViews relies on the binding field that onCreateDataBindingView assigns.
 */
package com.weldalix.batterystation.android.people_manager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.FragmentReqResultBinding;
import com.weldalix.batterystation.android.http.patrol.entity.PeopleListRefreshEvent;
import com.weldalix.batterystation.android.http.patrol.entity.UserResp;
import com.weldalix.batterystation.android.people_manager.contract.ReqResultContract;
import com.weldalix.batterystation.android.people_manager.presenter.ReqResultPresenter;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.dialog.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class ReqResultFragment extends MVPSupportFragment<ReqResultContract.View, ReqResultPresenter> implements ReqResultContract.View, View.OnClickListener {

    /**
     * Bundle key under which getInstance stores the UserResp and initUIViews reads it back.
     */
    private static final String DATA = "ReqResultFragment";
    /**
     * Assigned in onCreateDataBindingView; it also holds the displayed UserResp, which the dialog
     * reads back through getData() when sending the audit.
     */
    private FragmentReqResultBinding binding;

    /**
     * Passes the user through fragment arguments as a Parcelable rather than a constructor field,
     * so Android restores it with the fragment.
     */
    public static ReqResultFragment getInstance(UserResp userResp) {
        ReqResultFragment reqResultFragment = new ReqResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DATA, userResp);
        reqResultFragment.setArguments(bundle);

        return reqResultFragment;
    }

    @Override
    public String title() {
        return "人员审核";
    }

    @Override
    public void initUIViews() {
        binding.includeTitle.setPresenter(mPresenter);

        // getArguments() only holds this key when the fragment was built through getInstance.
        UserResp userResp = getArguments().getParcelable(DATA);
        binding.setData(userResp);

        binding.regainBtn.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);

        binding.disableBtn.setOnClickListener(this);
        binding.rejectBtn.setOnClickListener(this);

    }

    @Override
    protected ReqResultPresenter createPresenter() {
        return new ReqResultPresenter();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_req_result;
    }

    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // All four buttons go to the same dialog; only the button id and the verb shown in the
        // message differ.
        switch (v.getId()) {
            case R.id.regainBtn:
                showSureDialog(R.id.regainBtn, "恢复");
                break;
            case R.id.rejectBtn:
                showSureDialog(R.id.rejectBtn, "拒绝");
                break;
            case R.id.agreeBtn:
                showSureDialog(R.id.agreeBtn, "同意");
                break;
            case R.id.disableBtn:
                showSureDialog(R.id.disableBtn, "禁用");
                break;
            default:
                break;
        }

    }

    /**
     * id picks the audit type sent on confirm, and type is only the verb in the message; e.g.
     * tapping rejectBtn and then 确定 calls auditUser(data, 2).
     */
    private void showSureDialog(final int id, final String type) {
        final CustomDialog customDialog = new CustomDialog.Builder(_mActivity).setMessage("您是否确认" + type + "该警员使用e巡逻服务？")
                .setTitle("温馨提示")
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogC, int which) {
                        // agreeBtn and regainBtn both send 1, while disableBtn and rejectBtn both
                        // send 2; any other id sends nothing but the dialog is still dismissed.
                        switch (id) {
                            case R.id.agreeBtn:
                                mPresenter.auditUser(binding.getData(), 1);
                                break;
                            case R.id.disableBtn:
                                mPresenter.auditUser(binding.getData(), 2);
                                break;
                            case R.id.regainBtn:
                                mPresenter.auditUser(binding.getData(), 1);
                                break;
                            case R.id.rejectBtn:
                                mPresenter.auditUser(binding.getData(), 2);
                                break;
                        }
                        dialogC.dismiss();
                    }
                })
                .create();
        // Not cancelable, so the dialog closes only through its 取消 or 确定 button.
        customDialog.setCancelable(false);
        customDialog.show();
    }

    @Override
    public void auditUserSuccess() {
        // Leaves this screen, then posts PeopleListRefreshEvent so subscribers can reload the user
        // list with the new status.
        pop();
        EventBus.getDefault().post(new PeopleListRefreshEvent());
    }
}
