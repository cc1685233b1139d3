/*
 * Lets the user pick a speed for sVideoPath and export a re-timed copy. A tap moves the adapter's
 * selection and stores the speed in mSpeed. It then reloads the preview so the player prepares
 * again, and at the same time EpEditor.changePTS writes a new file. getSpeed, applyPlaybackParams
 * and setResultPath are public static hooks for code outside this class. Save passes the current
 * resultPath to VideoSpeedSaveCallback on an Rx task.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.CallbackDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import editorholder.VideoEditorHolder;
import editorlistener.EpEditorListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SpeedAdapter;
import flc.ast.bean.SpeedBean;
import flc.ast.databinding.ActivityVideoSpeedBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Speed screen: a tapped speed replays the preview at that speed (PlayerPreparedListener kind 3) and
 * re-times sVideoPath (code 24 of CallbackDispatcher keeps the result); save copies it to public storage.
 */
public class VideoSpeedActivity extends BaseAc<ActivityVideoSpeedBinding> {

    public static String sVideoPath;
    /**
     * The offered speeds as multipliers; index 3 holds 1.0, which is where mPos starts.
     */
    private static final float[] SPEEDS = {0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f, 3.0f};
    private SpeedAdapter mSpeedAdapter;
    private float mSpeed = 1.0f;
    /**
     * Index in SPEEDS of the selected item. It starts at 3 so 1.0X is marked at first, and it must
     * stay in range for getItem.
     */
    private int mPos = 3;
    private String resultPath;

    public static float getSpeed(VideoSpeedActivity activity) {
        return activity.mSpeed;
    }

    /** The preview plays on once its new speed is set. */
    public static void applyPlaybackParams(VideoSpeedActivity activity) {
        activity.mDataBinding.videoView.start();
    }

    public static void setResultPath(VideoSpeedActivity activity, String resultPath) {
        activity.resultPath = resultPath;
    }

    public static void stopPlayback(VideoSpeedActivity activity) {
        activity.mDataBinding.videoView.pause();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 3));
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 7));
        mDataBinding.videoView.setVideoPath(sVideoPath);

        mDataBinding.speedList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mSpeedAdapter = new SpeedAdapter();
        mDataBinding.speedList.setAdapter(mSpeedAdapter);
        mSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<SpeedBean> list = new ArrayList<>();
        for (float speed : SPEEDS) {
            // Labels come from float-to-string, so 0.25f shows as 0.25X and 1.0f as 1.0X.
            list.add(new SpeedBean(speed + "X", speed));
        }
        list.get(mPos).setSelected(true);
        mSpeedAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivSave:
                // There is nothing to save until a re-timed result path has been set; the user
                // gets a toast instead.
                if (TextUtils.isEmpty(resultPath)) {
                    ToastUtils.showShort(R.string.unable_save_tip);
                    return;
                }
                mDataBinding.videoView.pause();
                showDialog(getString(R.string.save_ready));
                // The path is read at the moment of the tap, so a later change to resultPath does
                // not affect this save.
                RxUtil.create(new VideoSpeedSaveCallback(this, resultPath));
                break;
            case R.id.startButton:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.videoView.start();
                }
                break;
            default:
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the current speed again does nothing, so no conversion is started for it.
        if (position == mPos) return;
        // The previous item is cleared and refreshed before mPos moves, so just one item stays
        // marked.
        mSpeedAdapter.getItem(mPos).setSelected(false);
        mSpeedAdapter.notifyItemChanged(mPos);
        mPos = position;
        SpeedBean bean = mSpeedAdapter.getItem(position);
        bean.setSelected(true);
        mSpeedAdapter.notifyItemChanged(position);
        mSpeed = bean.getSpeedNum();
        // the preview prepares again and takes the new speed
        mDataBinding.videoView.setVideoPath(sVideoPath);
        showDialog(getString(R.string.video_speed_doing, 0, "%"));
        String outputPath = WorkPathUtil.generateVideoFilePath(sVideoPath);
        // It always reads the original sVideoPath, so speeds never compound; tapping the second
        // item passes 0.5. The listener gets outputPath and a dispatcher with code 24. resultPath
        // keeps any earlier value until setResultPath runs.
        EpEditor.changePTS(sVideoPath, outputPath, mSpeed, EpEditor.PTS.ALL,
                new EpEditorListener(13, VideoEditorHolder.editor, new CallbackDispatcher(this, 24), outputPath));
    }
}
