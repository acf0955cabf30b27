/*
 * Crops a rectangle out of a WebView capture and lets the user share it or save it from an action
 * sheet. createAndshare parses a query-style string into left, top, width and height, and
 * shareImage shows the sheet. Each choice runs getBitmapFromView to capture and crop the region.
 * The first two choices build a WXMediaMessage with a 100x100 thumbnail for WXPayManager; the next
 * two save a PNG with saveMyBitmap and pass its path to the Tencent SDK; the last only saves. The
 * Context must be an Activity, and mButtonIndex is state shared between the save choice and
 * saveMyBitmap.
 */
package com.weldalix.batterystation.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import com.weldalix.batterystation.android.pay.wxpay.WXPayManager;
import com.weldalix.batterystation.android.ui.dialog.ActionSheetDialog;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class CreateBitmapUtil {

    /**
     * Keeps the Context and WebView only through weak references, so this helper does not keep
     * them alive. The Context is dereferenced at once here, so it must not be null when
     * constructing.
     */
    public CreateBitmapUtil(Context context,WebView webView){

        this.mContext = new WeakReference(context);
        this.mWebView = new WeakReference(webView);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",this.mContext.get().getApplicationContext());

    }

    /**
     * Broadcasts a media-scanner request for the file so gallery apps can index it.
     */
    private void updatePhotoMedia(File file, Context context) {

        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Uri contentUri = Uri.fromFile(file);

        mediaScanIntent.setData(contentUri);

        context.sendBroadcast(mediaScanIntent);

    }


    WeakReference<Context> mContext ;


    WeakReference<WebView> mWebView  ;

    /**
     * Encodes as lossless PNG; the quality argument 100 is ignored for PNG. Recycling happens
     * after compression has already filled the stream, so the returned bytes stay valid.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    Tencent mTencent ;

    private MyIUiListener mIUiListener = new MyIUiListener();

    /**
     * Each key must be present and its value followed by '&', because the end index comes from
     * indexOf("&") after the key. For example, "left=10&top=20.6&width=300&height=400&" gives 10,
     * 21, 300 and 400. The width and height values are passed in the right and bottom slots.
     */
    public void createAndshare(String imageData){

        int left = getLTRBWith(imageData.substring(imageData.indexOf("left=") + 5, imageData.indexOf("&", imageData.indexOf("left=") + 5)));
        int top = getLTRBWith(imageData.substring(imageData.indexOf("top=") + 4, imageData.indexOf("&", imageData.indexOf("top=") + 4)));
        int right = getLTRBWith(imageData.substring(imageData.indexOf("width=") + 6, imageData.indexOf("&", imageData.indexOf("width=") + 6)));
        int bottom = getLTRBWith(imageData.substring(imageData.indexOf("height=") + 7, imageData.indexOf("&", imageData.indexOf("height=") + 7)));

        shareImage(left,top,right,bottom, mWebView.get());

    }


    /**
     * Writes the bitmap to /sdcard/<bitName>.png and returns that path, or returns the sentinel
     * "create_bitmap_error", which the QQ cases compare against. The toasts fire only when
     * mButtonIndex is 4, meaning the save option started the call.
     */
    private String saveMyBitmap(Bitmap mBitmap, String bitName) {
        File f = new File("/sdcard/" + bitName + ".png");
        FileOutputStream fOut = null;
        try {
            f.createNewFile();

            fOut = new FileOutputStream(f);

            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);

            fOut.flush();

            fOut.close();

            // Resets to -1 so a later share call that saves a file shows no save toast.
            if(mButtonIndex == 4){
                ToastUtils.showShort("\u4fdd\u5b58\u6210\u529f");
                mButtonIndex = -1;
            }

        } catch (Exception e) {

            if (fOut != null) {
                try {
                    fOut.close();
                } catch (Exception closeException) {
                    closeException.printStackTrace();
                }
            }

            if(mButtonIndex == 4) {
                ToastUtils.showShort("\u4fdd\u5b58\u5931\u8d25");
                mButtonIndex = -1;
            }

            return "create_bitmap_error";

        }

        // Registering with MediaStore is best effort: any exception is only printed, and the file
        // path is still returned.
        if(mContext.get() != null) {

            try {
                String url = MediaStore.Images.Media.insertImage(mContext.get().getContentResolver(), f.getAbsolutePath(), bitName, null);

                File videoFile = new File(getRealPathFromURI(Uri.parse(url), mContext.get()));

                updatePhotoMedia(videoFile, mContext.get());

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "/sdcard/" + bitName + ".png";

    }


    /**
     * Reads the DATA column of the first row returned for the content URI, which holds the file
     * path of a MediaStore image.
     */
    private String getRealPathFromURI(Uri contentUri, Context context) {

        String[] proj = {MediaStore.Images.Media.DATA};

        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

        cursor.moveToFirst();

        String result = cursor.getString(column_index);

        cursor.close();

        return result;
    }


    /**
     * Is -1 when no save is pending and 4 while the save option runs.
     */
    private int mButtonIndex = -1;

    private void shareImage(final int sLeft,final int sTop,final int sRight,final int sBottom,final WebView sWebView){

        // Shows nothing if the Context was collected or the Activity is finishing. The Context is
        // cast to Activity here and later, so it must be one.
        if(mContext == null || (mContext != null && mContext.get() == null) || (mContext != null && mContext.get() != null && ((Activity) mContext.get()).isFinishing())){

            return ;
        }

        // The sheet cannot be dismissed by back or by touching outside; the listener's which value
        // selects the option, from 0 to 4.
        new ActionSheetDialog(mContext.get(), true).builder().setCancelable(false).setCanceledOnTouchOutside(false)

                .addListener(new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override

                    public void onClick(int which) {

                        switch (which) {


                            case 0://微信聊天


                                // Without WeChat support, the handler shows a message and returns
                                // before any capture.
                                if(WXPayManager.getInstance(mContext.get().getApplicationContext()).isSupport() == false){

                                    showSnackbar("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e");

                                    return ;
                                }

                                Bitmap bitmap = getBitmapFromView(sWebView, sLeft,
                                        sTop,
                                        sRight,
                                        sBottom);


                                WXImageObject imageObj = new WXImageObject(bitmap);
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imageObj;

                                // The thumbnail is scaled to exactly 100x100 whatever the aspect
                                // ratio. It must be made before the source bitmap is recycled on
                                // the next line.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
                                bitmap.recycle();

                                msg.thumbData = bmpToByteArray(thumbBmp, true);

                                WXPayManager.getInstance(mContext.get().getApplicationContext()).requestImgShare(msg,0);


                                break;

                            case 1://微信朋友圈

                                if(WXPayManager.getInstance(mContext.get().getApplicationContext()).isSupport() == false){

                                    showSnackbar("\u60a8\u8fd8\u6ca1\u6709\u5b89\u88c5\u5fae\u4fe1\u6216\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e");

                                    return ;
                                }


                                Bitmap bitmap2 = getBitmapFromView(sWebView, sLeft,
                                        sTop,
                                        sRight,
                                        sBottom);


                                WXImageObject imageObj2 = new WXImageObject(bitmap2);
                                WXMediaMessage msg2 = new WXMediaMessage();
                                msg2.mediaObject = imageObj2;

                                Bitmap thumbBmp2 = Bitmap.createScaledBitmap(bitmap2, 100, 100, true);
                                bitmap2.recycle();

                                msg2.thumbData = bmpToByteArray(thumbBmp2, true);

                                // This differs from case 0 only in calling requestURLShare and
                                // passing 1 instead of 0.
                                WXPayManager.getInstance(mContext.get().getApplicationContext()).requestURLShare(msg2,1);


                                break;

                            case 2://qq空间

                                Bitmap bitmap3 = getBitmapFromView(sWebView, sLeft,
                                        sTop,
                                        sRight,
                                        sBottom);

                                Bundle params = new Bundle();


                                // The Tencent share needs a local file, so the crop is saved first
                                // and its path goes in "imageLocalUrl". Case 3 builds the same
                                // bundle except for "cflag".
                                params.putInt("req_type", 5);

                                //分享图片本地路径
                                String imagePath3 = saveMyBitmap(bitmap3, "" + System.currentTimeMillis());
                                if ("create_bitmap_error".equals(imagePath3)) {
                                    bitmap3.recycle();
                                    showSnackbar("\u64cd\u4f5c\u5f02\u5e38");
                                    break;
                                }
                                params.putString("imageLocalUrl", imagePath3);

                                params.putInt("cflag", 6);

                                // The bitmap is recycled once the file exists, because the share
                                // reads the image from disk.
                                bitmap3.recycle();

                                mTencent.shareToQQ((Activity) mContext.get(), params, mIUiListener);


                                break;

                            case 3://qq好友

                                Bitmap bitmap4 = getBitmapFromView(sWebView, sLeft,
                                        sTop,
                                        sRight,
                                        sBottom);

                                Bundle params2 = new Bundle();


                                params2.putInt("req_type", 5);

                                //分享图片本地路径
                                String imagePath4 = saveMyBitmap(bitmap4, "" + System.currentTimeMillis());
                                if ("create_bitmap_error".equals(imagePath4)) {
                                    bitmap4.recycle();
                                    showSnackbar("\u64cd\u4f5c\u5f02\u5e38");
                                    break;
                                }
                                params2.putString("imageLocalUrl", imagePath4);


                                params2.putInt("cflag", 1);

                                bitmap4.recycle();

                                mTencent.shareToQQ((Activity) mContext.get(), params2, mIUiListener);



                                break;

                            case 4://保存图片

                                // This must be set before saveMyBitmap runs so that it shows the
                                // save success or failure toast.
                                mButtonIndex = 4;

                                Bitmap bitmap5 = getBitmapFromView(sWebView, sLeft,
                                        sTop,
                                        sRight,
                                        sBottom);

                                saveMyBitmap(bitmap5,""+System.currentTimeMillis());

                                bitmap5.recycle();

                                break;


                            default:

                                break;

                        }

                    }

                }).show();


    }

    /**
     * One instance, mIUiListener, is shared by both Tencent share cases. Each callback only shows
     * a toast, and onError also logs the SDK's code, message and detail.
     */
    class MyIUiListener implements IUiListener {

        @Override
        public void onCancel() {

            showSnackbar("\u53d6\u6d88\u64cd\u4f5c");
        }

        @Override
        public void onComplete(Object object) {

            showSnackbar("\u5206\u4eab\u6210\u529f");
        }

        @Override
        public void onError(UiError e) {

            LogUtil.i("errorCode = " + e.errorCode + "   errorMessage = " + e.errorMessage + "   errorDetail = "+e.errorDetail);

            showSnackbar("\u64cd\u4f5c\u5f02\u5e38");
        }

    }



    /**
     * Takes the coordinates in density-independent units and multiplies each by display density to
     * get pixels. The width is limited to what remains right of left. The height becomes bitmap
     * height minus top when top plus height would pass the bottom edge. For example, at density 3
     * with left 10, top 20, width 300, height 400 on a 1080x2000 capture, it crops at (30, 60)
     * with size 900x1200.
     */
    public Bitmap getBitmapFromView(WebView sWebView, int sLeft,int sTop,int sRight,int sBottom) {


        Bitmap b = CutScreenWebViewUtils.getWebViewBitmap(mContext.get(),sWebView);

        LogUtil.d("jmjm"+b.getWidth()+"--"+b.getHeight());

        DisplayMetrics dm ;
        dm = new DisplayMetrics();

        dm = mContext.get().getApplicationContext().getResources().getDisplayMetrics();

        LogUtil.d("jmjm"+(int) (sTop* dm.density));

        Matrix matrix = new Matrix();
        matrix.postTranslate(0,-(int) (sTop* dm.density));


        int w =((int) (sRight * dm.density) <=((b.getWidth() - (int) (sLeft* dm.density)) )
                ? (int) (sRight * dm.density) : (b.getWidth() - (int) (sLeft* dm.density )));
        // Clamps a negative remainder, from a left edge past the capture's width, to 0.
        w = w > 0 ? w : 0;

        Bitmap bitmap = (((int) (sTop* dm.density) + (int) (sBottom* dm.density) ) <= b.getHeight()) ?
                Bitmap.createBitmap(b,(int) (sLeft* dm.density)> 0 ? (int) (sLeft* dm.density):0,
                        (int) (sTop* dm.density) > 0 ? (int) (sTop* dm.density):0, w,(int) (sBottom * dm.density)):
                Bitmap.createBitmap(b,(int) (sLeft* dm.density)> 0 ? (int) (sLeft* dm.density):0,
                        (int) (sTop* dm.density) > 0 ? (int) (sTop* dm.density):0,w,
                        b.getHeight() - (int) (sTop* dm.density));


        return bitmap;


    }






    /**
     * A value containing '.' is rounded by adding 0.5 and truncating, so "20.6" becomes 21 and
     * "20.4" becomes 20. Truncation goes toward zero, so "-2.7" becomes -2. Other text goes to
     * Integer.parseInt and throws NumberFormatException if it is not an integer.
     */
    public int getLTRBWith(String str){

        int strInt = 0;
        if(str.contains(".")){
            Double floatWidth = Double.parseDouble(str);//获取浮点数部分
            strInt = (int) (floatWidth + 0.5);

        }else{
            strInt = Integer.parseInt(str);
        }

        return strInt;

    }

    /**
     * Despite the name, shows a short toast through ToastUtils.
     */
    public void showSnackbar(String msg){
        ToastUtils.showShort(msg);

    }

}
