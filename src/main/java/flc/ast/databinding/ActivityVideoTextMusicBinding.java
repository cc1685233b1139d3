/*
 * Keeps twelve views of the video text/music screen handed in by the caller, looks up one more
 * itself, and holds a mutable click listener that stays null until assigned. The overlay frame is
 * the only view found here by id rather than passed in, so the given root must contain that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stark.imgedit.view.TextStickerView;
import flc.ast.R;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video text/music screen: the video, the text sticker over it, the text panel, colours and music; six views share one click listener.
 */
public abstract class ActivityVideoTextMusicBinding extends ViewDataBinding {
    public final EditText etText;
    public final ImageView ivCancel;
    public final ImageView ivLyric;
    public final ImageView ivMusic;
    public final ImageView ivSave;
    public final ImageView ivText;
    public final StkRecycleView rvColor;
    public final RecyclerView rvMusic;
    public final TabLayout tabLayout;
    public final LinearLayout textLayout;
    public final TextStickerView textStickerView;
    public final VideoView videoView;
    /** The frame the text sticker sits in, sized to the video as it lays out. */
    public final View overlayContainer;
    public View.OnClickListener mClickListener;

    /**
     * Parameters follow neither field order nor a single grouping: textLayout sits between ivText
     * and rvColor, and five ImageViews come in a row, so a misordered call still compiles.
     */
    public ActivityVideoTextMusicBinding(DataBindingComponent bindingComponent, View view
        , EditText etText
        , ImageView ivCancel
        , ImageView ivLyric
        , ImageView ivMusic
        , ImageView ivSave
        , ImageView ivText
        , LinearLayout textLayout
        , StkRecycleView rvColor
        , RecyclerView rvMusic
        , TabLayout tabLayout
        , TextStickerView textStickerView
        , VideoView videoView
    ) {
        super((Object) bindingComponent, view, 0);
        this.etText = etText;
        this.ivCancel = ivCancel;
        this.ivLyric = ivLyric;
        this.ivMusic = ivMusic;
        this.ivSave = ivSave;
        this.ivText = ivText;
        this.textLayout = textLayout;
        this.rvColor = rvColor;
        this.rvMusic = rvMusic;
        this.tabLayout = tabLayout;
        this.textStickerView = textStickerView;
        this.videoView = videoView;
        // findViewById searches the root's tree; if no view has this id, this final field is null
        // for the binding's whole life.
        this.overlayContainer = view.findViewById(R.id.overlayContainer);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
