/*
 * Builds the app's pop-up UI: two custom Dialogs sized to fixed or screen-relative bounds, a
 * bottom sheet for choosing a map app to navigate with, and a generic two-button AlertDialog. The
 * two Dialog factories return their dialog unshown, so the caller must call show(); navi and
 * showDialog show their own. Both factories cast the passed Context to HomeActivity, so they must
 * be given that activity. Taps are routed to SelectComboActivity, the phone dialer via
 * Common.callPhone, the MainMapPresent presenter, the map apps through PackageManagerUtil, or a
 * caller-supplied CustomAlertDialogListener.
 */
package com.weldalix.batterystation.android.util;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.mainmap.mainpresent.MainMapPresent;
import com.weldalix.batterystation.android.selectcombo.SelectComboActivity;
import com.weldalix.batterystation.android.ui.activity.HomeActivity;

public class DialogUtil {



    /**
     * Builds the overdue-battery reminder, with type picking the message: 1 says one day overdue;
     * 2 says four days and points to coupons; 3 says four days and warns of credit risk; 4 says
     * four days with a credit record and asks the user to contact support; any other value gives a
     * plain four-day renewal prompt.
     */
    public static Dialog BatterycustomizeDialog(final Context context, final int type, final String name){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.battery_custom_dialog_layout,null);
        final RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.battery_custom_dialog_layout);
        final TextView trueName = (TextView) dialogView.findViewById(R.id.battery_custom_dialog_message);

        TextView notSure = (TextView) dialogView.findViewById(R.id.battery_dialog_not_sure);
        TextView Sure = (TextView) dialogView.findViewById(R.id.battery_dialog_sure);


        final Dialog dialog = new Dialog(context, R.style.dialog_style);

        //点击其他位置及关闭按钮可以取消
        dialog.setCancelable(true);

        dialog.setContentView(relativeLayout);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // The cast requires context to be a HomeActivity; any other Context throws
        // ClassCastException here.
        Display d = ((HomeActivity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window size is fixed in density-independent units, 265dp wide by 200dp tall,
        // converted to pixels by DensityUtil.dp2px. The attributes only take effect once written
        // back with setAttributes.
        int heigh = DensityUtil.dp2px(context,200);
        int width = DensityUtil.dp2px(context,265);
        p.height = heigh;
        p.width = width;
        dialogWindow.setAttributes(p);

        String showText = "";
        switch (type){
            case 1:
                showText = "您的电池已超过 <font color='#FF8A41'>1天</font>未归还，请及时续费。";
                break;
            case 2:
                showText = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，续费有优惠，" +
                        "查看 <font color='#FF8A41'>我的优惠券</font>";
                break;
            case 3:
                showText = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，持"+"" +
                        "续逾期将有失信风险。";
                break;
            case 4:
                showText = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，已有失信记录，" +
                        "请 <font color='#FF8A41'>联系客服</font>归还。";
                break;
            default:
                showText = "您的电池已超过 <font color='#FF8A41'>4天</font>未归还，请及时续费。";
                break;
        }
        // Html.fromHtml renders the font tags, so the highlighted words, such as the day count,
        // show in the #FF8A41 colour.
        trueName.setText(Html.fromHtml(showText));
        //底部文字点击事件
        trueName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only types 1 and 4 react to a tap on the message: 1 opens SelectComboActivity
                // and 4 dials. Types 2, 3 and others do nothing, and the dialog stays open in
                // every case.
                switch (type){
                    case 1:
                        Intent intent = new Intent(context, SelectComboActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is
                        // not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                        break;
                    case 4:
                        // Without CALL_PHONE, permission is requested instead of dialing. The
                        // result arrives in the activity's onRequestPermissionsResult with request
                        // code 100; nothing here retries, so the user taps again to call.
                        if (ContextCompat.checkSelfPermission(context,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CALL_PHONE}, 100);
                        }else {
                            Common.callPhone(context);
                        }
                        break;
                }
            }
        });

        //取消键点击事件
        notSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确定键点击事件
        Sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button goes to SelectComboActivity whatever the type, then closes
                // the dialog.
                Intent intent = new Intent(context, SelectComboActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * Builds a centred notice dialog whose single button calls presenter.requestGetNotice() and
     * then dismisses. The dialog is returned unshown.
     */
    public static Dialog mapNoticeDialog(final Context context, final MainMapPresent presenter){
        View dialogView = LayoutInflater.from(context).inflate(R.layout.notice_dialog_layout,null);
        final RelativeLayout relativeLayout = (RelativeLayout) dialogView.findViewById(R.id.notice_dialog);
        TextView sure = (TextView) dialogView.findViewById(R.id.notice_sure);

        final Dialog dialog = new Dialog(context, R.style.dialog_style);

        //点击其他位置及关闭按钮可以取消
        dialog.setCancelable(true);

        dialog.setContentView(relativeLayout);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        Display d = ((HomeActivity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The size is relative to the default display, at 65% of its height and 80% of its width,
        // truncated to int. On a 1080x1920 display, for example, the window becomes 864 wide by
        // 1248 tall.
        int heigh = (int) (d.getHeight() * 0.65);
        int width = (int) (d.getWidth() * 0.80);
        p.height = heigh;
        p.width = width;
        dialogWindow.setAttributes(p);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestGetNotice();
                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Offers navigation to the target through whichever of the two map apps checked by
     * PackageManagerUtil is installed, hiding the row of a missing app. With neither installed it
     * only shows a toast asking the user to install one.
     */
    public static void navi(Context context, double targetLat, double targetLon) {
        // initData runs before the install checks below, which are repeated when each row's
        // visibility is set.
        PackageManagerUtil.initData();
        if (PackageManagerUtil.haveGaodeMap() || PackageManagerUtil.haveBaiduMap()) {
            final BottomSheetDialog mNavidialog = new BottomSheetDialog(context);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_navi, null, false);

            final LinearLayout gao_map_llyt = contentView.findViewById(R.id.gao_map_llyt);
            final LinearLayout baidu_map_llyt = contentView.findViewById(R.id.baidu_map_llyt);
            if (PackageManagerUtil.haveGaodeMap())
                gao_map_llyt.setVisibility(View.VISIBLE);
            else
                gao_map_llyt.setVisibility(View.GONE);

            if (PackageManagerUtil.haveBaiduMap())
                baidu_map_llyt.setVisibility(View.VISIBLE);
            else
                baidu_map_llyt.setVisibility(View.GONE);

            gao_map_llyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PackageManagerUtil.startGaodeApp(context, targetLat, targetLon);
                    mNavidialog.dismiss();
                }
            });

            baidu_map_llyt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other row, this launch also passes the current position held in
                    // MyApplication.mLatitude and mLongitude, ahead of the target coordinates.
                    PackageManagerUtil.startBaiduApp(context,
                            MyApplication.mLatitude, MyApplication.mLongitude, targetLat, targetLon);
                    mNavidialog.dismiss();
                }
            });
            contentView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNavidialog.dismiss();
                }
            });
            mNavidialog.setContentView(contentView);
            // The bottom sheet container is made transparent so only the inflated layout's own
            // background shows. This is done after setContentView, once the sheet holds the
            // content.
            mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet)
                    .setBackgroundResource(android.R.color.transparent);
            mNavidialog.show();
        } else {
            Toast.makeText(context, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a standard two-button alert at once. Each button calls the matching listener method
     * before dismissing, so listener must be non-null. Cancelling by back press or outside tap,
     * possible only when isCancelable is true, calls neither method.
     */
    public static void showDialog(Context context, String title, String msg, String yesContent,
                                  String noContent, boolean isCancelable, CustomAlertDialogListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(isCancelable);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(yesContent, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onPositiveButton();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(noContent, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onNegativeButton();
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
