/*
 * Shows a form for writing a new review of a point of interest, or for editing an existing one,
 * with text, a star score and up to nine photos. onCreate reads the poi, the mode and, when
 * editing, the saved JSON from the intent, then builds the photo grid through setList. Picking
 * photos goes through ChooseImage, and the static MyAdapter.mSelectedImage list is shared with
 * that screen. On commit, upLoadImg sends any local photos and collects their server paths in
 * loadImgPath. upLoadData then sends the review, either as a create or as a revise request.
 * Results reach handler as message codes, which either show the done dialog and close the screen
 * or show a failure toast.
 */
package com.landaria.app.destination.comment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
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

import com.bumptech.glide.Glide;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.landaria.app.Content;
import com.landaria.app.HttpService;
import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.ChooseImage;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.poi.model.LoadImageUri;
import com.landaria.app.destination.comment.controller.CommentAdapter;
import com.landaria.app.destination.comment.controller.OnItemClickListener;
import com.landaria.app.destination.comment.controller.OnItemCloseListener;
import com.landaria.app.util.ExceptionHandle;
import com.landaria.app.util.HttpObserver;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.util.controller.HttpInterface;
import com.landaria.app.util.controller.HttpUitl;
import com.landaria.app.util.view.Star;
import com.landaria.core.widget.LoadingView;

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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The activity is its own click listener for the back button, the two buttons of the
 * leave-confirmation dialog and the commit button.
 */
public class CommentSubmitActivity extends AppCompatActivity implements View.OnClickListener {
    private Button bt_back;
    /**
     * rl_dig is the overlay container, and rl_ok and rl_cancel are the two panels it can show: the
     * success notice, or the leave confirmation.
     */
    private RelativeLayout rl_dig,rl_ok,rl_cancel,rl_cancel_back,rl_cancel_ok,rl_commit,rl_tips;
    private Star star;
    private TextView tv_hint,tv_name,tv_nameEn;
    /**
     * Caps the review text length; afterTextChanged both trims input past it and counts the
     * remaining characters against it.
     */
    private int maxnum = 1000;
    private EditText content_et;
    private RecyclerView rv_list;
    /**
     * Each entry has a type: 0 is a local file picked in ChooseImage, 1 is a picture already on
     * the server from the comment being edited, 2 is the "camera" placeholder shown when the list
     * is empty, and 3 is the trailing "add" tile.
     */
    private List<LoadImageUri> photoList = new ArrayList<LoadImageUri>();
    int maxPhotoNum = 9;
    /**
     * Counts the type 1 pictures, so the picker only offers the free slots; editing a comment with
     * 3 pictures lets the picker allow 9 - 3 = 6.
     */
    int httpPhotoNum = 0;
    /**
     * True creates a new comment and false revises the one named by commentId; this decides which
     * request upLoadData sends.
     */
    private boolean isComment = true;
    private ImageView im_poi;
    private Pois poi;
    /**
     * Relative endpoint passed to upCommentData: "poi/<id>/comment" when creating, "comment/<id>"
     * when editing.
     */
    private String path = "poi";
    private HttpService httpService;
    private String commentId;

    private LoadingView mLoadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_submit);
        mLoadingView = new LoadingView(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor("#00000000"));
        httpService = new HttpService(this);
        // The "poi" extra is required, because its id is used right away to build path.
        poi = (Pois) getIntent().getSerializableExtra("poi");
        path = "poi/"+poi.getId()+"/comment";
        initView();
        isComment = getIntent().getBooleanExtra("isComment",true);
        if (isComment){
            httpPhotoNum = 0;
            path = "poi/"+poi.getId()+"/comment";
        }else{
            commentId = getIntent().getStringExtra("commentId");
            String json = getIntent().getStringExtra("json");
            try {
                JSONObject object = new JSONObject(json);
                content_et.setText(object.getString("content"));
                JSONArray picture = object.getJSONArray("picture");
                httpPhotoNum = picture.length();
                for (int i = 0;i<picture.length();i++){
                    photoList.add(new LoadImageUri(picture.getString(i),1));
                }
                // The star widget takes the score minus one, so a saved score of 5 sets mark 4.
                star.setMark(object.getInt("score")-1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            path = "comment/"+commentId;
        }
        // Clears the static selection that ChooseImage shares, so a stale pick from an earlier
        // screen is not merged in by onActivityResult.
        MyAdapter.mSelectedImage = new LinkedList<>();
        setList();
    }

    /**
     * Adds or clears the translucent status bar flag on the window; onCreate only calls it with
     * true on KitKat and later.
     */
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

    /**
     * Binds views, fills the poi header, and hides the overlay until a result or a back press
     * needs it.
     */
    private void initView(){
        im_poi = findViewById(R.id.im_poi);
        // The poi's picture path is appended to a fixed image base, and the memory cache is
        // skipped for this load.
        Glide.with(this)
                .load("https://api.example/gkiwi/osvc/image"+poi.getPicture())
                .skipMemoryCache(true)
                .into(im_poi);
        tv_name = findViewById(R.id.tv_name);
        tv_name.setText(poi.getName());
        tv_nameEn = findViewById(R.id.tv_nameEn);
        tv_nameEn.setText(poi.getNameEn());

        bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(this);
        rl_dig = findViewById(R.id.rl_dig);
        rl_dig.setVisibility(View.INVISIBLE);
        rl_ok = findViewById(R.id.rl_ok);
        rl_cancel = findViewById(R.id.rl_cancel);
        rl_cancel_back = findViewById(R.id.rl_cancel_back);
        rl_cancel_back.setOnClickListener(this);
        rl_cancel_ok = findViewById(R.id.rl_cancel_ok);
        rl_cancel_ok.setOnClickListener(this);

        star = findViewById(R.id.star);
        rl_commit = findViewById(R.id.rl_commit);
        rl_commit.setOnClickListener(this);
        rl_tips = findViewById(R.id.rl_tips);
        rv_list = findViewById(R.id.rv_list);
        tv_hint = findViewById(R.id.tv_hint);
        content_et = findViewById(R.id.content_et);

        //设置监听
        content_et.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                wordNum = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hint examples: 4 characters gives "10 - 4 = 6 more needed", and 25 characters
                // gives "1000 - 25 = 975 left".
                int len = s.length();
                if (len == 0){
                    tv_hint.setText("至少要输入10个字哦");
                }else if (len > 0 && len < 10){
                    tv_hint.setText("还差"+(10-len)+"个字哦");
                }else if (len >= 10){
                    tv_hint.setText("还可以输入"+(maxnum-len)+"个字哦");
                }

                selectionStart = content_et.getSelectionStart();
                selectionEnd = content_et.getSelectionEnd();

                // Over the limit, the text from one character before the selection start up to the
                // selection end is removed. Typing the 1001st character at the end removes just
                // that character. setText runs this watcher again, but the length is then back at
                // the limit, so no further trim happens.
                if (wordNum.length() > maxnum) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    content_et.setText(s);
                    content_et.setSelection(tempSelection);
                }
            }
        });
    }


    /**
     * Normalises the list's trailing tile, then rebuilds the adapter. An empty list gets the
     * camera placeholder and the tips. A list that holds only the add tile has it swapped for the
     * camera placeholder. Lists of 1 to 8 items without a trailing add tile get one, for example
     * [p, p, p] becomes [p, p, p, add]. At 9 or more items no tile is added.
     */
    public void setList() {
        if (photoList.size() == 0){
            photoList.add(new LoadImageUri("camera",2));
            rl_tips.setVisibility(View.VISIBLE);
        }else if (photoList.size()>0&&photoList.size()<9){
            if(photoList.get(0).getType() == 3){
                photoList.remove(photoList.size()-1);
                photoList.add(new LoadImageUri("camera",2));
                rl_tips.setVisibility(View.VISIBLE);
            }else if (photoList.get(photoList.size()-1).getType() != 3){
                rl_tips.setVisibility(View.INVISIBLE);
                photoList.add(new LoadImageUri("add",3));
            }
        }else {
            rl_tips.setVisibility(View.INVISIBLE);
        }

        CommentAdapter adapter = new CommentAdapter(this, photoList, mItemClickListener, onItemCloseListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The count of 3 given to the constructor is overridden here, so the grid has 4 columns.
        layoutManager.setSpanCount(4);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);// 设置布局排列方式
        rv_list.setAdapter(adapter);
        rv_list.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {//得到图片的全路径
            List<LoadImageUri> list = new ArrayList<>();
            for (LoadImageUri t: photoList) {
                if (t.getType() == 1){
                    list.add(t);
                }
            }
            for (String path:MyAdapter.mSelectedImage) {
                list.add(new LoadImageUri(path,0));
            }
            photoList = new ArrayList<LoadImageUri>(list);
            list.clear();
            setList();
        }
    }


    /**
     * Removing a server picture gives back a picker slot. The shared selection is rebuilt from the
     * remaining local photos, so the next picker visit and the next onActivityResult agree with
     * the grid.
     */
    OnItemCloseListener onItemCloseListener = new OnItemCloseListener() {
        @Override
        public void onItemClick(int index) {
            if (photoList.get(index).getType() == 1){
                httpPhotoNum --;
            }
            photoList.remove(index);
            MyAdapter.mSelectedImage = new LinkedList<>();
            for (LoadImageUri uri :photoList) {
                if (uri.getType() == 0){
                    MyAdapter.mSelectedImage.add(uri.getPath());
                }
            }
            setList();
        }
    };

    OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (photoList.size() == 1){
                if (position == 0){
                    Intent intent = new Intent();
                    intent.setClass(CommentSubmitActivity.this, ChooseImage.class);
                    intent.putExtra("maxSize",9);
                    startActivityForResult(intent, 1);
                }
            }else if (photoList.size()-1 == position && photoList.get(position).getType() == 3){
                Intent intent = new Intent();
                intent.setClass(CommentSubmitActivity.this, ChooseImage.class);
                intent.putExtra("maxSize",maxPhotoNum-httpPhotoNum);
                startActivityForResult(intent, 1);
            }
        }
    };
    /**
     * Server paths of the comment's pictures, which upLoadData sends. They are reset on each
     * commit, then filled with reused type 1 paths and then with newly uploaded ones.
     */
    List<String> loadImgPath = new ArrayList<>();

    /**
     * Walks photoList in order. The camera placeholder means there are no photos, so the comment
     * is sent right away. The add tile ends the walk. Type 1 paths are reused as they are. Type 0
     * files become multipart parts, and the part type comes from the extension, for example
     * "a.jpg" gives image/jpeg and "b.png" gives image/png.
     */
    public void upLoadImg(){
        mLoadingView.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/gkiwi/svc/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        HttpInterface httpInterface = retrofit.create(HttpInterface.class);
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "comment");
        map.put("type", type);
        for (int i = 0; i < photoList.size(); i++) {
            LoadImageUri uri = photoList.get(i);
            if (uri.getType() == 2){
                upLoadData();
                return;
            }else if (uri.getType() == 3){
                break;
            }else if (uri.getType() == 1){
                loadImgPath.add(uri.getPath());
                continue;
            }else {
                File file = new File(uri.getPath());
                int index = file.getName().lastIndexOf(".");
                String type1 = file.getName().substring(index + 1);
                if(type1.equals("jpg")){
                    type1 = "jpeg";
                }
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/" + type1), file);
                // The map key carries both the field name "picture" and the file's name, so each
                // local file gets its own entry.
                map.put("picture\"; filename=\"" + file.getName(), requestFile);
            }
        }
        // Only the "type" entry means no local files, for example an edit that keeps only server
        // pictures, so no upload is needed.
        if (map.size() == 1){//图片为空
            upLoadData();
            return;
        }
        // Without a network the loading view is closed and nothing is sent.
        if (!httpService.network()){
            dismissDialog();
            return;
        }
        httpInterface.upLoadImage(Content.token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<String> o) {
                        for (String s:o) {
                            loadImgPath.add(s);
                        }
                        upLoadData();
                    }
                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        httpService.initHttpCode(e.code);
                        dismissDialog();
                    }
                });
    }

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        // Posted to the UI thread because the OkHttp callbacks in upLoadReviseData call this from
        // a background thread.
        runOnUiThread(() -> mLoadingView.dismiss());
    }

    /**
     * Builds {content, score, picture}. The picture array is left out when loadImgPath is empty,
     * and a JSON failure is only printed, so the request is still sent.
     */
    private void upLoadData(){//评论文字
        JSONObject object = new JSONObject();
        try {
            object.put("content",content_et.getText().toString());
            object.put("score",star.getMark());
            JSONArray jsonAr = new JSONArray();
            if (loadImgPath.size()>0){
                for (String s:loadImgPath){
                    jsonAr.put(s);
                }
                object.put("picture",jsonAr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isComment){//评论
            upLoadCreatData(object);
        }else {//修改
            upLoadReviseData(object);
        }
    }
    /**
     * Sends the JSON with PUT to the comment's endpoint, using the token as the Authorization
     * header. The callbacks run off the main thread, so outcomes go through handler: 0 only for
     * HTTP 200, and 2 for any other code or for a failed call.
     */
    public void upLoadReviseData(JSONObject jsonObject){//修改数据
        MediaType JSON
                = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url("https://api.example/gkiwi/svc/v2.2/comment/"+commentId)
                .put(body)
                .addHeader("Authorization", Content.token)
                .build();
        HttpUitl.getOkhttpSSlClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissDialog();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissDialog();
                response.close();
                if (response.code()==200){
                    handler.sendEmptyMessage(0);
                }else {
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }
    /**
     * Wraps the JSON as a single "data" part and posts it to path through HttpService. A null
     * reply posts 1, and a reply containing "comment" posts 0. Any other reply posts nothing, and
     * the loading view is closed by onComplete.
     */
    public void upLoadCreatData(JSONObject jsonObject) {//上传数据
        if (!httpService.network()){
            dismissDialog();
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"),jsonObject.toString());
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", body);
        // A second network check before the call; on this path the loading view is left as it is.
        if (!httpService.network()){
            return;
        }
        httpService.getHttpInterface().upCommentData(path,Content.token,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        if(value == null){
                            handler.sendEmptyMessage(1);
                            return;
                        }
                        if (value.contains("comment")){
                            handler.sendEmptyMessage(0);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        httpService.initHttpCode(e.code);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });

    }

    /**
     * Turns message codes into UI on the main thread. 0 shows the success panel and closes the
     * screen after 1000 ms, 1 reports a failed create, and 2 reports a failed revise.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    rl_dig.setVisibility(View.VISIBLE);
                    rl_ok.setVisibility(View.VISIBLE);
                    rl_cancel.setVisibility(View.INVISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    },1000);
                    break;
                case 1:
                    Toast.makeText(CommentSubmitActivity.this,"发布失败。",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(CommentSubmitActivity.this,"修改失败。",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Back shows the leave confirmation instead of leaving, the same as the system back
            // key.
            case R.id.bt_back:
                rl_dig.setVisibility(View.VISIBLE);
                rl_ok.setVisibility(View.INVISIBLE);
                rl_cancel.setVisibility(View.VISIBLE);
                break;
            // Confirms leaving, and the draft is dropped.
            case R.id.rl_cancel_back:
                finish();
                break;
            // Stays on the screen and hides the dialog.
            case R.id.rl_cancel_ok:
                rl_dig.setVisibility(View.INVISIBLE);
                rl_ok.setVisibility(View.INVISIBLE);
                rl_cancel.setVisibility(View.INVISIBLE);
                break;

            case R.id.rl_commit:
                // Matches the 10-character minimum that the hint text counts down to.
                if (content_et.getText().length()<10){
                    ToastUtil.showShort("请输入至少10个字");
                    return;
                }
                // A fresh list keeps paths from an earlier, failed attempt out of this submission.
                loadImgPath = new ArrayList<>();
                upLoadImg();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        rl_dig.setVisibility(View.VISIBLE);
        rl_ok.setVisibility(View.INVISIBLE);
        rl_cancel.setVisibility(View.VISIBLE);
    }
}
