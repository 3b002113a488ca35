/*
 * Collects feedback text and up to nine attached images, hands them to FeedBackPresenter for
 * upload, and closes on a successful result. photoList backs a grid of image tiles followed by an
 * "add" tile of type 3, and setList rebuilds the grid each time the list changes. Tapping the add
 * tile opens ChooseimagesActivity, and its result is read back from the static
 * MyAdapter.mSelectedImage list. Closing a tile rewrites that same static list, so the two stay in
 * step. The upload result comes back as a FeedbackEvent on the main thread.
 */
package com.landaria.app.user.view;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.ChooseimagesActivity;
import com.landaria.app.destination.chooseimages.imageloader.MyAdapter;
import com.landaria.app.destination.comment.bean.LoadImageUri;
import com.landaria.app.destination.comment.controller.CommentAdapter;
import com.landaria.app.destination.comment.controller.OnItemClickListener;
import com.landaria.app.destination.comment.controller.OnItemCloseListener;
import com.landaria.app.user.view.beans.FeedbackEvent;
import com.landaria.app.user.view.presenter.FeedBackPresenter;
import com.landaria.app.util.FileUtils;
import com.landaria.app.util.ToastUtil;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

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
    int maxPhotoNum = 9;//最大上传的图片数
    int httpPhotoNum = 0;//已经上传成功的图片数量

    /**
     * Tile models: type 3 is the add placeholder, type 0 is an image taken from the chooser's
     * selection, and type 1 is an image kept across chooser results.
     */
    private List<LoadImageUri> photoList = new ArrayList<>();
    private List<String> mPictures = new ArrayList<>();

    @Override
    protected int layoutResID() {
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

    @OnClick(R.id.tv_commit)
    public void doSubmit() {
        // Rebuilds the path list on each submit so it holds only real images and skips the type-3
        // add tile; the text check comes afterwards, so an empty message is refused even when
        // images are attached.
        mPictures.clear();
        if (photoList.size() > 0)
            for (int i = 0; i < photoList.size(); i++) {
                if (photoList.get(i).getType() != 3) {
                    mPictures.add(photoList.get(i).getPath());
                }
            }

        if (ViewHelper.isEmptyText(etContent)) {
            ToastUtil.showLong("请输入反馈信息");
        } else {
            mPresenter.uploadPictures(ViewHelper.getTvText(etContent), mPictures);
        }
    }

    private void onCommitResult(boolean isSuccess) {
        if (isSuccess) {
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
        // Only resultCode is checked, so any request code with RESULT_OK rebuilds the list: type-1
        // tiles are kept in order, then each path in MyAdapter.mSelectedImage follows as a type-0
        // tile, replacing all earlier type-0 tiles and the add tile.
        if (resultCode == RESULT_OK) {
            List<LoadImageUri> listDelete = new ArrayList<>();
            for (LoadImageUri i : photoList) {
                if (i.getType() == 1) {
                    listDelete.add(i);
                }
            }

            for (String i : MyAdapter.mSelectedImage) {
                listDelete.add(new LoadImageUri(i, 0));
            }

            photoList = new ArrayList<>(listDelete);
            listDelete.clear();
            setList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(FeedbackEvent response) {
        // Runs on the main thread, as the subscription asks, so onCommitResult can touch views and
        // finish the activity.
        onCommitResult(response.success);
    }

    public void setList() {
        // Keeps the add tile last while there is room: an empty list becomes just the add tile, 3
        // images become 4 tiles with the add tile appended, and a list of 9 or more items drops a
        // trailing add tile rather than gaining one.
        if (photoList.size() == 0) {
            photoList.add(new LoadImageUri("add", 3));
        } else if (photoList.size() > 0 && photoList.size() < 9) {
            if (photoList.get(photoList.size() - 1).getType() != 3) {
                photoList.add(new LoadImageUri("add", 3));
            }
        } else {
            if (photoList.get(photoList.size() - 1).getType() == 3) {
                photoList.remove(photoList.size() - 1);
            }
        }

        // A new adapter and layout manager are made on every call; the span count set after
        // construction wins, so the grid shows four columns.
        CommentAdapter adapter = new CommentAdapter(this, photoList, mItemClickListener, onItemCloseListener);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanCount(4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rvList.setAdapter(adapter);
        rvList.setLayoutManager(layoutManager);
    }

    OnItemClickListener mItemClickListener = new OnItemClickListener() {//跳转到图片选择界面

        @Override
        public void onItemClick(int position) {
            // With only the add tile present, the chooser allows 9 images; otherwise only the last
            // tile opens it, and only when that tile is the add tile, with a limit of maxPhotoNum
            // minus httpPhotoNum.
            if (photoList.size() == 1) {//只有默认图标时
                if (position == 0) {
                    Intent intent = new Intent();
                    intent.setClass(FeedBackActivity.this, ChooseimagesActivity.class);
                    intent.putExtra("maxSize", 9);
                    startActivityForResult(intent, 1);
                }
            } else if (photoList.size() - 1 == position && photoList.get(position).getType() == 3) {
                Intent intent = new Intent();
                intent.setClass(FeedBackActivity.this, ChooseimagesActivity.class);
                intent.putExtra("maxSize", maxPhotoNum - httpPhotoNum);
                startActivityForResult(intent, 1);
            }
        }
    };

    OnItemCloseListener onItemCloseListener = new OnItemCloseListener() {

        @Override
        public void onItemClick(int position) {
            // Removing a type-1 tile lowers httpPhotoNum; the static selection is then rebuilt
            // from the remaining type-0 paths, so the next chooser result, which onActivityResult
            // reads from it, does not bring the removed image back.
            LoadImageUri uri = photoList.get(position);
            if (uri.getType() == 1) {
                httpPhotoNum--;
            }

            photoList.remove(position);

            MyAdapter.mSelectedImage = new LinkedList<>();
            for (LoadImageUri i : photoList) {
                if (i.getType() == 0) {
                    MyAdapter.mSelectedImage.add(i.getPath());
                }
            }

            setList();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static selection so the next screen that uses MyAdapter starts with
        // nothing selected.
        FileUtils.clearAdditionalImages();
        if (!MyAdapter.mSelectedImage.isEmpty())
            MyAdapter.mSelectedImage.clear();
    }
}
