/*
 * Lets the user crop an image given by the "urlPath" intent extra, then returns the cropped file's
 * path to the caller. initData stores the path and the three ratio labels. initViews reads that
 * path, loads the bitmap into the ClipSquareImageView and starts with a 1:1 crop frame. The
 * buttons then drive the view: reset and the divider restore 1:1, the ratio button opens an action
 * sheet, and cancel closes. Complete clips, saves and finishes with RESULT_OK, putting the saved
 * path under "path".
 */
package com.landaria.app.destination.ugc.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.widget.ClipImageLayout;
import com.landaria.app.widget.ClipSquareImageView;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.mvp.view.BaseMVPActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClippingActivity extends BaseMVPActivity {
    @BindView(R.id.tv_reduction)
    TextView tvReduction;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.clipSquareIV)
    ClipSquareImageView clipSquareIv;
    @BindView(R.id.crop_imageView)
    ClipImageLayout cropImageView;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.v_divider)
    View vDivider;
    private String targetImagePath;
    private String[] peopleArray;
    private AlertView mAlertView;
    private Bitmap bitmap;

    @Override
    protected int layoutResId() {
        return R.layout.activity_clipping;
    }

    @Override
    protected void initData(){

        targetImagePath =getIntent().getStringExtra("urlPath");
        peopleArray = new String[]{"1:1","4:3","16:9"};
    }

    @Override
    protected void initViews() {
        getTitleBar().setVisibility(View.GONE);
        // Paths containing "footprint" are fetched through GlideLoadUtils first, and the callback
        // decodes the local path it hands back; any other value is decoded straight from the file
        // system. BitmapFactory.decodeFile returns null for a file it cannot read, which leaves
        // the view with no bitmap.
        if (targetImagePath.contains("footprint")){
            GlideLoadUtils.downloadImage(this, targetImagePath, new ValueConsumer<String>() {
                @Override
                public void accept(String urlPath) {
                    Bitmap bmp = BitmapFactory.decodeFile(urlPath);
                    clipSquareIv.setImageBitmap(bmp);
                }
            });
        }else {
            Bitmap bmp =  BitmapFactory. decodeFile(targetImagePath);
            clipSquareIv.setImageBitmap(bmp);
        }

        clipSquareIv.setBorderWeight(1,1);

        // Posting defers the simulated divider click until the view is attached and the message
        // queue reaches it, so the 1:1 frame is applied once more after the synchronous call
        // above.
        vDivider.post(() -> {
            vDivider.performClick();
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_reduction, R.id.tv_proportion, R.id.tv_complete,R.id.v_divider})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reduction:
                clipSquareIv.setBorderWeight(1,1);
                break;
            // Finishing without setResult leaves the caller with Android's default RESULT_CANCELED
            // and no data.
            case R.id.tv_cancel:

                finish();
                break;
            case R.id.tv_proportion:

                alertShow();
                break;

            case R.id.v_divider:
                clipSquareIv.setBorderWeight(1,1);
                break;

            case R.id.tv_complete:

                Bitmap mBitmap = clipSquareIv.clip();   //截图方法
                String picFilePath = ImageUtil.saveBitmap(mBitmap);     //保存图片，获取路径
                // The caller reads the saved file's location from the "path" extra of this result
                // intent.
                Intent intent = new Intent();
                LogUtil.i("picFilePath--- "+picFilePath);
                intent.putExtra("path", picFilePath);
                setResult(RESULT_OK, intent);
                finish();

                break;

        }
    }
    public void alertShow(){
        new AlertView("选择比例", null, "取消", null, peopleArray, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position indexes peopleArray, so 0, 1 and 2 match the labels 1:1, 4:3 and 16:9.
                // For example, position 1 sets width 4 and height 3. Any other position keeps the
                // 1:1 defaults.
                int width = 1;int height = 1;
                switch (position) {
                    case 0:
                        width = 1;
                        height = 1;
                        break;
                    case 1:
                        width = 4;
                        height = 3;
                        break;
                    case 2:
                        width = 16;
                        height = 9;
                        break;
                }
                LogUtils.d("点击了-  111");
                clipSquareIv.setBorderWeight(width,height);
            }

        }).show();
    }    /**
     * 获取外部存储根目录路径，外部存储不可用时使用缓存目录
     *
     * @return path
     */
    public String getMydir() {
        // The external storage root is used when its state is "mounted" or it is not removable;
        // otherwise the app cache directory is used. Either way a trailing separator is appended,
        // so a file name can be joined on directly.
        String mHome = "mounted".equals(Environment.getExternalStorageState())||!Environment.isExternalStorageRemovable()?
                Environment.getExternalStorageDirectory().getPath() + File.separator+""
                :this.getCacheDir().getPath()+File.separator+"";
        return mHome;
    }

    /**
     * 获取以当前时间命名的图片路径
     *
     * @return file
     */
    public   String getFilePath(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        LogUtils.d("根目录路径  = "+getMydir());
        // The name follows yyyyMMdd_HHmmss in the default locale, so two calls within the same
        // second produce the same path.
        return getMydir()+simpleDateFormat.format(new Date())+".jpg";
    }
}
