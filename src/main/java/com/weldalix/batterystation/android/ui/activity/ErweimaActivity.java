/*
 * Shows the user's profile card: the avatar, loaded from the stored URL into both a circular view
 * and a plain view, a display name, and a QR code built from the session token and phone. When no
 * user name is stored, the name falls back to the masked phone number. encodeAsBitmap renders the
 * string with ZXing and returns null on failure, in which case the QR view keeps its layout
 * content.
 */
package com.weldalix.batterystation.android.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.ui.base.BaseActivity;
import com.weldalix.batterystation.android.ui.views.CircleImageView;
import com.weldalix.batterystation.android.util.DensityUtil;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.HashMap;

public class ErweimaActivity extends BaseActivity {
    CircleImageView avatarView;
    ImageView avatarView_;
    TextView nameShowView;
    ImageView imageView;

    /**
     * Encodes s as UTF-8 with the highest error-correction level and no quiet-zone margin, sized
     * 260 dp square converted to pixels, then turns the matrix into a Bitmap. A WriterException is
     * printed and an IllegalArgumentException is swallowed; both end by returning null.
     */
    private Bitmap encodeAsBitmap(String s) {
        HashMap<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        BitMatrix bitMatrix;
        try {

            bitMatrix = multiFormatWriter.encode(s, BarcodeFormat.QR_CODE,
                    DensityUtil.dp2px(this, 260), DensityUtil.dp2px(this, 260), hints);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();

        } catch (IllegalArgumentException ex) {

            return null;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweima);
    }

    @Override
    public void initUIView() {
        ImageView backView = (ImageView) findViewById(R.id.home_actionbar_menu);
        avatarView = (CircleImageView) findViewById(R.id.avatar_view);
        avatarView_ = (ImageView) findViewById(R.id.imageview_);
        nameShowView = (TextView) findViewById(R.id.name_show_view);
        imageView = (ImageView) findViewById(R.id.imageview);

        backView.setImageDrawable(getDrawable(R.mipmap.nav_back_icon_white));
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String avatar = mPreferences.getAvatar();
        // With no stored avatar, both views keep their layout image. A failed load shows the
        // default avatar instead.
        if (!TextUtils.isEmpty(avatar)) {

            Glide.with(this).load(avatar)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.ic_avatar_default)
                    .into(avatarView);
            Glide.with(this).load(avatar)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.ic_avatar_default)
                    .into(avatarView_);
        }


        String nameView = mPreferences.getUserName();
        if (TextUtils.isEmpty(nameView)) {
            nameView = mPreferences.getPhone();
            // The length check guards the substring calls: an 11-digit "13812345678" becomes
            // "138****5678", while a shorter value is shown as is.
            if (nameView != null && nameView.length() > 7) {
                nameView = nameView.substring(0, 3) + "****" + nameView.substring(7, nameView.length());
            }
        }
        nameShowView.setText(nameView);
        // The payload is the token, a literal plus sign, then the phone, e.g. "abc+13812345678"
        // for token "abc".
        String strCode =  mPreferences.getToken() +"+" + mPreferences.getPhone();

      Bitmap bitmap =   encodeAsBitmap(strCode);

        // Null means encoding failed, and the image view is then left unchanged.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
