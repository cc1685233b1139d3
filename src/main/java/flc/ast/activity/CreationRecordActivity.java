/*
 * Lists the files of one work folder. The folder is picked from the static flags, which are read
 * in initView and initData, so callers set them before starting the screen. initData lists only
 * plain files, sorts them and hands them to a single-provider adapter. The clear button opens
 * ClearTipDialog with a CallbackDispatcher of kind 2 that points back at this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import app.dispatch2.CallbackDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCreationRecordBinding;
import flc.ast.dialog.ClearTipDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import providers.FileItemProvider;

/**
 * The saved works of one kind, newest first: ID photos (isID), pictures (sIsPic) or videos. The
 * clear button asks before deleting them all.
 */
public class CreationRecordActivity extends BaseAc<ActivityCreationRecordBinding> {

    public static boolean sIsPic;
    public static boolean isID;

    private BaseProviderMultiAdapter<File> mRecordAdapter;

    /**
     * Gives code outside the activity the list's adapter; it is null until initView has run.
     */
    public static BaseProviderMultiAdapter<File> getRecordAdapter(CreationRecordActivity activity) {
        return activity.mRecordAdapter;
    }

    /** The folder listed; ClearTipDialog empties the same one. */
    private static String getRecordDir() {
        // isID counts only when sIsPic is set: pictures come from /work/copy for ID photos or
        // /work/img otherwise, and videos always come from /work/video.
        return PathUtils.getInternalAppFilesPath() + (sIsPic ? isID ? "/work/copy" : "/work/img" : "/work/video");
    }

    @Override
    public int onCreate() {
        return R.layout.activity_creation_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.addImage.setOnClickListener(this);
        mRecordAdapter = new BaseProviderMultiAdapter<File>() {
            // Every row reports type 1, so the provider's item view type must be 1 for the adapter
            // to find it.
            @Override
            protected int getItemType(@NonNull List<? extends File> data, int position) {
                // FileItemProvider is the only row kind.
                return 1;
            }
        };
        // Pictures have no length to show.
        mRecordAdapter.addItemProvider(new FileItemProvider(sIsPic));
        mDataBinding.recordList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recordList.setAdapter(mRecordAdapter);
    }

    @Override
    public void initData() {
        // listFiles gives null when the folder does not exist yet, and that becomes an empty list.
        File[] files = new File(getRecordDir()).listFiles(File::isFile);
        List<File> list = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        mRecordAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.backImage) {
            finish();
        } else if (v == mDataBinding.addImage) {
            new ClearTipDialog(this, new CallbackDispatcher(this, 2)).show();
        }
    }
}
