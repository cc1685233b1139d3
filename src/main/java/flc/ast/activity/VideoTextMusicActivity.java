/*
 * Lets the user put a coloured text sticker on a video, or mix one of the bundled music tracks
 * into it, then save the result. A text apply hides the sticker's help box and hands the work to
 * VideoTextStickerCallback in the background. A music apply copies the chosen raw resource to a
 * file and passes it, with resultPath or else sVideoPath, to EpEditor.music. A shared
 * MainAudioPlayer previews tracks and is stopped when the screen is destroyed. initData fills
 * lists and adapters that initView creates, so initView must run first.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.MainAudioPlayer;
import app.dispatch.ResourceSourceLoader;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.widget.RecycleViewDivider;

import editorlistener.EpEditorListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BgColorAdapter;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MusicBean;
import flc.ast.databinding.ActivityVideoTextMusicBinding;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

import bean.TextColorBean;

/**
 * 为视频添加文字或背景音乐
 */
@SuppressLint("NonConstantResourceId")
public class VideoTextMusicActivity extends BaseAc<ActivityVideoTextMusicBinding> {
    /**
     * Source video, read by initView, by reset, and by a music apply when there is no result yet.
     */
    public static String sVideoPath;
    /**
     * 0 is the text tab and 1 the music tab, as set by VideoTextTabListener; apply branches on 0
     * versus any other value.
     */
    private int tabPos;

    private String resultPath;  //结果路径
    /**
     * Index of the selected music row; it starts at 0, the row whose resource id is 0.
     */
    private int mPos;
    /**
     * Index of the selected colour row; it starts at 0.
     */
    private int tmpPos;
    private List<TextColorBean> mColorBeans;
    private BgColorAdapter mColorAdapter;

    private List<MusicBean> mMusicBeanList;
    private MusicAdapter mMusicAdapter;
    private MainAudioPlayer mAudioPlayer;
    /**
     * Raw resource id of the chosen track. 0 means none, which apply on the music tab rejects.
     */
    private int mMusicUrl;

    private int mVideoOriWidth = -1;  //视频原始宽度
    private int mVideoOriHeight = -1;  //视频原始高度

    @Override
    public int onCreate() {
        return R.layout.activity_video_text_music;
    }

    @Override
    public void initData() {
        // Both methods fill lists and adapters created in initView, so initView must already have
        // run.
        getTextData();
        getMusicData();
    }


    @Override
    public void initView() {
        MainAudioPlayer audioPlayer;
        // Creates the shared player lazily under a class lock, so two callers cannot each build
        // one.
        synchronized (MainAudioPlayer.class) {
            if (MainAudioPlayer.instance == null) {
                MainAudioPlayer.instance = new MainAudioPlayer();
            }
            audioPlayer = MainAudioPlayer.instance;
        }
        mAudioPlayer = audioPlayer;
        mColorBeans = new ArrayList<>();
        tmpPos = 0;
        mPos = 0;
        mDataBinding.videoView.setVideoPath(sVideoPath);//设置播放地址
        mDataBinding.videoView.seekTo(1);
        startTime();
        //播放完成回调
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 8));
        //播放准备回调
        mDataBinding.videoView.setOnPreparedListener(new PlayerPreparedListener(this, 4));
        //画面布局回调
        mDataBinding.videoView.addOnLayoutChangeListener(new LayoutChangeListener(this, 1));
        initTab();
        mDataBinding.setClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mColorAdapter = new BgColorAdapter();
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mColorAdapter.setOnItemClickListener(this);

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvMusic.addItemDecoration(new RecycleViewDivider(mContext, DensityUtil.dip2px(mContext, 16), Color.parseColor("#ffffff")));
        mMusicAdapter = new MusicAdapter();
        mDataBinding.rvMusic.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);

    }

    private void getTextData() {
        mColorBeans.add(new TextColorBean("#000000", false));
        mColorBeans.add(new TextColorBean("#FED61C", false));
        mColorBeans.add(new TextColorBean("#FF887C", false));
        mColorBeans.add(new TextColorBean("#FF4D4E", false));
        mColorBeans.add(new TextColorBean("#D979FF", false));
        mColorBeans.add(new TextColorBean("#A619DD", false));
        mColorBeans.add(new TextColorBean("#583FB4", false));
        mColorBeans.add(new TextColorBean("#4053F0", false));
        mColorBeans.add(new TextColorBean("#F7B854", false));
        mColorBeans.add(new TextColorBean("#51FFB0", false));
        mColorBeans.add(new TextColorBean("#6DF9FF", false));
        mColorBeans.add(new TextColorBean("#446AFF", false));
        mColorBeans.add(new TextColorBean("#A362FF", false));

        // Selects row 0, whose colour is the same one set on the sticker next, so list and sticker
        // start in agreement.
        mColorBeans.get(tmpPos).selected = true;

        mDataBinding.textStickerView.setTextColor(Color.parseColor("#000000"));
        mColorAdapter.setList(mColorBeans);
    }

    private void getMusicData() {
        mMusicBeanList = new ArrayList<>();
        mMusicBeanList.add(new MusicBean(0, "无"));
        mMusicBeanList.add(new MusicBean(R.raw.fwbx, "音乐1"));
        mMusicBeanList.add(new MusicBean(R.raw.gqzgrnfxysb, "音乐2"));
        mMusicBeanList.add(new MusicBean(R.raw.lxhkfn, "音乐3"));
        mMusicBeanList.add(new MusicBean(R.raw.mlsdbk, "音乐4"));
        mMusicBeanList.add(new MusicBean(R.raw.qtzlnzhf, "音乐5"));
        mMusicBeanList.add(new MusicBean(R.raw.tbddfjyq, "音乐6"));
        mMusicBeanList.add(new MusicBean(R.raw.xhdjesn, "音乐7"));
        mMusicBeanList.add(new MusicBean(R.raw.ysycbz, "音乐8"));

        // Row 0, id 0, starts selected, so mMusicUrl stays 0 until another row is picked.
        mMusicBeanList.get(mPos).setSelected(true);
        mMusicAdapter.setList(mMusicBeanList);
    }

    private void initTab() {
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.add_text));
        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(R.string.edit_media_item_music));
        mDataBinding.tabLayout.addOnTabSelectedListener(new VideoTextTabListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewApply:
                stopTime();
                if (tabPos == 0) {
                    // The sticker gets text only through the stick button, so typed text alone is
                    // not enough.
                    if (TextUtils.isEmpty(mDataBinding.textStickerView.getText())) {
                        ToastUtils.showShort(R.string.stick_sticker_tip_1);
                        return;
                    }
                    addText();
                } else {
                    if (mMusicUrl == 0) {
                        ToastUtils.showShort(R.string.audio_choose_tip);
                        return;
                    }
                    showDialog(getString(R.string.audio_merge_ing, 0, "%"));
                    // The track is first copied out of the raw resources into a file, since the
                    // editor takes a path; a failed copy gives null.
                    String musicPath = saveToSDCard(mMusicUrl);
                    String videoPath = TextUtils.isEmpty(resultPath) ? sVideoPath : resultPath;
                    String outputPath = WorkPathUtil.generateVideoFilePath("");
                    // The two floats set the volume of the video's own sound (0, muted) and of the
                    // music (0.7).
                    EpEditor.music(
                        videoPath, musicPath, outputPath, 0f, 0.7f, new EpEditorListener(
                        11,
                        musicPath,
                        VideoTextMusicActivity.this,
                        outputPath
                    )
                    );
                }
                break;
            case R.id.tvReset:
                // Back to the source: the last result is dropped, so neither save nor apply uses it.
                resultPath = null;
                mDataBinding.videoView.setVideoPath(sVideoPath);
                mDataBinding.videoView.seekTo(1);
                startTime();
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    stopTime();
                } else {
                    startTime();
                }
                break;
            case R.id.viewStick:
                // Copies the typed text onto the sticker; empty input leaves the sticker as it
                // was.
                String text = mDataBinding.etText.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.stick_sticker_tip_2);
                } else {
                    mDataBinding.textStickerView.setText(text);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.viewSave:
                // There is nothing to save until an apply has produced a result.
                if (TextUtils.isEmpty(resultPath)) {
                    ToastUtils.showShort(R.string.unable_save_tip);
                    return;
                }
                stopTime();
                save(resultPath);
                break;
        }
    }


    private void addText() {
        showDialog(getString(R.string.video_text_doing, 0, "%"));
        // Nothing in this class turns the help box back on after it is hidden here.
        mDataBinding.textStickerView.setShowHelpBox(false);
        RxUtil.create(new VideoTextStickerCallback(this));
    }

    private void save(String path) {
        showDialog(getString(R.string.save_ready));
        RxUtil.create(new VideoTextSaveCallback(this, path));
    }

    private void startTime() {
        mDataBinding.videoView.start();
    }

    private void stopTime() {
        mDataBinding.videoView.pause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the shared player so preview music ends with this screen.
        mAudioPlayer.stop();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection: the old row is switched off, the new row on, then the sticker takes
        // the new colour. Tapping the row already selected switches it off and back on, so it
        // stays selected.
        if (adapter instanceof BgColorAdapter) {
            TextColorBean item = mColorAdapter.getItem(position);
            mColorAdapter.getItem(tmpPos).selected = false;
            mColorAdapter.notifyItemChanged(tmpPos);
            item.selected = true;
            mColorAdapter.notifyItemChanged(position);
            tmpPos = position;
            mDataBinding.textStickerView.setTextColor(Color.parseColor(item.color));
        } else if (adapter instanceof MusicAdapter) {
            MusicBean musicBean = mMusicAdapter.getItem(position);
            // Tapping the current row only toggles pause and resume; the choice and mMusicUrl stay
            // the same.
            if (mPos == position) {
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.pause();
                    musicBean.setMusicPlay(false);
                } else {
                    mAudioPlayer.resume();
                    musicBean.setMusicPlay(true);
                }
                mMusicAdapter.notifyItemChanged(position);
                return;
            } else {
                // A different row stops the current preview and plays the new track from its raw
                // id. It then moves the selected and playing flags from row mPos to the new row
                // and records its id for apply. Picking row 0 this way sets mMusicUrl back to 0.
                if (mAudioPlayer.isPlaying()) {
                    mAudioPlayer.stop();
                }
            }
            mAudioPlayer.play(new ResourceSourceLoader(musicBean.getMusicUrl()));

            MusicBean item = mMusicAdapter.getItem(mPos);
            item.setMusicPlay(false);
            item.setSelected(false);
            musicBean.setMusicPlay(true);
            musicBean.setSelected(true);
            mMusicUrl = musicBean.getMusicUrl();
            // The whole list is refreshed because two rows changed.
            mMusicAdapter.notifyDataSetChanged();
            mPos = position;
        }
    }


    /**
     * Reads the whole raw resource into memory in 10-byte chunks, then writes it in one go to a
     * path from FileUtil.generateFilePath with "/music" and ".mp4". Returns that path, or null if
     * any step throws IOException.
     */
    private String saveToSDCard(int musicUrl) {
        try {
            InputStream inputStream = getResources().openRawResource(musicUrl);
            String filePath = FileUtil.generateFilePath("/music", ".mp4");
            FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            byte[] buffer = new byte[10];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int lerg;
            while ((lerg = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, lerg);
            }
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            byteArrayOutputStream.close();
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
            return filePath;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * These static helpers let other classes read and change private state and control playback.
     */
    public static void setTabPos(VideoTextMusicActivity activity, int tabPosition) {
        activity.tabPos = tabPosition;
    }

    public static void setResultPath(VideoTextMusicActivity activity, String path) {
        activity.resultPath = path;
    }


    public static void setVideoOriWidth(VideoTextMusicActivity videoTextMusicActivity, int width) {
        videoTextMusicActivity.mVideoOriWidth = width;
    }


    public static void setVideoOriHeight(VideoTextMusicActivity videoTextMusicActivity, int height) {
        videoTextMusicActivity.mVideoOriHeight = height;
    }


    public static String getResultPath(VideoTextMusicActivity videoTextMusicActivity) {
        return videoTextMusicActivity.resultPath;
    }

    public static MainAudioPlayer getAudioPlayer(VideoTextMusicActivity videoTextMusicActivity) {
        return videoTextMusicActivity.mAudioPlayer;
    }

    public static void startPlayback(VideoTextMusicActivity videoTextMusicActivity) {
        videoTextMusicActivity.startTime();
    }

    public static void stopPlayback(VideoTextMusicActivity videoTextMusicActivity) {
        videoTextMusicActivity.stopTime();
    }

    public static int getVideoOriWidth(VideoTextMusicActivity videoTextMusicActivity) {
        return videoTextMusicActivity.mVideoOriWidth;
    }

    public static int getVideoOriHeight(VideoTextMusicActivity videoTextMusicActivity) {
        return videoTextMusicActivity.mVideoOriHeight;
    }

}
