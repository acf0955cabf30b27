/*
 * Binds a list of combo plans into a multi-type RecyclerView: section headers plus one row layout
 * for plans in effect and another for plans not yet in effect. convert first picks the branch by
 * the holder's view type, then by the bean's getType(), and fills name, remaining amount, duration
 * and date texts before loading the plan picture with Glide. The private helpers hold steps shared
 * by several branches: the frozen overlay, the pending-conversion marker and the two limited-count
 * row binders. The static MyApplication.isBy_soc flag decides, at bind time, whether remaining
 * amounts show one decimal place or the whole/fractional form. setChecked and setPresent only
 * store state, and setChecked also forces every visible row to rebind.
 */
package com.weldalix.batterystation.android.mycombonew.nowcombo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldalix.batterystation.android.MyApplication;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.MyComboBean;
import com.weldalix.batterystation.android.entity.MyComboMultipleItem;
import com.weldalix.batterystation.android.mycombonew.nowcombo.mvppresent.NowComboPresent;
import com.weldalix.batterystation.android.util.DateTimeUtil;

import java.util.List;

/**
 * BaseMultiItemQuickAdapter inflates the layout registered for each item's getItemType() and then
 * calls convert with the holder and the item, so a row's look is decided by that type code first
 * and by the bean's getType() second.
 */
public class NowComboMultiAdapter extends BaseMultiItemQuickAdapter<MyComboMultipleItem, BaseViewHolder> {

    /**
     * Set together with mToken by setPresent; convert and the helpers in this class never read
     * either one.
     */
    private NowComboPresent mPresent;
    private String mToken;
    /**
     * Starts false and changes only through setChecked; no binding code in this class reads it.
     */
    private boolean checkedStatus = false;

    /**
     * Maps view-type codes to layouts: 1 and 4 are header rows that share combo_header and differ
     * only in the title convert writes, 2 is the in-effect row and 5 is the not-yet-in-effect row.
     * An item must report one of these four codes, because the adapter has no layout for any other
     * code.
     */
    public NowComboMultiAdapter(List<MyComboMultipleItem> data) {
        super(data);
        addItemType(1, R.layout.combo_header);
        addItemType(2, R.layout.item_my_combo_effected_recyview);
        addItemType(4, R.layout.combo_header);
        addItemType(5, R.layout.item_my_combo_not_effect_recy);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyComboMultipleItem item) {
        // Each branch must set every view it owns, including blanking and hiding views, because
        // holders are recycled and would otherwise keep text, images or visibility from the row
        // they last showed.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.item_my_combo_title, R.string.now_can_sue_combo);
                break;
            case 2://最上面可用套餐
                // The bean type picks the wording. Types 0 to 2 are bound inline and type 3 goes
                // to setEffectComboData. Any other value matches no case, so nothing is set on the
                // row.
                switch (item.getData().getType()) {
                    case 0://不限次套餐
                        MyComboBean dataSocUnlimitedEfected = item.getData();
                        holder.setText(R.id.item_my_combo_effected_name, dataSocUnlimitedEfected.getPackageName())
                                .setText(R.id.item_my_combo_effected_date, "有效期至 " + DateTimeUtil.getDateTimeString("yyyy.MM.dd", dataSocUnlimitedEfected.getFinishTime()));
                        // A times value above 9999 replaces the remaining count with the fixed
                        // unlimited text. Values of 9999 or less fall through to the
                        // remaining-count display.
                        if (dataSocUnlimitedEfected.getTimes() > 9999) {
                            holder.setText(R.id.item_my_combo_effected_times, "不限次");
                        } else {
                            // Casting to int and comparing with the original drops a trailing
                            // ".0". For example, a residue of 3.0 casts to 3, compares equal and
                            // shows 3, while 2.5 casts to 2, differs and is printed unchanged as
                            // 2.5.
                            int dataMinutesUnlimitedEfectedResidue = (int) dataSocUnlimitedEfected.getResidue();
                            if (dataMinutesUnlimitedEfectedResidue == dataSocUnlimitedEfected.getResidue()) {
                                holder.setText(R.id.item_my_combo_effected_times,
                                        mContext.getString(R.string.resides) + dataMinutesUnlimitedEfectedResidue + "颗");
                            } else {
                                holder.setText(R.id.item_my_combo_effected_times,
                                        mContext.getString(R.string.resides) + dataSocUnlimitedEfected.getResidue() + "颗");
                            }
                        }

                        //套餐图
                        initFreezeStatus(holder, item.getData().getFrozen());
                        // With no picture URL, any Glide request still pending on this recycled
                        // ImageView is cleared first. Otherwise it could finish later and
                        // overwrite the local drawable set on the next line.
                        if (TextUtils.isEmpty(dataSocUnlimitedEfected.getListPicture())) {
                            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_effected_img));
                            ((ImageView) holder.getView(R.id.item_my_combo_effected_img)).setImageResource(R.mipmap.month_combo_img);
                        } else {
                            // With a URL, Glide loads it with a cross-fade, and if the load fails
                            // it shows the same drawable the empty-URL path uses, so both paths
                            // end on the same default image.
                            Glide.with(mContext)
                                    .load(dataSocUnlimitedEfected.getListPicture())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.mipmap.month_combo_img)
                                    .into(((ImageView) holder.getView(R.id.item_my_combo_effected_img)));
                        }
                        break;
                    case 1://普通套餐-有效-
                        MyComboBean data = item.getData();
                        holder.setText(R.id.item_my_combo_effected_name, data.getPackageName())
                                .setText(R.id.item_my_combo_effected_date, "有效期至 " + DateTimeUtil.getDateTimeString("yyyy.MM.dd", data.getFinishTime()));
                        // When isBy_soc is 1, the residue is always printed with one decimal and a
                        // different prefix and suffix: 2.46 gives "剩余2.5次" and 3.0 gives "剩余3.0次".
                        // Any other flag value uses the whole/fractional form shown in the type 0
                        // branch.
                        if (MyApplication.isBy_soc == 1) {
                            holder.setText(R.id.item_my_combo_effected_times,
                                    "剩余" + String.format("%.1f", data.getResidue()) + "次");
                        } else {
                            int dataMinutesUnlimitedEfectedResidue = (int) data.getResidue();
                            if (dataMinutesUnlimitedEfectedResidue == data.getResidue()) {
                                holder.setText(R.id.item_my_combo_effected_times,
                                        mContext.getString(R.string.resides) + dataMinutesUnlimitedEfectedResidue + "颗");
                            } else {
                                holder.setText(R.id.item_my_combo_effected_times,
                                        mContext.getString(R.string.resides) + data.getResidue() + "颗");
                            }
                        }

                        //套餐图
                        initFreezeStatus(holder, item.getData().getFrozen());
                        if (TextUtils.isEmpty(data.getListPicture())) {
                            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_effected_img));
                            ((ImageView) holder.getView(R.id.item_my_combo_effected_img)).setImageResource(R.mipmap.times_combo_img);
                        } else {
                            Glide.with(mContext)
                                    .load(data.getListPicture())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.mipmap.times_combo_img)
                                    .into(((ImageView) holder.getView(R.id.item_my_combo_effected_img)));
                        }
                        break;
                    // Free swap plans show the remaining days and a fixed name instead of the
                    // package name, and the expiry date is left blank on this row.
                    case 2://免费换电套餐-有效-

                        // The remaining-amount view shows the plan's duration in days rather than
                        // its residue. For example, a duration of 7 shows the resides string
                        // followed by 7 and the day unit.
                        MyComboBean dataFreeEfected = item.getData();
                        holder.setText(R.id.item_my_combo_effected_times,
                                mContext.getString(R.string.resides) + dataFreeEfected.getDuration() + "天")
                                .setText(R.id.item_my_combo_effected_name, "免费换电")
                                .setText(R.id.item_my_combo_effected_date, "");
                        //套餐图
                        initFreezeStatus(holder, item.getData().getFrozen());
                        if (TextUtils.isEmpty(dataFreeEfected.getListPicture())) {
                            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_effected_img));
                            ((ImageView) holder.getView(R.id.item_my_combo_effected_img)).setImageResource(R.mipmap.my_combo_gift_img);
                        } else {
                            Glide.with(mContext)
                                    .load(dataFreeEfected.getListPicture())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.mipmap.my_combo_gift_img)
                                    .into(((ImageView) holder.getView(R.id.item_my_combo_effected_img)));
                        }
                        break;
                    case 3://有限次有效
                        //套餐名
                        setEffectComboData(holder, item);
                        break;

                }
                break;
            case 4:
                // This header uses a literal title, while the type 1 header takes its title from a
                // string resource.
                holder.setText(R.id.item_my_combo_title, "有效套餐");
                break;
            case 5://更多套餐
                switch (item.getData().getType()) {
                    case 0://不限次套餐-未生效
                        MyComboBean notEffeError = item.getData();
                        holder.setText(R.id.item_my_combo_not_effect_name, notEffeError.getPackageName());
                        // Not-yet-in-effect rows pair the amount with the duration after a slash.
                        // For example, times 10000 and duration 30 give the unlimited text, then
                        // "/30" and the day unit.
                        if (notEffeError.getTimes() > 9999) {
                            holder.setText(R.id.item_my_combo_not_effect_times,
                                    "不限次" + "/" + notEffeError.getDuration() + "天");
                        } else {
                            // The same int-cast trick as above: a residue of 5.0 and duration 30
                            // give "5颗/30天", and 5.5 gives "5.5颗/30天". Unlike the in-effect rows,
                            // no resides prefix is added here.
                            int dataMinutesUnlimitedNotEfectedResidue = (int) notEffeError.getResidue();
                            if (dataMinutesUnlimitedNotEfectedResidue == notEffeError.getResidue()) {
                                holder.setText(R.id.item_my_combo_not_effect_times,
                                        dataMinutesUnlimitedNotEfectedResidue + "颗" + "/" + notEffeError.getDuration() + "天");
                            } else {
                                holder.setText(R.id.item_my_combo_not_effect_times,
                                        notEffeError.getResidue() + "颗" + "/" + notEffeError.getDuration() + "天");
                            }
                        }


                        // The date range is written only when both times are positive; otherwise
                        // the date view is cleared.
                        if (item.getData().getStartTime() > 0 && item.getData().getFinishTime() > 0) {
                            holder.setText(R.id.item_my_combo_not_effected_date, DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getStartTime())
                                    + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getFinishTime()));
                        } else {
                            holder.setText(R.id.item_my_combo_not_effected_date, "");
                        }

                        // Sets the pending-conversion marker for this row. This needs to happen on
                        // every bind because the marker's visibility survives view recycling.
                        initConvert(holder, notEffeError);
                        //套餐图
                        if (TextUtils.isEmpty(notEffeError.getListPicture())) {
                            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_not_effect_img));
                            ((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)).setImageResource(R.mipmap.month_combo_img);
                        } else {
                            Glide.with(mContext)
                                    .load(notEffeError.getListPicture())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.mipmap.month_combo_img)
                                    .into(((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)));
                        }
                        break;
                    case 1://普通套餐-未生效
                        // Types 1 and 3 are bound identically for rows not yet in effect, both
                        // through setNotEffectTimesComboDataMethod.
                        setNotEffectTimesComboDataMethod(holder, item);
                        break;
                    case 2://免费换电套餐-未生效
                        MyComboBean notEffeErrorFree = item.getData();
                        // The free plan ignores the package name and residue. It shows a fixed
                        // name and the duration in days, then the date range under the same
                        // positive-times rule as the type 0 branch.
                        holder.setText(R.id.item_my_combo_not_effect_times,
                                mContext.getString(R.string.resides) + notEffeErrorFree.getDuration() + "天")
                                .setText(R.id.item_my_combo_not_effect_name, "免费换电");


                        // If either time is zero or negative, the date text is blanked rather than
                        // left alone, so a recycled row never keeps another plan's range.
                        if (item.getData().getStartTime() > 0 && item.getData().getFinishTime() > 0) {
                            holder.setText(R.id.item_my_combo_not_effected_date, DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getStartTime())
                                    + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getFinishTime()));
                        } else {
                            holder.setText(R.id.item_my_combo_not_effected_date, "");
                        }
                        initConvert(holder, notEffeErrorFree);
                        //套餐图
                        if (TextUtils.isEmpty(notEffeErrorFree.getListPicture())) {
                            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_not_effect_img));
                            ((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)).setImageResource(R.mipmap.my_combo_gift_img);
                        } else {
                            Glide.with(mContext)
                                    .load(notEffeErrorFree.getListPicture())
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .error(R.mipmap.my_combo_gift_img)
                                    .into(((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)));
                        }

                        break;
                    // Type 3 shares the type 1 binding, so any change to how limited plans look
                    // belongs in the helper.
                    case 3:
                        //套餐名
                        setNotEffectTimesComboDataMethod(holder, item);

                        break;

                }

                break;

        }
    }

    /**
     * Shows the marker only when getIsConvert() returns exactly 1. Any other value, including 0,
     * sets it to GONE so that it takes no layout space.
     */
    private void initConvert(BaseViewHolder holder, MyComboBean notEffeErrorFree) {
        if (notEffeErrorFree.getIsConvert() == 1) {
            holder.getView(R.id.item_my_combo_not_effect_pending_conversion_marker).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_my_combo_not_effect_pending_conversion_marker).setVisibility(View.GONE);
        }
    }

    /**
     * Toggles two views as a pair: a frozen value of 1 shows both the freeze overlay and its
     * status text, and any other value hides both with GONE. The in-effect branches call this on
     * every bind so that a recycled row drops an earlier frozen state.
     */
    private void initFreezeStatus(BaseViewHolder holder, int frozen) {
        if (frozen == 1) {
            holder.getView(R.id.item_mycombo_freeze_llyt).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_my_combo_effected_img_freeze_status_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_my_combo_effected_img_freeze_status_tv).setVisibility(View.GONE);
            holder.getView(R.id.item_mycombo_freeze_llyt).setVisibility(View.GONE);
        }
    }

    /**
     * Binds a limited-count in-effect row: the name, an expiry text built from getFinishTime()
     * formatted as yyyy.MM.dd, the remaining amount chosen by isBy_soc, the freeze state, and the
     * picture with times_combo_img as both the empty-URL default and the error fallback.
     */
    private void setEffectComboData(BaseViewHolder holder, MyComboMultipleItem item) {
        MyComboBean data = item.getData();
        holder.setText(R.id.item_my_combo_effected_name, data.getPackageName())
                .setText(R.id.item_my_combo_effected_date, "有效期至 " + DateTimeUtil.getDateTimeString("yyyy.MM.dd", data.getFinishTime()));


        // With isBy_soc equal to 1, the residue is formatted with "%.1f", so a value such as 0.04
        // shows as 0.0. Otherwise the whole/fractional form below is used.
        if (MyApplication.isBy_soc == 1) {
            holder.setText(R.id.item_my_combo_effected_times,
                    "剩余" + String.format("%.1f", data.getResidue()) + "次");
        } else {
            int dataMinutesUnlimitedEfectedResidue = (int) data.getResidue();
            if (dataMinutesUnlimitedEfectedResidue == data.getResidue()) {
                holder.setText(R.id.item_my_combo_effected_times,
                        mContext.getString(R.string.resides) + dataMinutesUnlimitedEfectedResidue + "颗");
            } else {
                holder.setText(R.id.item_my_combo_effected_times,
                        mContext.getString(R.string.resides) + data.getResidue() + "颗");
            }
        }

        //套餐图
        initFreezeStatus(holder, item.getData().getFrozen());
        if (TextUtils.isEmpty(data.getListPicture())) {
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_effected_img));
            ((ImageView) holder.getView(R.id.item_my_combo_effected_img)).setImageResource(R.mipmap.times_combo_img);
        } else {
            Glide.with(mContext)
                    .load(data.getListPicture())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.times_combo_img)
                    .into(((ImageView) holder.getView(R.id.item_my_combo_effected_img)));
        }
    }

    /**
     * 更多套餐中有限次
     */
    private void setNotEffectTimesComboDataMethod(BaseViewHolder holder, MyComboMultipleItem item) {
        // Binds a limited-count row not yet in effect. The remaining-amount text depends on two
        // things: isBy_soc, which chooses one-decimal or whole/fractional formatting, and whether
        // the duration is over 365, which decides whether the day suffix is added.
        MyComboBean notEffeErrorTimes = item.getData();
        holder.setText(R.id.item_my_combo_not_effect_name, notEffeErrorTimes.getPackageName());
        if (MyApplication.isBy_soc == 1) {
            // A duration above 365 drops the "/N天" suffix. For example, residue 12.0 with duration
            // 400 shows "12.0次", while duration 30 shows "12.0次/30天".
            if (notEffeErrorTimes.getDuration() > 365) {
                holder.setText(R.id.item_my_combo_not_effect_times,
                        String.format("%.1f", notEffeErrorTimes.getResidue()) + "次");
            } else {
                holder.setText(R.id.item_my_combo_not_effect_times,
                        String.format("%.1f", notEffeErrorTimes.getResidue()) + "次" + "/" + notEffeErrorTimes.getDuration() + "天");
            }
        } else {

            // In this branch, residue 4.0 with duration 30 gives "4颗/30天", residue 4.5 with
            // duration 30 gives "4.5颗/30天", and residue 4.0 with duration 366 gives just "4颗".
            int dataMinutesUnlimitedNotEfectedResidue = (int) notEffeErrorTimes.getResidue();
            if (dataMinutesUnlimitedNotEfectedResidue == notEffeErrorTimes.getResidue()) {
                if (notEffeErrorTimes.getDuration() > 365) {
                    holder.setText(R.id.item_my_combo_not_effect_times,
                            dataMinutesUnlimitedNotEfectedResidue + "颗");
                } else {
                    holder.setText(R.id.item_my_combo_not_effect_times,
                            dataMinutesUnlimitedNotEfectedResidue + "颗" + "/" + notEffeErrorTimes.getDuration() + "天");
                }
            } else {
                if (notEffeErrorTimes.getDuration() > 365) {
                    holder.setText(R.id.item_my_combo_not_effect_times,
                            notEffeErrorTimes.getResidue() + "颗");
                } else {
                    holder.setText(R.id.item_my_combo_not_effect_times,
                            notEffeErrorTimes.getResidue() + "颗" + "/" + notEffeErrorTimes.getDuration() + "天");
                }
            }


        }

        // The range is printed as start-finish in yyyy.MM.dd form, and only when both times are
        // positive. Otherwise the view is blanked.
        if (item.getData().getStartTime() > 0 && item.getData().getFinishTime() > 0) {
            holder.setText(R.id.item_my_combo_not_effected_date, DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getStartTime())
                    + "-" + DateTimeUtil.getDateTimeString("yyyy.MM.dd", item.getData().getFinishTime()));
        } else {
            holder.setText(R.id.item_my_combo_not_effected_date, "");
        }
        // The marker and the picture are set last on every bind. The picture's default and
        // fallback drawable is times_combo_img, the same one the in-effect limited rows use.
        initConvert(holder, notEffeErrorTimes);
        //套餐图
        if (TextUtils.isEmpty(notEffeErrorTimes.getListPicture())) {
            Glide.with(mContext).clear((ImageView) holder.getView(R.id.item_my_combo_not_effect_img));
            ((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)).setImageResource(R.mipmap.times_combo_img);
        } else {
            Glide.with(mContext)
                    .load(notEffeErrorTimes.getListPicture())
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(R.mipmap.times_combo_img)
                    .into(((ImageView) holder.getView(R.id.item_my_combo_not_effect_img)));
        }
    }

    /**
     * Stores the flag and then calls notifyDataSetChanged, which rebinds every visible row through
     * convert, even though the binding code shown here never reads the flag.
     */
    public void setChecked(boolean checked) {
        checkedStatus = checked;
        notifyDataSetChanged();
    }

    /**
     * Stores the presenter and the token for this adapter. It neither triggers a rebind nor
     * changes any row.
     */
    public void setPresent(NowComboPresent present, String token) {
        mPresent = present;
        mToken = token;

    }
}
