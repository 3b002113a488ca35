/*
 * Image cropping screen. It takes an image path from the starting intent, shows the image in a
 * ClipSquareImageView, and lets the user pick a crop ratio of 1:1, 4:3 or 16:9 from an alert. A
 * path containing "footprint" is first downloaded through GlideLoadUtils and decoded from the
 * returned file; any other path is decoded directly. On completion the clipped bitmap is saved via
 * ImageUtil, its path is returned as the "path" extra with RESULT_OK, and the source bitmap is
 * recycled. The activity acts as both item-click and dismiss listener for the ratio alert, and
 * onDestroy recycles any bitmap still held.
 */
package com.landaria.app.destination.ugc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnDismissListener;
import com.bigkoo.alertview.OnItemClickListener;
import com.coorchice.library.utils.LogUtils;
import com.landaria.app.R;
import com.landaria.app.base.BaseActivity;
import com.landaria.app.util.BitmapUtils;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.widget.ClipImageLayout;
import com.landaria.app.widget.ClipSquareImageView;
import com.landaria.core.definition.JConsumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ClippingActivity extends BaseActivity implements OnItemClickListener, OnDismissListener {

    private BitmapUtils bitmapUtils;
    @BindView(R.id.clipSquareIV)
    ClipSquareImageView clipSquareIV;
    @BindView(R.id.crop_imageView)
    ClipImageLayout cropImageView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    //文件路径
    private String tempCropFilePath;//裁剪存储地址
    /**
     * Source image location read from the "urlPath" extra. It is either a remote address or a
     * local file path; see onCreate.
     */
    private String targetImagrPath;
    @BindView(R.id.v_spac)
    View vSpac;

    /**
     * Full-size source bitmap. It is kept so recycle can free it, and it is null once recycled.
     */
    private Bitmap bitmap;

    /**
     * Ratio labels for the alert. Their order must match the position cases in onItemClick: index
     * 0 is 1:1, 1 is 4:3 and 2 is 16:9.
     */
    private String[] peopleArray;//大小
    private AlertView mAlertView;
    private String noticeImagePath = null;

    /**
     * Returns the external storage root when storage is mounted or not removable, and the app
     * cache directory otherwise. A trailing separator is added so a file name can be appended
     * directly.
     */
    public String getMydir() {
        File parent;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            parent = Environment.getExternalStorageDirectory();
        } else {
            parent = baseContext.getCacheDir();
        }
        return parent.getPath() + File.separator + "";
    }

    @Override
    protected void initView() {
    }


    @Override
    protected void initData() {


        // onCreate reads this field right after its super call, so it must be assigned before
        // then.
        targetImagrPath = intent.getStringExtra("urlPath");
        this.bitmapUtils = new BitmapUtils(this);
        peopleArray = new String[]{"1:1", "4:3", "16:9"};
        // The activity is passed twice: once as item listener, so onItemClick receives the ratio
        // choice, and once as dismiss listener.
        mAlertView = new AlertView("选择尺寸", null, "取消", null, peopleArray, this, AlertView.Style.Alert, this);


    }

    @Override
    protected int setLayout() {
        return R.layout.activity_clipping;
    }

    @Override
    protected void initListener() {
        tvProportion.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        vSpac.setOnClickListener(this);
        tvReduction.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // targetImagrPath is assigned only in initData, so initData must already have run here or
        // this call fails on null. Paths containing "footprint" are treated as remote.
        if (targetImagrPath.contains("footprint")) {//需网络请求图片
            // Receives the local file the download produced. The bitmap is decoded and shown only
            // when this runs, so until then clipSquareIV has no image.
            JConsumer<String> o = new JConsumer<String>() {
                @Override
                public void accept(String newPath) {
                    LogUtil.e("ReplaceCoverActivity-111-newPath- " + newPath);
                    bitmap = BitmapFactory.decodeFile(newPath);
                    clipSquareIV.setImageBitmap(bitmap);
                }
            };
            GlideLoadUtils.downloadImage(this,targetImagrPath, o);
        } else {//直接加载本地bitmap
            // decodeFile returns null for a file it cannot read. That leaves the view empty and
            // bitmap null, and recycle tolerates a null bitmap.
            bitmap = BitmapFactory.decodeFile(targetImagrPath);
            clipSquareIV.setImageBitmap(bitmap);
        }



        // The crop frame starts square.
        clipSquareIV.setBorderWeight(1, 1);
        // post queues the click on the UI thread, so the v_spac case reapplies the 1:1 frame after
        // this setup has returned.
        vSpac.post(new Runnable() {
            @Override
            public void run() {
                vSpac.performClick();//触发点击
            }
        });
        LogUtil.d("获取地址 = " + tempCropFilePath);
    }

    @Override
    public void onDismiss(Object o) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reduction:
                // Reset restores the square frame.
                clipSquareIV.setBorderWeight(1, 1);
                break;
            case R.id.tv_proportion:
                selectPeople();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_complete:
                // clip() crops using the current frame. The saved file's path goes back to the
                // caller as the "path" extra.
                String picFilePath = ImageUtil.saveBitmap(clipSquareIV.clip());
                Intent intent = new Intent();
                LogUtil.i("picFilePath--- " + picFilePath);
                intent.putExtra("path", picFilePath);
                setResult(Activity.RESULT_OK, intent);
                finish();
                // Recycling after finish is possible because finish does not destroy the activity
                // at once. onDestroy calls recycle again, and the null and isRecycled checks make
                // that second call do nothing.
                recycle();
                break;
            case R.id.v_spac:
                clipSquareIV.setBorderWeight(1, 1);//执行一次裁剪默认值
                break;
        }
    }

    public void recycle() {
        if (bitmap != null) {
            if (!bitmap.isRecycled()) {
                // The image is detached from the view before recycling, so the view never draws a
                // recycled bitmap.
                clipSquareIV.setImageDrawable(null);
                bitmap.recycle();
                bitmap = null;
                System.gc();
            }
        }
    }

    private void selectPeople() {

        // Toggles the ratio alert: it shows the alert when hidden and dismisses it when open.
        if (!mAlertView.isShowing()) {
            mAlertView.show();
        } else {
            mAlertView.dismiss();
        }
    }

    @Override
    public void onItemClick(Object o, int position) {

        // Defaults to 1:1, so any position other than 0, 1 or 2 keeps a square frame.
        int x = 1, y = 1;
        switch (position) {
            case 0:
                //1:1
                x = 1;
                y = 1;
                break;
            case 1:
                //4:3
                x = 4;
                y = 3;
                break;
            case 2:
                //16:9
                x = 16;
                y = 9;
                break;
        }
        LogUtils.d("点击了-  00");
        // For example, choosing 16:9 (position 2) calls setBorderWeight(16, 9).
        clipSquareIV.setBorderWeight(x, y);
        LogUtils.d("点击了-  111");
    }


    /**
     * Decodes a drawable resource. If it is narrower than the screen, it is scaled up uniformly to
     * the screen width; for example, a 540-pixel-wide image on a 1080-pixel screen gets scale 2.0
     * on both axes. Wider images are copied at scale 1.
     */
    public Bitmap getBitmap(int resource_id) {
        WindowManager windowManager = (WindowManager) getBaseContext().getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int w = display.getWidth();

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resource_id);
        float scaleW = 1;
        float scaleH = 1;
        if (bitmap.getWidth() < w) {
            scaleW = ((float) w / bitmap.getWidth());
            scaleH = scaleW;
        }

        Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);

        Bitmap bitMap = Bitmap
                .createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), matrix, true);

        return bitMap;

    }


    /**
     * 获取到根目录 + 按时间命名的jpg文件路径
     */
    public String getFilePath() {
        LogUtils.d("根目录路径  = " + getMydir());
        //格式(按时间):年月日时分秒
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // Joins getMydir with a yyyyMMdd_HHmmss timestamp. Two calls within the same second
        // therefore give the same path.
        return getMydir() + sdf.format(new Date()) + ".jpg";

    }


    @Override
    protected void onDestroy() {
        // Frees the source bitmap if the complete button has not already done so.
        recycle();
        super.onDestroy();
    }

}
