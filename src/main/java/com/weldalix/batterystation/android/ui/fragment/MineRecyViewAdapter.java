/*
 * Binds each row of a menu list from a plain Integer code. The code picks a fixed label and a left
 * icon for the single TextView id_mine_item, and every handled code also gets the same right-side
 * arrow drawable. Codes 1 to 4 and 7 to 13 are handled, while any other code, including 5 and 6,
 * falls to default and sets nothing. The list given to the adapter therefore decides which rows
 * appear and in what order.
 */
package com.weldalix.batterystation.android.ui.fragment;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.R;

class MineRecyViewAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * The given layout must contain a TextView with id id_mine_item, because convert casts that
     * view to TextView for every handled code.
     */
    public MineRecyViewAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {

        // Items must not be null: the switch unboxes the Integer, so a null item would throw
        // NullPointerException inside convert.
        switch (item){
            case 1:
                // setCompoundDrawablesWithIntrinsicBounds takes left, top, right and bottom
                // drawables, each sized to its own intrinsic bounds. Here left is the row icon,
                // top and bottom are null, and right is the arrow shared by all rows.
                helper.setText(R.id.id_mine_item, "服务网点");
                ((TextView)helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.ic_mine_service),null,
                        mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in),null);
                break;


            case 2:
                helper.setText(R.id.id_mine_item, "我的车辆");
                ((TextView)helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.ic_mine_car),null,
                        mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in),null);
                break;

            case 3:
                helper.setText(R.id.id_mine_item, "离线换电");
                ((TextView)helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.id_mine_offline),null,
                        mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in),null);
                break;

            case 4:
                helper.setText(R.id.id_mine_item, "故障上报");
                ((TextView)helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.icon_failure),null,
                        mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in),null);
                break;


            case 7:
                helper.setText(R.id.id_mine_item, "我的保障");
                ((TextView)helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.inscure_img),null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in),null);
                break;

                // mContext is the adapter's context from BaseQuickAdapter and is used for every
                // resource lookup, so each bind loads both drawables again from resources.
                case 8:
                     helper.setText(R.id.id_mine_item, "邀请有礼");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.invite_img), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

                case 9:
                     helper.setText(R.id.id_mine_item, "亲情账号");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.ic_family_account), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

            case 10:
                helper.setText(R.id.id_mine_item, "我的勋章");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.my_medal_img), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

            case 11:
                helper.setText(R.id.id_mine_item, "意见反馈");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.feedback_img), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

                //人员管理
            case 12:
                helper.setText(R.id.id_mine_item, "人员管理");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.ic_mine_people), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

            case 13:
                helper.setText(R.id.id_mine_item, "物资管理");
                ((TextView) helper.getView(R.id.id_mine_item)).setCompoundDrawablesWithIntrinsicBounds(
                        mContext.getResources().getDrawable(R.mipmap.ic_material), null, mContext.getResources().getDrawable(R.mipmap.ic_gray_right_in), null);
                break;

            // Unhandled codes leave the TextView untouched, and RecyclerView reuses holders, so
            // such a row keeps whatever text and drawables its holder last showed.
            default:
                break;
        }
    }
}
