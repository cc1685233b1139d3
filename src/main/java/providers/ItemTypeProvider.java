/*
 * Binds one of five row kinds picked by type: ID photo size, music track, speed option, altimeter
 * instructions and altimeter result. Each branch casts the item to its own bean, so the list must
 * hold only that bean. Every type reports view type 1 and picks its layout from a switch on the
 * same numbers.
 */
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

import flc.ast.R;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MusicBean;
import flc.ast.bean.SpeedBean;

import stark.common.basic.utils.ResUtil;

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
                helper.setText(R.id.tvName, idPhotosBean.getName());
                // A 295 by 413 pixel, 25 by 35 mm photo shows as "295x413px" and "25x35mm".
                helper.setText(R.id.tvPx, idPhotosBean.getPixelW() + "x" + idPhotosBean.getPixelH() + "px");
                helper.setText(R.id.tvMm, idPhotosBean.getCyW() + "x" + idPhotosBean.getCyH() + "mm");
                break;
            case 1:
                MusicBean musicBean = (MusicBean) item;
                int position = helper.getBindingAdapterPosition();
                // Row 0 gets the flag icon and a hidden play state, and every other row gets the
                // music icon.
                helper.setImageResource(R.id.ivImage, position == 0 ? R.drawable.icon_ts_display_flag : R.drawable.icon_music);
                ((TextView) (helper.getView(R.id.tvName))).setText(musicBean.getMusicName());
                ((TextView) (helper.getView(R.id.tvName))).setTextColor(ResUtil.color(musicBean.isSelected() ? R.color.text_selected : R.color.text_unselected));
                helper.getView(R.id.llMusic).setSelected(musicBean.isSelected());
                ((ImageView) (helper.getView(R.id.ivPlayState))).setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                ((ImageView) (helper.getView(R.id.ivPlayState))).setSelected(musicBean.isMusicPlay());
                break;
            case 2:
                SpeedBean speedBean = (SpeedBean) item;
                ((TextView) (helper.getView(R.id.tvItem))).setText(speedBean.getSpeedTitle());
                ((TextView) (helper.getView(R.id.tvItem))).setSelected(speedBean.isSelected());
                break;
            case 3:
                AltimeterInfo altimeterInfo = (AltimeterInfo) item;
                int row = helper.getAdapterPosition();
                helper.setText(R.id.tvTitle, altimeterInfo.title);
                helper.setImageResource(R.id.ivStepIcon, altimeterInfo.iconRes);
                TextView tv = (TextView) helper.getView(R.id.tvTips);
                int tipTypeCount;
                // Row 0 shows two tips (bottom, then top). Later rows show three (phone, bottom,
                // top).
                if (row == 0) {
                    tipTypeCount = 2;
                } else {
                    tipTypeCount = 3;
                }
                // Builds the numbered tip text with spans and shows it in tv
                H_2 spans = new H_2();
                spans.s = new E_2();
                spans.b = "";
                spans.u = -1;
                spans.c();
                spans.a = tv;
                // Each tip is its number, an ideographic comma, the prefix, the target text, a
                // comma and the action text. For example, row 0's first tip is "1、" followed by
                // the prefix, the bottom text, ", " and the bottom action.
                for (int i = 0; i < tipTypeCount; i++) {
                    spans.a(i + 1 + "\u3001");
                    spans.a(ResUtil.getStr(R.string.alt_tip_prefix));
                    if (tipTypeCount == 2) {
                        if (i == 0) {
                            spans.a(ResUtil.getStr(R.string.alt_tip_bottom));
                        } else {
                            spans.a(ResUtil.getStr(R.string.alt_tip_top));
                        }
                    } else if (i == 0) {
                        spans.a(ResUtil.getStr(R.string.alt_tip_phone));
                    } else if (i == 1) {
                        spans.a(ResUtil.getStr(R.string.alt_tip_bottom));
                    } else {
                        spans.a(ResUtil.getStr(R.string.alt_tip_top));
                    }
                    spans.d = Color.parseColor("#FF0000");
                    spans.a(", ");
                    if (tipTypeCount == 2) {
                        if (i == 0) {
                            spans.a(ResUtil.getStr(R.string.alt_tip_bottom_act));
                        } else {
                            spans.a(ResUtil.getStr(R.string.alt_tip_top_act));
                        }
                    } else if (i == 0) {
                        spans.a(ResUtil.getStr(R.string.alt_tip_phone_act));
                    } else if (i == 1) {
                        spans.a(ResUtil.getStr(R.string.alt_tip_bottom_act));
                    } else {
                        spans.a(ResUtil.getStr(R.string.alt_tip_top_act));
                    }
                    spans.b();
                    spans.u = 1;
                    spans.q = R.drawable.ic_tip_arrow;
                    // The blank-line separator goes only between tips and never after the last
                    // one.
                    if (i != tipTypeCount - 1) {
                        spans.a("\n\n");
                    }
                }
                spans.b();
                E_2 text = spans.s;
                TextView target = spans.a;
                // The text is shown only when a target view was assigned to the builder.
                if (target != null) {
                    target.setText(text);
                }
                spans.t = true;
                // The viewFirst view is visible only on row 0.
                helper.getView(R.id.viewFirst).setVisibility(row == 0 ? View.VISIBLE : View.GONE);
                break;
            default:
                // Any type other than 0 to 3 binds an AltimeterRetItem's name and value.
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) item;
                helper.setText(R.id.tvName, altimeterRetItem.name);
                helper.setText(R.id.tvValue, altimeterRetItem.value);
                break;
        }
    }

    @Override
    public int getItemViewType() {
        switch(type){
            // Returns 1 for every type, including the default.
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            case 3: return 1;
        }
        return 1;
    }

    @Override
    public int getLayoutId() {
        // Each layout must contain the view ids that its convert branch looks up.
        switch(type){
            case 0: return R.layout.item_id_photo;
            case 1: return R.layout.item_music;
            case 2: return R.layout.item_speed;
            case 3: return R.layout.item_ck_altimeter_info;
            default: return R.layout.item_ck_altimeter_ret;
        }
    }
}
