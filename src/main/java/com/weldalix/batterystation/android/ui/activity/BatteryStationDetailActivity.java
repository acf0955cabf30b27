/*
 * Shows one battery-swap station: its name, serial number, battery counts and photos come from a
 * serialized intent extra, and a network call for the station's detail fills in today's swap
 * count, the three busiest hours and a line chart of totals. onCreate runs initUIView before
 * initData, because initData and the network callback write to the views and the chart renderer
 * that initUIView creates. The photos feed both a banner and a full-screen ImageWatcher, which
 * share the same image-view and URL lists. The navigation button opens a bottom sheet that
 * launches an installed map app with the station's coordinates.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.BatteryStationInfo;
import com.weldalix.batterystation.android.entity.StationDetailBean;
import com.weldalix.batterystation.android.http.HttpMethods;
import com.weldalix.batterystation.android.http.subscriber.ProgressSubscriber;
import com.weldalix.batterystation.android.http.subscriber.SubscriberOnNextListener;
import com.weldalix.batterystation.android.util.LogUtil;
import com.weldalix.batterystation.android.util.PackageManagerUtil;
import com.weldalix.batterystation.android.view.Banner.BannerView;
import com.weldalix.batterystation.android.view.MLineChartRenderer;
import com.weldalix.batterystation.android.view.imagewatcher.ImageWatcher;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Holds every view, the station record and both picture lists as instance state, so the network
 * callback and the click handlers can reach them after onCreate returns.
 */
public class BatteryStationDetailActivity extends AppCompatActivity {


    private TextView tvName, tvSn, tvTodayNum, tvTopTime, tvBatteryNum;
    private LineChart chart;
    private BannerView bannerView;
    /**
     * Parallel to pictureList: the image view at index i displays the URL at index i, and the
     * watcher relies on that match when both lists are passed to show.
     */
    private List<ImageView> viewList = new ArrayList<>();
    private List<String> pictureList = new ArrayList<>();
    private BatteryStationInfo batteryStationInfo;
    /**
     * Read from intent extras, with 0 when absent; used only as the start point for the route in
     * the second map app.
     */
    private double currentLocation_latitude;//当前纬度
    private double currentLocation_longitude;//当前经度
    /**
     * Kept as a field so the detail callback can call setTop on the same renderer the chart draws
     * with.
     */
    private MLineChartRenderer mLineChartRenderer;
    private ImageWatcher vImageWatcher;


    /**
     * Requests the detail for one station id; all UI updates happen in the listener once the
     * response arrives, and an error is only logged.
     */
    private void getStationDetail(String id) {
        SubscriberOnNextListener getStationDetailListener = new SubscriberOnNextListener<StationDetailBean>() {

            @Override
            public void onNext(StationDetailBean stationDetailBean) {
                LogUtil.i("getStationDetail  " + stationDetailBean);
                if (stationDetailBean == null) {
                    return;
                }
                // Today's count is shown before the data check, so it still appears when the
                // hourly list is null.
                tvTodayNum.setText("今日换电单数：" + stationDetailBean.getCounts());

                if (stationDetailBean.getData() == null) {
                    return;
                }
                // Copies the entries so the sorts below reorder only the copy, and the chart,
                // which is built from getData(), keeps the order the server sent.
                List<StationDetailBean.DataBean> list = new ArrayList<>();
                for (StationDetailBean.DataBean bean : stationDetailBean.getData()) {
                    list.add(bean);
                }
                // Orders by total, largest first: it returns 1 when v1 is smaller.
                // Collections.sort is stable, so equal totals keep their server order.
                class TotalDescComparator implements Comparator<StationDetailBean.DataBean> {
                    @Override
                    public int compare(StationDetailBean.DataBean v1, StationDetailBean.DataBean v2) {
                        if (v1.getTotal() < v2.getTotal()) {
                            return 1;
                        } else if (v1.getTotal() == v2.getTotal()) {
                            return 0;
                        }
                        return -1;
                    }
                }
                Collections.sort(list, new TotalDescComparator());
                // With fewer than three entries there are no three peaks, so the chart is drawn
                // but the peak text and the renderer's top marks are left unset.
                if (list.size() < 3) {
                    chart.setData(getLineData(stationDetailBean.getData(), ""));
                    chart.moveViewToX(0);// 返回起点
                    return;
                }
                // Takes the three largest totals, for example hours 18 (50), 12 (40) and 9 (10)
                // out of a longer list.
                List<StationDetailBean.DataBean> resulrList = new ArrayList<>();
                resulrList.add(list.get(0));
                resulrList.add(list.get(1));
                resulrList.add(list.get(2));

                class TimeComparator implements Comparator<StationDetailBean.DataBean> {
                    @Override
                    public int compare(StationDetailBean.DataBean v1, StationDetailBean.DataBean v2) {
                        if (v1.getTime() > v2.getTime()) {
                            return 1;
                        } else if (v1.getTime() == v2.getTime()) {
                            return 0;
                        }
                        return -1;
                    }
                }

                // Re-sorts those three by hour, so the example reads "9点 12点 18点" instead of being
                // ranked by volume.
                Collections.sort(resulrList, new TimeComparator());
                tvTopTime.setText("换电高峰期：" + resulrList.get(0).getTime() + "点 "
                        + resulrList.get(1).getTime() + "点 " + resulrList.get(2).getTime() + "点" );

                // Passes the peak hours in descending-total order taken from list, not the
                // hour-sorted order shown in the text; for the example that is 18, 12, 9.
                mLineChartRenderer.setTop(list.get(0).getTime(), list.get(1).getTime(), list.get(2).getTime());
                chart.setData(getLineData(stationDetailBean.getData(), ""));
                chart.moveViewToX(0);// 返回起点

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.i("getStationDetail  " + e.toString());
            }

        };
        // ProgressSubscriber receives this activity as its Context together with the listener
        // above, which handles the response.
        HttpMethods.getInstance().getStationDetail(new ProgressSubscriber<StationDetailBean>(getStationDetailListener, this), id);
    }


    private void initData() {
        // The extras must be put under these exact keys by the caller; a missing station leaves
        // the labels blank and the banner empty, and no request is sent.
        batteryStationInfo = (BatteryStationInfo) getIntent().getSerializableExtra("battery_station_data");
        currentLocation_latitude = getIntent().getDoubleExtra("currentLocation_latitude", 0);
        currentLocation_longitude = getIntent().getDoubleExtra("currentLocation_longitude", 0);
        LogUtil.i("batteryStationInfo 1  " + batteryStationInfo );
        if (batteryStationInfo != null) {
            getStationDetail(batteryStationInfo.getpID());
            // Imgs is a comma-separated URL string, so "a.jpg,b.jpg" yields two pictures. The
            // black background is set only when there is at least one.
            if (batteryStationInfo.getImgs() != null && !batteryStationInfo.getImgs().isEmpty()) {
                bannerView.setBackgroundResource(R.color.black);
                for (String url : batteryStationInfo.getImgs().split(",")) {
                    pictureList.add(url);
                }
            }
            tvName.setText("" + batteryStationInfo.getName());
            tvSn.setText("编号：" + batteryStationInfo.getSn());
            // A negative empty-slot count is shown as 0, while both voltage counts are printed as
            // received.
            tvBatteryNum.setText("换电柜电池数量：" + "48V" + batteryStationInfo.getValid48() + "个 "
                    + "60V" + batteryStationInfo.getValid() + "个 "
                    + "空仓" + (batteryStationInfo.getEmpty() >= 0 ? batteryStationInfo.getEmpty() : 0) + "个");
        }

        // Builds one full-size, center-cropped image view per URL. Glide shows the error picture
        // both while loading and on failure.
        for (int i = 0; i < pictureList.size(); i++) {
            ImageView imageView = new ImageView(this);
            // 设置ImageView宽高
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 设置图片充满控件，不够的会被剪切
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            viewList.add(imageView);
            // 加载url图片至ImageView
            // 添加图片缓存、
            // 开启图片淡入淡出过度动画
            Glide.with(this)
                    .load(pictureList.get(i))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .priority(Priority.IMMEDIATE)
                    .placeholder(R.mipmap.error_picture) // 图片加载出来前，显示的图片
                    .dontAnimate()
                    .error(R.mipmap.error_picture) // 图片加载失败后，显示的图片
                    .into(imageView);
        }


        // The banner gets the list only after every view has been created and queued for loading.
        bannerView.setViewList(viewList);

        //imagewatcher
        vImageWatcher = ImageWatcher.Helper.with(this)
                .setErrorImageRes(R.mipmap.error_picture) // 配置error图标
                .setHintMode(1) // 提示样式
                .setLoader(new ImageWatcher.Loader() {
                    // The watcher loads its own full bitmap through Glide instead of reusing the
                    // banner's drawable. Only a successfully loaded bitmap reaches the callback
                    // through onResourceReady.
                    @Override
                    public void load(Context context, String url, final ImageWatcher.LoadCallback lc) {
                        Glide.with(context).asBitmap()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .priority(Priority.IMMEDIATE)
                                .error(R.mipmap.error_picture)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        lc.onResourceReady(resource);
                                    }
                                });
                    }
                })
                .create();

        // Each listener captures its own final image view, so the watcher opens on the clicked
        // picture while the full lists let it page through all of them.
        for (int i = 0; i < viewList.size(); i++) {
            final ImageView imageView = viewList.get(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vImageWatcher.show(imageView, viewList, pictureList);
                }
            });
        }


    }


    /**
     * 生成折线图数据
     */
    protected LineData getLineData(List<StationDetailBean.DataBean> stationDetailBean,String label) {
        // Each entry's x is its index in the list and y is its total, so the x axis counts
        // positions rather than reading getTime.
        ArrayList<Entry> values = new ArrayList<Entry>();

        // An empty list still gets a single (0, 0) point, so the chart draws a flat start instead
        // of its "无数据" text.
        if (stationDetailBean.size() == 0) {
            values.add(new Entry(( float ) 0, ( float ) 0));
        }
        for (int i = 0; i < stationDetailBean.size(); i++) {
            values.add(new Entry(i, ( float ) stationDetailBean.get(i).getTotal()));
        }

        LineDataSet mLineDataSet = new LineDataSet(values, label);
        mLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);// 设置曲线样式
        mLineDataSet.setColor(Color.parseColor("#FDBE0E"));
        mLineDataSet.setLineWidth(1.5f);

        mLineDataSet.setDrawCircles(true);
        mLineDataSet.setCircleRadius(3.5f);
        mLineDataSet.setCircleHoleRadius(3f);
        mLineDataSet.setCircleColor(Color.parseColor("#FFFFFF"));
        mLineDataSet.setCircleColorHole(Color.parseColor("#FDBE0E"));

        // Highlighting and value labels are off, so taps and drags only pan and zoom the line.
        mLineDataSet.setHighlightEnabled(false);
        mLineDataSet.setDrawValues(false);

        // 填充折线下方区域
        mLineDataSet.setDrawFilled(true);

        // The gradient fill drawable is applied only on API 18 and above; below that the fill uses
        // the data set's default fill.
        if (Utils.getSDKInt() >= 18) {
            mLineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.chart_back_shape));// 填充形状

        }

        return new LineData(mLineDataSet);
    }


    /**
     * Binds the views and installs the custom renderer before setLineChart, so the axis and touch
     * settings apply to a chart that already uses MLineChartRenderer.
     */
    public void initUIView() {
        tvName = findViewById(R.id.tv_name);
        tvSn = findViewById(R.id.tv_sn);
        tvTodayNum = findViewById(R.id.tv_today_num);
        tvTopTime = findViewById(R.id.tv_top_time);
        tvBatteryNum = findViewById(R.id.tv_battery_num);
        bannerView = findViewById(R.id.banner);
        chart = findViewById(R.id.chart);
        // The renderer is built from the chart's own animator and viewport handler, so it draws
        // with the chart's current zoom and pan state.
        mLineChartRenderer = new MLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        chart.setRenderer(mLineChartRenderer);
        setLineChart(chart);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navi();
            }
        });
    }


    private BottomSheetDialog mNavidialog;

    /**
     * Returns early with a toast when neither haveGaodeMap nor haveBaiduMap reports true, so the
     * sheet never opens with both rows hidden.
     */
    public void navi() {
        PackageManagerUtil.initData();
        if (!PackageManagerUtil.haveGaodeMap() && !PackageManagerUtil.haveBaiduMap()) {
            Toast.makeText(this, "请先安装高德地图或者百度地图", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mNavidialog != null) {
            mNavidialog = null;
        }
        // A new dialog and a newly inflated layout are created on every tap, so each sheet
        // reflects the current result of the install checks.
        mNavidialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_navi, null, false);
        LinearLayout gao_map_llyt = (LinearLayout) view.findViewById(R.id.gao_map_llyt);
        LinearLayout baidu_map_llyt = (LinearLayout) view.findViewById(R.id.baidu_map_llyt);

        // Each row is visible only when its app check passes; with one app installed the sheet
        // shows a single option.
        if (PackageManagerUtil.haveGaodeMap()) {
            gao_map_llyt.setVisibility(View.VISIBLE);
        } else {
            gao_map_llyt.setVisibility(View.GONE);
        }

        if (PackageManagerUtil.haveBaiduMap()) {
            baidu_map_llyt.setVisibility(View.VISIBLE);
        } else {
            baidu_map_llyt.setVisibility(View.GONE);
        }

        gao_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first app gets only the destination; the second also gets the current
                // location from the intent extras. Both dismiss the sheet after launching.
                PackageManagerUtil.startGaodeApp(BatteryStationDetailActivity.this, batteryStationInfo.getLatitude(), batteryStationInfo.getLongitude());
                mNavidialog.dismiss();
            }
        });

        baidu_map_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PackageManagerUtil.startBaiduApp(BatteryStationDetailActivity.this, currentLocation_latitude, currentLocation_longitude, batteryStationInfo.getLatitude(), batteryStationInfo.getLongitude());
                mNavidialog.dismiss();
            }
        });

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavidialog.dismiss();
            }
        });


        mNavidialog.setContentView(view);
        //设置背景颜色
        mNavidialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mNavidialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_station_detail);
        //状态栏文字图标颜色设置白色
        Sofia.with(this).statusBarLightFont().invasionStatusBar().navigationBarBackground(0).statusBarBackground(0);
        initUIView();
        initData();
    }


    /**
     * Sets only how the chart looks and responds to touch; the data arrives later from getLineData
     * in the detail callback.
     */
    public void setLineChart(LineChart chart) {
        chart.setNoDataText("无数据");
        chart.setNoDataTextColor(Color.parseColor("#A5A5A5"));
        // 是否可以点击
        chart.setTouchEnabled(true);

        // 是否可以拖动
        chart.setDragEnabled(true);

        // 是否可以缩放 x和y轴, 默认是true
        chart.setScaleEnabled(true);
        // Zoom works on the X axis only; with the Y axis fixed, pinching stretches the hours
        // without distorting the totals.
        chart.setScaleYEnabled(false);

        //是否展示网格线
        chart.setDrawGridBackground(false);

        // 不显示图表的说明 并不是X,Y轴的说明
        chart.setDescription(null);

        //设置XY轴自动缩放
        chart.setPinchZoom(true);

        //不显示图例
        chart.getLegend().setEnabled(false);


        // 设置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#A5A5A5"));
        xAxis.setTextSize(10f);
        // 设置是否绘制表格中的线。该线与X轴上的坐标点对应，延伸形成表格。
        xAxis.setDrawGridLines(false);
        // 不绘制X轴线
        xAxis.setDrawAxisLine(false);
        xAxis.setAvoidFirstLastClipping(true);
        // 设置X轴的位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // 显示X轴
        xAxis.setEnabled(true);
        // Labels whole x values as hours and leaves fractional ones blank: 7 gives "07:00", 13
        // gives "13:00", and 2.5 gives "". This matters once zooming puts labels between entries.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 只显示整数轴值，格式为 HH:00
                if (( int ) value == value) {
                    return (( int ) value < 10 ? "0" : "") + (( int ) value) + ":00";
                }
                return "";

            }
        });

        // Both Y axes are disabled, so the chart shows no numeric scale and the totals are read
        // only from the curve's shape.
        YAxis left = chart.getAxisLeft();
        left.setDrawAxisLine(false);
        left.setDrawGridLines(false);
        left.setEnabled(false);

        YAxis right = chart.getAxisRight();
        right.setEnabled(false);

        // Refreshes the chart after the configuration changes; the data set itself is replaced
        // later with setData.
        chart.notifyDataSetChanged();
    }


}
