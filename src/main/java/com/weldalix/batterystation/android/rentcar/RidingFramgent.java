/*
 * Displays one running short-rent order: it loads the order detail through the presenter, binds it
 * to the layout, and runs a one-second ticker that shows elapsed riding time and triggers a
 * refresh about once a minute. The start, stop and open-cabin buttons send Bluetooth LE commands
 * when DeviceDataService reports a connection, and call the presenter otherwise. The connection
 * chain runs getMacSuccess to onConnectBle to onDiscoverScooter, which throttles connect requests.
 * Service callbacks and received bytes are posted to mHandler, which shows status and passes
 * replies to parseResponseData. initUIViews registers the receiver and the device observer, and
 * onDestroyView removes them.
 */
package com.weldalix.batterystation.android.rentcar;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.BR;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.bluetooth.BLECommand;
import com.weldalix.batterystation.android.bluetooth.BLEScanner;
import com.weldalix.batterystation.android.bluetooth.BluetoothUtils;
import com.weldalix.batterystation.android.bluetooth.DeviceDataService;
import com.weldalix.batterystation.android.bluetooth.DeviceInterface;
import com.weldalix.batterystation.android.bluetooth.NumberBytes;
import com.weldalix.batterystation.android.database.Preferences;
import com.weldalix.batterystation.android.databinding.FragmentRidingBinding;
import com.weldalix.batterystation.android.http.ServiceGenerator;
import com.weldalix.batterystation.android.http.loading.LoadingTransHelper;
import com.weldalix.batterystation.android.rentcar.adapter.SingleDataBindingNoPUseAdapter;
import com.weldalix.batterystation.android.rentcar.contract.RidingContract;
import com.weldalix.batterystation.android.rentcar.entity.OpenRidingMapViewEvent;
import com.weldalix.batterystation.android.rentcar.entity.RentApplyReturnResp;
import com.weldalix.batterystation.android.rentcar.entity.RentOrderChangeEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarOrderFinishEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentCarRefreashEvent;
import com.weldalix.batterystation.android.rentcar.entity.ShortRentUsingDetailResp;
import com.weldalix.batterystation.android.rentcar.entity.StorePointsBean;
import com.weldalix.batterystation.android.rentcar.presente.RidingPresenter;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;
import com.weldalix.batterystation.android.ui.base.MVPSupportFragment;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.DateTimeUtil;
import com.weldalix.batterystation.android.util.StatusBarUtil;
import com.weldalix.batterystation.android.util.StringUtil;
import com.weldalix.batterystation.android.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;
import razerdp.widget.QuickPopup;

/**
 * Serves as the MVP view the presenter calls back and as the BLE scan listener. Several handlers
 * read binding.getDate(), so they assume the order detail has already loaded.
 */
public class RidingFramgent extends MVPSupportFragment<RidingContract.View, RidingPresenter>
        implements RidingContract.View, BLEScanner.BLEScanListener {


    /**
     * Inflated in onCreateDataBindingView. Its date variable holds the latest
     * ShortRentUsingDetailResp, which the buttons and popups read for the vehicle serial, source,
     * state of charge and agent phone.
     */
    private FragmentRidingBinding binding;
    /**
     * Lists the order's battery serial strings, numbered from 1 by initRv.
     */
    private SingleDataBindingNoPUseAdapter mAdapter;

    /**
     * Read from the "needTitle" argument. It controls whether the title and back button are shown,
     * whether onCloseView calls onBackPressed or pop, and which route openDepositPaymentFragment
     * takes.
     */
    private boolean needTitle;

    /**
     * Argument key for the caller's origin. FROM_RENT_CAR_ORDER_LIST changes the back-to-point
     * navigation and the payment source. FROM_SHORT_RENT_CAR_MAIN decides whether onDestroy posts
     * the map-view event.
     */
    public static String FROM_TYPE = "fromType";
    public static String FROM_RENT_CAR_ORDER_LIST = "rentCarOrderList";
    public static String FROM_SHORT_RENT_CAR_MAIN = "shortRentCarMain";
    private String fromType = FROM_SHORT_RENT_CAR_MAIN;

    /**
     * Elapsed milliseconds since the take-goods time. It is reset from the server detail on each
     * successful load, and the ticker adds 1000 to it each second.
     */
    long currentMillers = 0;
    /**
     * Counts ticks whose elapsed time is negative. It is also set to maxCount to hold a refresh
     * that fell due while the fragment was hidden.
     */
    int count = 0;
    /**
     * A single threshold used for two checks: the seconds value that triggers the minute refresh,
     * and the number of bad-clock ticks before the warning.
     */
    int maxCount = 59;
    /**
     * Becomes true once a detail has loaded. Every path that leaves for payment, car backing or
     * close sets it back to false, so onDestroy posts OpenRidingMapViewEvent only when the
     * fragment ends some other way.
     */
    boolean isNeedOpenRidingMapView = false;

    ArrayList<StorePointsBean> storePointsBeans;

    /**
     * Each popup is built lazily on its first show and reused on later shows, keeping any text set
     * at build time.
     */
    private QuickPopup useHelpDialog;
    private QuickPopup openingSuccessDialog;
    private QuickPopup callStoreBossPhoneDialog;
    private QuickPopup confirmToReachTheCarDialog;
    private QuickPopup overMapRangeDialog;
    private QuickPopup returnFailDialog;
    private QuickPopup returnFailCanCallPhoneDialog;
    /**
     * The elapsed-time ticker. getShortRentOrderDetailSuccess starts a new one only when none is
     * active, and onDestroy disposes of it.
     */
    private DisposableObserver<Long> subscribe;

    /**
     * One loading dialog is created on demand and shared by the ACC and cabin commands.
     * dismissLoadingDialog closes it after a reply, timeout, disconnect or Bluetooth shutdown.
     */
    private Dialog progressDialog;


    /**
     * Sets only the order id. initUIViews then treats needTitle as false and fromType as
     * FROM_SHORT_RENT_CAR_MAIN.
     */
    public static RidingFramgent getInstance(String orderId) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }


    public RidingFramgent() {
        // Required empty public constructor

    }

    @Override
    public String title() {
        return "出租中";
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_riding;
    }


    @Nullable
    @Override
    protected View onCreateDataBindingView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned root is attached by the fragment machinery rather
        // than here.
        binding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once per fragment instance with the application context. Later code calls it
        // directly: initUIViews, the click handlers, refreshData and getMacSuccess.
        deviceDataService = DeviceDataService.getInstance(_mActivity.getApplicationContext());
    }

    /**
     * BLE scan discovered the scooter
     */
    private static final int HANDLER_BLE_CONNECT_CAR = 8;
    /**
     * BLE scan stop
     */
    private static final int HANDLER_BLE_STOP_SCAN = 7;

    /**
     * These codes are only used as keys for removeMessages. Pending entries are cleared on
     * connect, timeout, disconnect, a successful reply, a new command and onDestroyView.
     */
    private static final int HANDLER_SEND_SETACCSTATE = 13;
    private static final int HANDLER_SEND_SETCABINLOCKSTATE = 14;

    private String TAG = getTag();

    /**
     * Wall-clock milliseconds of the last connect request. onDiscoverScooter compares against it
     * to skip repeated requests, and the STATE_ON handler backdates it so the next request goes
     * through.
     */
    private long lastReqConnectTime;

    /**
     * Turns service callbacks into mHandler messages, so the UI work runs on the handler's looper
     * thread and not on the thread that calls the callback.
     */
    DeviceInterface deviceInterface = new DeviceInterface() {

        @Override
        public void deviceConnected() {
            mHandler.sendEmptyMessage(3);
        }

        @Override
        public void deviceConnectLost() {
            mHandler.sendEmptyMessage(0);
        }

        @Override
        public void deviceTimeout() {
            mHandler.sendEmptyMessage(4);
        }

        @Override
        public void getDataFromService(byte[] data, int dataLen) {
            Logger.i(TAG + "getDataFromService dataLen=" + dataLen);
            // The flag is set before the bytes are queued, so the service records receipt even if
            // the handler later drops the message.
            deviceDataService.setHasReceivedData(true);
            // The raw reply array travels as msg.obj to case 111, which parses it only if the
            // service is still connected.
            Message message = mHandler.obtainMessage(111);
            message.obj = data;
            mHandler.sendMessage(message);
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the enable-Bluetooth prompt started from openBleNoticeTv. The
        // result is only logged, because the broadcast receiver reacts to the actual adapter state
        // change.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.i("开启蓝牙");
            } else {
                Logger.i("取消开启");
            }
        }
    }

    /**
     * Holds the last flag sent by sendSetAccState. The ACC reply handler reads it to pick the
     * toast text and the callback: 0 is treated as stop, and any other value as start. A second
     * command sent before the first reply overwrites it.
     */
    int mlockFlag;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case HANDLER_BLE_CONNECT_CAR:
                    Logger.i(TAG + ": HANDLER_BLE_CONNECT_CAR");
                    break;
                case HANDLER_BLE_STOP_SCAN:
                    Logger.i(TAG + ": HANDLER_BLE_STOP_SCAN");
                    break;
                // A connection makes further scanning pointless, so the scan is stopped after any
                // pending command messages are cleared.
                case 3: // connected
                    Logger.i(TAG + ": STATE_CONNECTED");
                    if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);

                    if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
                    showSnackbar(R.string.connect_car);
                    stopBLEScan();
                    break;
                // On timeout the loading dialog is closed, because no command reply can arrive.
                case 4: // timeout
                    Logger.i(TAG + ": STATE_TIMEOUT");
                    showSnackbar(R.string.connect_car_timeout);
                    if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
                    if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
                    dismissLoadingDialog();
                    break;
                case 0: // connection lost
                    Logger.i(TAG + ": STATE_NONE");
                    // The service may still report a connection when the lost event comes in, so
                    // it is disconnected explicitly before the UI is reset.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        deviceDataService.disconnect();
                    }
                    if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
                    if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
                    dismissLoadingDialog();
                    break;
                case 111: // data read from the device
                    byte[] readBuf = (byte[]) msg.obj;
                    // Bytes that arrive after the link has dropped are ignored.
                    if (deviceDataService != null && deviceDataService.isConnected()) {
                        parseResponseData(readBuf);
                    }
                    break;
            }
        }
    };

    /**
     * Called after a successful start reply in parseResponseData. The body is empty.
     */
    @Override
    public void carStateRiding() {

    }

    @Override
    public void carStateStopRiding() {

    }

    /**
     * The first byte selects the reply type, and byte 2 carries the status. An empty array returns
     * at once, and command values other than 56 and 57 are ignored.
     */
    private void parseResponseData(byte[] readBuf) {
        if (readBuf.length <= 0)
            return;
        int command = readBuf[0];
        Logger.i(TAG + "get ble data" + NumberBytes.bytesToHexString(readBuf));
        switch (command) {
            // The loading dialog is closed before the length check, so it closes even for a reply
            // shorter than 3 bytes, which is then dropped.
            case 57: // ACC state response
                dismissLoadingDialog();
                if (readBuf.length < 3)
                    return;
                if (readBuf[2] == 0) {// 0：成功，其他：失败
                    if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
                    // For example, sendSetAccState(0) followed by the reply {57, x, 0} shows the
                    // stop-success toast and calls carStateStopRiding. With mlockFlag 1, the same
                    // reply shows the start-success toast and calls carStateRiding.
                    ToastUtils.showShort(mlockFlag == 0 ? "熄火成功" : "启动成功");
                    if (mlockFlag == 0) {
                        carStateStopRiding();
                    } else {
                        carStateRiding();
                    }
                } else {
                    ToastUtils.showShort(mlockFlag == 0 ? "熄火失败" : "启动失败");
                }
                break;
            // After the immediate dismiss, an 8-second timer runs through the loading transformer,
            // which shows getLoading while it counts. It then shows the success dialog or a
            // failure toast based on byte 2. addDisposable ties the timer to the base class's
            // disposables.
            case 56: // cabin lock response
                dismissLoadingDialog();

                addDisposable(Observable.timer(8, TimeUnit.SECONDS).compose(ServiceGenerator.uiScheduler())
                        .compose(LoadingTransHelper.loadingDialog(getLoading()))
                        .subscribe(aLong -> {
                            if (readBuf[2] == 0) {
                                showOpeningSuccessDialog();
                            } else {
                                ToastUtils.showShort("开舱失败");
                            }
                        }));
                // The pending cabin message is cleared only when the status byte is 0.
                if (readBuf[2] == 0) {
                    if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
                        mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
                }
                break;
        }
    }

    /**
     * The loading dialog here can be cancelled. mlockFlag is stored before sending because the
     * reply handler reads it. Return codes -1 and -3 close the dialog at once. Any other code
     * leaves it open until a reply, a timeout, a disconnect or Bluetooth turning off.
     */
    private void sendSetAccState(int lockFlag) {
        showLoadingDialog(true);
        mlockFlag = lockFlag;
        if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
        byte[] setAccStateBytes = BLECommand.setAccState(lockFlag);
        int sentCode = deviceDataService.sendDataToDevice(setAccStateBytes, false);
        Logger.i("bleTest sendDataToDevice code :" + sentCode);
        if (sentCode == -1 || sentCode == -3) {
            dismissLoadingDialog();
        }
    }

    /**
     * Same flow as sendSetAccState, but the loading dialog cannot be cancelled and no flag is
     * stored. The open-cabin button passes 0.
     */
    private void setCabinLockState(int lock) {
        showLoadingDialog(false);
        if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
        byte[] cabinLockStateBytes = BLECommand.setCabinLockState(lock);
        int sentCode = deviceDataService.sendDataToDevice(cabinLockStateBytes, false);
        Logger.i("bleTest sendDataToDevice code :" + sentCode);
        if (sentCode == -1 || sentCode == -3) {
            dismissLoadingDialog();
        }
    }

    private DeviceDataService deviceDataService;
    private BroadcastReceiver bluetoothMonitorReceiver;


    /**
     * Keeps openBleNoticeTv in line with the adapter state and retries the connection when
     * Bluetooth comes on or a link drops. The receiver is registered on the application context,
     * so it stays registered until unregisterBroadcast runs in onDestroyView.
     */
    private void initBroadcast() {
        bluetoothMonitorReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action != null) {
                    switch (action) {
                        case BluetoothAdapter.ACTION_STATE_CHANGED:
                            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                            switch (blueState) {
                                case BluetoothAdapter.STATE_TURNING_ON:
                                    Logger.i("蓝牙正在打开");
                                    binding.openBleNoticeTv.setVisibility(View.INVISIBLE);
                                    break;
                                case BluetoothAdapter.STATE_ON:
                                    Logger.i("蓝牙已经打开");
                                    binding.openBleNoticeTv.setVisibility(View.INVISIBLE);
                                    if (StringUtil.isNotEmpty(mMacAddress)) {
                                        // Backdating by 14400 ms exceeds the 10800 ms window in
                                        // onDiscoverScooter. For example, with now = T,
                                        // lastReqConnectTime is T - 14400, so timeSpan = 14400,
                                        // which is not below 10800, and the connect goes ahead.
                                        lastReqConnectTime = System.currentTimeMillis() - 4 * 60 * 60;
                                        onConnectBle();
                                    }
                                    break;
                                case BluetoothAdapter.STATE_TURNING_OFF:
                                    Logger.i("蓝牙正在关闭");
                                    binding.openBleNoticeTv.setVisibility(View.VISIBLE);
                                    break;
                                // When Bluetooth turns off, a pending command cannot complete, so
                                // the loading dialog is closed along with showing the notice.
                                case BluetoothAdapter.STATE_OFF:
                                    Logger.i("蓝牙已经关闭");
                                    ToastUtils.showShort("蓝牙已被关闭");
                                    dismissLoadingDialog();
                                    binding.openBleNoticeTv.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        case BluetoothDevice.ACTION_ACL_CONNECTED:
                            Logger.i("蓝牙设备已连接");
                            binding.openBleNoticeTv.setVisibility(View.INVISIBLE);
                            break;
                        // After the toast and dismiss, onConnectBle retries the connection. It
                        // does nothing until a MAC address has been received.
                        case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                            Logger.i("蓝牙设备已断开");
                            ToastUtils.showShort("蓝牙设备已断开");
                            dismissLoadingDialog();
                            onConnectBle();
                            break;
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        // Registered through the application context of getContext(). unregisterBroadcast uses the
        // activity's application context, which is the same object, so the two calls pair up.
        getContext().getApplicationContext().registerReceiver(bluetoothMonitorReceiver, filter);
    }

    private void unregisterBroadcast() {
        // Called from onDestroyView to balance the registration made in initUIViews.
        _mActivity.getApplicationContext().unregisterReceiver(bluetoothMonitorReceiver);
    }

    /**
     * Clears queued handler work so nothing from this view is processed after onDestroyView.
     */
    private void removeMessages() {
        if (mHandler.hasMessages(HANDLER_BLE_CONNECT_CAR))
            mHandler.removeMessages(HANDLER_BLE_CONNECT_CAR);
        if (mHandler.hasMessages(HANDLER_SEND_SETACCSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETACCSTATE);
        if (mHandler.hasMessages(HANDLER_SEND_SETCABINLOCKSTATE))
            mHandler.removeMessages(HANDLER_SEND_SETCABINLOCKSTATE);
    }

    public void startCar() {

    }

    public void stopCar() {

    }

    /**
     * Routes the command and navigation buttons to onClicks by view id. The Bluetooth notice
     * instead asks the system to enable Bluetooth, using request code 1 as read in
     * onActivityResult.
     */
    private void initOnCLick() {
        binding.ridingOpenCabin.setOnClickListener(this::onClicks);
        binding.ridingStopCar.setOnClickListener(this::onClicks);
        binding.ridingStartCar.setOnClickListener(this::onClicks);
        binding.ridingToBackPoint.setOnClickListener(this::onClicks);
        binding.ridingStopUseCar.setOnClickListener(this::onClicks);
        binding.overRangeNoticeTv.setOnClickListener(this::onClicks);
        binding.back.setOnClickListener(this::onClicks);
        binding.openBleNoticeTv.setOnClickListener(v -> {
            // A failure to start the system prompt is only printed. The notice stays visible.
            try {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    /**
     * Bluetooth may have changed while the fragment was hidden, so the notice is recomputed each
     * time the fragment becomes visible, and the car list is requested again.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        binding.openBleNoticeTv.setVisibility(BluetoothUtils.getInstance().isBluetoothOn() ? View.INVISIBLE : View.VISIBLE);
        mPresenter.getMyCarList();
    }

    /**
     * Each row's number is its indexOf position plus 1. indexOf returns the first match, so
     * duplicate serials share a number: {"A","B","A"} shows 1, 2, 1.
     */
    private void initRv() {
        binding.ridingRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SingleDataBindingNoPUseAdapter<String>(R.layout.item_riding_battery_sn_view) {
            @Override
            public void convert(BaseViewHolder holder, String item, ViewDataBinding binding) {
                super.convert(holder, item, binding);
                binding.setVariable(BR.items, mAdapter.getData().indexOf(item) + 1);
            }
        };
        binding.ridingRv.setAdapter(mAdapter);
    }

    /**
     * getArguments is used without a null check, so the fragment must be created through one of
     * the getInstance factories. The device observer and the broadcast receiver added here are
     * removed in onDestroyView.
     */
    @Override
    public void initUIViews() {
        StatusBarUtil.StatusBarDarkMode(getActivity());
        if (deviceDataService != null) {
            deviceDataService.addObserver(deviceInterface);
        }
        initBroadcast();//初始化蓝牙状态监听器
        initOnCLick();
        needTitle = getArguments().getBoolean("needTitle", false);
        if (needTitle) {
            binding.title.setVisibility(View.VISIBLE);
            binding.back.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.back.setVisibility(View.GONE);
        }
        // The default is applied when the argument is absent, which is the case for the two
        // shorter factories.
        fromType = getArguments().getString(FROM_TYPE, FROM_SHORT_RENT_CAR_MAIN);
        orderId = getArguments().getString("orderId");
        // The first detail request passes true, and refreshData passes false.
        mPresenter.getShortRentOrderDetail(orderId, true);
        initRv();
        binding.ridingSwip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    /**
     * Adds the needTitle flag. fromType still falls back to FROM_SHORT_RENT_CAR_MAIN.
     */
    public static RidingFramgent getInstance(String orderId, boolean needLeftIcon) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("needTitle", needLeftIcon);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RidingFramgent getInstance(String orderId, boolean needLeftIcon, String fromType) {
        RidingFramgent fragment = new RidingFramgent();
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putBoolean("needTitle", needLeftIcon);
        bundle.putString(FROM_TYPE, fromType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Start, stop and open cabin prefer Bluetooth when connected and otherwise call the presenter
     * with the serial from binding.getDate(). They therefore require the order detail to have
     * loaded.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.riding_to_back_point:
                // When the fragment was opened from the order list, the user is sent to
                // HomeActivity with the short-rent tab selected before the current activity
                // finishes. Otherwise the activity just finishes.
                if (fromType.equals(FROM_RENT_CAR_ORDER_LIST)) {
                    Intent intent = new Intent(getActivity(), HomeActivity.class);
                    intent.putExtra("fragment_type", 1);
                    intent.putExtra(HomeActivity.SHOW_SHORT_RENT_CAR_TAB, true);
                    startActivity(intent);
                    _mActivity.finish();
                } else {
                    _mActivity.finish();
                }
                break;
            case R.id.riding_start_car:
                if (deviceDataService.isConnected()) {//蓝牙已连接
                    // Flag 1 is the start command. The network fallback below sends "1" for the
                    // same button.
                    sendSetAccState(1);
                } else {//如果蓝牙没连接上，走接口
                    mPresenter.setCarFlameout(binding.getDate().getSn(), "1");
                }
                break;
            case R.id.riding_stop_car:
                if (deviceDataService.isConnected()) {//蓝牙已连接
                    sendSetAccState(0);
                } else {//如果蓝牙没连接上，走接口
                    mPresenter.setCarFlameout(binding.getDate().getSn(), "0");
                }
                break;
            case R.id.riding_open_Cabin:
                if (deviceDataService.isConnected()) {//蓝牙已连接
                    setCabinLockState(0);
                } else {//如果蓝牙没连接上，走接口
                    mPresenter.setCarLockCabin(binding.getDate().getSn(), "0");
                }
                break;
            // Asks for confirmation first. Only the positive button sends the return request,
            // using the latitude and longitude last stored on MyApplication, and the result
            // arrives through shortRentApplyReturnSuccess or the failure dialogs.
            case R.id.riding_stop_use_car:
                AlertDialog.Builder dialog = new AlertDialog.Builder(_mActivity);
                dialog.setTitle("结束用车");
                dialog.setMessage("您确定需要结束用车？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //申请还车
                        mPresenter.shortRentApplyReturn(orderId, String.valueOf(MyApplication.mLatitude), String.valueOf(MyApplication.mLongitude));
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.overRangeNoticeTv:
                // Built once. Its sure button has an empty action with dismiss enabled, so tapping
                // it only closes the popup.
                if (overMapRangeDialog == null) {
                    overMapRangeDialog = QuickPopupBuilder.with(getActivity())
                            .contentView(R.layout.pop_rent_car_over_range_view)
                            .config(new QuickPopupConfig()
                                    .gravity(Gravity.CENTER)
                                    .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                                    .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                                    .outSideTouchable(false)
                                    .withClick(R.id.pop_sure, v -> {

                                    }, true)
                            )
                            .build();
                }
                if (!overMapRangeDialog.isShowing()) {
                    overMapRangeDialog.showPopupWindow();
                }
                break;
            case R.id.back:
                onBack();
                break;
        }
    }

    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return binding.ridingSwip;
    }

    /**
     * Attempts a reconnect only when a MAC is known, Bluetooth is on and no link exists. It then
     * reloads the car list and the order detail.
     */
    @Override
    protected void refreshData() {
        super.refreshData();
        if (StringUtil.isNotEmpty(mMacAddress) && BluetoothUtils.getInstance().isBluetoothOn() && !deviceDataService.isConnected()) {
            // mMacAddress is stored without colons. setStringInsertColon supplies the colon form
            // that onDiscoverScooter expects, and onDiscoverScooter strips the colons again for
            // its comparison.
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
        mPresenter.getMyCarList();
        mPresenter.getShortRentOrderDetail(orderId, false);
    }

    @Override
    protected ViewStub getNoNetViewStub() {
        return binding.ridingViewSub.getViewStub();
    }

    @Override
    protected ViewStub getNoDataViewStub() {
        return binding.ridingViewSubNoData.getViewStub();
    }


    String orderId;

    @Override
    protected RidingPresenter createPresenter() {
        return new RidingPresenter();
    }

    /**
     * The constraint layout is rebuilt only on the first load or when the scooter source changes,
     * so refreshes do not rerun it. Source 2 hides the cabin button and its label and sets chain
     * style 0 (spread). Other sources show them and use style 1 (spread inside).
     */
    @Override
    public void getShortRentOrderDetailSuccess(ShortRentUsingDetailResp resp) {
        showSuccessView();
        if (binding.getDate() == null || binding.getDate().getScooterSource() != resp.getScooterSource()) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.btnCl);
            constraintSet.setVisibility(R.id.riding_open_Cabin, (resp.getScooterSource() == 2) ? View.GONE : View.VISIBLE);
            constraintSet.setVisibility(R.id.riding_open_Cabin_tv, resp.getScooterSource() != 2 ? View.VISIBLE : View.GONE);
            constraintSet.setHorizontalChainStyle(R.id.riding_start_car, resp.getScooterSource() == 2 ? 0 : 1);
            binding.btnCl.setConstraintSet(constraintSet);
            constraintSet.applyTo(binding.btnCl);
        }
        isNeedOpenRidingMapView = true;
        binding.setDate(resp);
        // The fee is divided by 100 before formatting, so 1234 becomes 12.34.
        binding.ridingUseMoneyTv.setText(StringUtil.numToEndTwo(resp.getRentFee() / 100d));
        mAdapter.setNewData(resp.getBatterySn());
        // Resetting the elapsed time on each load lets the running ticker resync with the server's
        // take-goods time after every refresh.
        currentMillers = DateTimeUtil.getTimeDifference(resp.getTakeGoodsTime(), DateTimeUtil.getSystemTime());
        // With a ticker already active, the method returns here. The use-help dialog at the end
        // therefore runs only when a new ticker starts.
        if (subscribe != null && !subscribe.isDisposed()) {
            return;
        }
        // The interval is scheduled on the io scheduler, and ticks are delivered on the main
        // thread, where the views are updated.
        subscribe = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        try {
                            // For example, currentMillers = 3,725,000 gives hours 1, minutes 62 -
                            // 60 = 2 and seconds 3725 - 3600 - 120 = 5, which displays as
                            // "01:02:05". At 90,000,000 it displays "25:00:00", because hours are
                            // not wrapped.
                            currentMillers += 1000;
                            long days = currentMillers / (1000 * 60 * 60 * 24);
                            // total hours, not wrapped at a day
                            long hours = currentMillers / (1000 * 60 * 60);
                            long minutes = currentMillers / (1000 * 60) - hours * 60;
                            long seconds = currentMillers / 1000 - hours * 60 * 60 - minutes * 60;

                            StringBuffer stringBuffer = new StringBuffer();
                            if (hours < 10) {
                                stringBuffer.append("0");
                            }
                            stringBuffer.append(hours);
                            stringBuffer.append(":");
                            if (minutes < 10) {
                                stringBuffer.append(0);
                            }
                            stringBuffer.append(minutes);
                            stringBuffer.append(":");
                            if (seconds < 10) {
                                stringBuffer.append(0);
                            }
                            stringBuffer.append(seconds);
                            // A negative field means the take-goods time is later than the device
                            // clock. The time text is cleared, and the warning snackbar appears
                            // once count reaches 59.
                            if (hours < 0 || minutes < 0 || seconds < 0) {
                                count++;
                                if (count >= maxCount) {
                                    showSnackbar("手机系统时间异常,请校准系统时间！");
                                }
                                binding.ridingUseTimeTv.setText("");
                            } else {
                                binding.ridingUseTimeTv.setText(stringBuffer.toString());
                            }

                            // seconds reaches 59 once a minute, which triggers a refresh. count
                            // reaches maxCount after a minute of clock errors, or after a refresh
                            // was due while the fragment was hidden. In the hidden case, that keeps
                            // the refresh pending, and it runs on the first tick after the fragment
                            // is visible again.
                            if (seconds >= maxCount || count >= maxCount) {
                                count = 0;
                                if (isSupportVisible()) {
                                    refreshData();
                                } else {
                                    count = maxCount;
                                }
                            }
                        } catch (Exception e) {
                            Logger.e(e.toString());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        //弹出用车帮助窗口
        showUseHelpDialog();
    }

    @Override
    public void openPaymentView(ShortRentUsingDetailResp resp) {
        // The same payment route as a successful return request.
        openDepositPaymentFragment(resp.getOrderId());
    }

    @Override
    public void openCarBackingView(ShortRentUsingDetailResp resp) {

        // The flag is cleared before the events are posted so that onDestroy does not also post
        // the map-view event. startWithPop then replaces this fragment with the car-backing
        // screen.
        isNeedOpenRidingMapView = false;
        sendEventBus();
        startWithPop(CarBackingFramgent.getInstance(resp.getOrderId()));
    }

    private void startGif(GifDrawable drawable) {
    }

    private void stopGif(GifDrawable drawable) {
    }

    /**
     * Handler messages are removed first so queued messages do not run during teardown. The
     * Bluetooth link is closed here, so a connection lasts only as long as this fragment. The
     * final event carries the latest bound detail.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        dismissLoadingDialog();
        if (deviceDataService != null && deviceDataService.isConnected()) {
            deviceDataService.disconnect();
        }
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        if (isNeedOpenRidingMapView && fromType.equals(FROM_SHORT_RENT_CAR_MAIN)) {
            EventBus.getDefault().post(new OpenRidingMapViewEvent(binding.getDate()));
        }
    }

    /**
     * Shares the event logic with the other exit paths. Whether the fragment leaves through the
     * activity's back handling or by popping follows needTitle.
     */
    @Override
    public void onCloseView() {
        isNeedOpenRidingMapView = false;
        sendEventBus();
        if (needTitle) {
            _mActivity.onBackPressed();
        } else {
            pop();
        }
    }

    /**
     * Undoes the work of initUIViews: the receiver, pending messages, the device observer and any
     * running scan.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBroadcast();
        removeMessages();
        if (deviceDataService != null) {
            deviceDataService.delObserver(deviceInterface);
        }
        stopBLEScan();
    }

    /**
     * Does nothing if a loading dialog has never been shown.
     */
    public void dismissLoadingDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void startBLEScan() {
        // The scan is started before this fragment is set as the listener.
        BLEScanner.getInstance().scanLeDevice2(this);
        BLEScanner.getInstance().setBLEScanListener(this);
    }

    private void stopBLEScan() {
        // stopScan is called only while a scan is running.
        if (BLEScanner.getInstance().isScanning()) {
            BLEScanner.getInstance().stopScan(this);
        }
    }

    /**
     * Stored without colons, as set by getMacSuccess. Every connect path checks it for emptiness
     * before acting.
     */
    String mMacAddress;

    @Override
    public void onStopScanListener() {
        // The message only logs in the handler.
        mHandler.sendEmptyMessage(HANDLER_BLE_STOP_SCAN);
    }

    @Override
    public void onDiscoverPeripheralListener() {

    }

    @Override
    public void onDiscoverScooterListener(String macValue) {
        // The discovered address rides on msg.obj, but the handler case only logs it and does not
        // connect.
        Message msg = mHandler.obtainMessage(HANDLER_BLE_CONNECT_CAR);
        msg.obj = macValue;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any link to a different device is dropped first. The comparison is case-insensitive and uses
     * the colon form. A connect is then requested only if the colon-free form exactly equals
     * mMacAddress and the throttle window has passed.
     */
    public void onDiscoverScooter(String deviceMacAddress) {
        //deviceMacAddress 带冒号，mMacAddress 不带冒号
        if (deviceMacAddress != null && BluetoothUtils.getInstance().isBluetoothOn()) {
            String macAddress = deviceMacAddress.replace(":", "");
            if (deviceDataService != null) {
                if (StringUtil.isNotEmpty(deviceDataService.getAddress())
                        && !deviceDataService.getAddress().equalsIgnoreCase(deviceMacAddress)) {//已连接其他设备时先断开
                    deviceDataService.disconnect();
                }
                if (!deviceDataService.isConnected()) { //是否连接
                    // This value is 10800, and it is compared with a difference of
                    // currentTimeMillis values, so the window is 10800 ms. With lastReqConnectTime
                    // still 0, the first match connects. A second match within 10800 ms returns
                    // without a request.
                    long millis24H = 3 * 60 * 60;
                    if (StringUtil.isNotEmpty(mMacAddress) && mMacAddress.equals(macAddress)) {
                        //扫描过程中重复扫描到目标时，短时间内不重复连接
                        long currentTime = System.currentTimeMillis();
                        long timeSpan = currentTime - lastReqConnectTime;
                        if (timeSpan < millis24H) {
                            return;
                        }
                        lastReqConnectTime = currentTime;
                        deviceDataService.connect(deviceMacAddress);
                    }
                }
            }
        }
    }

    /**
     * The shown flag is keyed per user id and saved before the popup appears, so the help popup is
     * shown once per user. Its dismissal leads to showPowerIsLowDialog. Later calls go straight to
     * showPowerIsLowDialog unless the help popup is still open.
     */
    private void showUseHelpDialog() {
        if (MyApplication.isCutSharedPreferences.getBoolean("rentCarUseHelpDialog" + Preferences.getInstance(MyApplication.myApplication).getUserID(), false)) {
            if (useHelpDialog != null && useHelpDialog.isShowing()) {
                return;
            }
            showPowerIsLowDialog();
            return;
        }
        MyApplication.isCutSharedPreferences.edit().putBoolean("rentCarUseHelpDialog" + Preferences.getInstance(MyApplication.myApplication).getUserID(), true).apply();
        if (useHelpDialog == null) {
            useHelpDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_short_rent_car_riding_help_view)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                            .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                            .allowInterceptTouchEvent(true)
                            .dismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    showPowerIsLowDialog();
                                }
                            })
                            .withClick(R.id.sure_btn, v -> {

                            }, true)
                    )
                    .build();
        }
        // The cabin help group is hidden for scooter source 2, matching the hidden cabin button.
        useHelpDialog.getContentView().findViewById(R.id.openCGroup).setVisibility(binding.getDate().getScooterSource() == 2 ? View.GONE : View.VISIBLE);
        if (!useHelpDialog.isShowing()) {
            useHelpDialog.showPopupWindow();
        }
    }

    /**
     * Starts a scan and also tries a direct connect to the known address. It does nothing while
     * mMacAddress is empty.
     */
    private void onConnectBle() {
        if (StringUtil.isNotEmpty(mMacAddress)) {
            startBLEScan();
            onDiscoverScooter(StringUtil.setStringInsertColon(mMacAddress));
        }
    }

    @Override
    public void getMacSuccess(String macStr) {
        // Colons are removed to match the form onDiscoverScooter compares against. The full string
        // is what is stored in the preferences.
        mMacAddress = macStr.replace(":", "");
        if (deviceDataService.isConnected()) {
            // If the link is already to the saved address, connection message 3 is replayed so the
            // UI shows the connected state without reconnecting. In every other case the link is
            // dropped, the new address is saved and a connect is started.
            if (macStr.equals(mPreferences.getCurrentMacAddress())) {
                mHandler.sendEmptyMessage(3);
            } else {
                deviceDataService.disconnect();
                mPreferences.setCurrentMacAddress(macStr);
                onConnectBle();
            }
        } else {
            deviceDataService.disconnect();
            mPreferences.setCurrentMacAddress(macStr);
            onConnectBle();
        }
    }

    @Override
    public void shortRentApplyReturnSuccess(RentApplyReturnResp rentApplyReturnResp) {
        openDepositPaymentFragment(rentApplyReturnResp.getOrderId());
    }

    /**
     * Three events are posted on every exit path that leads to payment, car backing or close. The
     * refresh event carries true when the fragment was not opened from the short-rent main screen.
     */
    private void sendEventBus() {
        EventBus.getDefault().post(new ShortRentCarOrderFinishEvent());
        EventBus.getDefault().post(new RentOrderChangeEvent(true));
        EventBus.getDefault().post(new ShortRentCarRefreashEvent(!fromType.equals(FROM_SHORT_RENT_CAR_MAIN)));
    }

    /**
     * Clears the map-view flag and posts the events. With a title, the payment fragment replaces
     * this one and is told whether the origin was the order list. Without a title, the fragment
     * pops itself and starts RentCarMainActivity with 9 and a detail holding only the order id.
     */
    private void openDepositPaymentFragment(String orderId) {
        isNeedOpenRidingMapView = false;
        sendEventBus();
        //支付押金
        if (needTitle) {
            ShortRentUsingDetailResp detailResq = new ShortRentUsingDetailResp();
            detailResq.setOrderId(orderId);
            startWithPop(DepositPaymentFramgent.getOrderInstance(detailResq, fromType.equals(FROM_RENT_CAR_ORDER_LIST)
                            ? DepositPaymentFramgent.ORDER_LIST
                            : DepositPaymentFramgent.SHORT_RENT_MAIN
                    )
            );
        } else {
            ShortRentUsingDetailResp detailResq = new ShortRentUsingDetailResp();
            detailResq.setOrderId(orderId);
            pop();
            startActivity(RentCarMainActivity.getIntents(_mActivity, 9, detailResq));
        }
    }

    /**
     * Built once. The button label and the message are reset on every call, so the latest failure
     * text is always shown.
     */
    @Override
    public void showReturnFailDialog(String message) {
        if (returnFailDialog == null) {
            returnFailDialog = QuickPopupBuilder.with(getActivity())
                    .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {

                            }, true)
                    )
                    .build();
        }

        TextView view = returnFailDialog.getContentView().findViewById(R.id.pop_sure);
        view.setText("确定");
        TextView textView9 = returnFailDialog.getContentView().findViewById(R.id.textView9);
        textView9.setText(message);
        if (!returnFailDialog.isShowing()) {
            returnFailDialog.showPopupWindow();
        }
    }

    /**
     * The dial button label is set once when the popup is built, and the title and message are
     * replaced on each call. The call button dials the agent phone from the current bound detail.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void returnFailCanCallPhone(String title, String message) {
        if (returnFailCanCallPhoneDialog == null) {
            returnFailCanCallPhoneDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                callPhone(binding.getDate().getAgentPhone());
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {

                            }, true)
                    )
                    .build();
            TextView tv = returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.pop_sure);
            tv.setText("拨打");
        }
        TextView info = returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.title);
        info.setText(title);
        TextView info2 = returnFailCanCallPhoneDialog.getContentView().findViewById(R.id.pop_info);
        info2.setText(message);
        if (!returnFailCanCallPhoneDialog.isShowing()) {
            returnFailCanCallPhoneDialog.showPopupWindow();
        }
    }

    /**
     * The texts are set only when the popup is built, because they never change. The call button
     * uses the agent phone from the detail current at tap time.
     */
    public void showCallStoreBossPhoneDialog() {
        if (callStoreBossPhoneDialog == null) {
            callStoreBossPhoneDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                callPhone(binding.getDate().getAgentPhone());
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {

                            }, true)
                    )
                    .build();
            TextView title = callStoreBossPhoneDialog.getContentView().findViewById(R.id.title);
            title.setVisibility(View.GONE);
            TextView info = callStoreBossPhoneDialog.getContentView().findViewById(R.id.pop_info);
            info.setText("请联系商家处理，商家结束用车后，在APP完成订单支付即可还车成功。");
            TextView tv = callStoreBossPhoneDialog.getContentView().findViewById(R.id.pop_sure);
            tv.setText("呼叫");
        }
        if (!callStoreBossPhoneDialog.isShowing()) {
            callStoreBossPhoneDialog.showPopupWindow();
        }
    }

    @Override
    public void showOpeningSuccessDialog() {
        // Built from getContext, unlike the others, which use the activity. The confirm button
        // returns to HomeActivity with fragment_type 0 and finishes this activity. Cancel only
        // closes the popup.
        if (openingSuccessDialog == null) {
            openingSuccessDialog = QuickPopupBuilder.with(getContext())
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                Intent intent = new Intent(_mActivity, HomeActivity.class);
                                intent.putExtra("fragment_type", 0);
                                startActivity(intent);
                                _mActivity.finish();
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {

                            }, true)
                    )
                    .build();
            TextView tv = openingSuccessDialog.getContentView().findViewById(R.id.pop_sure);
            tv.setText("去换电");
            TextView title = openingSuccessDialog.getContentView().findViewById(R.id.title);
            title.setText("需要更换电池吗？");
            TextView info = openingSuccessDialog.getContentView().findViewById(R.id.pop_info);
            info.setText("开舱成功，若已达到换电柜旁，立即去换电，若不需要换电请关闭车辆座舱。");
        }
        if (!openingSuccessDialog.isShowing()) {
            openingSuccessDialog.showPopupWindow();
        }
    }

    /**
     * The confirm button leads straight to the call-store popup, which explains how the merchant
     * ends the ride.
     */
    @Override
    public void showConfirmToReachTheCarDialog() {
        if (confirmToReachTheCarDialog == null) {
            confirmToReachTheCarDialog = QuickPopupBuilder.with(_mActivity)
                    .contentView(R.layout.pop_rent_car_cancle_or_sure)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .dismissOnOutSideTouch(false)
                            .outSideTouchable(false)
                            .withClick(R.id.pop_sure, v -> {
                                showCallStoreBossPhoneDialog();
                            }, true)
                            .withClick(R.id.pop_cancle, v -> {

                            }, true)
                    )
                    .build();
            TextView tv = confirmToReachTheCarDialog.getContentView().findViewById(R.id.pop_sure);
            tv.setText("我已到达");
            TextView title = confirmToReachTheCarDialog.getContentView().findViewById(R.id.title);
            title.setVisibility(View.GONE);
            TextView info = confirmToReachTheCarDialog.getContentView().findViewById(R.id.pop_info);
            info.setText("是否已到达地图还车点位置？");
        }
        if (!confirmToReachTheCarDialog.isShowing()) {
            confirmToReachTheCarDialog.showPopupWindow();
        }
    }

    /**
     * The dialog is reused, and its cancelable flag is reset on each call: true for ACC commands
     * and false for the cabin command.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = CommonDialog.createLoadingDialog(_mActivity, null);
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /**
     * An empty number is ignored. Without the CALL_PHONE permission, the method only requests it
     * with code 101 and returns, so dialing happens on a later tap once the permission is held.
     */
    private void callPhone(String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            EasyPermissions.requestPermissions(this, "您好！此操作需要授予拨打电话的权限", 101, Manifest.permission.CALL_PHONE);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    private boolean isSetSuccess;
    private QuickPopup powerIsLowDialog;

    /**
     * Always ends in presenter.getMac, which starts the Bluetooth chain, either directly or when
     * the low-charge popup is dismissed. With a state of charge of 30 or more, any cached popup is
     * dropped. Below 30, the popup is shown only the first time. Later calls with a cached but
     * hidden popup go straight to getMac. For example, a charge of 25 shows the popup and getMac
     * runs on dismiss.
     */
    public void showPowerIsLowDialog() {
        if (binding.getDate().getSoc() >= 30) {
            if (powerIsLowDialog != null && powerIsLowDialog.isShowing()) {
                return;
            }
            // Dropping the cached popup means that if the charge falls below 30 later, a new popup
            // is built and shown again.
            powerIsLowDialog = null;
            mPresenter.getMac(binding.getDate().getSn());
        } else {
            if (powerIsLowDialog != null) {
                if (!powerIsLowDialog.isShowing()) {
                    mPresenter.getMac(binding.getDate().getSn());
                }
                return;
            }
            if (powerIsLowDialog == null) {
                powerIsLowDialog = QuickPopupBuilder.with(getActivity())
                        .contentView(R.layout.pop_rent_car_deposit_refund_can_not)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .allowInterceptTouchEvent(true)
                                .dismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        mPresenter.getMac(binding.getDate().getSn());
                                    }
                                })
                                .withClick(R.id.pop_sure, v -> {

                                }, true)
                        )
                        .build();
            }
            TextView textView = powerIsLowDialog.getContentView().findViewById(R.id.textView9);
            // The wording depends on the scooter source. Source 2 asks the rider to reach a return
            // point and contact the merchant, and other sources suggest opening the cabin to swap
            // the battery.
            textView.setText(binding.getDate().getScooterSource() == 2 ? "当前车辆电量过低，请及时到达停车点，联系商家更换电池。若无法及时到达还车点结束用车，将影响你的费用结算。" : "请留意车辆电量变化，若长时间骑行，请及时开舱更换电池。");
            textView = powerIsLowDialog.getContentView().findViewById(R.id.pop_sure);
            textView.setText("知道了");
            textView = powerIsLowDialog.getContentView().findViewById(R.id.title);
            textView.setText(binding.getDate().getScooterSource() == 2 ? "电量过低，请持续关注电量变化" : "当前车辆电量较低");
            textView.setVisibility(View.VISIBLE);
            if (!powerIsLowDialog.isShowing()) {
                powerIsLowDialog.showPopupWindow();
            }
        }
    }

}
