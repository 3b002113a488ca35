/*
 * Shows the signed-in user's profile as five fixed rows (avatar, background, nickname, sex,
 * signature) and lets each be edited. getPersonalInfo asks httpService for the profile, and
 * getUserInfoData copies it into the rows and caches the two image URLs. Every edit ends in
 * updateUserInfo, which sends all five fields in one JSON PUT built from the current rows and the
 * cached URLs. Image rows go through the album picker or the camera, then the system crop screen,
 * then upLoadImg, and the returned URL is passed to updateUserInfo; updateType records which image
 * row started that chain. The PUT result arrives on an OkHttp thread and is passed through
 * NoLeakHandler, whose success case reloads the profile.
 */
package com.landaria.app.user.view;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.landaria.app.Constant;
import com.landaria.app.R;
import com.landaria.app.base.ToolBarActivity;
import com.landaria.app.destination.ugc.ReplaceCoverActivity;
import com.landaria.app.destination.ugc.bean.ReleaseSuccessItemBean;
import com.landaria.app.user.view.adapter.PersonalInfoAdapter;
import com.landaria.app.user.view.beans.UserInfoBean;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheLoginUtil;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ImageUtil;
import com.landaria.app.util.LogUtil;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.GetUserInfoInterface;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.widget.MultiItemDivider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers itself as the GetUserInfoInterface listener, so profile replies come back through
 * getUserInfoData.
 */
public class PersonalInfoActivity extends ToolBarActivity implements GetUserInfoInterface {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Reused as the argument list for getUserInfo; it is cleared before each request so it only
     * ever holds the current user id.
     */
    List<String> stringList = new ArrayList<>();
    private PersonalInfoAdapter personalInfoAdapter;
    private AlertView mAlertViewExt;
    private RxPermissions rxPermissions;
    private static final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Row order is fixed and relied on by index elsewhere: 0 avatar, 1 background, 2 nickname, 3
     * sex, 4 signature. The click switch, getUserInfoData and updateUserInfo all assume at least
     * five rows.
     */
    private ArrayList<ReleaseSuccessItemBean> itemBeans;
    /**
     * 1 means the avatar row was tapped and 2 the background row; it stays set across the picker,
     * camera, crop and upload round trips and decides which URL a new icon replaces.
     */
    private int updateType;
    /**
     * Reused map for the update body; every key is overwritten on each call, so no stale field
     * survives between updates.
     */
    private Map<String, String> paramsQuick;
    /**
     * Last image URLs from the server, sent back unchanged whenever an update carries no new icon.
     */
    private String avatarUrl;
    private String bgUrl;
    /**
     * Display text for the sex row; updateUserInfo compares the row text against man to derive the
     * code it sends.
     */
    private final String man = "男";
    private final String woman = "女";
    private EditText etName;
    private InputMethodManager imm;
    Request request = null;
    /**
     * Destination of the crop result, set in startPhotoZoom and read when PHOTO_REQUEST_CUT
     * returns.
     */
    private File cutFile;
    /**
     * The three request codes (20, 10, 3) are distinct so onActivityResult can tell picker, camera
     * and crop results apart.
     */
    private static final int TAKE_PICTURE = 10;
    private Uri outImageUri;
    private static final int PHOTO_REQUEST_CUT = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
        setToolbarAttribute("个人信息", 0,true);
        getPersonalInfo();
    }

    @Override
    protected void initData() {
        paramsQuick = new HashMap<>();
        itemBeans = new ArrayList<>();
        ReleaseSuccessItemBean itemBean;

        // Pairs the label and default value at the same index i of the two constant arrays, so the
        // value array must be at least as long as the label array.
        for (int i = 0; i < Constant.minePersonalInfoLeftText.length; i++) {
            itemBean = new ReleaseSuccessItemBean();
            itemBean.setmName(Constant.minePersonalInfoLeftText[i]);
            itemBean.setValue(Constant.minePersonalInfoLeftValue[i]);
            itemBeans.add(itemBean);
        }
        personalInfoAdapter = new PersonalInfoAdapter(R.layout.item_mine_personal_info_layout, itemBeans, this);
        // Created here so the handler exists before any update is sent; its no-arg constructor
        // binds it to the looper of the creating thread.
        noLeakHandler = new NoLeakHandler(this);
    }

    @Override
    protected void initView() {
        initRvList();
    }

    @Override
    protected void initListener() {

    }

    private void initRvList() {
        // Vertical scrolling is turned off so the RecyclerView does not scroll on its own; all
        // five rows are laid out at once.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvList.setLayoutManager(manager);
        rvList.setAdapter(personalInfoAdapter);
        MultiItemDivider multiItemDivider = new MultiItemDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_divider);
        multiItemDivider.setDividerMode(0);
        rvList.addItemDecoration(multiItemDivider);
        personalInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the fixed row order: 0 and 1 open the image sheet, 2 and 4 the
                // text dialog, 3 the sex sheet.
                switch (position) {
                    case 0:
                        updateType = 1;
                        alertHead();
                        break;
                    case 1:
                        updateType = 2;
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
            }
        });
    }

    /**
     * The profile is delivered later to getUserInfoData, not returned here.
     */
    private void getPersonalInfo() {
        stringList.clear();
        stringList.add(CacheLoginUtil.getUserId());
        httpService.getUserInfo(this, gson, stringList);
    }

    @Override
    public void getUserInfoData(UserInfoBean data) {
        // Cached so that later text-only updates can resend the current images.
        avatarUrl = data.getAvatar();
        bgUrl = data.getBackground();
        LogUtil.e("getUserInfoData--  "+data.getAvatar());
        itemBeans.get(0).setUrlPath(data.getAvatar());
        itemBeans.get(1).setUrlPath(data.getBackground());
        itemBeans.get(2).setValue(data.getNickName());
        // Only "M" shows as man; "F", null or any other value shows as woman.
        itemBeans.get(3).setValue("M".equals(data.getSex()) ? man : woman);
        itemBeans.get(4).setValue(data.getSignature());
        personalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 修改用户信息
     *
     * @param mPosition
     */
    private void editAlertView(int mPosition) {
        // 打开输入键盘
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //这里的解决方案是使用 setMarginBottom ，根据键盘是否显示，软键盘弹起时距离底部 120dp
        ViewGroup extView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.alertext_form, null);
        etName = extView.findViewById(R.id.etName); // 输入框
        // Pre-fills the dialog with the row's current value so the user edits rather than retypes
        // it.
        etName.setText(StringUtil.getEmptyString(itemBeans.get(mPosition).getValue())); // 初始化用户信息
        etName.setSelection(etName.getText().length());

        // 输入的文字长度
        InputFilter[] signature = {new InputFilter.LengthFilter(16)};
        InputFilter[] nickName = {new InputFilter.LengthFilter(8)};
        // Position 4 (signature) allows 16 characters; position 2 (nickname) allows 8.
        etName.setFilters(mPosition == 4 ? signature : nickName);

        //判断键盘是否弹出
        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                final boolean isOpen = imm.isActive();
                // The dialog is raised by 120 only while the input method is active and the field
                // has focus; otherwise it drops back to 0.
                int marginBottom = isOpen && hasFocus ? 120 : 0;
                mAlertViewExt.setMarginBottom(marginBottom);
            }
        });
        mAlertViewExt = new AlertView(mPosition == 4 ? "请输入签名" : "请输入昵称", null, "确认", null, new String[]{"取消"},
                this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                String nickName = etName.getText().toString();
                // Position 0 closes the dialog without saving; any other position saves, unless
                // the text is empty, in which case a toast is shown and the dialog stays open.
                if (position == 0) {
                    mAlertViewExt.dismiss();
                } else {
                    if (TextUtils.isEmpty(nickName)) {
                        ToastUtil.showCenterShort("您输入的内容不能为空");
                    } else {
                        // The row is updated before the PUT is sent; if the PUT fails the row
                        // keeps the typed text until the next reload.
                        itemBeans.get(mPosition).setValue(nickName);
                        personalInfoAdapter.notifyItemChanged(mPosition);
                        // An empty icon marks a text-only update, so both cached image URLs are
                        // resent.
                        updateUserInfo("");
                    }
                }
            }
        });
        mAlertViewExt.show();
        mAlertViewExt.addExtView(extView);

        imm.showSoftInput(etName, 0);
    }

    public void alertSex(final int mPosition) {
        new AlertView("性别", null, "取消", null,
                new String[]{"男", "女"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
             public void onItemClick(Object o, int position) {//点击item的监听，具体的业务逻辑可以写在这里
                // Only the two sex options act; any other position is ignored.
                if (position == 0 || position == 1) {
                    ToastUtil.showCenterShort("position -- " + position);
                    // The row keeps the display text 男 or 女; updateUserInfo sends it as "M" or "F".
                    itemBeans.get(mPosition).setValue(position == 0 ? man : woman);
                    personalInfoAdapter.notifyItemChanged(mPosition);
                    updateUserInfo("");
                }
            }
        }).setCancelable(true).show();
    }

    public void alertHead() {
        // The same sheet serves both image rows; only the title depends on updateType.
        String title = updateType == 1 ? "头像" : "背景";
        AlertView mAlertView = new AlertView(title, null, "取消", null,
                new String[]{"拍照", "从相册中选择"},
                this, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {//点击item的监听，具体的业务逻辑可以写在这里
                if (position == 0) {
                    getPersimmions();
                } else if (position == 1) {
                    openAlbum();
                }
            }
        });
        mAlertView.show();
    }

    private void openAlbum() {
        // isFastDoubleClick guards against starting the picker twice; its chosen path comes back
        // under REQUEST_CODE_CHOOSE as the "coverPath" extra.
        if (!ButtonUtils.isFastDoubleClick())
            startActivityForResult(new Intent().setClass(this, ReplaceCoverActivity.class).putExtra("mType", 2), REQUEST_CODE_CHOOSE);
    }

    private void getPersimmions() {
        // 在android6.0之前会默认返回true
        if (Build.VERSION.SDK_INT >= 23) {// 如果 API level 是大于等于 23(Android 6.0) 时
            requestPermission();
        }else{
            takePicture();
        }
    }

    private File outFile;

    public void takePicture() {
        String state = Environment.getExternalStorageState();
        // The photo is written to shared external storage, so nothing is attempted unless it is
        // mounted.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                String storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ybb/";
                File dir = new File(storageDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The file is named by the current time in milliseconds, e.g. 123.jpg; the field
                // keeps it across the camera round trip.
                outFile = new File(dir, System.currentTimeMillis() + ".jpg");
                String picFileFullName = outFile.getAbsolutePath();
                LogUtils.e("picFileFullName = " + picFileFullName);
                // A MediaStore row whose DATA column is outFile's path yields the URI the camera
                // writes to; the later crop step reads the photo back by outFile's path.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, picFileFullName);
                Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(openCameraIntent, TAKE_PICTURE);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showCenterShort("请确认是否开启打开相机的权限！");
            }
        } else {
            ToastUtil.showCenterShort("请确认是否接入SD卡");
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_personal_info;
    }

    /*动态获取权限*/
    private void requestPermission() {
        // RxPermissions emits one boolean: true when the camera permission is granted, which then
        // opens the camera.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    takePicture();
                } else {
                    ToastUtil.showCenterShort("拒绝权限,将无法使用相机！");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Exceptions from any branch, such as a null data intent, are caught and printed so a bad
        // result cannot crash the screen.
        try {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    if (resultCode == RESULT_OK) {
                        String uriList = data.getStringExtra("coverPath");
                        LogUtil.e("uriList--  "+uriList);
                        if (!TextUtils.isEmpty(uriList)) {
                            startPhotoZoom(uriList);
                        }else{
                            ToastUtil.showCenterShort("名片上传失败！");
                        }
                    }
                    break;
                case TAKE_PICTURE:
                    if (resultCode == RESULT_OK) {
                       // The camera result carries no path, so the file chosen before launch is
                       // cropped.
                       startPhotoZoom(outFile.getAbsolutePath());
                    }
                    break;
                case PHOTO_REQUEST_CUT:
                    if (resultCode == RESULT_OK && data != null) {
                         // The cropped image was written to cutFile, so that path, not the
                         // returned intent, is uploaded.
                         upLoadImg(cutFile.getPath());
                    }else{
                        ToastUtil.showCenterShort("图片设置失败！");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPhotoZoom(String imgUri) {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = null;
                File file = new File(imgUri);
                // Makes sure the source file's parent directory exists before the crop app is
                // pointed at it.
                if (!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }

                String storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/ybb/";
                File dir = new File(storageDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // A fresh output file for each crop, so a new crop never overwrites an earlier
                // one.
                cutFile = new File(dir, System.currentTimeMillis() + ".jpg");
                String picFileFullName = cutFile.getAbsolutePath();

                intent = new Intent("com.android.camera.action.CROP");
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                }

                Uri inputUri, outputUri;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                    inputUri = FileProvider.getUriForFile(baseContext, "com.landaria.app.fileprovider", file);
                    outputUri = Uri.fromFile(new File(picFileFullName));
                } else {
                    inputUri = Uri.fromFile(file);
                    outputUri = Uri.fromFile(new File(picFileFullName));
                }
                intent.setDataAndType(inputUri, "image/*");
                intent.putExtra("crop", "true"); // crop=true 有这句才能出来最后的裁剪页面
                // Requests a 3:2 crop box and a 576×360 output; return-data false means the image
                // is written to the output URI instead of being returned in the intent.
                intent.putExtra("aspectX",3);// 这两项为裁剪框的比例，0为不启用
                intent.putExtra("aspectY",2);
                intent.putExtra("outputX", 576);// 输出图片的分辨率（输出是高清的图片，但是投射到ImageView上兵不细腻）
                intent.putExtra("outputY", 360);
                intent.putExtra("return-data", false);// 设置为不返回数据
                intent.putExtra("scale", true);// 设置输出图片的缩放
                // 进行下面的缩放设置之后可以实现高清图片的输出和展示
                intent.putExtra("scaleUpIfNeeded", true);//黑边
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);//裁剪结果保存位置
                intent.putExtra("outputFormat", "JPEG");// 返回格式
                startActivityForResult(intent, PHOTO_REQUEST_CUT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showCenterShort("请确认是否接入SD卡");
        }
    }

    public void upLoadImg(String filepath) throws IOException {

        // A Retrofit client is built for each upload, with Gson conversion and RxJava2 call
        // adapters.
        HttpInterface httpInterface = new Retrofit.Builder()
                .baseUrl("https://api.example/gkiwi/svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpInterface.class);

        Map<String, RequestBody> params = new HashMap<>();
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "footprint");
        params.put("type", type);
        // The upload sends the file returned by ImageUtil for this path, not the crop output
        // itself.
        File file = ImageUtil.revitionImageSizeAndSaveFile(filepath,100);
        // Takes the text after the last dot: 123.jpg gives jpg, sent as image/jpeg, while a.png
        // gives image/png; a name without a dot uses the whole name.
        String imgType = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        RequestBody image = RequestBody.create(MediaType.parse("image/" + (imgType.equals("jpg")
                ? "jpeg" : imgType)), file);
        // Appending the file name to the part key makes the multipart header read name="picture";
        // filename="...", so the server receives it as a file part.
        params.put("picture\"; filename=\"" + file.getName(), image);

        // When httpService.network() reports false nothing is sent and no message is shown here.
        if (!httpService.network()) return;
        httpInterface
                .upLoadImage(CacheLoginUtil.getToken(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> value) {
                        // The first returned URL becomes the new avatar or background according to
                        // updateType; an empty list counts as a failed upload.
                        if (!value.isEmpty()) {
                            updateUserInfo(value.get(0)); //更新用户信息
                        } else {
                            ToastUtil.showShort("图片上传失败！");
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // Error codes are handed to httpService to handle.
                        httpService.initHttpCode(e.code);

                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 更新用户信息
     * @param icon icon
     */
    private void updateUserInfo(String icon) {

        // icon 为空时表示只修改文字信息，保留原有头像和背景
        boolean hasIcon = !TextUtils.isEmpty(icon);
        // Example: updateType 1 with icon "u" sends avatar "u" and the cached bgUrl; with an empty
        // icon both cached URLs are sent.
        paramsQuick.put("avatar", updateType == 1 && hasIcon ? icon : avatarUrl);  // 头像
        paramsQuick.put("background", updateType == 2 && hasIcon ? icon : bgUrl);  // 背景
        paramsQuick.put("nickName", StringUtil.getEmptyString(itemBeans.get(2).getValue()));  // 昵称
        // Sex is derived from the row's display text: man gives "M", anything else gives "F".
        paramsQuick.put("sex", man.equals(itemBeans.get(3).getValue()) ? "M" : "F");  // 性别
        paramsQuick.put("signature", StringUtil.getEmptyString(itemBeans.get(4).getValue()));  // 签名

        LogUtil.e("修改用户信息-json- "+gson.toJson(paramsQuick));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(paramsQuick));
        // PUT to the user endpoint, authorised with the cached login token.
        request = new Request.Builder().url("https://api.example/gkiwi/svc/v2.2/user").put(body)
                .addHeader("Authorization", CacheLoginUtil.getToken())
                .build();
        // OkHttp runs these callbacks on a background thread, so results are posted to the handler
        // rather than touching views here.
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                noLeakHandler.sendEmptyMessage(2);
            }
            @Override
            public void onResponse(Call call, Response response) {
                // Only status 200 counts as success; any other status, like a transport failure,
                // sends message 2.
                if (response.code() == 200) {
                    noLeakHandler.sendEmptyMessage(1);
                    LogUtil.e("response.code()-- "+response.code());
                } else {
                    noLeakHandler.sendEmptyMessage(2);
                }
                // Closing the response releases its connection back to the client.
                response.close();
            }
        });
    }

    private PersonalInfoActivity.NoLeakHandler noLeakHandler;

    /**
     * Turns the network results into main-thread work: what 1 reports success and what 2 reports
     * failure.
     */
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
                    // The reload replaces local row values with the server's and refreshes the
                    // cached image URLs.
                    getPersonalInfo(); //刷新个人信息页面、展示修改后的个人信息
                    ToastUtil.showCenterShort("修改成功");
                    break;
                case 2:
                    ToastUtil.showCenterShort("修改失败！");
                    break;
            }
        }

    }
}
