/*
 * Shows and edits the signed-in user's profile as five fixed rows: avatar, background, nickname,
 * sex and signature. The profile is requested through httpService with this activity as the
 * GetUserInfoInterface callback, and getUserInfoData copies it into itemBeans and the avatarUrl
 * and bgUrl fields. Tapping a row opens a dialog; text and sex edits write into itemBeans and then
 * call updateUserInfo, which PUTs all five values at once. Image rows go camera or album, then
 * system crop, then upLoadImg, then updateUserInfo with the returned url, with request codes
 * routing each step through onActivityResult. A 200 answer to the PUT posts a message to
 * NoLeakHandler, which reloads the profile.
 */
package com.landaria.app.mine.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.landaria.app.Constant;
import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.beans.ReleaseSuccessItemBean;
import com.landaria.app.destination.ugc.view.activity.ReplaceCoverActivity;
import com.landaria.app.mine.adapter.PersonalInfoAdapter;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.MultiItemDivider;
import com.landaria.core.net.token.TokenInterceptor;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PersonalInfoActivity extends ToolBarActivity implements GetUserInfoInterface {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    //
    private PersonalInfoAdapter personalInfoAdapter ;
    /**
     * Row models behind the adapter; positions 0 to 4 are avatar, background, nickname, sex and
     * signature, and getUserInfoData, editAlertView, alertSex and updateUserInfo all index into it
     * by those fixed positions.
     */
    private ArrayList<ReleaseSuccessItemBean> itemBeans ;
    private RxPermissions rxPermissions;
    //
    private Map<String, String> paramsQuick;
    /**
     * Argument list for getUserInfo, cleared and refilled with the current user id on every fetch.
     */
    List<String> stringList = new ArrayList<>();
    Request request = null;

    /**
     * Set by the row click before alertHead; picks the dialog title and decides whether an
     * uploaded url replaces the avatar or the background in updateUserInfo. It is not reset after
     * an upload, which is harmless because text and sex edits pass an empty headPath.
     */
    private int updateType ;//1 头像 2 背景
    /**
     * Last avatar and background urls from the server; updateUserInfo sends them back unchanged
     * whenever the call is not an upload of that image.
     */
    private String avatarUrl ;
    private String bgUrl ;

    /**
     * Display text for sex; getUserInfoData maps server "M" to MAN and any other value, including
     * null, to WOMAN, and updateUserInfo maps back to "M" or "F".
     */
    private static final String MAN = "男";
    private static final String WOMAN = "女";

    /**
     * 弹窗
     */
    private AlertView mAlertViewExt ;
    private InputMethodManager imm;
    /**
     * Receives the outcome of the OkHttp PUT, whose callbacks run off the main thread, and turns
     * it into toasts and a reload.
     */
    private NoLeakHandler noLeakHandler ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setToolbarAttribute("个人信息", 0, true);
        // The profile answer arrives later in getUserInfoData, which indexes itemBeans up to
        // position 4, so itemBeans must already hold at least five rows by then.
        getPersonalInfo();
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initData() {
        paramsQuick = new HashMap<>();
        itemBeans = new ArrayList<>() ;
        // One row per entry of the label array; the value array is read at the same index, so it
        // must be at least as long as the label array.
        for ( int i = 0 ; i < Constant.Mine.getMinePersonalInfoLeftText().length; i ++){
            ReleaseSuccessItemBean itemBean = new ReleaseSuccessItemBean() ;
            itemBean.setmName(Constant.Mine.getMinePersonalInfoLeftText()[i]);
            itemBean.setValue(Constant.Mine.getMinePersonalInfoLeftValue()[i]);
            itemBeans.add(itemBean);
        }
        personalInfoAdapter = new PersonalInfoAdapter(R.layout.item_mine_personal_info_layout,itemBeans, this) ;
        // The no-argument Handler constructor binds it to the looper of the thread running
        // initData, which is where handleMessage will run.
        noLeakHandler = new NoLeakHandler(this);
    }

    @Override
    protected void initView() {
        initRvList();
    }

    @Override
    protected void initListener() {
        LogUtils.i("");
    }

    @Override
    public void onClick(View v) {
        LogUtils.i("");
    }

    //2、初始化适配器
    private void initRvList() {
        // canScrollVertically returns false, so the RecyclerView itself never scrolls its rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(personalInfoAdapter);
        MultiItemDivider itemDivider = new MultiItemDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider);
        itemDivider.setDividerMode(0);
        rvList.addItemDecoration(itemDivider);
        // Position picks the editor: 0 and 1 set updateType to 1 or 2 and open the image source
        // sheet, 2 and 4 open the text dialog, 3 opens the sex sheet, and any other position is
        // ignored.
        personalInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    updateType = 1 ;
                    alertHead();
                    break;
                case 1:
                    updateType = 2 ;
                    alertHead();
                    break;
                case 2:
                case 4:
                    editAlertView(position);
                    break;
                case 3:
                    alertSex(position);
                    break;
            }
        });
    }

    private void getPersonalInfo() {
        stringList.clear();
        // The result is delivered asynchronously to getUserInfoData because this activity is
        // passed as the callback.
        stringList.add(CacheDataUtil.getUserId()) ;
        httpService.getUserInfo(this,gson,stringList);
    }

    @Override
    public void getUserInfoData(UserInfoBean userInfoBean) {
        avatarUrl = userInfoBean.getAvatar();
        bgUrl = userInfoBean.getBackground();
        itemBeans.get(0).setUrlPath(userInfoBean.getAvatar());//头像
        itemBeans.get(1).setUrlPath(userInfoBean.getBackground());//背景
        itemBeans.get(2).setValue(userInfoBean.getNickName());//昵称
        itemBeans.get(3).setValue("M".equals(userInfoBean.getSex())?MAN:WOMAN);//性别
        itemBeans.get(4).setValue(userInfoBean.getSignature());//个性签名
        personalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 编辑昵称
     */
    private EditText etName ;

    /**
     * Builds a one-field input dialog for row 2 (nickname, at most 8 characters) or row 4
     * (signature, at most 16), prefilled with the row's current value and the cursor placed at its
     * end.
     */
    private void editAlertView(int mPosition) {
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form, null);
        etName = extView.findViewById(R.id.etName);
        etName.setText(StringUtil.getEmptyString(itemBeans.get(mPosition).getValue()));
        etName.setSelection(etName.getText().length());

        // Example: on row 4 a pasted 20-character text is cut to 16 by LengthFilter; on row 2 the
        // same text would be cut to 8.
        InputFilter[] filters = {new InputFilter.LengthFilter(16)};
        InputFilter[] filtersEight = {new InputFilter.LengthFilter(8)};
        etName.setFilters(mPosition == 4 ? filters : filtersEight);

        // Lifts the dialog by 120 only while the field has focus and the input method reports
        // active, so the keyboard does not cover it.
        etName.setOnFocusChangeListener((view, focus) -> {
            boolean isOpen = imm.isActive();
            mAlertViewExt.setMarginBottom((isOpen && focus) ? 120 : 0);//输入框获得焦点时且软键盘打开时需要设置偏移量，否则偏移量为0
        });
        mAlertViewExt = new AlertView(mPosition == 4 ? "请输入签名" : "请输入昵称", null, "确认", null,
                new String[]{"取消"}, PersonalInfoActivity.this, AlertView.Style.Alert, new OnItemClickListener() {
            // Position 0 is the only entry of the others array and just dismisses; any other
            // position is taken as confirm. Empty text is refused with a toast; otherwise the row
            // is updated first because updateUserInfo sends every row's current value.
            public void onItemClick(Object o, int position) {
                String etNameStr = etName.getText().toString();
                if (position == 0) {
                    mAlertViewExt.dismiss();
                } else {
                    if (TextUtils.isEmpty(etNameStr)) {
                        ToastUtil.showCenterShort("您输入的内容不能为空");
                    } else {
                        //
                        itemBeans.get(mPosition).setValue(etNameStr);
                        personalInfoAdapter.notifyItemChanged(mPosition);
                        // An empty headPath keeps avatar and background at avatarUrl and bgUrl.
                        updateUserInfo("");
                    }
                }
            }
        });
        mAlertViewExt.show();
        mAlertViewExt.addExtView(extView);
        imm.showSoftInput(etName, 0);
    }

    /**
     * 性别
     */
    public void alertSex(int mPosition) {
        // ActionSheet with two choices: position 0 stores MAN and 1 stores WOMAN in the row, then
        // the whole profile is sent; any other position changes nothing.
        AlertView view = new AlertView("性别", null, "取消", null,
                new String[]{"男", "女"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0 || position == 1) {
                    itemBeans.get(mPosition).setValue(position == 0? MAN : WOMAN);
                    personalInfoAdapter.notifyItemChanged(mPosition);
                    updateUserInfo("");
                }
            }
        });
        view.setCancelable(true);
        view.show();
    }

    /**
     * 拍背景或头像
     */
    public void alertHead() {
        // The title follows updateType; position 0 goes to the camera through the permission
        // check, position 1 to the album picker, and anything else does nothing.
        AlertView view = new AlertView(updateType == 1 ? "头像" : "背景", null, "取消", null,
                new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == 0) {
                    getPersimmions();
                } else if (position == 1) {
                    openAlbum();
                }
            }
        });
        view.show();
    }

    /**
     * Request codes 3, 10 and 20 differ so onActivityResult can tell crop, camera and album
     * results apart.
     */
    private static final int REQUEST_CODE_CHOOSE = 20 ;
    private void openAlbum() {
        // A quick double tap launches the picker only once; its result returns under
        // REQUEST_CODE_CHOOSE with the chosen path in the coverPath extra.
        if (!ButtonUtils.isFastDoubleClick()) {
            Intent intent = new Intent();
            intent.setClass(this, ReplaceCoverActivity.class).putExtra("mType", 2);
            startActivityForResult(intent, REQUEST_CODE_CHOOSE);
        }
    }

    /*
      1 获取权限
       */
    private void getPersimmions() {
        // Runtime permission requests exist only from Android 6.0 (M); on older versions the
        // camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermission();
        } else {
            takePicture();
        }
    }

    /*
   打开相机拍图片
    */
    public void takePicture() {
        // Needs mounted external storage because the photo is written under the public Pictures
        // directory, in a ybb subfolder created when missing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 启动照相机
                File tempFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String picDirFullPath = tempFile + "/ybb/";
                File picDir = new File(picDirFullPath);
                if (!picDir.exists()) {
                    picDir.mkdirs();
                }
                //新建文件
                outFile = new File(picDir, System.currentTimeMillis() + ".jpg");
                String picFileFullName = outFile.getAbsolutePath();
                LogUtils.e("picFileFullName = " + picFileFullName);
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, picFileFullName);
                // A MediaStore row pointing at the file path is inserted, and its content uri is
                // given to the camera as EXTRA_OUTPUT so the full image is written there.
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, TAKE_PICTURE);
            } catch (Exception e) {
                LogUtils.e(e.getLocalizedMessage());
                ToastUtil.showCenterShort("请确认是否开启打开相机的权限！");
            }
        } else {
            ToastUtil.showCenterShort("请确认是否接入SD卡");
        }
    }

    /*
  权限请求
   */
    private void requestPermission() {
        // Only onNext acts: a granted CAMERA permission opens the camera and a denial shows a
        // toast; errors are only logged.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                LogUtils.i("");
            }

            @Override
            public void onNext(Boolean value) {
                if (Boolean.TRUE.equals(value)) {
                    takePicture();
                } else {
                    ToastUtil.showCenterShort("拒绝权限,将无法使用相机！");
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.i("");
            }

            @Override
            public void onComplete() {
                LogUtils.i("");
            }
        });
    }

    private static final int TAKE_PICTURE = 10;
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Crop destination, chosen in startPhotoZoom and read after PHOTO_REQUEST_CUT; outFile is the
     * camera destination set in takePicture.
     */
    private File cutFile;
    private File outFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch runs inside one try block, so a null data intent on an OK album result, or
        // an IOException from upLoadImg, is only logged.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case PHOTO_REQUEST_CUT:
                    if (resultCode == RESULT_OK) {
                        // Requires RESULT_OK only. The cropped image
                        // is read from cutFile.
                        upLoadImg(cutFile.getPath());
                    } else {
                        ToastUtil.showCenterShort("图片设置失败！请重试！");
                    }
                    break;
                case TAKE_PICTURE:
                    if (resultCode == RESULT_OK) {
                        // A successful camera shot goes straight to cropping; a cancelled camera
                        // does nothing.
                        startPhotoZoom(outFile.getAbsolutePath());
                    }
                    break;
                case REQUEST_CODE_CHOOSE:
                    if (resultCode == RESULT_OK) {
                        // An OK album result without a coverPath gets a failure toast; a non-OK
                        // result is ignored.
                        String contentImage = data.getStringExtra("coverPath");
                        LogUtils.d("uriList--  " + contentImage);
                        if (!TextUtils.isEmpty(contentImage)) {
                            startPhotoZoom(contentImage);
                        }else{
                            ToastUtil.showCenterShort("图片上传失败！请重试！");
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e.getLocalizedMessage());
        }
    }

    /**
     * 裁剪
     */
    private void startPhotoZoom(String path) {
        // Launches the system crop action on path, asking for a 3:2 crop scaled to 576x360 JPEG
        // written into a new cutFile in the same Pictures/ybb folder as camera shots.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Uri uri, outputUri;
            try {
                File file = new File(path);
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                File tempFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                String picDirFullPath = tempFile + "/ybb/";
                File picDir = new File(picDirFullPath);
                if (!picDir.exists()) {
                    picDir.mkdirs();
                }
                cutFile = new File(picDir, System.currentTimeMillis() + ".jpg");
                String cropImage = cutFile.getAbsolutePath();
                Intent intent = new Intent("com.android.camera.action.CROP");
                // From Android 7.0 (N) file uris cannot be shared with other apps, so the source
                // goes through the app's FileProvider authority with read permission granted to
                // the crop app; the output stays a file uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    uri = FileProvider.getUriForFile(this, "com.landaria.app.fileprovider", file);//通过FileProvider创建一个content类型的Uri
                    outputUri = Uri.fromFile(new File(cropImage));
                } else {
                    uri = Uri.fromFile(file);
                    outputUri = Uri.fromFile(new File(cropImage));
                }
                intent.setDataAndType(uri, "image/*");
                // 设置裁剪
                intent.putExtra("crop", "true");
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", 3);
                intent.putExtra("aspectY", 2);
                // outputX outputY 是裁剪图片宽高
                intent.putExtra("outputX", 576);
                intent.putExtra("outputY", 360);
                // return-data false asks the crop app to write to EXTRA_OUTPUT rather than return
                // a bitmap in the intent, which is why the result is read from cutFile.
                intent.putExtra("return-data", false);
                intent.putExtra("scale", true);
                intent.putExtra("scaleUpIfNeeded", true);//去黑边

                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } catch (Exception e) {
                // Failures here, such as a path outside the FileProvider's configured roots, are
                // only logged.
                LogUtils.e(e.getLocalizedMessage());
            }
        } else {
            ToastUtil.showCenterShort("请确认是否接入SD卡");
        }
    }

    /**
     * 上传头像
     */
    public void upLoadImg(final String urlPath) throws IOException {
        // The loading view stays up until the upload fails or the follow-up updateUserInfo request
        // answers.
        loadingView.show();
        // A dedicated Retrofit client whose OkHttp client carries TokenInterceptor, with Gson
        // conversion and RxJava2 adaptation for the Observable return type.
        HttpInterface httpInterface = new Retrofit.Builder()
                .baseUrl("https://api.example/svc/")
                .client(new OkHttpClient.Builder()
                        .addInterceptor(new TokenInterceptor())
                        .build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpInterface.class);
        Map<String, RequestBody> map = new HashMap<>();
        // The multipart body holds a text part named type and the image part.
        RequestBody filetypeBody = RequestBody.create(MediaType.parse("text/plain"), "footprint");
        map.put("type", filetypeBody);
        File file = ImageUtil.revitionImageSizeAndSaveFile(urlPath, 100);//需要上传的文件
        // The MIME subtype is the text after the last dot, with jpg mapped to jpeg; e.g.
        // "1700.jpg" gives index 4, then "jpg", then "image/jpeg". A name without a dot gives
        // index -1 and the whole name as subtype.
        int index = file.getName().lastIndexOf(".");//文件名称
        String filetype = file.getName().substring(index + 1);//文件后缀
        if (filetype.equals("jpg")) {
            filetype = "jpeg";
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/" + filetype), file);
        // When this key is written into a quoted form-data name, its embedded quotes close the
        // name and add a filename attribute, e.g. name "picture" with filename "a.jpg".
        map.put("picture\"; filename=\"" + file.getName(), body);
        // The network check comes after the file is prepared; when offline the loading view is
        // hidden and nothing is sent.
        if (!httpService.network()) {
            loadingView.dismiss();
            return;
        }
        Observable<List<String>> call = httpInterface.upLoadImage(LocalData.getAccessToken(), map);
        // The upload runs on the io scheduler and its results are handled on the main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.i("");
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.i("");
                    }

                    @Override
                    public void onNext(List<String> pathList) {
                        // The first returned url becomes the new avatar or background through
                        // updateUserInfo, which then owns dismissing the loading view.
                        if (!pathList.isEmpty()) {
                            updateUserInfo(pathList.get(0));
                        }else{
                            loadingView.dismiss();
                            ToastUtil.showShort("图片上传失败！");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        loadingView.dismiss();
                        // The error code is handed to httpService for handling.
                        httpService.initHttpCode(throwable.code);
                    }
                });
    }

    /**
     * 修改用户信息--头像地址
     */
    private void updateUserInfo(String headPath) {
        // An uploaded url applies only to the image named by updateType; e.g. updateType 2 with
        // headPath "u" sends background "u" and avatar avatarUrl, while a "" call resends both
        // cached urls.
        paramsQuick.put("avatar", updateType == 1 && !headPath.isEmpty() ? headPath : avatarUrl);
        paramsQuick.put("background", updateType == 2 && !headPath.isEmpty() ? headPath : bgUrl);
        // The other three fields come from the rows, so a text or sex edit must be written into
        // itemBeans before this call.
        paramsQuick.put("nickName", StringUtil.getEmptyString(itemBeans.get(2).getValue()));// 昵称
        // Row text equal to MAN's value becomes "M", anything else "F".
        paramsQuick.put("sex", StringUtil.getEmptyString(itemBeans.get(3).getValue().equals("男") ? "M" : "F"));// 性别
        paramsQuick.put("signature", StringUtil.getEmptyString(itemBeans.get(4).getValue()));// 签名

        LogUtils.d("修改用户信息-json- " + gson.toJson(paramsQuick));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(paramsQuick));
        // PUT of the JSON body, authorized with the token in Content.token, while the upload uses
        // LocalData's access token.
        request = new Request.Builder()
                .url("https://api.example/svc/v2.2/user")
                .put(requestBody)
                .addHeader("Authorization", Content.token)
                .build();
        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        // OkHttp callbacks run on a background thread, so the loading view is closed through
        // runOnUiThread and results go through noLeakHandler.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> loadingView.dismiss());
                // A network failure posts message 2.
                noLeakHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                runOnUiThread(() -> loadingView.dismiss());
                // Only HTTP 200 counts as success; any other status closes the loading view with
                // no message. The response is closed to release its connection.
                if (response.code() == 200) {
                    noLeakHandler.sendEmptyMessage(1);
                }
                response.close();
            }
        });
    }

    /**
     * 处理加载数据的handler
     */
    @SuppressLint("HandlerLeak")
    private class NoLeakHandler extends Handler {
        private WeakReference<PersonalInfoActivity> mActivity;
        private NoLeakHandler(PersonalInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getPersonalInfo();
                    ToastUtil.showCenterShort("修改成功");
                    break;
                case 2:
                    ToastUtil.showCenterShort("修改失败！");
                    break;
            }
        }
    }
}
