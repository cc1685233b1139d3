package stark.common.basic.view;

// Stand-in for the maker's SDK class stark.common.basic.view.PhotoModelView: the ID photo's frame;
// its ImageView (getTfImgView) shows the person over the frame's background colour.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhotoModelView extends FrameLayout {

    private final ImageView mTfImgView;

    public PhotoModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTfImgView = new ImageView(context);
        mTfImgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mTfImgView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getTfImgView() {
        return mTfImgView;
    }
}
