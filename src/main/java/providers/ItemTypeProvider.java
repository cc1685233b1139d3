package providers;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.E_2;
import com.blankj.utilcode.util.H_2;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterInfo;
import com.stark.camera.kit.height.AltimeterRetItem;

import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MusicBean;
import flc.ast.bean.SpeedBean;

import stark.common.basic.utils.ResUtil;

/**
 * Shared provider for several bean lists; type picks the cast, layout and binding.
 */
public final class ItemTypeProvider extends BaseItemProvider {

    public final int type;

    public ItemTypeProvider(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        switch(type){
            case 0:
                IdPhotosBean idPhotosBean = (IdPhotosBean) item;
                helper.setText(2131298025, idPhotosBean.getName());
                helper.setText(2131298030, idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + "px");
                helper.setText(2131298024, idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + "mm");
                break;
            case 1:
                MusicBean musicBean = (MusicBean) item;
                int position = helper.getBindingAdapterPosition();
                // Row 0 gets a different icon and hides its play icon with INVISIBLE (4), keeping
                // its space.
                helper.setImageResource(2131296791, position == 0 ? 2131231535 : 2131231543);
                ((TextView) (helper.getView(2131298025))).setText(musicBean.getMusicName());
                ((TextView) (helper.getView(2131298025))).setTextColor(ResUtil.color(musicBean.isSelected() ? 2131100474 : 2131100472));
                helper.getView(2131297569).setSelected(musicBean.isSelected());
                ((ImageView) (helper.getView(2131296810))).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                ((ImageView) (helper.getView(2131296810))).setSelected(musicBean.isMusicPlay());
                break;
            case 2:
                SpeedBean speedBean = (SpeedBean) item;
                ((TextView) (helper.getView(2131298020))).setText(speedBean.getSpeedTitle());
                ((TextView) (helper.getView(2131298020))).setSelected(speedBean.isSelected());
                break;
            case 3:
                AltimeterInfo altimeterInfo = (AltimeterInfo) item;
                int row = helper.getAdapterPosition();
                helper.setText(2131298053, altimeterInfo.title);
                helper.setImageResource(2131296828, altimeterInfo.iconRes);
                TextView tv = (TextView) helper.getView(2131298052);
                int tipTypeCount;
                // The first row shows two numbered tips, every other row three.
                if (row == 0) {
                    tipTypeCount = 2;
                } else {
                    tipTypeCount = 3;
                }
                // Builds the numbered tip text with spans and shows it in tv
                H_2 spans = new H_2();
                // The builder is reset before use, and the text view is attached before the loop
                // starts.
                spans.s = new E_2();
                spans.b = "";
                spans.u = -1;
                spans.c();
                spans.a = tv;
                for (int i = 0; i < tipTypeCount; i++) {
                    // Each tip starts with its 1-based number, so tips read 1, 2 and so on.
                    spans.a(i + 1 + "\u3001");
                    spans.a(ResUtil.getStr(2131755093));
                    if (tipTypeCount == 2) {
                        if (i == 0) {
                            spans.a(ResUtil.getStr(2131755092));
                        } else {
                            spans.a(ResUtil.getStr(2131755114));
                        }
                    } else if (i == 0) {
                        spans.a(ResUtil.getStr(2131755101));
                    } else if (i == 1) {
                        spans.a(ResUtil.getStr(2131755092));
                    } else {
                        spans.a(ResUtil.getStr(2131755114));
                    }
                    // Color is set before the second phrase is appended.
                    spans.d = Color.parseColor("#FF0000");
                    spans.a(", ");
                    if (tipTypeCount == 2) {
                        if (i == 0) {
                            spans.a(ResUtil.getStr(2131755113));
                        } else {
                            spans.a(ResUtil.getStr(2131755091));
                        }
                    } else if (i == 0) {
                        spans.a(ResUtil.getStr(2131755095));
                    } else if (i == 1) {
                        spans.a(ResUtil.getStr(2131755113));
                    } else {
                        spans.a(ResUtil.getStr(2131755091));
                    }
                    // Each segment is closed with b() before the builder's fields are changed for
                    // the next one.
                    spans.b();
                    spans.u = 1;
                    spans.q = 2131231239;
                    // Blank lines go only between tips, never after the last.
                    if (i != tipTypeCount - 1) {
                        spans.a("\n\n");
                    }
                }
                // Final flush of the pending segment; without it the last tip is left out of the
                // text.
                spans.b();
                E_2 text = spans.s;
                TextView target = spans.a;
                // The text is only applied when a target view has been attached.
                if (target != null) {
                    target.setText(text);
                }
                spans.t = true;
                // The extra view appears only on the first row and is removed from layout
                // elsewhere.
                helper.getView(2131298220).setVisibility(row == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) item;
                helper.setText(2131298025, altimeterRetItem.name);
                helper.setText(2131298054, altimeterRetItem.value);
                break;
        }
    }

    @Override
    public int getItemViewType() {
        switch(type){
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            case 3: return 1;
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        switch(type){
            case 0: return 2131493162;
            case 1: return 2131493168;
            case 2: return 2131493171;
            case 3: return 2131493156;
            default: return 2131493157;
        }
    }
}
