/*
 * Runs an image-recognition screen. The user takes a photo with the camera view, or picks one from
 * an in-app gallery grid or the system picker, and crops it. The crop is saved as a JPEG,
 * base64-encoded and posted for recognition, and the candidates that come back fill a list.
 * Confirming a candidate searches by its name and opens either a URL or a POI detail screen. The
 * field type, written only by setRecognizeType, records which of five overlays (TAKEPIC, CUT,
 * LOAD, LIST, IMAGE) is showing and drives onBackPressed. State is shared through bm_cut,
 * isTakePic and static fields of the recognize Content class (picturePath, backMsg, midName), and
 * network replies return to the UI thread through runOnUiThread.
 */
package com.landaria.app.tools.recognize;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.tools.recognize.adapter.AdapterData;
import com.landaria.app.tools.recognize.adapter.GridAdapter;
import com.landaria.app.tools.recognize.model.SaomiaoItem;
import com.landaria.app.tools.recognize.view.CameraSurfaceViewScan;
import com.landaria.app.tools.recognize.view.CropImageView;
import com.landaria.app.tools.recognize.view.GetPicInterface;
import com.landaria.app.tools.recognize.view.RoundImageView;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.Util;
import com.landaria.app.util.controller.GetPoiInterface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, result-list taps, camera captures (getPic) and POI lookups
 * (getPois), so every one of these callbacks lands on this single instance and shares its fields.
 */
public class RecognizeImageActivity extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, GetPicInterface, GetPoiInterface {
    private RelativeLayout rl_takepic;
    private TextView tv_close, tv_cut, tv_cut_close, tv_cancel;
    //图片扫描
    private ImageView im_photo, im_cut_load;
    private CropImageView img_crop;
    //拍照扫描
    private CameraSurfaceViewScan mCameraSurfaceView;
    //闪光灯
    private ImageView im_shanguangdeng;
    /**
     * Tracks whether the flash is on. The flash button toggles it, and flipping the camera forces
     * it back to false together with the icon, so the flag and the icon stay paired.
     */
    private boolean FLASH_TYPE = false;
    private Button bt_saomiao;
    private ImageView img_fanzhuan, im_rotation;
    private RelativeLayout rl_cut, rl_load, rl_list, rl_image;
    /**
     * Screen states passed to setRecognizeType and kept in type. Each value decides which of
     * rl_cut, rl_load, rl_list and rl_image is visible.
     */
    private final int TAKEPIC = 1, CUT = 2, LOAD = 3, LIST = 4, IMAGE = 5;

    //声音
    private MediaPlayer mp_saomiao;
    //切图后拿到的图片
    Bitmap bm_cut = null;
    //图片的上传状态
    private TextView tv_upload1, tv_upload2, tv_upload3, tv_upload4;
    private TextView tv_other;
    private ImageView am1, am2, am3;
    //扫描结果列表
    private ListView list_data;
    private Button bt_confirm, bt_cancel;
    //读取图片
    private static final int REQUEST_CODE_PICK_IMAGE = 10;
    //返回键
    private TextView tv_back;
    //最近一次扫描的图片
    private RoundImageView last_img;
    //相册图片网格
    private GridView gv_image;
    /**
     * Bare file names (not full paths) found in imgsPath, newest first. It stays null when the
     * folder is missing or listing fails, and that null makes the album button open the system
     * picker instead of the grid.
     */
    List<String> mImgs;

    private DisplayMetrics screenMetrics;//屏幕参数

    /**
     * Cropped image taken from the cropper for saveBam. saveBam recycles it in its finally block,
     * so each crop attempt must fetch a fresh one with getCropImage.
     */
    Bitmap bitmapOver = null;
    private Activity mActivity;

    /**
     * Set to true when a shutter press starts a capture. The paths that return to the camera, the
     * crop view or the list clear it again so that the shutter responds.
     */
    boolean isTakePic = false;
    //识别结果
    private List<SaomiaoItem> SaomiaoList;
    //超时设置
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 20;
    public static final int CONNECT_TIMEOUT = 20;
    //okhttp请求添加token到请求头
    public static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {//拦截器
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request authorised = originalRequest.newBuilder()
                    .header("Authorization", Content.token)
                    .build();
            return chain.proceed(authorised);
        }
    })
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .build();
    /**
     * Media type of the JSON body that getScan posts.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Folder listed for the in-app gallery. Each name in mImgs is joined to this path with a slash
     * when the image is loaded or decoded.
     */
    private String imgsPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/CAMERA";
    /**
     * Used by goDetails to look up a POI id; this activity is passed to it as the callback
     * argument.
     */
    private HttpService httpService = new HttpService(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // requestWindowFeature has to run before setContentView, so the no-title and fullscreen
        // settings come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recognize_image);
        //获取屏幕信息
        screenMetrics = Util.getScreenMetrics(mActivity);
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Display width and height are stored in static fields of the recognize Content class
        // before initView runs.
        com.landaria.app.tools.recognize.content.Content.bitmap_width = wm.getDefaultDisplay().getWidth();
        com.landaria.app.tools.recognize.content.Content.bitmap_height = wm.getDefaultDisplay().getHeight();
        initView();

        // getImageList needs im_photo from initView. Any failure while listing, such as list()
        // returning null or get(0) on a folder with no images, is caught here, and mImgs is reset
        // to null so that the album button falls back to the system picker.
        try {
            getImageList();
        } catch (Exception e) {
            mImgs = null;
        }
    }

    /**
     * Binds the gallery names to the grid and shows the IMAGE overlay over the camera. Taps on
     * cells are handled by the grid listener set in initView.
     */
    public void initGrid() {
        GridAdapter myAdapter = new GridAdapter(this, mImgs, imgsPath);
        gv_image.setAdapter(myAdapter);
        setRecognizeType(IMAGE);
    }

    File mImgDir;

    //初始化展示的list内容
    public void getImageList() {
        // Lists image files in imgsPath, sorts them newest first and shows the newest one on the
        // album button. Example: a.jpg modified at 100 and b.png modified at 200 sort as [b.png,
        // a.jpg], so im_photo shows b.png.
        mImgDir = new File(imgsPath);
        if (!mImgDir.exists()) {
            return;
        }

        mImgs = Arrays.asList(mImgDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {
                // The suffix test is case-sensitive: photo.jpg is listed, but PHOTO.JPG is not.
                if (filename.endsWith(".jpg") || filename.endsWith(".png")
                        || filename.endsWith(".jpeg"))
                    return true;
                return false;
            }
        }));

        // mImgDir must already be set here, because FileComparator rebuilds each full path from
        // it.
        Collections.sort(mImgs, new FileComparator());

        Glide.with(this).load(
                imgsPath + "/" + mImgs.get(0))
                .into(im_photo);
    }

    /**
     * Orders names by their file's last-modified time, later first. It returns 1 when lhs is
     * older, which moves older files toward the end of the list.
     */
    public class FileComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            try {
                long last1 = new File(mImgDir.getPath() + "/" + lhs).lastModified(); //取到文件最后修改时间
                long last2 = new File(mImgDir.getPath() + "/" + rhs).lastModified();

                if (last1 < last2) {
                    return 1;
                } else {
                    return -1;
                }
            } catch (Exception e) {
                return -1;
            }
        }
    }

    /**
     * Camera capture callback. It plays the shutter sound, releases the camera and shows CUT. It
     * then rotates the captured bitmap, compresses it into bm_cut and loads that into the cropper.
     * If building the crop fails, isTakePic is cleared, the state goes back to TAKEPIC and the
     * camera resumes so the user can shoot again.
     */
    @Override
    public void getPic(final Bitmap bp) {
        try {
            // This first block sits in its own try, so a failing sound or camera release does not
            // stop the crop from being built below.
            mp_saomiao.start();
            mCameraSurfaceView.releaseCamera();
            setRecognizeType(CUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e("ScreenUtils---" + com.blankj.utilcode.util.m.b());
        LogUtil.e("ScreenUtils---" + com.blankj.utilcode.util.m.a());
        try {
            // This bitmap built from the view's capture is what rotateBitmap receives, and
            // rotateBitmap recycles its input when it returns a new bitmap. The bitmap is cleared
            // with Util.clearBitmap once bm_cut exists.
            Bitmap bitmap = Bitmap.createBitmap(mCameraSurfaceView.getBbmap());
            // cameraPosition 1 gets a 270-degree turn and any other position gets 90 degrees.
            bm_cut = Util.compQuality(rotateBitmap(bitmap, mCameraSurfaceView.cameraPosition == 1 ? 270 : 90));
            Util.clearBitmap(bitmap);
            LogUtil.e("bm_cut-000-" + bm_cut.getWidth());
            LogUtil.e("bm_cut-111-" + bm_cut.getHeight());
            // 240 by 320 is the size every portrait path passes to the cropper. tv_cancel and
            // im_rotation pass 240 by 180 instead when the image is wider than it is tall.
            img_crop.setDrawable(bm_cut, 240, 320);
            setRecognizeType(CUT);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
            isTakePic = false;
            setRecognizeType(TAKEPIC);
            mCameraSurfaceView.resumeCamera();
        }
    }

    @Override
    public void getPois(List<Pois> pois, int type) {
        // Opens the detail screen for the first POI only. An empty list throws at get(0).
        Intent intent = new Intent(this, PoiDetailActivity.class).putExtra("poiId", pois.get(0).getId());
        startActivity(intent);
    }

    @Override
    public void getPois(Pois pois, int code) {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {

        rl_takepic = findViewById(R.id.rl_takepic);
        //拍照扫描
        bt_saomiao = findViewById(R.id.bt_saomiao);
        bt_saomiao.setOnClickListener(this);
        //闪光灯
        im_shanguangdeng = findViewById(R.id.img_shanguangdeng);
        im_shanguangdeng.setOnClickListener(this);
        //摄像头反转
        img_fanzhuan = findViewById(R.id.img_fanzhuan);
        img_fanzhuan.setOnClickListener(this);
        //摄像头
        mCameraSurfaceView = this.findViewById(R.id.cameraSurfaceView1);
        // Every touch triggers autofocus. Returning false in both branches leaves the event
        // unconsumed.
        mCameraSurfaceView.setOnTouchListener((v, e) -> {
            mCameraSurfaceView.autoFocu();
            if (isTakePic) {
                return false;
            }

            return false;
        });

        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);
        tv_cut_close = findViewById(R.id.tv_cut_close);
        tv_cut_close.setOnClickListener(this);
        //编辑
        tv_cut = findViewById(R.id.tv_cut);
        tv_cut.setOnClickListener(this);
        im_rotation = findViewById(R.id.im_rotation);
        im_rotation.setOnClickListener(this);
        rl_cut = findViewById(R.id.rl_cut);

        //加载动画
        rl_load = findViewById(R.id.rl_load);
        //扫描动画
        im_cut_load = findViewById(R.id.im_cut_load);
        //图片显示
        img_crop = findViewById(R.id.img_crop);
        //列表
        rl_list = findViewById(R.id.rl_list);

        //图片选择
        rl_image = findViewById(R.id.rl_image);
        //相册
        im_photo = findViewById(R.id.im_photo);
        im_photo.setOnClickListener(this);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        tv_upload1 = findViewById(R.id.tv_upload1);
        tv_upload2 = findViewById(R.id.tv_upload2);
        tv_upload3 = findViewById(R.id.tv_upload3);
        tv_upload4 = findViewById(R.id.tv_upload4);
        am1 = findViewById(R.id.am1);
        am2 = findViewById(R.id.am2);
        am3 = findViewById(R.id.am3);
        //声音
        mp_saomiao = MediaPlayer.create(mActivity, R.raw.saomiao);
        //结果列表
        list_data = findViewById(R.id.list_data);
        list_data.setOnItemClickListener(this);
        bt_confirm = findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(this);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(this);
        //返回
        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);
        tv_other = findViewById(R.id.tv_other);
        tv_other.setOnClickListener(this);
        //展示最后一张识别的图片
        last_img = findViewById(R.id.last_img);
        gv_image = findViewById(R.id.gv_image);
        // Decodes the tapped file with Util.compressBitmap and goes straight to CUT at portrait
        // size. position indexes mImgs, the same list the grid adapter was given.
        gv_image.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Bitmap bitmap = Util.compressBitmap(imgsPath + "/" + mImgs.get(position));
            bm_cut = bitmap;
            img_crop.setDrawable(bm_cut, 240, 320);
            setRecognizeType(CUT);
        });
        // The screen opens on the live camera with every overlay hidden.
        setRecognizeType(TAKEPIC);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            //点击切图
            case R.id.tv_cut:
                // Shows LOAD, takes the crop into bitmapOver and starts the scan animation.
                // saveBam then writes the crop to a file and uploads it.
                setRecognizeType(LOAD);
                img_crop.setVisibility(View.VISIBLE);
                //保存切图、缩放
                bitmapOver = img_crop.getCropImage();
                img_crop.setStartImgAction(im_cut_load);
                //保存到本地
                saveBam();
                break;

            //返回
            case R.id.tv_back:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
            //取消保存
            case R.id.tv_cancel:
                isTakePic = false;
                // Reloads bm_cut into the cropper with a size chosen by orientation. An 800x600
                // image gets 240 by 180, and a 600x800 image gets 240 by 320.
                if (bm_cut.getWidth() > bm_cut.getHeight()) {
                    img_crop.setDrawable(bm_cut, 240, 180);
                } else {
                    img_crop.setDrawable(bm_cut, 240, 320);
                }
                setRecognizeType(CUT);
                break;
            //拍照扫描
            case R.id.bt_saomiao:
                // Presses that arrive while a capture is running are ignored.
                if (isTakePic) {
                    return;
                }

                // Without the storage permission, it is requested with request code 1 and this
                // press ends. The user must press the shutter again after granting it.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                            mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1
                    );
                    Toast.makeText(this, "请授权后重新拍照。", Toast.LENGTH_LONG).show();
                    isTakePic = false;
                    return;
                }

                // Set before takePicture so that a second tap during the capture is ignored. The
                // image arrives in getPic.
                isTakePic = true;
                mCameraSurfaceView.takePicture(this);
                break;
            //切图删除
            case R.id.tv_cut_close:
                // Throws the crop away and returns to the live camera, which getPic had released.
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                mCameraSurfaceView.resumeCamera();
                break;
            //打开相册
            case R.id.im_photo:
                // With no gallery list, it checks the storage permission (request code 2), then
                // releases the camera and opens the system picker. With a list, it shows the
                // in-app grid instead.
                if (mImgs == null) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        break;
                    }
                    mCameraSurfaceView.releaseCamera();
                    Intent intentPhoto = new Intent(Intent.ACTION_PICK);
                    intentPhoto.setType("image/*");
                    startActivityForResult(intentPhoto, REQUEST_CODE_PICK_IMAGE);
                } else {
                    initGrid();
                }
                break;
            //切换方向
            case R.id.im_rotation:
                // Turns the current crop 90 degrees and refits it by orientation: a 600x800 image
                // becomes 800x600 and is shown at 240 by 180. rotateBitmap recycles the old
                // bm_cut, and a null bm_cut stays null and changes nothing.
                img_crop = findViewById(R.id.img_crop);
                bm_cut = rotateBitmap(bm_cut, 90);
                if (bm_cut != null) {
                    if (bm_cut.getWidth() > bm_cut.getHeight()) {
                        img_crop.setDrawable(bm_cut, 240, 180);
                    } else {
                        img_crop.setDrawable(bm_cut, 240, 320);
                    }
                    img_crop.setVisibility(View.VISIBLE);
                    break;
                }

                break;
            //退出
            case R.id.tv_close:
                // Releases the camera and ends with RESULT_OK and backMsg set to back. The same
                // static field is set to a saved picture path in saveBam and to invalid-token
                // after a rejected request, so its value tells which way the screen ended.
                mCameraSurfaceView.releaseCamera();
                com.landaria.app.tools.recognize.content.Content.backMsg = "back";
                Intent mIntent = new Intent();
                // 设置结果，并进行传送
                setResult(RESULT_OK, mIntent);
                finish();
                break;

            //切换闪光灯
            case R.id.img_shanguangdeng:
                // When cameraPosition is 1, the flash button does nothing.
                if (mCameraSurfaceView.cameraPosition == 1) {
                    return;
                }
                if (FLASH_TYPE == false) {
                    mCameraSurfaceView.openFlashlight();
                    im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light);
                } else {
                    mCameraSurfaceView.closeFlashlight();
                    im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light3);
                }
                FLASH_TYPE = !FLASH_TYPE;

                break;
            //切换前后摄像头
            case R.id.img_fanzhuan:
                // The flash is switched off and the icon reset before flipping, so FLASH_TYPE is
                // false again for the new camera.
                mCameraSurfaceView.closeFlashlight();
                im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light3);
                FLASH_TYPE = false;
                mCameraSurfaceView.flipCamera();
                break;

            // Searches by the name that onItemClick stored in midName.
            case R.id.bt_confirm:
                goDetails();
                break;
            case R.id.bt_cancel:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
            // Unlike im_photo, this always goes to the system picker, whether or not a gallery
            // list exists.
            case R.id.tv_other:
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    break;
                }
                mCameraSurfaceView.releaseCamera();
                Intent intentPhoto = new Intent(Intent.ACTION_PICK);
                intentPhoto.setType("image/*");
                startActivityForResult(intentPhoto, REQUEST_CODE_PICK_IMAGE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the picker request. A cancelled pick arrives with null data, and the
        // exception from data.getData() is caught and logged, so the state does not change.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            String path;
            try {
                Uri uri = data.getData();
                // URIs containing content are resolved to a file path through MediaStore. Others
                // are converted with java.net.URI into a File, which throws for any scheme other
                // than file and is logged below.
                if (uri.toString().contains("content")) {
                    path = getRealPathFromUri(this, uri);
                    File file = new File(path);
                    path = file.getPath();
                } else {
                    File file = new File(new URI(uri.toString()));
                    path = file.getPath();
                }
                // The picked file is decoded with Util.compressPixel, while the grid path uses
                // Util.compressBitmap. Both end in CUT at portrait size.
                Bitmap bitmap = Util.compressPixel(path);
                bm_cut = bitmap;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
            } catch (Exception e) {
                LogUtils.w(e.fillInStackTrace());
            }
        }
    }

    /**
     * Queries the DATA column for the URI and returns the value in the first row. The cursor is
     * closed in finally even when a step throws. A null cursor or an empty result throws, and
     * onActivityResult catches that.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    //选择list
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Shows the im_center marker on the tapped row and hides it on the other visible rows,
        // then stores the row's name in midName. Visible children are counted from
        // getFirstVisiblePosition: with 5 as the first visible position, a tap on position 7
        // matches child 2.
        for (int i = 0; i < list_data.getChildCount(); i++) {
            if (position == list_data.getFirstVisiblePosition() + i) {
                view.findViewById(R.id.im_center).setVisibility(View.VISIBLE);
                com.landaria.app.tools.recognize.content.Content.midName = SaomiaoList.get(position).getName();
            } else {
                list_data.getChildAt(i).findViewById(R.id.im_center)
                        .setVisibility(View.INVISIBLE);
            }
        }
    }

    //跳转详情
    private void goDetails() {
        // Searches by the selected name. A reply of type baike opens the first resource as a URL
        // with ACTION_VIEW. Any other type sends the first resource as a POI id to httpService.
        // OkHttp runs these callbacks off the UI thread, so the view changes below are posted with
        // runOnUiThread.
        Request request = new Request.Builder()
                .url("https://api.example/gkiwi/svc/v2.2/batman/search?keyword=" + Uri.encode(com.landaria.app.tools.recognize.content.Content.midName))
                .addHeader("Authorization", Content.token)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call arg0, IOException arg1) {
                // A failed request restarts the camera preview and lets the shutter respond again.
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        mCameraSurfaceView.startCamera();
                        isTakePic = false;
                    }
                });
            }

            @Override
            public void onResponse(Call arg0, Response response)
                    throws IOException {
                // The body is read once as a string and then parsed twice: first for the
                // invalid-token code, then for the result.
                String callStr = response.body().string();
                try {
                    // A reply whose code is invalid-token sets backMsg and finishes with
                    // RESULT_OK. A body that is not a JSON object makes this parse throw, the
                    // empty catch ignores it, and parsing continues below.
                    String code = new JSONObject(callStr).optString("code");
                    if (code != null && "invalid-token".equals(code.trim()))//invalid-token
                    {
                        mActivity.runOnUiThread(() -> {
                            com.landaria.app.tools.recognize.content.Content.backMsg = "invalid-token";
                            Intent mIntent = new Intent();
                            mActivity.setResult(RESULT_OK, mIntent);
                            mActivity.finish();
                        });
                        return;
                    }
                } catch (Exception e) {

                }

                try {
                    JSONObject jb = new JSONObject(callStr);
                    //跳百科
                    if (jb.get("type").equals("baike")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(jb.getJSONArray("resources").get(0).toString());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else { //跳POI详情

                        JSONArray js = jb.getJSONArray("resources");
                        String poi;
                        // The first entry is sent as the id: ["p1"] and ["p1","p2"] both give "p1".
                        // An empty array throws here and nothing is looked up.
                        if (js.length() < 2) {
                            poi = js.getString(0);
                        } else {
                            poi = js.get(0).toString();
                        }
                        List<String> datalist = new ArrayList<String>();
                        datalist.add(poi);

                        httpService.idToDetails(datalist, RecognizeImageActivity.this, 2);
                    }
                    // isTakePic is cleared whether the result opened a URL, started a POI lookup
                    // or failed to parse.
                    isTakePic = false;
                } catch (Exception e) {
                    isTakePic = false;
                }
            }
        });
    }

    /**
     * 保存bitmap
     */
    public void saveBam() {

        // Writes bitmapOver as a quality-100 JPEG to a file named with the current milliseconds.
        // It records the path in picturePath and backMsg, highlights progress step 1 and starts
        // getScan when a network is up. Any failure shows a toast and returns to CUT. The finally
        // block recycles bitmapOver and closes the stream either way.
        BufferedOutputStream bos = null;
        try {
            String picturePath;
            // The mounted and unmounted branches differ only in folder and file-name prefix; both
            // write and record the file the same way.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                picturePath = "/sdcard/Pictures/example.ar_" + System.currentTimeMillis() + ".jpg";
                File file = new File(picturePath);
                if (file.exists()) {
                } else {
                    // A false result from createNewFile only shows a toast. The stream below still
                    // opens the path, and a failure there lands in the catch.
                    if (!file.createNewFile()) {
                        Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
                    }
                }

                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmapOver.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                com.landaria.app.tools.recognize.content.Content.backMsg = "" + picturePath;
            } else {
                picturePath = "/storage/emulated/0/Pictures/" + System.currentTimeMillis() + ".jpg";
                File file = new File(picturePath);
                if (file.exists()) {
                } else {
                    if (!file.createNewFile()) {
                        Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
                    }
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmapOver.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                com.landaria.app.tools.recognize.content.Content.backMsg = "" + picturePath;
            }
            // 上传前把缓冲内容写入文件
            bos.flush();
            // Must be set before getScan, which reads the file back from this path to
            // base64-encode it.
            com.landaria.app.tools.recognize.content.Content.picturePath = picturePath;
            // Progress step 1 is lit before the upload starts. getScan moves on to steps 2 and 3
            // with timers, and step 4 follows a successful reply.
            setLoadtype(1);
            if (isNetworkAvailable(this)) {
                getScan();
            } else {
                Toast.makeText(this, "当前网络不可用，请检查网络状态", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            LogUtils.w(e.fillInStackTrace());
            Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
            setRecognizeType(CUT);
        } finally {
            //如果 bitmap 不为空则 释放
            if (bitmapOver != null) {
                // After this, bitmapOver cannot be drawn or compressed again. The next tv_cut
                // press replaces it.
                bitmapOver.recycle();
            }
            //释放
            if (bos != null) {
                try {
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    LogUtils.w(e.fillInStackTrace());
                }
            }
        }
    }

    //网络识别
    private void getScan() {
        // Posts the base64 image, with page 0 and size 100 sent as strings. While the request is
        // running, two timers move the progress to step 2 at 3 s and step 3 at 5 s. Success and
        // failure both cancel any step that is still pending before changing the screen.
        RequestBody body = null;
        JSONObject jsonObject = new JSONObject();
        // If encoding throws, all three fields are skipped and the request carries an empty JSON
        // object.
        try {
            jsonObject.put("imageCode", Util.encodeBase64File(com.landaria.app.tools.recognize.content.Content.picturePath));
            jsonObject.put("page", 0 + "");
            jsonObject.put("size", 100 + "");
        } catch (Exception e) {

        }
        body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url("https://api.example/gkiwi/svc/v2.2/batman/image/recognize")
                .addHeader("Authorization", Content.token)
                .post(body)
                .build();
        // Created on the calling UI thread, so the delayed steps run there and can touch views.
        final Handler loadHandler = new Handler();
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoadtype(2);
            }
        }, 3000);

        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setLoadtype(3);
            }
        }, 5000);

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // After a failure it checks connectivity again to choose between a no-network
                // toast and a try-another-angle toast, then returns to CUT so the same crop can be
                // sent again.
                mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        loadHandler.removeCallbacksAndMessages(null);
                        if (!isNetworkAvailable(RecognizeImageActivity.this)) {
                            Toast.makeText(RecognizeImageActivity.this, "当前网络不可用，请检查网络状态", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(RecognizeImageActivity.this, "解析失败，请尝试更换拍摄角度", Toast.LENGTH_SHORT).show();
                        }
                        isTakePic = false;
                        setRecognizeType(CUT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response)
                    throws IOException {
                String callStr = response.body().string();
                try {
                    // The recognition reply is expected to be a JSON array, so this JSONObject
                    // parse usually throws and the empty catch lets execution reach the array
                    // parsing. Only an object reply gets the token test.
                    String code = new JSONObject(callStr).optString("code");
                    if (code != null && "invalid-token".equals(code.trim()))//invalid-token
                    {
                        mActivity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                com.landaria.app.tools.recognize.content.Content.backMsg = "invalid-token";
                                Intent mIntent = new Intent();
                                mActivity.setResult(RESULT_OK, mIntent);
                                mActivity.finish();
                            }
                        });
                        return;
                    }
                } catch (Exception e) {

                }

                try {
                    // Expects a JSON array of objects with mid, name and nameEn. A missing key
                    // throws here, and a message is shown.
                    JSONArray js = new JSONArray(callStr);
                    JSONObject jb;
                    SaomiaoItem saomiaoItem;
                    // A new list is built for each scan. onItemClick later indexes it by the
                    // tapped row's position, so the adapter must be given this same list.
                    SaomiaoList = new ArrayList<SaomiaoItem>();
                    for (int i = 0; i < js.length(); i++) {
                        jb = js.getJSONObject(i);
                        saomiaoItem = new SaomiaoItem();
                        saomiaoItem.setMid(jb.getString("mid"));
                        saomiaoItem.setName(jb.getString("name"));
                        saomiaoItem.setNameEn(jb.getString("nameEn"));
                        SaomiaoList.add(saomiaoItem);
                    }
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            AdapterData adapterData = new AdapterData(RecognizeImageActivity.this, SaomiaoList);

                            list_data.setAdapter(adapterData);
                            loadHandler.removeCallbacksAndMessages(null);
                            setLoadtype(4);
                            // On success, the camera resumes behind the list and the thumbnail
                            // shows the saved file. LIST appears 500 ms after step 4 is
                            // highlighted.
                            mCameraSurfaceView.resumeCamera();
                            isTakePic = false;
                            Glide.with(RecognizeImageActivity.this)
                                    .load(com.landaria.app.tools.recognize.content.Content.picturePath)
                                    .into(last_img);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setRecognizeType(LIST);
                                }
                            }, 500);
                        }
                    });
                } catch (Exception e) {
                    // Any parse failure, such as a missing key or a non-array body, cancels the
                    // progress timers and returns to CUT with a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadHandler.removeCallbacksAndMessages(null);
                            Toast.makeText(RecognizeImageActivity.this, "解析失败，请尝试更换拍摄角度", Toast.LENGTH_SHORT).show();
                            isTakePic = false;
                            setRecognizeType(CUT);
                        }
                    });
                }
            }
        });
    }

    /**
     * bitmap旋转
     *
     * @param origin 原图
     * @param alpha  旋转角度，可正可负
     */
    private Bitmap rotateBitmap(Bitmap origin, float alpha) {
        // Returns a rotated copy and recycles origin unless createBitmap returned that same
        // object, so callers must replace their reference with the result. A null input gives
        // null.
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        if (mCameraSurfaceView.cameraPosition == 1) {
            matrix.postScale(-1, 1);
        }
        matrix.setRotate(alpha);
        // 围绕原地进行旋转
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }

    @Override
    protected void onDestroy() {

        // Frees the camera and the sound player when the activity goes away, after the parent's
        // teardown.
        super.onDestroy();
        mCameraSurfaceView.releaseCamera();
        if (mp_saomiao != null) {
            mp_saomiao.release();
        }
    }

    //当前界面状态
    int type = TAKEPIC;

    @Override
    public void onBackPressed() {
        // Back steps one state toward the camera. IMAGE and CUT return to TAKEPIC, and CUT also
        // resumes the camera. LOAD and LIST reload bm_cut at portrait size and go back to CUT.
        // TAKEPIC closes the activity.
        switch (type) {
            case IMAGE:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
            case CUT:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                mCameraSurfaceView.resumeCamera();
                break;
            case LOAD:

                isTakePic = false;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
                break;

            case LIST:
                isTakePic = false;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
                break;
            case TAKEPIC:
                finish();
                break;

            default:
                break;
        }
    }

    //View
    public void setRecognizeType(int type) {
        // Stores the state, then sets the visibility of the four overlay layouts. TAKEPIC, CUT and
        // LIST also clear and hide the scan animation, while LOAD keeps rl_cut visible under
        // rl_load and leaves the animation running. An unknown value is stored but changes no
        // view.
        this.type = type;
        switch (type) {
            case IMAGE:
                rl_cut.setVisibility(View.INVISIBLE);
                rl_load.setVisibility(View.INVISIBLE);
                rl_list.setVisibility(View.INVISIBLE);
                rl_image.setVisibility(View.VISIBLE);
                break;
            case TAKEPIC:
                rl_cut.setVisibility(View.INVISIBLE);
                rl_load.setVisibility(View.INVISIBLE);
                rl_list.setVisibility(View.INVISIBLE);
                rl_image.setVisibility(View.INVISIBLE);
                im_cut_load.setAnimation(null);
                im_cut_load.setVisibility(View.INVISIBLE);
                break;
            case CUT:
                rl_cut.setVisibility(View.VISIBLE);
                rl_load.setVisibility(View.INVISIBLE);
                rl_list.setVisibility(View.INVISIBLE);
                rl_image.setVisibility(View.INVISIBLE);
                im_cut_load.setAnimation(null);
                im_cut_load.setVisibility(View.INVISIBLE);

                break;
            case LOAD:

                rl_cut.setVisibility(View.VISIBLE);
                rl_load.setVisibility(View.VISIBLE);
                rl_list.setVisibility(View.INVISIBLE);
                rl_image.setVisibility(View.INVISIBLE);
                break;

            case LIST:

                rl_cut.setVisibility(View.INVISIBLE);
                rl_load.setVisibility(View.INVISIBLE);
                rl_list.setVisibility(View.VISIBLE);
                rl_image.setVisibility(View.INVISIBLE);
                im_cut_load.setAnimation(null);
                im_cut_load.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    //上传图片的状态设置
    public void setLoadtype(int loadtype) {

        // Resets all four step labels to grey and the three indicators to the idle image, then
        // lights one step. Values 1 to 3 colour a label and start the matching indicator's
        // animation, and 4 only colours the last label. Any other value leaves everything reset.
        tv_upload1.setTextColor(Color.parseColor("#666666"));
        tv_upload2.setTextColor(Color.parseColor("#666666"));
        tv_upload3.setTextColor(Color.parseColor("#666666"));
        tv_upload4.setTextColor(Color.parseColor("#666666"));

        am1.setBackgroundResource(R.mipmap.lb);
        am2.setBackgroundResource(R.mipmap.lb);
        am3.setBackgroundResource(R.mipmap.lb);

        switch (loadtype) {
            case 1:
                tv_upload1.setTextColor(Color.parseColor("#fdce2f"));
                startAction(am1);
                break;
            case 2:
                tv_upload2.setTextColor(Color.parseColor("#fdce2f"));
                startAction(am2);
                break;
            case 3:
                startAction(am3);
                tv_upload3.setTextColor(Color.parseColor("#fdce2f"));
                break;
            case 4:
                tv_upload4.setTextColor(Color.parseColor("#fdce2f"));
                break;

            default:
                break;
        }
    }

    public void startAction(ImageView im_cut_load) {
        // Sets the anim_loading2 drawable as the background and starts it. The cast requires that
        // drawable to be an AnimationDrawable, or it throws.
        im_cut_load.setBackgroundResource(R.drawable.anim_loading2);
        AnimationDrawable anim = (AnimationDrawable) im_cut_load
                .getBackground();
        anim.start();
    }

    /**
     * 检测当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true only when the connectivity manager exists and reports an active network
        // that is marked available. A missing manager or no active network gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        if (networkinfo == null || !networkinfo.isAvailable()) {
            return false;
        }
        return true;
    }


}
