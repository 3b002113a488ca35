/*
 * Collects feedback text and up to nine pictures, then hands both to FeedBackPresenter for upload.
 * photoList backs the picture grid: type 0 cells are paths from the picker's static
 * MyAdapter.mSelectedImage, type 1 cells are kept across picker results, and a trailing type 3
 * "add" cell opens the picker for request 1. onActivityResult rebuilds photoList, and setList
 * re-checks the add cell and rebuilds the grid after every change. The submit outcome arrives
 * later as a FeedbackEvent handled on the main thread.
 */
package com.landaria.app.mine.view.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.poi.adapter.CommentAdapter;
import com.landaria.app.destination.poi.adapter.OnItemClickListener;
import com.landaria.app.destination.poi.adapter.OnItemCloseListener;
import com.landaria.app.destination.poi.model.LoadImageUri;
import com.landaria.app.mine.beans.FeedbackEvent;
import com.landaria.app.mine.presenter.FeedBackPresenter;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;
import com.landaria.core.router.Router;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackActivity extends BaseMVPActivity {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private FeedBackPresenter mPresenter;
    int maxPhotoNum = 9;
    int httpPhotoNum = 0;
    /**
     * Grid cells in display order; after setList, a list of fewer than 9 items ends with the type
     * 3 add cell.
     */
    private List<LoadImageUri> photoList = new ArrayList<>();
    private List<String> mPictures = new ArrayList<>();

    OnItemClickListener mItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // After setList, a one-item list holds only the add cell, because any photo gets an
            // add cell after it, so the picker is opened with the full 9.
            if (photoList.size() == 1) {
                if (position == 0) {
                    Router.build("/global/choose_images").withInt("maxSize", 9).navigation(FeedBackActivity.this, 1);
                }
            } else {
                // Otherwise only the trailing add cell opens the picker. Example: with 2 type 1
                // photos, maxSize is 9 - 2 = 7.
                if (photoList.size() - 1 == position && photoList.get(position).getType() == 3) {
                    Router.build("/global/choose_images").withInt("maxSize", maxPhotoNum - httpPhotoNum).navigation(FeedBackActivity.this, 1);
                }
            }
        }
    };

    /**
     * 选中图片关闭的监听
     */
    OnItemCloseListener onItemCloseListener = (position) -> {
        // Type 1 cells are counted in httpPhotoNum, which lowers the picker's maxSize, so removing
        // one frees a slot.
        if (photoList.get(position).getType() == 1) {
            httpPhotoNum--;
        }
        photoList.remove(position);
        // 更新MyAdapter中单例保存数据
        MyAdapter.mSelectedImage = new LinkedList<>();
        for (LoadImageUri model : photoList) {
            if (model.getType() == 0) {
                MyAdapter.mSelectedImage.add(model.getPath());
            }
        }
        setList();
    };

    @Override
    protected int layoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        mPresenter = new FeedBackPresenter();
        addPresenter(mPresenter);
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("意见反馈");
        setList();
    }

    @OnClick(R.id.tv_submit)
    public void doSubmit() {
        // A list whose first cell is the add cell holds nothing else, so it is emptied before
        // collecting paths.
        if (!photoList.isEmpty() && "add".equals(photoList.get(0).getPath())) {
            photoList.clear();
        }
        mPictures.clear();
        if (!photoList.isEmpty()) {
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getType() != 3) {
                    mPictures.add(photoList.get(i).getPath());
                }
            }
        }
        // Paths are gathered before this check, but nothing is sent while the text is empty.
        if (ViewHelper.isEmptyText(etContent)) {
            ToastUtil.showLong("请输入反馈信息");
        } else {
            mPresenter.uploadPictures(ViewHelper.getTvText(etContent), mPictures);
        }
    }

    /**
     * 提交反馈结果
     */
    private void onCommitResult(boolean success) {
        if (success) {
            ToastUtil.showLong("提交成功");
            etContent.setText("");
            finish();
        } else {
            ToastUtil.showLong("提交失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keep the type 1 cells, then append each picker selection as type 0, which drops the old
        // type 0 cells and the add cell. Example: [A(1), B(0), add] with selection {B, C} becomes
        // [A, B, C], and setList then appends add.
        if (resultCode == RESULT_OK) {
            List<LoadImageUri> pl = new ArrayList<>();

            for (LoadImageUri loadImageUri : photoList) {
                if (loadImageUri.getType() == 1) {
                    pl.add(loadImageUri);
                }
            }
            for (String path : MyAdapter.mSelectedImage) {
                pl.add(new LoadImageUri(path, 0));
            }
            photoList = new ArrayList<>(pl);
            pl.clear();
            setList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(FeedbackEvent event) {
        onCommitResult(event.success);
    }

    public void setList() {
        //默认添加加号
        if (photoList.isEmpty()) {
            photoList.add(new LoadImageUri("add", 3));
        } else if (photoList.size() < 9) {//大于零并且小于9
            if (photoList.get(photoList.size() - 1).getType() != 3) {
                photoList.add(new LoadImageUri("add", 3));
            }
        } else {
            //达到9张时移除加号
            if (photoList.get(photoList.size() - 1).getType() == 3) {
                photoList.remove(photoList.size() - 1);
            }
        }
        // A new adapter and layout manager are made on every call, so each change redraws the
        // whole grid.
        CommentAdapter themeAdapter = new CommentAdapter(this, photoList, mItemClickListener, onItemCloseListener);
        //再设置layoutManager，每行显示4个图像
        GridLayoutManager gl = new GridLayoutManager(this, 3);
        gl.setSpanCount(4);
        gl.setOrientation(GridLayoutManager.VERTICAL);
        rvList.setAdapter(themeAdapter);
        rvList.setLayoutManager(gl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            FileUtils.clearAdditionalImages();
        } catch (Exception e) {
        }
        //在这里做清空选中的图片集合的操作
        if (!MyAdapter.mSelectedImage.isEmpty()) {
            MyAdapter.mSelectedImage.clear();
        }


    }
}
