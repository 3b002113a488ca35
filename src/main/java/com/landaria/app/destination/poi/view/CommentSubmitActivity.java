/*
 * Lets the user write or edit a rating comment for a point of interest, with text, a star score
 * and up to nine photos. onCreate reads the intent and, in edit mode, preloads the existing text,
 * score and uploaded photo paths from a JSON extra. photoList holds real photos plus one trailing
 * camera or add tile, and setList rebuilds the grid from it. The static MyAdapter.mSelectedImage
 * list carries the image chooser's picks both ways. On submit, upLoadImg sends the local files
 * first, then upLoadData posts or puts the JSON, and results come back through handler messages 0,
 * 1 and 2.
 */
package com.landaria.app.destination.poi.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.umeng.analytics.MobclickAgent;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.ChooseImage;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.poi.adapter.CommentAdapter;
import com.landaria.app.destination.poi.adapter.OnItemClickListener;
import com.landaria.app.destination.poi.adapter.OnItemCloseListener;
import com.landaria.app.destination.poi.model.LoadImageUri;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.StringUtil;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.view.Star;
import com.landaria.core.net.token.TokenInterceptor;
import com.landaria.core.widget.LoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommentSubmitActivity extends AppCompatActivity implements View.OnClickListener {

    private Pois poi;
    private Star star;
    private TextView tv_name, tv_nameEn, tv_hint;
    private Button bt_back;
    private EditText content_et;
    private RelativeLayout rl_dig, rl_ok, rl_cancel, rl_cancel_back, rl_cancel_ok, rl_commit;
    private RelativeLayout rl_tips;
    private ImageView im_poi;
    private String commentContent;
    private RecyclerView rv_list;
    /**
     * Character cap for the text; afterTextChanged trims input beyond it and uses it for the
     * remaining-count hint.
     */
    private int maxnum = 1000;
    /**
     * Entry types used below: 0 is a local file picked in the chooser, 1 is a server path already
     * uploaded, 2 is the camera tile shown when no photos exist, and 3 is the trailing add tile.
     */
    private List<LoadImageUri> photoList = new ArrayList<>();
    int maxPhotoNum = 9;
    /**
     * Count of type-1 photos, so the chooser is only offered the remaining slots out of
     * maxPhotoNum.
     */
    int httpPhotoNum = 0;
    private String commentId;
    /**
     * True creates a new comment; false edits the one named by commentId and switches the request
     * path and method.
     */
    private boolean isComment = true;
    private String path = "poi";
    private HttpService httpService;
    private LoadingView mLoadingView;

    /**
     * Removes a tile and rebuilds the static chooser selection from the remaining type-0 entries
     * so the chooser stays in step with the grid. For example, removing the only photo from
     * [photo, add] leaves [add], and setList then swaps it for the camera tile.
     */
    OnItemCloseListener onItemCloseListener = (int position) -> {
        if (photoList.get(position).getType() == 1) {
            httpPhotoNum = httpPhotoNum - 1;
        }
        photoList.remove(position);
        MyAdapter.mSelectedImage = new LinkedList<>();
        for (LoadImageUri l : photoList
        ) {
            if (l.getType() == 0) {
                MyAdapter.mSelectedImage.add(l.getPath());
            }
        }
        this.setList();
    };

    /**
     * With a single entry the list holds only the camera tile, so tapping it offers the full nine.
     * Otherwise only a tap on the trailing add tile opens the chooser, limited to the free slots:
     * with 3 uploaded photos it passes 9 - 3 = 6.
     */
    OnItemClickListener mItemClickListener = (int position) -> {

        if (photoList.size() == 1) {
            if (position == 0) {
                Intent intent = new Intent();
                intent.setClass(this, ChooseImage.class);
                intent.putExtra("maxSize", 9);
                startActivityForResult(intent, 1);
            }
        } else {
            if (photoList.size() - 1 == position && photoList.get(position).getType() == 3) {
                Intent intent = new Intent();
                intent.setClass(this, ChooseImage.class);
                intent.putExtra("maxSize", maxPhotoNum - httpPhotoNum);
                startActivityForResult(intent, 1);
            }
        }
    };

    /**
     * Server paths for the picture array, filled from type-1 entries and from the upload response;
     * onClick resets it before each submit so retries do not pile up entries.
     */
    List<String> loadImgPath = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_submit);
        mLoadingView = new LoadingView(this);

        httpService = new HttpService(this);

        // The intent must carry a Pois extra; its id builds the create path.
        poi = (Pois) getIntent().getSerializableExtra("poi");

        path = "poi/" + poi.getId() + "/comment";

        commentContent = getIntent().getStringExtra("commentContent");
        initView();
        initDisplay();
        initListener();

        // Edit mode is read after initDisplay, so text parsed from the JSON below replaces any
        // commentContent set there.
        isComment = getIntent().getBooleanExtra("isComment", true);

        if (isComment) {
            httpPhotoNum = 0;
            path = "poi/" + poi.getId() + "/comment";
        } else {
            commentId = getIntent().getStringExtra("commentId");
            String json = getIntent().getStringExtra("json");

            try {
                JSONObject jsonObject = new JSONObject(json);

                content_et.setText(jsonObject.getString("content"));

                // A missing picture or score key throws JSONException, which skips the rest of the
                // block while keeping whatever was already applied.
                JSONArray photo = jsonObject.getJSONArray("picture");
                httpPhotoNum = photo.length();
                for (int i = 0; i < photo.length(); i++) {
                    photoList.add(new LoadImageUri(photo.getString(i), 1));
                }

                int mark = jsonObject.getInt("score");
                star.setMark(mark);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            path = "comment/" + commentId;
        }


        // Starts each visit with an empty shared chooser selection, so picks from an earlier
        // screen do not leak into this list.
        MyAdapter.mSelectedImage = new LinkedList<>();
        this.setList();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void initView() {
        im_poi = findViewById(R.id.im_poi);
        // Loads the POI picture, bypassing Glide's memory cache.
        DrawableTypeRequest<String> requestBuilder = Glide.with(this)
                .load("https://app1.tripapp.example/gkiwi/osvc/image" + poi.getPicture());
        requestBuilder.skipMemoryCache(true);
        requestBuilder
                .into(im_poi);

        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(poi.getName());

        tv_nameEn = findViewById(R.id.tv_nameEn);
        tv_nameEn.setText(poi.getNameEn());

        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(this);

        rl_dig = findViewById(R.id.rl_dig);
        // Confirmation overlay starts hidden; onClick and the handler toggle it between its cancel
        // and success panels.
        rl_dig.setVisibility(View.INVISIBLE);
        rl_ok = findViewById(R.id.rl_ok);
        rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel_back = findViewById(R.id.rl_cancel_back);
        rl_cancel_back.setOnClickListener(this);
        rl_cancel_ok = findViewById(R.id.rl_cancel_ok);
        rl_cancel_ok.setOnClickListener(this);

        star = findViewById(R.id.star);
        star.setMark(5);
        rl_commit = findViewById(R.id.rl_commit);
        rl_commit.setOnClickListener(this);

        rl_tips = findViewById(R.id.rl_tips);
        rv_list = findViewById(R.id.rv_list);
        tv_hint = findViewById(R.id.tv_hint);
        content_et = findViewById(R.id.content_et);

    }

    private void initDisplay() {
        content_et.setText(StringUtil.getEmptyString(commentContent));
    }

    private void initListener() {

        // Keeps the score at one star or more whenever the user drags it below.
        star.setStarChangeLister(Mark -> {
            if (Mark < 1) {
                star.setMark(1);
            }
        });


        content_et.addTextChangedListener(new TextWatcher() {

            private CharSequence wordNum;// 记录输入的字数
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                wordNum = s;
            }

            // Updates the hint for the minimum of 10 characters, then the characters left before
            // maxnum. For example, 4 characters shows 6 still needed, and 990 shows 10 left.
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {

                int number = s.length();
                if (number == 0) {
                    tv_hint.setText("至少要输入10个字哦");
                } else if (number > 0 && number < 10) {

                    tv_hint.setText("还差" + (10 - number) + "个字哦");
                } else {
                    tv_hint.setText("还可以输入" + (maxnum - number) + "个字哦");
                }

                selectionStart = content_et.getSelectionStart();
                selectionEnd = content_et.getSelectionEnd();
                // When input passes maxnum, deletes the character just before the cursor and
                // restores the cursor at its former end position. selectionStart - 1 assumes the
                // excess came from a typed character.
                if (wordNum.length() > maxnum) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    content_et.setText(s);
                    content_et.setSelection(tempSelection);
                }


            }
        });
    }


    /**
     * Keeps exactly one trailing tile: a camera tile when the list is empty, an add tile while
     * fewer than 9 entries exist, and none once 9 photos fill it. The tips view is shown only with
     * the camera tile. A new adapter and layout manager are installed on every call.
     */
    public void setList() {
        if (photoList.isEmpty()) {
            photoList.add(new LoadImageUri("camera", 2));//添加相机
            rl_tips.setVisibility(View.VISIBLE);
        } else if (photoList.size() < 9) {

            // A list whose first entry is the add tile holds nothing but that tile after a
            // removal, so it is swapped for the camera tile.
            if (photoList.get(0).getType() == 3) {
                photoList.remove(photoList.size() - 1);
                photoList.add(new LoadImageUri("camera", 2));
                rl_tips.setVisibility(View.VISIBLE);
            } else {

                // Skips adding a second add tile when one is already last.
                if (photoList.get(photoList.size() - 1).getType() != 3) {
                    rl_tips.setVisibility(View.INVISIBLE);
                    photoList.add(new LoadImageUri("add", 3));
                }

            }
        } else {
            rl_tips.setVisibility(View.INVISIBLE);
        }

        //更新适配器
        CommentAdapter themeAdapter = new CommentAdapter(this, photoList, mItemClickListener, onItemCloseListener);
        GridLayoutManager gl = new GridLayoutManager(this, 3);

        // The span count set here overrides the 3 passed to the constructor, so the grid shows
        // four columns.
        gl.setSpanCount(4);
        gl.setOrientation(GridLayoutManager.VERTICAL);
        rv_list.setAdapter(themeAdapter);
        rv_list.setLayoutManager(gl);

    }

    /**
     * Rebuilds photoList on any successful return: uploaded type-1 entries first, then every path
     * now in the chooser's static selection as type 0. For example, 2 uploaded photos plus 3 picks
     * give 5 entries, and setList appends the add tile for 6.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            List<LoadImageUri> pl = new ArrayList<>();

            for (LoadImageUri li : photoList
            ) {
                if (li.getType() == 1) {
                    pl.add(li);
                }
            }

            for (String path : MyAdapter.mSelectedImage
            ) {
                pl.add(new LoadImageUri(path, 0));
            }

            photoList = new ArrayList<>(pl);
            pl.clear();

            this.setList();
        }

    }

    /**
     * Runs the submit path: it collects type-1 paths, builds a multipart map of local files, and
     * uploads them before calling upLoadData with the returned paths. The loading view stays up
     * until a terminal callback or an early exit.
     */
    public void upLoadImg() {
        LogUtils.d("upLoadImg----000---");
        mLoadingView.show();
        HttpInterface httpInterface = new Retrofit.Builder()
                .baseUrl("https://app1.tripapp.example/gkiwi/svc/")
                .client(new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(HttpInterface.class);

        Map<String, RequestBody> map = new HashMap<>();
        // The fixed "type" part means the map always has one entry, so a size of 1 below means no
        // local file was added.
        RequestBody body1 = RequestBody.create(MediaType.parse("text/plain"), "comment");

        map.put("type", body1);
        LogUtils.d("upLoadImg----222---");
        for (int i = 0; i < photoList.size(); i++) {

            LoadImageUri p = photoList.get(i);

            // Meeting the camera tile means there are no photos at all, so the comment is sent
            // straight away.
            if (p.getType() == 2) {
                upLoadData();
                return;
            } else if (p.getType() == 3) {
                break;
            } else {
                if (p.getType() == 1) {
                    loadImgPath.add(p.getPath());
                } else {
                    File f = new File(p.getPath());

                    // The part content type comes from the file extension, with jpg sent as
                    // image/jpeg. A name without a dot uses the whole name as the type.
                    int index = f.getName().lastIndexOf(".");
                    String filetype = f.getName().substring(index + 1);
                    if (filetype.equals("jpg")) {
                        filetype = "jpeg";
                    }
                    //根据文件的后缀名，获得文件类型
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/" + filetype), f);
                    // Putting a quote and filename inside the key makes Retrofit's part header
                    // carry the real file name for each picture part.
                    map.put("picture\"; filename=\"" + f.getName(), fileBody);
                }
            }
        }
        LogUtils.d("upLoadImg----333---");
        // Nothing local to upload (only type-1 photos), so the comment goes straight to
        // upLoadData.
        if (map.size() == 1) {
            upLoadData();
            LogUtils.d("upLoadImg----444---");
            return;
        }

        if (!httpService.network()) {
            dismissDialog();
            return;
        }

        Observable<List<String>> call = httpInterface.upLoadImage(Content.token, map);

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    // Server paths of the new files are appended after the type-1 paths, giving
                    // the order of the final picture array.
                    @Override
                    public void onNext(List<String> strings) {
                        for (String string : strings) {
                            loadImgPath.add(string);
                        }
                        LogUtils.d("upLoadImg----555---");
                        upLoadData();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        httpService.initHttpCode(e.code);
                        dismissDialog();
                    }
                });

    }

    /**
     * Posted to the UI thread because the OkHttp callbacks in upLoadReviseData call it on a
     * background thread.
     */
    private void dismissDialog() {
        runOnUiThread(() -> mLoadingView.dismiss());
    }

    /**
     * Builds the body with content and score, adding picture only when loadImgPath has entries.
     * isComment then picks a POST to the create path or a PUT to the edit URL.
     */
    private void upLoadData() {
        LogUtils.d("upLoadData----000---");
        JSONObject jsonObject = new JSONObject();
        try
        {
            jsonObject.put("content", content_et.getText().toString());
            jsonObject.put("score", star.getMark());
            LogUtils.d("upLoadData----111---" + star.getMark());
            JSONArray jsonArray = new JSONArray();
            if (!loadImgPath.isEmpty()) {
                for (String p : loadImgPath
                ) {
                    jsonArray.put(p);
                }
                jsonObject.put("picture", jsonArray);

            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        LogUtils.d("upLoadData----111---");
        if (isComment) {
            upLoadCreatData(jsonObject);
        } else {
            upLoadReviseData(jsonObject);
        }
    }

    /**
     * Sends the edited comment as a JSON PUT to comment/commentId with the token header. The
     * callback runs on an OkHttp thread, so results go through handler: 0 for HTTP 200, and 2 for
     * any other code or a network failure.
     */
    public void upLoadReviseData(JSONObject jsonObject) {
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        String url = "https://app1.tripapp.example/gkiwi/svc/v2.2/comment/" + commentId;
        Request request = new Request.Builder()
                .url(url)
                .put(body)
                .addHeader("Authorization", Content.token)
                .build();

        Call call = HttpUitl.getOkhttpSSlClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull
                                          Call call, @NonNull IOException e) {
                dismissDialog();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(@NonNull
                                           Call call, @NonNull Response response) throws IOException {
                dismissDialog();
                // Only the status code is read, so the body is closed before the check.
                response.close();

                if (response.code() == 200) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Posts the new comment to path as one multipart part named data holding the JSON text. A null
     * reply sends message 1; a reply containing "comment" counts as success and sends message 0.
     */
    public void upLoadCreatData(JSONObject jsonObject) {

        LogUtils.d("upLoadCreatData----000---");
        //发布评论
        if (!httpService.network()) {
            dismissDialog();
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jsonObject.toString());
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", body);

        if (!httpService.network()) {
            return;
        }
        Observable<String> call = httpService.getHttpInterface().upCommentData(path, Content.token
                , map);

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("");
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onNext(String getComment) {
                        LogUtils.d("upLoadCreatData----111---");
                        if (getComment == null) {
                            LogUtils.d("upLoadCreatData----222---");
                            handler.sendEmptyMessage(1);
                        } else {
                            if (getComment.contains("comment")) {
                                //发布成功
                                LogUtils.d("upLoadCreatData----333---");
                                handler.sendEmptyMessage(0);
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        httpService.initHttpCode(e.code);
                        dismissDialog();
                    }
                });

    }

    /**
     * Created on the main thread as a field, so messages from background callbacks run their UI
     * updates on the main looper.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // Shows the success panel of the overlay and closes the screen after 1000 ms.
                case 0:
                    rl_dig.setVisibility(View.VISIBLE);
                    rl_ok.setVisibility(View.VISIBLE);
                    rl_cancel.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(() -> finish(), 1000);
                    break;
                case 1:
                    Toast.makeText(CommentSubmitActivity.this, "发布失败。", Toast.LENGTH_SHORT).show();
                    break;

                case 2:
                    Toast.makeText(CommentSubmitActivity.this, "修改失败。", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back asks for confirmation through the overlay's cancel panel instead of leaving at
            // once; rl_cancel_back leaves and rl_cancel_ok hides the overlay.
            case R.id.bt_back:
                rl_dig.setVisibility(View.VISIBLE);
                rl_ok.setVisibility(View.INVISIBLE);
                rl_cancel.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_cancel_back:
                finish();
                break;
            case R.id.rl_cancel_ok:
                rl_dig.setVisibility(View.INVISIBLE);
                rl_ok.setVisibility(View.INVISIBLE);
                rl_cancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_commit:

                // Matches the 10-character minimum shown in the hint before any upload starts.
                if (content_et.getText().length() < 10) {
                    ToastUtil.showShort("请输入至少10个字");
                } else {
                    loadImgPath = new ArrayList<>();
                    upLoadImg();
                }
                break;
        }
    }

    /**
     * Routes the system back key to the same confirmation overlay as bt_back.
     */
    @Override
    public void onBackPressed() {
        rl_dig.setVisibility(View.VISIBLE);
        rl_ok.setVisibility(View.INVISIBLE);
        rl_cancel.setVisibility(View.VISIBLE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared chooser selection so the next screen using it starts empty.
        if (!MyAdapter.mSelectedImage.isEmpty()) {
            MyAdapter.mSelectedImage.clear();
        }
    }

}
