/*
 * Shows a list of selectable screening addresses and draws each row's selected state from its
 * bean. Taps go to a callback, and the adapter never changes the selection itself. A tap therefore
 * shows no change until the owner updates the beans and notifies the adapter.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.entity.ScreeningAddressBean;

import java.util.List;

public class ScreenAddressAdapter extends RecyclerView.Adapter<ScreenAddressAdapter.ViewHoler> {
    Context mContext;
    /**
     * Holds the caller's list itself, and getItemCount reads its current size on every call.
     */
    List<ScreeningAddressBean> mDataList;
    ScreeningSingleAddressCallback mScreeningSingleAddressCallback;
    public ScreenAddressAdapter(Context mContext, List<ScreeningAddressBean> addressList, ScreeningSingleAddressCallback mScreeningSingleAddressCallback) {
        this.mContext = mContext;
        this.mDataList = addressList;
        this.mScreeningSingleAddressCallback = mScreeningSingleAddressCallback;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holer, int position) {
        final ScreeningAddressBean bean = mDataList.get(position);
        holer.tvItemScreeningAddressSelect.setText(bean.getAddressName());
        // The image and the text always get the same flag. Both branches set it because recycled
        // holders would otherwise keep the previous row's state.
        if (bean.isSelected()) {
            holer.ivItemScreeningAddressSelect.setSelected(true);
            holer.tvItemScreeningAddressSelect.setSelected(true);
        } else {
            holer.ivItemScreeningAddressSelect.setSelected(false);
            holer.tvItemScreeningAddressSelect.setSelected(false);
        }

        holer.clItemScreeningAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScreeningSingleAddressCallback != null) {
                    // Sends the opposite of the bean's state at click time, so tapping a selected
                    // row reports checked as false.
                    mScreeningSingleAddressCallback.setScreeningAddressOnclick(position, !bean.isSelected());
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_screening_address, parent, false);
        return new ViewHoler(itemView);
    }

    /**
     * Views are looked up once per inflated row and then reused across binds.
     */
    class ViewHoler extends RecyclerView.ViewHolder {
        ConstraintLayout clItemScreeningAddress;
        TextView tvItemScreeningAddressSelect;
        ImageView ivItemScreeningAddressSelect;
        public ViewHoler(@NonNull View itemView) {
            super(itemView);
            clItemScreeningAddress = itemView.findViewById(R.id.clItemScreeningAddress);
            tvItemScreeningAddressSelect = itemView.findViewById(R.id.tvItemScreeningAddressSelect);
            ivItemScreeningAddressSelect = itemView.findViewById(R.id.ivItemScreeningAddressSelect);
        }
    }

    /**
     * Implemented by the owner. position is the index captured when the row was bound, and checked
     * is the requested new state.
     */
    public interface ScreeningSingleAddressCallback {
        void setScreeningAddressOnclick(int position, boolean checked);
    }
}
