/*
 * Lets the user choose a cover image and returns its path to the caller under "coverPath".
 * onCreate shows the saved cover in clipImageView, downloading it first when the path looks
 * remote. It then scans MediaStore for JPEG and PNG images and groups them by parent folder. A
 * Handler message posted after the scan fills the grid with the largest folder and builds the
 * folder popup; choosing a folder in that popup rebuilds the grid. Grid clicks and camera shots
 * load a bitmap into clipImageView, and completion either clips and saves that view (mType 1) or
 * returns the first entry of CoverAdapter's static selection list.
 */
package com.landaria.app.destination.ugc.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.steelkiwi.cropiwa.CropIwaView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wgd.gdcp.gdcplibrary.GDImageBean;
import com.wgd.gdcp.gdcplibrary.CompressListener;
import com.wgd.gdcp.gdcplibrary.ImageBean;
import com.wgd.gdcp.gdcplibrary.ImageCompressor;
import com.wgd.gdcp.gdcplibrary.ImageConfig;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.chooseimages.bean.ImageFloder;
import com.landaria.app.destination.chooseimages.imageloader.ListImageDirPopupWindow;
import com.landaria.app.destination.ugc.adapter.CoverAdapter;
import com.landaria.app.destination.ugc.interfaces.TakePhotoClickListener;
import com.landaria.app.util.GlideLoadUtils;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.SharedPreferencesUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.ClipImageView;
import com.landaria.core.definition.ValueConsumer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class ReplaceCoverActivity extends ToolBarActivity implements ListImageDirPopupWindow.OnImageDirSelected, TakePhotoClickListener {
    /**
     * Prefix passed as the tag to the LogUtils.d calls in the image click listeners and the
     * compress callback.
     */
    private static final String TAG ="ReplaceCoverActivity---";
    //最大可选数
    private int maxSize=1;
    @BindView(R.id.clip_image_view)
    ClipImageView clipImageView;
    @BindView(R.id.gv_cover)
    GridView mGirdView;
    @BindView(R.id.rl_clip)
    LinearLayout rlClip;
    /**
     * Folder whose images fill the grid: set by getImages to the folder with the most images and
     * replaced by selected(). FileComparator reads it, so it must be assigned before any sort.
     */
    public File mImgDir;
    /**
     * File names relative to mImgDir, not full paths. Arrays.asList gives a fixed-size list, which
     * is why it is copied before the leading "" is inserted.
     */
    public List<String> mImgs =new ArrayList<String>();
    private CoverAdapter mAdapter;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.crop_view)
    CropIwaView cropView;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_choose_dir)
    RelativeLayout rlChooseDir;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_complete)
    LinearLayout llComplete;
    /**
     * Directory paths already turned into an ImageFloder during the scan; set to null once
     * getImages finishes.
     */
    private HashSet<String> mDirPaths = new HashSet<String>();
    private ListImageDirPopupWindow mListImageDirPopupWindow;
    /**
     * One entry per distinct folder whose listing succeeded, in cursor order; handed to the folder
     * popup.
     */
    private List<ImageFloder> mImageFloders = new ArrayList<ImageFloder>();
    /**
     * Sum of the image counts of every folder the scan managed to list.
     */
    int totalCount = 0;
    /**
     * Largest folder count seen so far; because the test is strictly greater, the first folder to
     * reach the maximum keeps mImgDir on ties.
     */
    private int mPicsSize;
    /**
     * Read from the launching intent; 1 shows the clip area and makes completion clip the image,
     * anything else returns the grid selection.
     */
    private int mType;
    //封面图地址
    private String oldCoverPath;
    /**
     * Bound to this activity and used only for the camera permission request.
     */
    private RxPermissions rxPermissions = new RxPermissions(this);
    private File outFile;//相机拍照输出文件
    @Override
    protected int setLayout() {
        return R.layout.activity_replace_cover;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            data2View();
            // 初始化展示文件夹的popupWindw
            initListDirPopupWindow();
        }
    };

    /**
     * 初始化展示文件夹的popupWindw
     */
    private void initListDirPopupWindow() {
        // The height is 0.7 of ScreenUtils.getScreenHeight(); for example, 1920 gives 1344.
        mListImageDirPopupWindow = new ListImageDirPopupWindow(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.7),
                mImageFloders, LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.list_dir, null));

        // Restores full window opacity, undoing the 0.3 alpha set when the popup is shown.
        mListImageDirPopupWindow.setOnDismissListener(() -> {
            // 恢复背景颜色
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1.0f;
            getWindow().setAttributes(lp);
        });
        // 设置选择文件夹的回调
        mListImageDirPopupWindow.setOnImageDirSelected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to "" when no cover was saved; that path is then parsed as a URI and passed to
        // setImageURI.
        oldCoverPath = (String) SharedPreferencesUtils.getParam("coverPath", "");
        if (oldCoverPath.contains("footprint")){
            //如果传进来的是网络路径就先下载加载到图片加载视图中
            ValueConsumer<String> successCallBack=bitmapPath -> clipImageView.setImageURI(Uri.parse(bitmapPath));
            // The callback receives a local path once the download completes and loads it
            // asynchronously into the clip view.
            GlideLoadUtils.downloadImage(this,oldCoverPath,successCallBack);
        }else {
            clipImageView.setImageURI(Uri.parse(oldCoverPath));
        }
        initView();
        // The scan runs synchronously on this thread; the grid appears only when the posted
        // message is handled after onCreate returns.
        getImages();
    }
    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent, which hides the clip area.
        mType = intent.getIntExtra("mType", 0);
        if (mType == 1) {
            rlClip.setVisibility(View.VISIBLE);
        } else {
            rlClip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        LogUtils.e("");
    }

    @Override
    protected void initListener() {
        LogUtils.e("");
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("");
    }
    /**
     * Wired by the generated binding to the back, complete and folder-chooser views.
     */
    @OnClick({R.id.ll_back, R.id.ll_complete, R.id.rl_choose_dir})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_complete:
                // Stays "" when nothing is selected in grid mode, and the result still carries it.
                String picFilePath="";
                //提取绘制好的Bitmap
                if (mType == 1) {
                    // Any failure while clipping or saving falls back to returning the previous
                    // cover path.
                    try {
                        Bitmap bitmap = clipImageView.clip();
                        //将该bitmap存到本地
                        picFilePath=ImageUtil.saveBitmapFile(bitmap);
                        LogUtils.d("picFilePath--000--Height-- "+bitmap.getHeight());
                        LogUtils.d("picFilePath--- "+picFilePath);
                    } catch (Exception e) {
                        //返回原地址
                        picFilePath=oldCoverPath;
                        LogUtils.d("picFilePath--- "+e);
                        LogUtils.d(e.fillInStackTrace());
                    }
                }else {
                    LogUtil.i("mType--- "+mType);
                    //没有选中图片时路径为空,避免超出角标
                    if (!CoverAdapter.mSelectedImage.isEmpty()&&!CoverAdapter.mSelectedImage.isEmpty()){
                        // Only the first selected path is returned.
                        picFilePath=CoverAdapter.mSelectedImage.get(0);
                    }
                    LogUtil.i("mType--111- "+mType);
                }
                LogUtil.i("mType--222- "+mType);
                Intent intent=new Intent();
                intent.putExtra("coverPath",picFilePath);
                // RESULT_OK is sent even when the path is empty.
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.rl_choose_dir:
                // The popup exists only after the scan message has been handled; if storage was
                // not mounted it is never created and this click does nothing.
                if (mListImageDirPopupWindow == null) {
                    break;
                }
                mListImageDirPopupWindow
                        .setAnimationStyle(R.style.anim_popup_dir);
                mListImageDirPopupWindow.showAsDropDown(llRoot, 0, 0);

                // 设置背景颜色变暗
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Dims the window while the folder popup is open; the popup's dismiss listener
                // resets it.
                lp.alpha = .3f;
                getWindow().setAttributes(lp);
                break;
        }
    }

    /**
     * 为View绑定数据
     */
    private void data2View() {
        // Null when the cursor yielded no usable rows or every folder listing threw.
        if (mImgDir == null) {
            Toast.makeText(getApplicationContext(), "图片加载失败!", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        ViewHelper.setText(tvTitle, mImgDir.getName());
        // Keeps only .jpg, .png and .jpeg names (case-sensitive), so the grid can hold fewer files
        // than the folder count, which also counted .bmp.
        mImgs = Arrays.asList(mImgDir.list((dir, filename) -> filename.endsWith(".jpg")
                || filename.endsWith(".png")
                || filename.endsWith(".jpeg")));
            // 按照最后修改时间排序
            Collections.sort(mImgs, new FileComparator());
        List<String> arrList=new ArrayList<>(mImgs);
        // A "" placeholder is put at index 0, so the adapter receives one item more than the
        // folder has images.
        arrList.add(0,"");
        mAdapter = new CoverAdapter(this, this, this, arrList,R.layout.grid_item,mImgDir.getAbsolutePath(),maxSize);
        mGirdView.setAdapter(mAdapter);
        // Decodes the file at full size and shows it in the clip view, then fires the view's click
        // handler.
        mAdapter.setOnImageClickListener(path -> {
            Bitmap bmp;
            bmp = BitmapFactory.decodeFile(path);
            clipImageView.setImageBitmap(bmp);
            LogUtils.d(TAG,"bmp--33--"+bmp.getHeight());
            LogUtils.d(TAG,"bmp-444--" + clipImageView.getHeight());
            clipImageView.performClick();
        });
    }

    /**
     * 利用ContentProvider扫描手机中的图片，最终获得图片
     * 最多的那个文件夹
     */
    private void getImages() {

        // Returning here sends no message, so neither the grid nor the folder popup is ever built.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
            return;
        }

        String firstImage = null;
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = ReplaceCoverActivity.this
                .getContentResolver();
        // 只查询jpeg和png的图片
        Cursor mCursor = mContentResolver.query(mImageUri, null,

                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",

                new String[]{"image/jpeg", "image/png"},

                MediaStore.Images.Media.DATE_MODIFIED);
        // Only the first row seen for a folder creates its ImageFloder, so that row's path becomes
        // the folder's first image.
        while (mCursor.moveToNext()) {
            // 获取图片的路径
            String path = mCursor.getString(mCursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            if (firstImage == null) {
                firstImage = path;
            }

            // 获取该图片的父路径名
            File parentFile = new File(path)
                    .getParentFile();
            if (parentFile == null) {
                continue;
            }
            String dirPath = parentFile.getAbsolutePath();
            ImageFloder imageFloder = null;
            // Folders already recorded are skipped, so each directory is listed only once.
            if (mDirPaths.contains(dirPath)) {

                continue;
            } else {
                mDirPaths.add(dirPath);
                // 初始化imageFloder
                imageFloder = new ImageFloder();
                imageFloder.setDir(dirPath);
                imageFloder.setFirstImagePath(path);
            }
            try {
                // Counts files ending in .jpg, .png, .jpeg or .bmp. If list returns null, the
                // exception is caught and the folder is left out of mImageFloders but stays in
                // mDirPaths.
                int picSize = parentFile.list((dir, filename) -> {
                    if (filename.endsWith(".jpg")
                            || filename.endsWith(".png")
                            || filename.endsWith(".jpeg")
                            || filename.endsWith(".bmp"))
                        return true;
                    return false;
                }).length;
                totalCount += picSize;

                imageFloder.setCount(picSize);
                mImageFloders.add(imageFloder);

                // Example: folders with 12, 40 and 40 images leave mPicsSize at 40 and mImgDir at
                // the first 40-image folder.
                if (picSize > mPicsSize) {
                    mPicsSize = picSize;
                    mImgDir = parentFile;
                }
            } catch (Exception e) {
                Log.e("ceshi", dirPath);
                LogUtils.d(e.getMessage());
            }
        }
        mCursor.close();

        // 扫描完成，辅助的HashSet也就可以释放内存了
        mDirPaths = null;
        // 通知Handler扫描图片完成
        mHandler.sendEmptyMessage(0x110);

    }

    @Override
    public void selected(ImageFloder folder) {
        LogUtils.d(TAG, "selected-000--" + folder.getName());
        LogUtils.d(TAG, "selected-000--" + folder.getName());
        // 与getImages list.dir的顺序应该是一样的可能
        mImgDir = new File(folder.getDir());

        FilenameFilter fnf = new FilenameFilter() {

            @Override
            public boolean accept(File dir, String filename) {
                if (filename.endsWith(".jpg") || filename.endsWith(".png")
                        || filename.endsWith(".jpeg"))
                    return true;
                return false;
            }
        };
        // Uses the same three extensions as data2View. The sort relies on mImgDir having just been
        // reassigned, because the comparator builds paths from it.
        mImgs = Arrays.asList(mImgDir.list(fnf));
            // 按照最后修改时间排序
            Collections.sort(mImgs, new FileComparator());

        List<String> arrList=new ArrayList<>(mImgs);
        arrList.add(0,"");
        // A new adapter replaces the old one; CoverAdapter's static selection list is not cleared
        // here.
        mAdapter = new CoverAdapter(this, this, this, arrList,R.layout.grid_item,mImgDir.getAbsolutePath(),maxSize);
        mGirdView.setAdapter(mAdapter);
        mAdapter.setOnImageClickListener(path -> {
            Bitmap bmp;
            bmp = BitmapFactory.decodeFile(path);
            LogUtils.d(TAG,"bmp--00--"+bmp.getHeight());
            LogUtils.d(TAG,"bmp-11--" + clipImageView.getHeight());
            LogUtils.d(TAG,"bmp-11--" + SizeUtils.dp2px(210.0F));
            clipImageView.setImageBitmap(bmp);
            clipImageView.performClick();
        });

        // Drops the first character of the folder name and trims the rest to 12 characters plus "
        // ... ". For example, a 15-character remainder shows its first 12 characters followed by "
        // ... ".
        String tempTitle = folder.getName();
        tempTitle = tempTitle.substring(1, tempTitle.length());
        if (tempTitle.length() > 12) {
            tempTitle = tempTitle.substring(0, 12) + " ... ";
        }
        ViewHelper.setText(tvTitle, tempTitle);
        // Dismissing also runs the listener that restores window opacity.
        mListImageDirPopupWindow.dismiss();

    }

    @Override
    public void takePhotoClick() {
        rxPermissions.request(Manifest.permission.CAMERA)
        .subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                com.coorchice.library.utils.LogUtils.d("");
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (Boolean.TRUE.equals(aBoolean)){
                    takePicture();
                }else {
                    ToastUtil.showCenterShort("拒绝权限,将无法使用相机！");
                }
            }

            @Override
            public void onError(Throwable e) {
                com.coorchice.library.utils.LogUtils.d("");
            }

            @Override
            public void onComplete() {
                com.coorchice.library.utils.LogUtils.d("");
            }
        });
    }
    public void takePicture() {
        String sdStatu = Environment.getExternalStorageState();
        if (sdStatu.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File outPath = Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // Photos go to a "ybb" folder under the public Pictures directory, created when
                // missing.
                String outFileName= outPath + "/ybb/";
                File outDir = new File(outFileName);
                if (!outDir.exists()) {
                    outDir.mkdirs();
                }
                // The name is the current time in milliseconds plus ".jpg". The file is kept in
                // outFile so onActivityResult can find it.
                outFile = new  File(outDir,System.currentTimeMillis() + ".jpg");
                String picFileFullName = outFile.getAbsolutePath();
                com.coorchice.library.utils.LogUtils.e("picFileFullName = " + picFileFullName);
                ContentValues contentValues = new ContentValues(1);
                // Registers a MediaStore row whose DATA is the target file, and passes that
                // content URI as EXTRA_OUTPUT for the camera to write into.
                contentValues.put(MediaStore.Images.Media.DATA, picFileFullName);
                Uri contentUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                // Request code 7 is matched in onActivityResult.
                startActivityForResult(captureIntent, 7);
            } catch (Exception e) {
                com.coorchice.library.utils.LogUtils.e(e.getLocalizedMessage());
            }
        } else {
            ToastUtil.showCenterShort("请确认是否接入SD卡");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7) {
            if (resultCode == RESULT_OK) {
                // Handles only request 7 with RESULT_OK and a known output file.
                if (outFile == null) return;
                List<GDImageBean> oldImageBeans = new ArrayList<>();
                // Wraps the photo path and a generated name in a one-item list for the compressor;
                // the raw casts let an ImageBean go into the GDImageBean-typed list.
                ImageConfig clientBean = new ImageConfig();
                clientBean.setPath(outFile.getAbsolutePath());
                clientBean.setName(ImageUtil.getImageName());
                ImageBean imageBean = new ImageBean(clientBean);
                ((List) oldImageBeans).add(imageBean);
                CompressListener calback =  new CompressListener() {
                    @Override
                    public void OnSuccess(List<ImageBean> fileList) {
                        LogUtils.d("replaceIamge-999-imageBeanList----" + fileList.size());
                        if (!CoverAdapter.mSelectedImage.isEmpty()) {
                            CoverAdapter.mSelectedImage.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        Bitmap bmp;
                        bmp = BitmapFactory.decodeFile(fileList.get(0).getConfig().getPath());
                        LogUtils.d(TAG,"bmp--00--"+bmp.getHeight());
                        LogUtils.d(TAG,"bmp-11--" + clipImageView.getHeight());
                        LogUtils.d(TAG,"bmp-11--" + SizeUtils.dp2px(210.0F));
                        clipImageView.setImageBitmap(bmp);
                        clipImageView.performClick();
                    }

                    @Override
                    public void OnError(List<ImageBean> fileList) {
                        ToastUtils.showShort("图片压缩失败，请重试！");
                    }
                };
                //图片路径在这个地方压缩算出来的
                new ImageCompressor(this, calback, (List) oldImageBeans);
            }
        }
    }
    /**
     * Orders file names by last-modified time, newest first, by comparing rhs before lhs. Example:
     * lhs at 100 and rhs at 200 gives Long.compare(200, 100) = 1, so lhs sorts after rhs. Missing
     * files report 0 and sort last.
     */
    public class FileComparator implements Comparator<String> {

        @Override
        public int compare(String lhs, String rhs) {
            try {
                return Long.compare(new File(mImgDir.getPath() + "/" + rhs).lastModified(),
                        new File(mImgDir.getPath() + "/" + lhs).lastModified());
            } catch (Exception e) {

                // Any exception while building paths orders lhs first.
                return -1;
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending scan message so data2View does not run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        mHandler=null;
    }
}
