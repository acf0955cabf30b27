/*
 * Runs a bottom-sheet filter in which the user ticks address entries in a three-column grid and
 * confirms a selection. The constructor copies the list, builds the binding and adapter and
 * configures the sheet; show then opens it. The adapter reports single-item taps through
 * setScreeningAddressOnclick, and selectAllClick toggles every item; both keep selectedSize,
 * isSelectEmpty and the select-all header in step. confirmClick collects the keys of the selected
 * items and passes them to ScreeningAddressCallBack, with a flag saying whether any item was left
 * out. It refuses with a toast when nothing is selected.
 */
package com.weldalix.batterystation.android.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.databinding.DialogScreeningAddressBinding;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;
import com.weldalix.batterystation.android.mywallet.freezecard.CustomBottomSheetDialog;
import com.weldalix.batterystation.android.ui.adapter.ScreenAddressAdapter;
import com.weldalix.batterystation.android.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ScreeningSingleAddressDialog implements ScreenAddressAdapter.ScreeningSingleAddressCallback{
    /**
     * The list itself is copied, but ArrayList.addAll copies references, so selection changes show
     * on the caller's bean objects too.
     */
    private List<ScreeningAddressBean> mDataList = new ArrayList<>();
    private CustomBottomSheetDialog mBottomSheetDialog;
    private Context mContext;
    private DialogScreeningAddressBinding mScreeningAddressBinding;
    //地址筛选条件
    private Set<String> mLabelSet;
    private ScreenAddressAdapter mAddressAdapter;

    private ScreeningAddressCallBack mScreeningAddressCallBack;
    private boolean isSelectEmpty;//筛选条件为空标识
    private int selectedSize;//选中元素size
    private boolean isNotSelectALL;//不包含全选标识
    public ScreeningSingleAddressDialog(Context context,List<ScreeningAddressBean> dataList,ScreeningAddressCallBack callBack){
        this.mContext = context;
        // Counts every item as selected, to match the select-all header, which initBottomDialog
        // shows as selected.
        selectedSize = dataList.size();
        mDataList.addAll(dataList);
        this.mScreeningAddressCallBack = callBack;
        initBottomDialog();
    }

    private void initBottomDialog() {
        mBottomSheetDialog = new CustomBottomSheetDialog(mContext);
        mScreeningAddressBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_screening_address, null,
                false);
        // Makes this object the layout's view variable, which gives the binding access to the
        // public click methods.
        mScreeningAddressBinding.setView(this);
        screeningAddressAllOrPart(true);//默认选中
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mScreeningAddressBinding.rvScreeningAddress.setLayoutManager(layoutManager);
        mAddressAdapter = new ScreenAddressAdapter(mContext,mDataList,ScreeningSingleAddressDialog.this);
        mScreeningAddressBinding.rvScreeningAddress.setAdapter(mAddressAdapter);

        // With cancelling and outside touches disabled, the sheet closes only through cancelClick
        // or a successful confirmClick.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.setContentView(mScreeningAddressBinding.getRoot());

        // The root's parent exists only after setContentView, so this step must follow it. The
        // parent is made transparent, and any failure, such as a null parent, is only logged.
        try {
            ViewGroup parent= (ViewGroup) mScreeningAddressBinding.getRoot().getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void screeningAddressAllOrPart(boolean isAll) {
        mScreeningAddressBinding.tvScreeningAddressSelect.setSelected(isAll);
        mScreeningAddressBinding.ivScreeningAddressSelect.setSelected(isAll);
    }

    private void screeningAddressSelectAllOrEmpty(boolean isSelect) {
        for (ScreeningAddressBean addressBean : mDataList) {
            addressBean.setSelected(isSelect);
        }
    }

    public void cancelClick(){
        mBottomSheetDialog.dismiss();
    }

    public void confirmClick(){
        // isSelectEmpty is set by deselect-all and by an earlier confirm that found nothing
        // selected, which lets confirm refuse early. Deselecting items one by one does not set it,
        // which is why the full scan below runs.
        if(isSelectEmpty){
            ToastUtils.showShort(mContext.getString(R.string.dialog_screening_address_tips));
            return;
        }else{
            isSelectEmpty = true;
            isNotSelectALL = false;
            mLabelSet = new HashSet<>();
            // For example, items A, B and C with A and C selected give mLabelSet {A, C} and
            // isNotSelectALL true; with all three selected the flag stays false. Duplicate keys
            // collapse into one set entry.
            for (ScreeningAddressBean addressBean : mDataList) {
                if(addressBean.isSelected){//选中状态
                    mLabelSet.add(addressBean.addressKey);
                    isSelectEmpty = false;
                }else{
                    isNotSelectALL = true;
                }
            }
            if(isSelectEmpty){
                ToastUtils.showShort(mContext.getString(R.string.dialog_screening_address_tips));
                return;
            }else{
                mBottomSheetDialog.dismiss();
                // The sheet is dismissed even when no callback was supplied.
                if(mScreeningAddressCallBack != null){
                    mScreeningAddressCallBack.setScreeningAddressCallBack(mLabelSet,isNotSelectALL);
                }
            }
        }
    }

    public void selectAllClick(){
        // The header's selected state decides the toggle. If it is selected, every item is cleared
        // and the count reset to 0; otherwise every item is selected and the count set to the list
        // size.
        if(mScreeningAddressBinding.tvScreeningAddressSelect.isSelected()){
            selectedSize = 0;
            screeningAddressAllOrPart(false);
            screeningAddressSelectAllOrEmpty(false);
            isSelectEmpty = true;
        }else{
            selectedSize = mDataList.size();
            screeningAddressAllOrPart(true);
            screeningAddressSelectAllOrEmpty(true);
            isSelectEmpty = false;
        }
        // Every item changed, so the whole grid is redrawn.
        mAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void setScreeningAddressOnclick(int position, boolean isSelect) {
        // position indexes mDataList directly, so it must match the adapter's position for the
        // same list.
        mDataList.get(position).setSelected(isSelect);
        if(isSelect){
            selectedSize++;
            // The header turns selected once the count reaches the list size. For example, with 3
            // items and 2 selected, selecting the third raises the count to 3. Any deselect clears
            // the header at once.
            if(selectedSize == mDataList.size()){
                screeningAddressAllOrPart(true);
            }
            isSelectEmpty = false;
        }else{
            selectedSize--;
            screeningAddressAllOrPart(false);
        }
        mAddressAdapter.notifyItemChanged(position);
    }

    public interface ScreeningAddressCallBack{
        void setScreeningAddressCallBack(Set<String> labelSet, boolean isNotSelectALL);
    }
    public void show(){
        mBottomSheetDialog.show();
    }
}
