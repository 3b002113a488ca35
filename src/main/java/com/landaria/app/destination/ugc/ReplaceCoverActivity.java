/*
 * Lets the user choose a new cover image: the current cover from shared preferences is shown in a
 * clip view, being downloaded first when its path contains "footprint". getImages scans MediaStore
 * for JPEG and PNG images, counts the image files in each distinct folder and keeps the folder
 * with the most; a Handler message then dismisses the progress dialog and data2View lists that
 * folder's images newest first in the grid. Tapping a grid image loads it into the clip view. The
 * toolbar's right button returns a "coverPath" result: a saved clipped bitmap when mType is 1,
 * otherwise the first path in CoverAdapter.mSelectedImage.
 */
package com.landaria.app.destination.ugc;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.githang.clipimage.ClipImageView;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.chooseimages.bean.ImageFloder;
import com.landaria.app.destination.chooseimages.imageloader.ListImageDirPopupWindow;
import com.landaria.app.destination.ugc.adapter.CoverAdapter;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.core.definition.JConsumer;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

/**
 * 更换封面
 */

public class ReplaceCoverActivity extends ToolBarActivity{


    @BindView(R.id.clip_image_view)
    ClipImageView clipImageView;
    @BindView(R.id.id_gridView)
    GridView mGirdView;
    @BindView(R.id.rl_clip)
    LinearLayout rlClip;

    private CoverAdapter mAdapter;
    private ListImageDirPopupWindow mListImageDirPopupWindow;
    /**
     * Passed to CoverAdapter as its last argument.
     */
    private int maxSize =1;
    private ProgressDialog mProgressDialog;
    /**
     * 存储文件夹中的图片数量
     */
    private int mPicsSize;
    /**
     * 图片数量最多的文件夹
     */
    public static File mImgDir;
    /**
     * 所有的图片
     */
    public static List<String> mImgs;

    private int mType; //  1 剪裁操作（保存剪裁结果），其他 选中照片
    /**
     * Folders already counted during the scan, so each folder is listed once however many of its
     * images the cursor returns.
     */
    private HashSet<String> mDirPaths = new HashSet<String>();
    private List<ImageFloder> mImageFloders = new ArrayList<ImageFloder>();

    /**
     * Sum of image counts over all scanned folders.
     */
    int totalCount = 0;
    private String newPath;//下载后的本地图片路径


    @Override
    protected int setLayout() {
        return R.layout.activity_replace_cover;
    }



    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mProgressDialog.dismiss();
            // 为View绑定数据
            data2View();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarAttribute("全部照片","取消","完成");

        // Empty when no cover was stored, and then the empty string is parsed as the image URI.
        String coverPath = (String) SharedPreferencesUtils.getParam("coverPath", "");
        LogUtil.e("ReplaceCoverActivity-000-coverpath- "+coverPath);

        if (coverPath.contains("footprint")){
            // The download is asynchronous, so the clip view shows the local copy only when the
            // callback delivers its path.
            GlideLoadUtils.downloadImage(this, coverPath, new JConsumer<String>() {
                @Override
                public void accept(String newCoverPath) {
                    LogUtil.e("ReplaceCoverActivity-111-newPath- "+newCoverPath);
                    newPath = newCoverPath;
                    clipImageView.setImageURI(Uri.parse(newPath));
                }
            });
        }else {
            clipImageView.setImageURI(Uri.parse(coverPath));
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // 初始化View
        initView();
        // 利用ContentProvider扫描手机中的图片
        getImages();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Defaults to 0, i.e. selection mode; the clip area is visible only in mode 1.
        mType = intent.getIntExtra("mType",0);
        rlClip.setVisibility(mType==1?View.VISIBLE:View.GONE);


    }

    @Override
    protected void initListener() {
        setOnToolbarEditClickListener(new View.OnClickListener() { // 右侧点击
            // A field of this listener, so it keeps its value between clicks; in selection mode
            // with nothing selected, the previous or null path is returned.
            private String picFilePath;

            @Override
            public void onClick(View v) {  //   保存剪裁结果  或   选中照片
                if (mType==1){//保存剪裁结果
                    // A failed clip or save shows a toast and returns, so no result is set and the
                    // screen stays open.
                    try {
                        Bitmap bitmap = clipImageView.clip();
                        picFilePath = ImageUtil.saveBitmap(bitmap);
                        LogUtil.i("picFilePath--- "+picFilePath);
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtil.showCenterShort("图片裁剪失败！请重新裁剪");

                        return;
                    }

                }else {  //选中照片
                    LogUtil.i("mType--- "+mType);
                    if (!CoverAdapter.mSelectedImage.isEmpty()&&CoverAdapter.mSelectedImage.size()>0){
                        picFilePath = CoverAdapter.mSelectedImage.get(0);
                    }
                    LogUtil.i("mType--111- "+mType);
                }
                LogUtil.i("mType--222- "+mType);

                // The caller reads the chosen file path from the "coverPath" extra with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("coverPath",picFilePath);
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    /**
     * 为View绑定数据
     */
    private void data2View() {
        // Null when no scan has found a folder with images; a toast is shown and the grid stays
        // empty.
        if (mImgDir == null) {
            Toast.makeText(getApplicationContext(), "图片加载失败!", Toast.LENGTH_SHORT).show();
            return;
        }

        // Suffix checks are case-sensitive and exclude .bmp, while getImages counts .bmp, so the
        // grid can hold fewer files than the folder's counted size.
        mImgs = Arrays.asList(mImgDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                if (filename.endsWith(".jpg") || filename.endsWith(".png")
                        || filename.endsWith(".jpeg"))
                    return true;
                return false;
            }
        }));

        Collections.sort(mImgs, new FileComparator());
        // 文件夹路径和图片文件名分开传入
        mAdapter = new CoverAdapter(this, getApplicationContext(), mImgs,
                R.layout.grid_item, mImgDir.getAbsolutePath(), maxSize);

        mGirdView.setAdapter(mAdapter);
        // Decodes the full file each time an image is tapped and shows it in the clip view.
        mAdapter.setOnImageClickListener(new CoverAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(String path) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                clipImageView.setImageBitmap(bitmap);

            }
        });

    }



    /**
     * 利用ContentProvider扫描手机中的图片，最终获得图片最多的那个文件夹
     */
    private void getImages() {
        // Without mounted external storage there is no dialog and no Handler message, so data2View
        // never runs.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }
        // 显示进度条
        mProgressDialog = ProgressDialog.show(this, null, "正在加载...");

        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // 只查询jpeg和png的图片
        Cursor mCursor = getContentResolver().query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[] { "image/jpeg", "image/png" },
                MediaStore.Images.Media.DATE_MODIFIED);

        String firstImage = null;

        while (mCursor.moveToNext()) {
            // 获取图片的路径
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            // 拿到第一张图片的路径
            if (firstImage == null)
                firstImage = path;

            // 获取该图片的父路径名
            File parentFile = new File(path).getParentFile();
            // A path with no parent, such as a bare name, is skipped.
            if (parentFile == null)
                continue;
            String dirPath = parentFile.getAbsolutePath();
            ImageFloder imageFloder = null;
            // 利用一个HashSet防止多次扫描同一个文件夹（不加这个判断，图片多起来还是相当恐怖的~~）
            if (mDirPaths.contains(dirPath)) {
                continue;
            } else {
                mDirPaths.add(dirPath);
                // 初始化imageFloder
                imageFloder = new ImageFloder();
                imageFloder.setDir(dirPath);
                imageFloder.setFirstImagePath(path);
            }
            // The first image the cursor returns for a folder becomes its first image; if listing
            // fails, e.g. File.list returns null, the folder is logged and left out of the counts.
            try {
                int picSize = parentFile.list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {
                        if (filename.endsWith(".jpg")
                                || filename.endsWith(".png")
                                || filename.endsWith(".jpeg")
                                || filename.endsWith(".bmp"))
                            return true;
                        return false;
                    }
                }).length;
                totalCount += picSize;

                imageFloder.setCount(picSize);
                mImageFloders.add(imageFloder);

                // Strictly greater, so on ties the earlier folder wins: counts 5, 12, 12 keep the
                // first folder with 12.
                if (picSize > mPicsSize) {
                    mPicsSize = picSize;
                    mImgDir = parentFile;
                }
            }catch (Exception e){
                Log.e("ceshi",dirPath);
            }
        }
        mCursor.close();

        // 扫描完成，辅助的HashSet也就可以释放内存了
        mDirPaths = null;

        // 通知Handler扫描图片完成
        mHandler.sendEmptyMessage(0x110);

    }

    /**
     * 文件名       时间排序
     */
    public class FileComparator implements Comparator<String>
    {
        /**
         * Orders newest-modified first. Equal times and lookup errors return 0. A
         * missing file has time 0 and sorts last.
         */
        @Override
        public int compare(String x, String y) {
            // Names are resolved against the static mImgDir, so it must be set before sorting.
            // Example: times 100 and 200 return 1, placing y before x.
            long modX=0,modY=0;

            try{
                modX = new File(mImgDir.getPath()+"/" + x).lastModified();
                modY = new File(mImgDir.getPath()+"/" + y).lastModified();
            } catch (Exception e){
                return 0;
            }
            if(modX<modY) return 1;
            else if(modX>modY) return -1;
            else return 0;
        }
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending scan-complete message so data2View cannot run on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }
}
