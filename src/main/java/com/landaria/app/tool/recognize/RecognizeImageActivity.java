/*
 * Runs a photo-recognition flow: take a camera shot or pick a stored image, crop it, save it as a
 * JPEG, upload it base64-encoded to a recognize endpoint, list the candidate names, then search
 * the chosen name and open either a web page or a POI detail screen. One activity hosts five
 * overlaid panels; setRecognizeType switches them, and the int field type records which one is
 * showing so onBackPressed can step back. bm_cut is the working bitmap shared by capture, gallery
 * pick, grid pick, rotation and the crop view. isTakePic blocks a second shutter press while a
 * capture or request is under way. Static Content fields carry the token, base URL, saved picture
 * path, chosen name and the backMsg result read after finish.
 */
package com.landaria.app.tool.recognize;

import android.Manifest;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.poi.MustSwimPoiActivity;
import com.landaria.app.tool.recognize.adapter.AdapterData;
import com.landaria.app.tool.recognize.adapter.GridAdapter;
import com.landaria.app.tool.recognize.content.Content;
import com.landaria.app.tool.recognize.model.SaomiaoItem;
import com.landaria.app.tool.recognize.util.Util;
import com.landaria.app.tool.recognize.view.CameraSurfaceViewScan;
import com.landaria.app.tool.recognize.view.CropImageView;
import com.landaria.app.tool.recognize.view.GetPicInterface;
import com.landaria.app.tool.recognize.view.RoundImageView;
import com.landaria.app.destination.poi.model.Pois;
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
 * Implements GetPicInterface so the camera view can hand back a capture through getPic, and
 * GetPoiInterface so the HTTP service can hand back POIs through getPois; both click interfaces
 * route to onClick and onItemClick.
 */
public class RecognizeImageActivity extends Activity implements OnClickListener, OnItemClickListener, GetPicInterface,GetPoiInterface {


    /**
     * Tracks whether the torch is on so the flash button can toggle it; flipping the camera turns
     * the torch off and resets this to false.
     */
    private boolean FLASH_TYPE = false; //默认闪光灯关闭
    private TextView tv_close; //退出按钮
    private ImageView im_rotation;
    private ListView list_data;
    private List<SaomiaoItem> SaomiaoList;
    private TextView tv_cancel, tv_cut, tv_cut_close; //退出裁剪页面
    private ImageView img_fanzhuan, im_shanguangdeng, im_cut_load; //照相页面-闪光灯，翻转相机，裁剪页面辅助图片
    private RelativeLayout rl_cut; //裁剪图片页面
    private RelativeLayout rl_takepic; //拍照识别页面
    private CropImageView img_crop; //裁减图片
    private Button bt_saomiao; //扫描按钮
    private CameraSurfaceViewScan mCameraSurfaceView; //照相界面的Surface
    private ImageView im_photo;
    private Button bt_confirm, bt_cancel;
    private RelativeLayout rl_list; //列表界面
    private RelativeLayout rl_load; //扫描过程控制
    private RoundImageView last_img;
    private MediaPlayer mp_saomiao;
    private RelativeLayout rl_image; //图片操作界面
    private TextView tv_back, tv_other; //返回按钮
    private static final int REQUEST_CODE_PICK_IMAGE = 10; //打开从本地图片
    private DisplayMetrics screenMetrics; //屏幕参数
    /**
     * Screen ids stored in type and switched on by setRecognizeType and onBackPressed; they match
     * the numbering in the setRecognizeType doc comment.
     */
    private final int TAKEPIC = 1, CUT = 2, LOAD = 3, LIST = 4, IMAGE = 5;
    private ImageView am1, am2, am3;
    private TextView tv_upload1, tv_upload2, tv_upload3, tv_upload4;
    private GridView gv_image;
    private Activity mActivity;
    /**
     * Working image for the crop view; each capture or pick replaces it, and rotateBitmap recycles
     * the old one, so no older reference may be drawn again.
     */
    Bitmap bm_cut = null;
    /**
     * Cropped result taken from the crop view on tv_cut; saveBam recycles it in its finally block,
     * so it is valid for one save only.
     */
    Bitmap bitmapOver = null;
    /**
     * Set on a shutter press and cleared when capture fails, a screen is left, or a request
     * finishes; while true, further shutter presses return at once.
     */
    boolean isTakePic = false;

    //OKhttp
    public static final int READ_TIMEOUT = 20;
    public static final int WRITE_TIMEOUT = 20;
    public static final int CONNECT_TIMEOUT = 20;
    /**
     * Shared by both requests; the interceptor uses header(), which replaces any Authorization
     * header already on the request with one built from Content.token as it stands when the call
     * is sent.
     */
    public static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    Request authorised = request.newBuilder()
                            .header("Authorization", "Bearer " + Content.token)
                            .build();
                    return chain.proceed(authorised);
                }
            })
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
            .build();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Folder listed for the in-app image grid; mImgs holds bare file names, so every use joins
     * imgsPath, "/" and the name.
     */
    private String imgsPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/CAMERA";
    private HttpService httpService = new HttpService(this);
    /**
     * Stays null when the folder is missing or listing fails; im_photo treats null as a reason to
     * open the system picker instead of the grid.
     */
    List<String> mImgs;
    File mImgDir = new File(imgsPath);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recognize_image);
        screenMetrics = Util.getScreenMetrics(mActivity);
        WindowManager mWm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        // Records the full display size in Content for code that reads bitmap_width and
        // bitmap_height.
        Content.bitmap_width = mWm.getDefaultDisplay().getWidth();
        Content.bitmap_height = mWm.getDefaultDisplay().getHeight();
        initView();

        // Any failure while listing, such as an empty folder making get(0) throw or a null
        // listing, leaves mImgs null, which routes the photo button to the system picker.
        try {
            getImageList();
        } catch (Exception e) {
            mImgs = null;
        }

    }

    /**
     * Builds the grid from the already sorted mImgs and shows the IMAGE panel; it is only called
     * when mImgs is non-null.
     */
    public void initGrid() {
        GridAdapter adapter = new GridAdapter(this, mImgs, imgsPath);
        gv_image.setAdapter(adapter);
        setRecognizeType(IMAGE);
    }

    public void getImageList() {
        if (!mImgDir.exists()) {
            return;
        }

        // Matching is by case-sensitive suffix, so "a.jpg" is kept but "A.JPG" is not.
        mImgs = Arrays.asList(mImgDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String filename) {

                return filename.endsWith(".jpg") || filename.endsWith(".png") || filename.endsWith(".jpeg");
            }
        }));
        // Sorting newest first makes index 0 the latest photo, which becomes the thumbnail on the
        // photo button.
        Collections.sort(mImgs, new FileComparator());
        Glide.with(this).load(imgsPath + "/" + mImgs.get(0)).into(im_photo);

    }

    @Override
    public void getPic(Bitmap bitmap) {
        try {
            // The first try plays the scan sound, stops the preview and shows the crop panel; its
            // failure is ignored so the image step below still runs.
            mp_saomiao.start();
            mCameraSurfaceView.releaseCamera();
            setRecognizeType(CUT);
        } catch (Exception e) {

        }

        try {
            // Width and height are swapped before rotating; on a 1080x1920 portrait screen the
            // capture is scaled to 1920x1080, and the quarter turn gives 1080x1920, the screen's
            // own shape.
            Bitmap bitmap2 = Bitmap.createScaledBitmap(mCameraSurfaceView.getBbmap(), screenMetrics.heightPixels, screenMetrics.widthPixels, true);
            // Turns 270 degrees when cameraPosition is 1 and 90 otherwise; Util.comp then works on
            // the rotated copy, and the scaled intermediate is cleared because only bm_cut is
            // kept.
            bm_cut = rotateBitmap(bitmap2, mCameraSurfaceView.cameraPosition == 1 ? 270 : 90);
            bm_cut = Util.comp(bm_cut);
            Util.clearBitmap(bitmap2);
            img_crop.setDrawable(bm_cut, 240, 320);
            setRecognizeType(CUT);
        } catch (Exception e) {
            // Any failure in preparing the image returns to live preview and re-arms the shutter,
            // so the user can shoot again.
            isTakePic = false;
            setRecognizeType(TAKEPIC);
            mCameraSurfaceView.resumeCamera();
        }

    }

    @Override
    public void getPois(List<Pois> poisList, int type) {
        // Opens the detail screen for the first POI only; an empty list would throw here.
        Intent intent = new Intent(RecognizeImageActivity.this, MustSwimPoiActivity.class);
        intent.putExtra("poi", poisList.get(0));
        RecognizeImageActivity.this.startActivity(intent);
    }

    private void initView() {
        rl_takepic = findViewById(R.id.rl_takepic);
        bt_saomiao = findViewById(R.id.bt_saomiao);
        bt_saomiao.setOnClickListener(this);

        im_shanguangdeng = findViewById(R.id.img_shanguangdeng);
        im_shanguangdeng.setOnClickListener(this);
        img_fanzhuan = findViewById(R.id.img_fanzhuan);
        img_fanzhuan.setOnClickListener(this);

        mCameraSurfaceView = findViewById(R.id.cameraSurfaceView);
        mCameraSurfaceView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch requests autofocus; both branches return false, so the event is never
                // consumed and other handlers still see it.
                mCameraSurfaceView.autoFocu();
                if (isTakePic) {
                    return false;
                }
                return false;
            }
        });

        tv_close = findViewById(R.id.tv_close);
        tv_close.setOnClickListener(this);

        tv_cut_close = findViewById(R.id.tv_cut_close);
        tv_cut_close.setOnClickListener(this);

        tv_cut = findViewById(R.id.tv_cut);
        tv_cut.setOnClickListener(this);

        im_rotation = findViewById(R.id.im_rotation);
        im_rotation.setOnClickListener(this);

        rl_cut = findViewById(R.id.rl_cut);

        rl_load = findViewById(R.id.rl_load);
        rl_list = findViewById(R.id.rl_list);
        rl_image = findViewById(R.id.rl_image);

        img_crop = findViewById(R.id.img_crop);
        im_cut_load = findViewById(R.id.im_cut_load);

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

        mp_saomiao = MediaPlayer.create(mActivity, R.raw.saomiao);

        list_data = findViewById(R.id.list_data);
        list_data.setOnItemClickListener(this);

        bt_confirm = findViewById(R.id.bt_confirm);
        bt_confirm.setOnClickListener(this);
        bt_cancel = findViewById(R.id.bt_cancel);
        bt_cancel.setOnClickListener(this);

        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(this);

        tv_other = findViewById(R.id.tv_other);
        tv_other.setOnClickListener(this);

        last_img = findViewById(R.id.last_img);
        gv_image = findViewById(R.id.gv_image);
        gv_image.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions index mImgs directly, so the tapped cell and the loaded file
                // always match the sorted order.
                String path = imgsPath + "/" + mImgs.get(position);
                Bitmap bitmap = Util.compressPixel(path);
                bm_cut = bitmap;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
            }
        });

        // Starts on the camera panel; setRecognizeType also sets type so back presses start from
        // TAKEPIC.
        setRecognizeType(TAKEPIC);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_saomiao: //扫描
                // Ignores presses while a capture or recognition is already running.
                if (isTakePic) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1; this method does not retry the capture after the grant, so
                    // the toast asks the user to press again.
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    Toast.makeText(this, "请授权后重新拍照。", Toast.LENGTH_LONG).show();
                    isTakePic = false;
                    break;
                } else {
                    isTakePic = true;
                    mCameraSurfaceView.takePicture(this);
                }
                break;
            case R.id.img_fanzhuan: //翻转摄像头
                // Turning the torch off before the flip keeps the icon, FLASH_TYPE and the
                // hardware in step, since the new camera starts without the torch.
                mCameraSurfaceView.closeFlashlight();
                im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light3);
                FLASH_TYPE = false;
                mCameraSurfaceView.flipCamera();
                break;
            case R.id.img_shanguangdeng: //闪光灯
                // When cameraPosition is 1 the press is ignored and FLASH_TYPE is left unchanged.
                if (mCameraSurfaceView.cameraPosition == 1) //前置摄像头，闪光灯不响应事件
                    return;
                if (FLASH_TYPE == false) {
                    mCameraSurfaceView.openFlashlight();
                    im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light);
                } else {
                    mCameraSurfaceView.closeFlashlight();
                    im_shanguangdeng.setImageResource(R.mipmap.ty_icon_light3);
                }
                FLASH_TYPE = !FLASH_TYPE;
                break;
            case R.id.tv_close://关闭，退到主页面
                mCameraSurfaceView.releaseCamera();
                // backMsg "back" tells the caller the user closed the screen, as opposed to a
                // saved path or "invalid-token".
                Content.backMsg = "back";
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_cut_close: //退出裁切页面，退回拍照页面
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                mCameraSurfaceView.resumeCamera();
                break;
            case R.id.tv_back:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
            case R.id.tv_cut:

                // Order matters: the LOAD panel shows over the crop view, the crop is taken into
                // bitmapOver, the crop animation starts on im_cut_load, and only then does saveBam
                // write and upload.
                setRecognizeType(LOAD);
                img_crop.setVisibility(View.VISIBLE);
                bitmapOver = img_crop.getCropImage();
                img_crop.setStartImgAction(im_cut_load);
                saveBam();
                break;
            case R.id.im_rotation:
                img_crop = findViewById(R.id.img_crop);
                // Each press turns bm_cut a further 90 degrees clockwise; a landscape result gets
                // the 240,180 frame and a portrait one the 240,320 frame, e.g. a 1080x1920 image
                // becomes 1920x1080 and so takes 240,180.
                bm_cut = rotateBitmap(bm_cut, 90);
                if (bm_cut.getWidth() > bm_cut.getHeight()) {
                    img_crop.setDrawable(bm_cut, 240, 180);
                } else {
                    img_crop.setDrawable(bm_cut, 240, 320);
                }
                img_crop.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancel:
                isTakePic = false;
                // Reloads the crop view from bm_cut with the frame matching its orientation, so
                // leaving the panel shows the same image as before.
                if (bm_cut.getWidth() > bm_cut.getHeight()) {
                    img_crop.setDrawable(bm_cut, 240, 180);
                } else {
                    img_crop.setDrawable(bm_cut, 240, 320);
                }
                setRecognizeType(CUT);
                break;
            case R.id.bt_confirm:
                goDetails();
                break;
            case R.id.bt_cancel:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
            case R.id.tv_other:

                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // Uses request code 2, the same as the photo button; once granted, a second
                    // press opens the picker.
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    break;
                } else {
                    // The camera is released before leaving for the picker; onActivityResult does
                    // not reopen it.
                    mCameraSurfaceView.releaseCamera();
                    Intent intent2 = new Intent(Intent.ACTION_PICK);
                    intent2.setType("image/*");
                    startActivityForResult(intent2, REQUEST_CODE_PICK_IMAGE);
                }
                break;
            case R.id.im_photo:
                // With no folder listing, the photo button behaves like tv_other; otherwise it
                // shows the in-app grid.
                if (mImgs == null) {
                    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                        break;
                    } else {
                        mCameraSurfaceView.releaseCamera();
                        Intent intent2 = new Intent(Intent.ACTION_PICK);
                        intent2.setType("image/*");
                        startActivityForResult(intent2, REQUEST_CODE_PICK_IMAGE);
                    }
                } else {
                    initGrid();
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a cancelled pick gives null data, the exception is caught and
        // the screen stays as it was.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            try {

                Uri uri = data.getData();
                Bitmap tmpBitmap;
                File file;
                if (uri.toString().toString().indexOf("content") != -1) {
                    //content 形式的 Uri 需通过内容提供器查询实际文件路径
                    file = new File(getRealPathFromUri(this, uri));
                    tmpBitmap = Util.compressPixel(file.getPath());
                } else {
                    file = new File(new URI(uri.toString()));
                    tmpBitmap = Util.compressPixel(file.getPath());
                }
                bm_cut = tmpBitmap;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
            } catch (Exception e) {

                return;
            }

        }
    }

    /**
     * Reads the MediaStore DATA column of the first row; a null cursor or an empty result throws
     * to the caller, and the cursor is closed in every case.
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

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only visible rows are children, so child index i is offset by the first visible position.
        // The chosen name goes into Content.midName for goDetails.
        for (int i = 0; i < list_data.getChildCount(); i++) {
            if (position == list_data.getFirstVisiblePosition() + i) {
                view.findViewById(R.id.im_center).setVisibility(View.VISIBLE);
                Content.midName = SaomiaoList.get(position).getName();
            } else {
                list_data.getChildAt(i).findViewById(R.id.im_center).setVisibility(View.INVISIBLE);
            }
        }

    }


    /**
     * Searches the name last chosen in the result list; Uri.encode keeps spaces and non-ASCII
     * names valid in the query string.
     */
    private void goDetails() {
        Request req = new Request.Builder()
                .url(Content.basePath + "/gkiwi/svc/v2.1/batman/search?keyword=" + Uri.encode(Content.midName))
                .addHeader("Authorization", "Bearer " + Content.token)
                .get()
                .build();
        // Callbacks run off the UI thread, so the camera and finish calls are posted with
        // runOnUiThread.
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On network failure the camera is started again and the shutter re-armed;
                        // no message is shown.
                        mCameraSurfaceView.startCamera();
                        isTakePic = false;
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String WXEntryActivity = response.body().string();
                try {
                    // First pass only looks for code "invalid-token"; any parse failure here is
                    // ignored and the body is parsed again below.
                    JSONObject jsonObject = new JSONObject(WXEntryActivity);
                    String code = jsonObject.optString("code");
                    if (code != null && "invalid-token".equals(code.trim())) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The caller sees backMsg "invalid-token" and RESULT_OK, and the
                                // return stops the body from being parsed as a result.
                                Content.backMsg = "invalid-token";
                                Intent intent = new Intent();
                                mActivity.setResult(RESULT_OK, intent);
                                mActivity.finish();
                            }
                        });
                        return;
                    }
                } catch (Exception e) {

                }

                try {
                    JSONObject jsonObject = new JSONObject(WXEntryActivity);
                    // A "baike" result opens the first resource string as a URL in a VIEW intent;
                    // any other type treats resources as ids for a detail lookup.
                    if (jsonObject.get("type").equals("baike")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(jsonObject.getJSONArray("resources").get(0).toString());
                        intent.setData(content_url);
                        startActivity(intent);
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("resources");
                        String finalMid = "";
                        // The first entry is sent as the id, e.g. "m1" for ["m1"]; an empty array
                        // throws here and nothing is looked up.
                        if (jsonArray.length() < 2) {
                            finalMid = jsonArray.getString(0);
                        } else {
                            finalMid = jsonArray.get(0).toString();
                        }
                        List<String> list = new ArrayList<>();
                        list.add(finalMid);
                        // Passes this activity as the callback with type 2; its getPois opens the
                        // detail screen for the first returned POI.
                        httpService.idToDetails(list, RecognizeImageActivity.this, 2);
                    }
                    // The shutter is re-armed after either outcome, including a malformed body
                    // that lands in the catch.
                    isTakePic = false;
                } catch (Exception e) {
                    isTakePic = false;
                }
            }
        });
    }

    /**
     * 保存修改后的图片
     */
    public void saveBam() {

        // Declared outside the try so the finally block can flush and close it whichever branch
        // opened it.
        BufferedOutputStream bos = null;
        try {
            // Both branches do the same work and differ only in folder and name: a mounted card
            // gives "/sdcard/Pictures/landaria.ar_<millis>.jpg", otherwise
            // "/storage/emulated/0/Pictures/<millis>.jpg".
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                String LocalPath = "/sdcard/Pictures/landaria.ar_"
                        + System.currentTimeMillis() + ".jpg";
                File file = new File(LocalPath);
                if (!file.exists()) {
                    // A failed create only shows a toast; writing is still attempted, and if the
                    // stream cannot open, the outer catch returns to the crop panel.
                    if (!file.createNewFile()) {
                        Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
                    }
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));
                // Quality 100 keeps the crop at full JPEG quality; the saved path goes to
                // Content.picturePath, which getScan reads back to build the upload.
                bitmapOver.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                Content.backMsg = "" + LocalPath;
                Content.picturePath = LocalPath;

            } else {
                String LocalPath = "/storage/emulated/0/Pictures/"
                        + System.currentTimeMillis() + ".jpg";
                File file = new File(LocalPath);
                if (!file.exists()) {
                    if (!file.createNewFile()) {
                        Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
                    }
                }
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmapOver.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                Content.backMsg = "" + LocalPath;
                Content.picturePath = LocalPath;

            }

            bos.flush();
            // Marks the first loading step before any network use; with no network a toast is
            // shown and the LOAD panel stays up.
            setLoadtype(1);
            if (isNetworkAvailable(this)) {
                // 执行你的网络相关业务

                getScan();

            } else {
                Toast.makeText(this, "当前网络不可用，请检查网络状态", Toast.LENGTH_LONG).show();
            }


        } catch (Exception e) {
            // Any failure while saving shows the permission toast and returns to the crop panel so
            // the user can retry.
            Toast.makeText(this, "请打开文件读取权限", Toast.LENGTH_SHORT).show();
            setRecognizeType(CUT);
        } finally {
            if (bitmapOver != null) {
                // The cropped bitmap is recycled on every path, so a retry must take a new crop
                // from the crop view.
                bitmapOver.recycle();
            }
            try {
                if (bos != null) {
                    bos.flush();
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void getScan() {

        JSONObject param = new JSONObject();
        try {
            // Page and size are sent as strings "0" and "100"; an exception while filling the
            // object is ignored and the request is sent with whatever keys were added.
            param.put("imageCode", Util.encodeBase64File(Content.picturePath));
            param.put("page", "0");
            param.put("size", "100");
        } catch (Exception e) {

        }

        RequestBody body = RequestBody.create(JSON, param.toString());
        Request req = new Request.Builder()
                .url(Content.basePath + "/gkiwi/svc/v2.1/batman/image/recognize")
                .addHeader("Authorization", "Bearer " + Content.token)
                .post(body)
                .build();

        // Created on the UI thread, so the delayed steps run there; the loading display moves to
        // step 2 at 3 s and step 3 at 5 s unless a response cancels them first.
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

        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Clears both pending step updates so a late one cannot redraw the loading
                        // display after the failure.
                        loadHandler.removeCallbacksAndMessages(null);
                        // Checks the network again to tell an offline device apart from a failed
                        // request, then returns to the crop panel.
                        if (isNetworkAvailable(RecognizeImageActivity.this)) {
                            Toast.makeText(RecognizeImageActivity.this, "解析失败，请尝试更换拍摄角度", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(RecognizeImageActivity.this, "当前网络不可用，请检查网络状态", Toast.LENGTH_LONG).show();
                        }
                        isTakePic = false;
                        setRecognizeType(CUT);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String WXEntryActivity = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(WXEntryActivity);
                    String code = jsonObject.optString("code");
                    // Same token check as in goDetails; a non-object body, such as the expected
                    // array, throws and falls through to the array parse.
                    if (code != null && "invalid-token".equals(code.trim())) {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Content.backMsg = "invalid-token";
                                Intent intent = new Intent();
                                mActivity.setResult(RESULT_OK, intent);
                                mActivity.finish();
                            }
                        });
                        return;
                    }
                } catch (Exception e) {

                }
                try {
                    // The success body is a JSON array of objects holding mid, name and nameEn. A
                    // missing key aborts the whole list, and a message is shown.
                    JSONArray jsonArray = new JSONArray(WXEntryActivity);
                    // The list is replaced whole on each success, and onItemClick indexes it by
                    // list position.
                    SaomiaoList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        SaomiaoItem saomiaoItem = new SaomiaoItem();
                        saomiaoItem.setMid(jsonObject.getString("mid"));
                        saomiaoItem.setName(jsonObject.getString("name"));
                        saomiaoItem.setNameEn(jsonObject.getString("nameEn"));
                        SaomiaoList.add(saomiaoItem);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdapterData adapterData = new AdapterData(RecognizeImageActivity.this, SaomiaoList);
                            list_data.setAdapter(adapterData);
                            // Order matters: pending steps are cancelled before step 4 is shown,
                            // and the switch to LIST waits 500 ms so step 4 is visible first.
                            loadHandler.removeCallbacksAndMessages(null);
                            setLoadtype(4);
                            mCameraSurfaceView.resumeCamera();
                            isTakePic = false;
                            // The saved crop is shown as a thumbnail in the result view, loaded
                            // from the path saveBam wrote.
                            Glide.with(RecognizeImageActivity.this).load(Content.picturePath).into(last_img);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    setRecognizeType(LIST);
                                }
                            }, 500);
                        }
                    });
                } catch (Exception e) {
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
     * 顺时针旋转
     */
    private Bitmap rotateBitmap(Bitmap bm, float orientationDegree) {
        if (bm == null) {
            return null;
        }
        int bm_w = bm.getWidth();
        int bm_h = bm.getHeight();
        Matrix mtx = new Matrix();
        if (mCameraSurfaceView.cameraPosition == 1) {
            mtx.postScale(-1, 1);
        }
        mtx.setRotate(orientationDegree);
        // createBitmap returns a new bitmap holding the rotated pixels; a quarter turn swaps width
        // and height, e.g. 1920x1080 becomes 1080x1920.
        Bitmap bm_new = Bitmap.createBitmap(bm, 0, 0, bm_w, bm_h, mtx, false);
        // When createBitmap hands back the same object, it must not be recycled since it is also
        // the result.
        if (bm_new.equals(bm)) {
            //如果原始bitmap对象没有被保存，就不能释放..
            return bm_new;
        }
        // Otherwise the source is recycled, so callers must replace their reference with the
        // returned bitmap, as bm_cut does.
        bm.recycle();
        return bm_new;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and the scan sound player; mp_saomiao is null-checked because
        // MediaPlayer.create can return null.
        mCameraSurfaceView.releaseCamera();
        if (mp_saomiao != null) {
            mp_saomiao.release();
        }
    }

    /**
     * Current panel id, kept in step by setRecognizeType and read by onBackPressed.
     */
    int type = 1;

    @Override
    public void onBackPressed() {
        // Back steps one panel at a time: from LIST or LOAD to the crop view reloaded from bm_cut,
        // from CUT or IMAGE to the camera, and from TAKEPIC out of the activity.
        switch (type) {
            case TAKEPIC:
                finish();
                break;
            case LIST:
                isTakePic = false;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
                break;
            case CUT:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                // The crop panel was reached after the preview stopped, so going back to the
                // camera must resume it.
                mCameraSurfaceView.resumeCamera();
                break;
            case LOAD:
                isTakePic = false;
                img_crop.setDrawable(bm_cut, 240, 320);
                setRecognizeType(CUT);
                break;
            case IMAGE:
                isTakePic = false;
                setRecognizeType(TAKEPIC);
                break;
        }
    }

    /**
     * 1：拍照界面
     * 2：切图界面
     * 3：上传图片页面
     * 4:结果列表（类型）页面
     * 5：本地图片选择页面
     *
     * @param type 页面版本
     */
    public void setRecognizeType(int type) {
        // Stored first so onBackPressed sees the new panel even if a view call below throws.
        this.type = type;
        switch (type) {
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
                // LOAD keeps the crop panel visible under the loading panel and leaves im_cut_load
                // animating, unlike the other panels, which clear that animation.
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
            case IMAGE:
                rl_cut.setVisibility(View.INVISIBLE);
                rl_load.setVisibility(View.INVISIBLE);
                rl_list.setVisibility(View.INVISIBLE);
                rl_image.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置加载状态
     *
     * @param index 进度
     */
    public void setLoadtype(int index) {
        // Every call resets all four labels to grey and all three icons to the static image, then
        // highlights only the current step; an index outside 1 to 4 leaves everything reset.
        tv_upload1.setTextColor(Color.parseColor("#666666"));
        tv_upload2.setTextColor(Color.parseColor("#666666"));
        tv_upload3.setTextColor(Color.parseColor("#666666"));
        tv_upload4.setTextColor(Color.parseColor("#666666"));
        am1.setBackgroundResource(R.mipmap.lb);
        am2.setBackgroundResource(R.mipmap.lb);
        am3.setBackgroundResource(R.mipmap.lb);
        switch (index) {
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
                // Step 4 only highlights its label; there is no fourth animated icon.
                tv_upload4.setTextColor(Color.parseColor("#fdce2f"));
                break;
        }
    }

    /**
     * 加载动画
     */
    public void startAction(ImageView iv) {
        // The cast requires the drawable to be an AnimationDrawable; start() then plays it until
        // the background is replaced by setLoadtype.
        iv.setBackgroundResource(R.drawable.anim_loading2);
        AnimationDrawable anim = (AnimationDrawable) iv.getBackground();
        anim.start();
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing connectivity service counts as no network.
        if (connectivity == null) {
            return false;
        }
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public class FileComparator implements Comparator<String> {


        /**
         * Orders file names by modified time, newest first: with a.jpg at 200 and b.jpg at 100,
         * compare(a, b) is -1, so a.jpg comes first; lastModified gives 0 for a missing file,
         * which sorts it last.
         */
        public int compare(String mFile1, String mFile2) {
            Long t1;
            Long t2;
            try {
                t1 = new File(mImgDir.getPath() + "/" + mFile1).lastModified();
                t2 = new File(mImgDir.getPath() + "/" + mFile2).lastModified();
            } catch (Exception e) {
                return -1;
            }
            if (t1 < t2) {
                return 1;
            } else if (t1 > t2) {
                return -1;
            } else {
                return 0;
            }
        }
    }

}
