/*
 * Shows one PDF by handing a local copy to an external viewer app. When the UI is set up, a local
 * path is built under the configured PDF directory. An existing file there is opened at once.
 * Otherwise a non-cancelable loading dialog is shown and FileDownloader fetches pdfUrl to that
 * path. The download callbacks dismiss the dialog, then either open the file or show a toast and
 * close the activity. initUIView must create the dialog before any download starts, because the
 * callbacks share it.
 */
package com.weldalix.batterystation.android.secure;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.weldalix.batterystation.android.MyConfiguration;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CommonDialog;
import com.weldalix.batterystation.android.util.FileUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 加载pdf页面
 */
public class PdfWebActivity extends BaseActivity {
    /**
     * Source address for the download; only downloadPdfFile reads it.
     */
    private String pdfUrl = "https://insurer.example/ecooperation/policydownload/downloadurl.do?platfromcodes=PLATFORM_CODE_PLACEHOLDER&policyNo=POLICY_NO_PLACEHOLDER&insuredID=INSURED_ID_PLACEHOLDER&flag=Y";
    /**
     * Created in initUIView and shared with the download callbacks, which check it for null before
     * dismissing.
     */
    private Dialog mloadingDialog;

    /**
     * Only completed and error act; the pending, progress, paused and warn callbacks are empty, so
     * the loading dialog gives no progress.
     */
    private void downloadPdfFile() {
        //开启下载
        FileDownloader.getImpl().create(pdfUrl).setPath(getPdfFilePath())
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        if (mloadingDialog != null)
                            mloadingDialog.dismiss();

                        //检查下载后的文件
                        File file = new File(getPdfFilePath());
                        // The path is worked out again and checked on disk, so a completion that
                        // left no file ends in a "file not obtained" toast and closes the
                        // activity.
                        if (file.exists())
                            getPdfFileIntent(file);
                        else{
                            Toast.makeText(PdfWebActivity.this, "未获取到文件", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        if (mloadingDialog != null)
                            mloadingDialog.dismiss();
                        Toast.makeText(PdfWebActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        // Closes the activity after the "download failed" toast, so the blank PDF
                        // screen does not stay open.
                        finish();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();

    }

    /**
     * The directory is created on each call if it is missing (the mkdirs result is ignored). The
     * file name comes from FileUtil.getServerFileName applied to "test.pdf" and is joined to the
     * directory's absolute path. The path is not stored, so initUIView and the completed callback
     * call this again to reach the download target.
     */
    private String getPdfFilePath() {
        String fileDir = MyConfiguration.PDF_PATH;
        File dirFiles = new File(fileDir);
        //判断文件目录是否存在
        if (!dirFiles.exists()) {
            dirFiles.mkdirs();
        }
        String filePath = dirFiles.getAbsolutePath() + File.separator + FileUtil.getServerFileName("test.pdf");
        return filePath;
    }

    public void getPdfFileIntent(File file) {
        // An implicit VIEW intent with type application/pdf lets any installed PDF viewer handle
        // the file.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //允许查看器读取FileProvider提供的文件
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = getUriForFile(file);
        intent.setDataAndType(uri, "application/pdf");
        startActivity(intent);
    }

    public Uri getUriForFile(File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(getApplicationContext(), "com.weldalix.batterystation.android.provider", file);
            if (uri == null)
                uri = Uri.fromFile(file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_activity);
    }

    @Override
    public void initUIView() {
        // Not cancelable, so the user cannot dismiss it while the download runs; only the
        // completed or error callback closes it.
        mloadingDialog = CommonDialog.createLoadingDialog(this, null);
        mloadingDialog.setCancelable(false);

        if (TextUtils.isEmpty(getPdfFilePath()))
            return;
        
        File file = new File(getPdfFilePath());
        // A previously downloaded file is reused without a network request.
        if (file.exists()) {
            getPdfFileIntent(file);
        } else {
            mloadingDialog.show();
            downloadPdfFile();
        }
    }
}
