/*
 * Binds one rental-order row to an OrderListInfoBean and its nested ScooterInfoBean: the scooter
 * name and image, type label, fee, creation and use time, status text and colour, and which action
 * buttons are visible. setData and the property callbacks routed through onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and recomputes only the views whose masks overlap them. Bits up to 0x400
 * are stored in mDirtyFlags. Higher bits are set only on a local copy inside executeBindings, to
 * record which branch each derived condition took, so later steps read only values that were
 * actually computed.
 */
package com.weldalix.batterystation.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.rentcar.adapter.ViewBindinAdapter;
import com.weldalix.batterystation.android.rentcar.entity.OrderListInfoBean;
import com.weldalix.batterystation.android.rentcar.entity.ScooterInfoBean;
import com.weldalix.batterystation.android.util.StringUtil;

public class ItemRentCarOrderListBindingImpl extends ItemRentCarOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the call view's resource id to slot 12 of the array that mapBindings fills; the
        // other bound slots are found through the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_car_order_list_call, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRentCarOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, which covers the highest index
        // the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds));
    }

    private ItemRentCarOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable objects this binding can watch: local id 0 is the nested
        // ScooterInfoBean and local id 1 is the order, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[9], (TextView) bindings[11]
                , (TextView) bindings[10], (TextView) bindings[8]
                , (TextView) bindings[12], (ImageView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[4]
                , (TextView) bindings[7], (TextView) bindings[5]
                , (TextView) bindings[6]);
        // Clears the tags that mapBindings used to locate each bound view, once the views are
        // stored in fields.
        this.itemCarOrderAddNext.setTag(null);
        this.itemCarOrderComment.setTag(null);
        this.itemCarOrderGetCar.setTag(null);
        this.itemCarOrderListAddPay.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.orderImg.setTag(null);
        this.orderName.setTag(null);
        this.orderStatus.setTag(null);
        this.orderTotalFee.setTag(null);
        this.orderType.setTag(null);
        this.orderUseTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row is populated before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is the full-refresh bit: every mask that guards a view write in
            // executeBindings contains it, so the next pass recomputes every view.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, whether from a data change or from a full refresh, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 72 is the order variable's id; any other id returns false as unhandled, and a value that
        // is not an OrderListInfoBean fails the cast with a ClassCastException.
        if (72 == variableId) {
            setData((OrderListInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OrderListInfoBean Data) {
        // Moves the local-id-1 listener onto the new order, so its later property notifications
        // arrive through onFieldChange.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized (this) {
            // Bit 0x2 marks the order as replaced; every view mask in executeBindings contains it,
            // so a new order refreshes the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a rebind is needed; false ignores the notification.
        switch (localFieldId) {
            case 0:
                return onChangeDataScooterInfoBean((ScooterInfoBean) object, fieldId);
            case 1:
                return onChangeData((OrderListInfoBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataScooterInfoBean(ScooterInfoBean DataScooterInfoBean, int fieldId) {
        // Field id 0 means the whole scooter bean changed, so bit 0x1 refreshes both image and
        // name. Id 111 sets 0x4, which among the view masks only the image mask 0x407 contains. Id
        // 149 sets 0x8, which only the name mask 0x40b contains.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeData(OrderListInfoBean Data, int fieldId) {
        // Each order property id sets one bit that reaches only the views derived from it: 64→0x10
        // (creation time), 172→0x20 (type label, buttons, status text, comment), 167→0x40 (status
        // colour, buttons, status text), 176→0x80 (status text), 6→0x100 (fee) and 309→0x200
        // (comment button and add-next style). Id 238 sets 0x1, the same bit as a scooter change,
        // so the nested bean is re-read and re-registered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 238) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 172) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 167) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 176) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 309) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass uses one order even if setData runs meanwhile.
        OrderListInfoBean data = mData;
        int dataOrderType = 0;
        String scooterInfoBeanImg = null;
        String scooterInfoBeanName = null;
        boolean orderTypeIsOne = false;
        boolean orderTypeIsOneForComment = false;
        boolean viewCommentButton = false;
        Drawable addNextBackground = null;
        int addNextTextColor = 0;
        boolean orderStatusIs9 = false;
        String createTimeText = null;
        String orderTypeText = null;
        String actualRentFeeText = null;
        String dataOrderStatus = null;

        // 0x7ff covers every stored bit; when none is set, nothing is read from the beans.
        if ((dirtyFlags & 0x7ffL) != 0) {

            if ((dirtyFlags & 0x40fL) != 0) {
                ScooterInfoBean dataScooterInfoBean = null;
                if (data != null) {
                    // read data.scooterInfoBean
                    dataScooterInfoBean = data.getScooterInfoBean();
                }
                // Re-registers local id 0 on the scooter bean the order holds now, so a replaced
                // nested bean stops reporting and the new one starts; the value is null when the
                // order or its bean is null.
                updateRegistration(0, dataScooterInfoBean);

                // Image and name stay null when there is no scooter bean, and the adapters then
                // receive null.
                if (((dirtyFlags & 0x407L) != 0) && (dataScooterInfoBean != null)) {
                    // read data.scooterInfoBean.img
                    scooterInfoBeanImg = dataScooterInfoBean.getImg();
                }
                if (((dirtyFlags & 0x40bL) != 0) && (dataScooterInfoBean != null)) {
                    // read data.scooterInfoBean.name
                    scooterInfoBeanName = dataScooterInfoBean.getName();
                }
            }
            // The order type is read once and shared by the type label, buttons, status text and
            // comment button; for a null order it stays 0, which matches neither 1 nor 2.
            if ((dirtyFlags & 0x6e2L) != 0) {

                if (data != null) {
                    // read data.orderType
                    dataOrderType = data.getOrderType();
                }

                // orderType 2 picks the first label; any other value, including 0 for a null
                // order, picks the second.
                if ((dirtyFlags & 0x422L) != 0) {

                    // read (orderType) == (2)
                    boolean orderTypeIsTwo = (dataOrderType) == (2);
                    if ((dirtyFlags & 0x422L) != 0) {
                        if (orderTypeIsTwo) {
                            // Branch bits like this one live only in the local copy and are never
                            // written back to mDirtyFlags.
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }

                    // read (orderType) == (2) ? "分时租" : "天天租"
                    orderTypeText = ((orderTypeIsTwo) ? ("分时租") : ("天天租"));
                }
                if ((dirtyFlags & 0x4e2L) != 0) {

                    // read (orderType) == (1)
                    orderTypeIsOne = (dataOrderType) == (1);
                    if ((dirtyFlags & 0x4e2L) != 0) {
                        if (orderTypeIsOne) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                    if ((dirtyFlags & 0x462L) != 0) {
                        // For type 1, these bits request the later comparisons of the status with
                        // "2" and "1" and the not-"2" branch; for other types those comparisons
                        // are skipped and the complementary bits are recorded instead.
                        if (orderTypeIsOne) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x100000000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x80000000000L;
                        }
                    }
                }
                // A separate type-1 test gates the comment button, because its mask 0x622 differs
                // from the action-button mask 0x462.
                if ((dirtyFlags & 0x622L) != 0) {

                    // read (orderType) == (1)
                    orderTypeIsOneForComment = (dataOrderType) == (1);
                    if ((dirtyFlags & 0x622L) != 0) {
                        if (orderTypeIsOneForComment) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
            // viewCommentButton also styles the add-next button: true selects bg_strong_bfbfc8_r4
            // with color_48, false selects bg_strong_ff8e5a_r4 with color_FE6800; the drawables
            // are resolved with the button's own context.
            if ((dirtyFlags & 0x602L) != 0) {

                if (data != null) {
                    // read data.viewCommentButton
                    viewCommentButton = data.isViewCommentButton();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewCommentButton) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }

                // read viewCommentButton ? bg_strong_bfbfc8_r4 : bg_strong_ff8e5a_r4
                addNextBackground = ((viewCommentButton) ? (AppCompatResources.getDrawable(this.itemCarOrderAddNext.getContext(), R.drawable.bg_strong_bfbfc8_r4)) : (AppCompatResources.getDrawable(this.itemCarOrderAddNext.getContext(), R.drawable.bg_strong_ff8e5a_r4)));
                // read viewCommentButton ? color_48 : color_FE6800
                addNextTextColor = getColorFromResource(itemCarOrderAddNext, (viewCommentButton) ? R.color.color_48 : R.color.color_FE6800);
            }
            // The fee is divided by 100 before formatting and then suffixed with 元; for example,
            // 1250 reaches StringUtil.numToEndTwo as 12.5. A null order is formatted as 0.
            if ((dirtyFlags & 0x502L) != 0) {

                // read data.actualRentFee / 100
                actualRentFeeText = StringUtil.numToEndTwo((data != null ? data.getActualRentFee() : 0.0) / 100.0) + "元";
            }
            // Only the exact string "9" makes orderStatusIs9 true, and "9".equals gives false for
            // a null status; the branch bit 0x4000 or 0x2000 then decides whether the
            // finished-status checks run.
            if ((dirtyFlags & 0x442L) != 0) {

                if (data != null) {
                    // read data.orderStatus
                    dataOrderStatus = data.getOrderStatus();
                }

                // read "9".equals(orderStatus)
                orderStatusIs9 = "9".equals((dataOrderStatus));
                if ((dirtyFlags & 0x442L) != 0) {
                    if (orderStatusIs9) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // For a null order the prefix is followed by the text "null", because string
            // concatenation prints a null value that way.
            if ((dirtyFlags & 0x412L) != 0) {

                // read "订单创建时间：" + createTime
                createTimeText = "订单创建时间：" + (data != null ? data.getCreateTime() : null);
            }
        }

        boolean orderStatusIs2 = false;
        boolean orderStatusNot2 = false;
        boolean orderStatusIs1 = false;
        // This stage evaluates only the status comparisons that earlier branches requested through
        // local high bits.
        if ((dirtyFlags & 0x100401110000L) != 0) {

            // When only the order type changed (bit 0x20), the 0x602 block above was skipped, so
            // viewCommentButton is read here for the comment decision.
            if ((dirtyFlags & 0x100000L) != 0) {
                if (data != null) {
                    // read data.viewCommentButton
                    viewCommentButton = data.isViewCommentButton();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewCommentButton) {
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100401010000L) != 0) {

                if (data != null) {
                    // read data.orderStatus
                    dataOrderStatus = data.getOrderStatus();
                }

                if ((dirtyFlags & 0x10000L) != 0) {

                    // read "9".equals(orderStatus)
                    orderStatusIs9 = "9".equals((dataOrderStatus));
                    if ((dirtyFlags & 0x442L) != 0) {
                        if (orderStatusIs9) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
                }
                // The comparison with "1" runs only for type-1 orders with a non-null status;
                // otherwise orderStatusIs1 stays false.
                if (((dirtyFlags & 0x100000000000L) != 0) && (dataOrderStatus != null)) {
                    // read orderStatus.equals("1")
                    orderStatusIs1 = dataOrderStatus.equals("1");
                }
                if ((dirtyFlags & 0x401000000L) != 0) {

                    if (dataOrderStatus != null) {
                        // read orderStatus.equals("2")
                        orderStatusIs2 = dataOrderStatus.equals("2");
                    }
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (orderStatusIs2) {
                            dirtyFlags |= 0x100000000L;
                        } else {
                            dirtyFlags |= 0x80000000L;
                        }
                    }
                    // orderStatusNot2 negates the comparison just made, so for a null status it is
                    // true, because orderStatusIs2 stays false.
                    if ((dirtyFlags & 0x400000000L) != 0) {

                        // read !(orderStatus.equals("2"))
                        orderStatusNot2 = !orderStatusIs2;
                        if ((dirtyFlags & 0x400000000L) != 0) {
                            if (orderStatusNot2) {
                                dirtyFlags |= 0x4000000L;
                            } else {
                                dirtyFlags |= 0x2000000L;
                            }
                        }
                    }
                }
            }
        }

        // overdue days are shown only for lost orders of type 1
        boolean showOverDueDays = false;
        // Worked cases: type 1 with status "9" turns on the overdue text; type 1 with "3", or type
        // 2 with "9", does not.
        if ((dirtyFlags & 0x4e2L) != 0) {
            showOverDueDays = orderTypeIsOne ? orderStatusIs9 : false;
            if ((dirtyFlags & 0x4e2L) != 0) {
                if (showOverDueDays) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        }

        int commentVisibility = 0;
        // The comment button is shown only for type-1 orders whose viewCommentButton is true; for
        // example, type 2 with the flag true gives GONE.
        if ((dirtyFlags & 0x622L) != 0) {
            if (!orderTypeIsOneForComment) {
                viewCommentButton = false;
            }
            if ((dirtyFlags & 0x622L) != 0) {
                if (viewCommentButton) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            commentVisibility = ((viewCommentButton) ? (View.VISIBLE) : (View.GONE));
        }

        int getCarVisibility = 0;
        // Get-car is shown only for type 1 with a status of exactly "1".
        if ((dirtyFlags & 0x462L) != 0) {
            boolean showGetCar = orderTypeIsOne ? orderStatusIs1 : false;
            if ((dirtyFlags & 0x462L) != 0) {
                if (showGetCar) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            getCarVisibility = ((showGetCar) ? (View.VISIBLE) : (View.GONE));
        }

        String overDueDaysText = null;
        String orderStatusText = null;
        boolean orderStatusIs9Or2 = false;
        boolean orderStatusNot2Or9 = false;
        boolean orderStatusIs3 = false;
        // This mask collects the branch bits that need the status string, the overdue days or the
        // "3", "4" and "9" comparisons. The status is read again here because the blocks that read
        // it may not have run in this pass.
        if ((dirtyFlags & 0x9c002000L) != 0) {
            int dataOverDueDays = 0;
            // overDueDays is read only when the overdue text will be shown.
            if (((dirtyFlags & 0x10000000L) != 0) && (data != null)) {
                // read data.overDueDays
                dataOverDueDays = data.getOverDueDays();
            }
            if (data != null) {
                // read data.orderStatus
                dataOrderStatus = data.getOrderStatus();
            }
            // Either branch of showOverDueDays requests the status string, which is built from
            // both status and type. Example: with overDueDays 3, the overdue text is that string
            // followed by 3 and 天.
            if ((dirtyFlags & 0x18000000L) != 0) {
                orderStatusText = ViewBindinAdapter.getOrderStatusString(dataOrderStatus, dataOrderType);
                if ((dirtyFlags & 0x10000000L) != 0) {
                    overDueDaysText = orderStatusText + dataOverDueDays + "天";
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                // read "3".equals(orderStatus)
                orderStatusIs3 = "3".equals(dataOrderStatus);
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (orderStatusIs3) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            }
            // At this point the variable holds only the comparison with "9"; for type-1 orders the
            // "2" case is OR-ed in further down.
            if ((dirtyFlags & 0x84000000L) != 0) {
                if (dataOrderStatus != null) {
                    // read orderStatus.equals("9")
                    orderStatusIs9Or2 = dataOrderStatus.equals("9");
                }
                // For a status that is not "2" (this branch requires orderStatusNot2), this
                // becomes true when the status is also not "9".
                if ((dirtyFlags & 0x4000000L) != 0) {
                    orderStatusNot2Or9 = !orderStatusIs9Or2;
                }
            }
        }

        // Without the type-1 bit 0x400000000 the value is forced to false, so the add-next path
        // never opens for other types.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (!orderStatusNot2) {
                orderStatusNot2Or9 = false;
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (orderStatusNot2Or9) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            orderStatusNot2Or9 = false;
        }

        // Picks the overdue variant when showOverDueDays is true, otherwise the plain status
        // string.
        String orderStatusDisplayText = ((dirtyFlags & 0x4e2L) != 0) ? ((showOverDueDays) ? (overDueDaysText) : (orderStatusText)) : null;

        // For type 1 this completes orderStatusIs9Or2 as status "2" or "9"; without bit 0x1000000
        // it becomes false.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (orderStatusIs2) {
                orderStatusIs9Or2 = true;
            }
        } else {
            orderStatusIs9Or2 = false;
        }

        int addPayVisibility = 0;
        // Add-pay is visible only for type 1 with status "2" or "9"; for example, type 1 with "9"
        // is VISIBLE and type 1 with "3" is GONE.
        if ((dirtyFlags & 0x462L) != 0) {
            if (!orderTypeIsOne) {
                orderStatusIs9Or2 = false;
            }
            if ((dirtyFlags & 0x462L) != 0) {
                if (orderStatusIs9Or2) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            addPayVisibility = ((orderStatusIs9Or2) ? (View.VISIBLE) : (View.GONE));
        }

        boolean showAddNext = false;
        // For a null status, orderStatusIs1 stays false, so a type-1 order with no status still
        // shows add-next.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            showAddNext = !(dataOrderStatus != null ? dataOrderStatus.equals("1") : orderStatusIs1);
        }

        boolean orderStatusIs3Or4 = false;
        // Status "4" is checked only when the status is neither "9" nor "3", as recorded by bit
        // 0x20000.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read "4".equals(orderStatus)
            orderStatusIs3Or4 = "4".equals(dataOrderStatus);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (orderStatusIs3) {
                orderStatusIs3Or4 = true;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (orderStatusIs3Or4) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        } else {
            orderStatusIs3Or4 = false;
        }

        // Add-next therefore needs type 1 and a status other than "1", "2" and "9"; for example,
        // "3" gives VISIBLE and "2" gives GONE.
        if (((dirtyFlags & 0x400000000L) == 0) || !orderStatusNot2Or9) {
            showAddNext = false;
        }

        int addNextVisibility = 0;
        if ((dirtyFlags & 0x462L) != 0) {
            if (!orderTypeIsOne) {
                showAddNext = false;
            }
            if ((dirtyFlags & 0x462L) != 0) {
                if (showAddNext) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            addNextVisibility = ((showAddNext) ? (View.VISIBLE) : (View.GONE));
        }

        // finished or cancelled orders get a grey status text
        boolean orderStatusFinished = ((dirtyFlags & 0x20000000000L) != 0) ? "-1".equals(dataOrderStatus) : false;
        int orderStatusTextColor = 0;
        // Among statuses other than "9", the finished ones ("3", "4" and "-1") use color_48, and
        // all others use color_FF8D59.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (orderStatusIs3Or4) {
                orderStatusFinished = true;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (orderStatusFinished) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            orderStatusTextColor = getColorFromResource(this.orderStatus, (orderStatusFinished) ? R.color.color_48 : R.color.color_FF8D59);
        }
        // Status "9" skipped the block above, so its colour, text_msg_count_red, is set only here.
        if ((dirtyFlags & 0x442L) != 0) {
            if (orderStatusIs9) {
                orderStatusTextColor = getColorFromResource(this.orderStatus, R.color.text_msg_count_red);
            }
        } else {
            orderStatusTextColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {
            // Each view is written only when its mask overlaps the snapshot, so a change to one
            // property leaves the unrelated views untouched.
            ViewBindingAdapter.setBackground(this.itemCarOrderAddNext, addNextBackground);
            this.itemCarOrderAddNext.setTextColor(addNextTextColor);
        }
        if ((dirtyFlags & 0x462L) != 0) {
            this.itemCarOrderAddNext.setVisibility(addNextVisibility);
            this.itemCarOrderGetCar.setVisibility(getCarVisibility);
            this.itemCarOrderListAddPay.setVisibility(addPayVisibility);
        }
        if ((dirtyFlags & 0x622L) != 0) {
            this.itemCarOrderComment.setVisibility(commentVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // mboundView1 is the creation-time text.
            TextViewBindingAdapter.setText(this.mboundView1, createTimeText);
        }
        if ((dirtyFlags & 0x407L) != 0) {
            ViewBindinAdapter.setImageView(this.orderImg, scooterInfoBeanImg);
        }
        if ((dirtyFlags & 0x40bL) != 0) {
            TextViewBindingAdapter.setText(this.orderName, scooterInfoBeanName);
        }
        if ((dirtyFlags & 0x4e2L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatus, orderStatusDisplayText);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.orderStatus.setTextColor(orderStatusTextColor);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.orderTotalFee, actualRentFeeText);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.orderType, orderTypeText);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // The use-time view receives the whole order, and ViewBindinAdapter.dateToSting3
            // builds the text from it; this reruns only on order replacement or a full refresh.
            ViewBindinAdapter.dateToSting3(this.orderUseTime, data);
        }
    }

}
